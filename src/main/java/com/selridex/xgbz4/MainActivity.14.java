package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    int i;
    public int Screen_X_Max=0;

    int[] AN_Buf2;

    private int K_Line_Board_Operation(final SSQBZView ab, int x1 , int y1)
    {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.K1_Buf[2];
        AN_Buf2[3] = 0;
        AN_Buf2[4] = ab.Screen_X_Max * 1000 / ab.X_SFB;
        AN_Buf2[5] = ab.Screen_Y_Max * 1000 / ab.Y_SFB;
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2) == 1&&ab.TS_Open_Yes==0) {
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C10_Buf) == 1 && ab.C10_Buf[0] == 1) {//返回键
                Beep(ab, 0);
                ab.Face1_Right2_Down3_Left4 = ab.Return_Page_No;
                // A zero return page falls back to page 1.
                if (ab.Face1_Right2_Down3_Left4 == 0) {
                    ab.Face1_Right2_Down3_Left4 = 1;
                }
                Close_All_Scroll(ab);
                ab.K_Line_Board_Open = 0;
                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C15_Buf) == 1 && ab.XG_Kline_Open == 1) {//新股左下角控制键
                Beep(ab, 0);
                ab.XG_Kline_Open = 0;
                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A23_Buf) == 1) {//K线图默认属性设置
                Beep(ab, 0);
                ab.Set_K_Style_Board_Open = 1;
                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A24_Buf) == 1) {//指数切换键
                Beep(ab, 0);
                if (ab.K_Display_Bigpan_SH1_SZ2 == 1) {
                    // If the load fails, 0 is returned and the index selection is left unchanged.
                    // The flag flips only after a successful load.
                    if(Open_File_and_Set_K_Line(ab , 999999)==0)return 0;
                    Back_ZB(ab);//刷新指标
                    ab.XG_Kline_Open = 0;
                    ab.K_Display_Bigpan_SH1_SZ2 = 2;
                    ab.D2_Buf[13] = 0;
                    ab.D3_Buf[13] = 0;
                    return 1;
                } else {
                    if(Open_File_and_Set_K_Line(ab , 399001)==0)return 0;
                    Back_ZB(ab);//刷新指标
                    ab.XG_Kline_Open = 0;
                    ab.D2_Buf[13] = 0;
                    ab.D3_Buf[13] = 0;
                    ab.K_Display_Bigpan_SH1_SZ2 = 1;
                    return 1;
                }
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A25_Buf) == 1) {//日周月键
                Beep(ab, 0);
                // This cycles 1, 2, 3, 1. Width index 1 is used for values 2 and 3, and 2 for
                // value 1. The cursor is cleared and the left edge is recomputed.
                if (ab.Is_Day_Week_Month == 1) {
                    ab.Is_Day_Week_Month = 2;
                    ab.K_NUM_WIDTH_NO  =1;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                } else if (ab.Is_Day_Week_Month == 2) {
                    ab.Is_Day_Week_Month = 3;
                    ab.K_NUM_WIDTH_NO  =1;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                } else {
                    ab.Is_Day_Week_Month = 1;
                    ab.K_NUM_WIDTH_NO   =2;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                }

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A26_Buf) == 1) {//除权键
                Beep(ab, 0);
                ab.Select_CHUQUAN_Board_Open = 1;
                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A27_Buf) == 1) {//指标键
                Beep(ab, 0);
                    int pic_No=ab.D6_Buf[15];
                    // Numbers above the per-page count go to page 2. For example, with pic_No 8,
                    // ZhiBiao_No 10 selects page 2, slot 2.
                    if( ab.ZhiBiao_No>pic_No){
                        ab.D6_Buf[14] = 2;
                        ab.D6_Buf[13] =ab.ZhiBiao_No%pic_No;
                    }else{
                        ab.D6_Buf[14] = 1;
                        ab.D6_Buf[13] =ab.ZhiBiao_No;
                    }

                ab.Set_ZHIBIAO_Board_Open = 1;
                ab.To_Set_Zhibiao_No =  -1;

                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A20_Buf) == 1) {//股票代码输入键

                Beep(ab, 0);
                ab.Stock_Input_Board_Open = 1;
                ab.Stock_Input_str ="";

                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A22_Buf) == 1) {//切换成分时键
                Beep(ab, 0);
                if(ab.K1_Buf[6]==0){
                    ab.K1_Buf[6]=1;
                }else{
                    ab.K1_Buf[6]=0;
                }
                return 1;
            }
            // If_Touch_at_Circle overwrites AN_Buf2 with its own rectangles, so every later hit
            // test that uses AN_Buf2 refills it first. It returns 0 whenever K1_Buf[1] is 0.
            int Which_Part=If_Touch_at_Circle( ab , x1,y1);//范围内已含了k1[1]=0
            // Any non-zero part consumes the touch, including the centre (5) and presses made
            // while Draw_K_Line_ing is 1.
            if(Which_Part!=0){
                // Draw_K_Line_ing stays 1 after a change, so further width or shift presses are
                // ignored until it is cleared again.
                if(Which_Part==1&& ab.Draw_K_Line_ing==0){//放大K线
                    if(ab.K_NUM_WIDTH_NO>=1){
                        Beep(ab, 0);
                        K_Width_to_Add(ab);
                        if(ab.MOUSE_POINT_X_NO!=0){
                            // The cursor is re-resolved at its old x after the width change. It is
                            // kept only if a bar exists there.
                            int No = Get_Mouse_Move_No(ab , ab.MOUSE_GZ_x);
                            if(No >= 1){//如果新控点有数据要改变控点位置
                                ab.MOUSE_POINT_X_NO = No;
                                ab.MOUSE_GZ_y_Bak=1;
                            }
                        }
                        ab.Draw_K_Line_ing=1;
                    }
                    return 1;
                }else if(Which_Part==3&& ab.Draw_K_Line_ing==0){//缩小K线
                    if(ab.K_NUM_WIDTH_NO < ab.K_NUM_WIDTH_NO_MAX){
                        Beep(ab, 0);
                        K_Width_to_Reduce(ab);
                        if(ab.MOUSE_POINT_X_NO!=0){
                            int No = Get_Mouse_Move_No(ab , ab.MOUSE_GZ_x);
                            if(No >= 1){
                                ab.MOUSE_POINT_X_NO = No;
                            }
                        }
                        ab.Draw_K_Line_ing=1;
                    }
                    return 1;
                }else if(Which_Part==4&& ab.Draw_K_Line_ing==0){//左移K线
                    Beep(ab, 0);
                    // With a cursor shown, the left and right parts move the cursor one bar within
                    // 1..K_NUMBER instead of scrolling. The press is consumed even at the edge.
                    if(ab.MOUSE_POINT_X_NO!=0){
                        if(ab.MOUSE_POINT_X_NO>1){
                            ab.MOUSE_POINT_X_NO = ab.MOUSE_POINT_X_NO-1;
                            ab.MOUSE_GZ_y =0;
                            ab.MOUSE_GZ_y_Bak=0;        //不能以前面的y为准
                            ab.Draw_K_Line_ing=1;
                        }
                        return 1;
                    }
                        if(ab.LEFT_FIRST_SI>ab.HEAD_LENG_UNIT){
                            // Without a cursor, the view pages left by K_NUMBER-1 records, keeping
                            // one bar on screen, and never goes below HEAD_LENG_UNIT. For example,
                            // 5000-32*49 gives 3432. NEED_GET_LEFT_FIRST_SI=0 keeps this explicit
                            // offset.
                            int X_SI = ab.LEFT_FIRST_SI - ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
                            if(X_SI < ab.HEAD_LENG_UNIT ){
                                X_SI = ab.HEAD_LENG_UNIT;
                            }
                            ab.LEFT_FIRST_SI = X_SI;
                            ab.NEED_GET_LEFT_FIRST_SI = 0;
                            ab.Draw_K_Line_ing=1;
                            ab.invalidate();
                        }
                    return 1;
                }else if(Which_Part==2&& ab.Draw_K_Line_ing==0){//右移K线
                    Beep(ab, 0);
                    if(ab.MOUSE_POINT_X_NO!=0){
                        if(ab.MOUSE_POINT_X_NO<ab.K_NUMBER){
                            ab.MOUSE_POINT_X_NO = ab.MOUSE_POINT_X_NO+1;
                            ab.MOUSE_GZ_y =0;//强迫对准k线中间
                            ab.MOUSE_GZ_y_Bak=0;
                            ab.Draw_K_Line_ing=1;
                        }
                        return 1;
                    }
                        // X_SI0 is the start of the last full screen. Paging right stops there.
                        int X_SI0 = ab.END_VIEW_SI - ab.RECODE_LENG_UNIT*ab.K_NUMBER;
                        if(ab.LEFT_FIRST_SI < X_SI0){
                            int X_SI = ab.LEFT_FIRST_SI + ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
                            if(X_SI<=X_SI0){
                                ab.LEFT_FIRST_SI = X_SI;
                            }else{
                                ab.LEFT_FIRST_SI = X_SI0;
                            }
                            ab.NEED_GET_LEFT_FIRST_SI = 0;
                            ab.Draw_K_Line_ing=1;
                            ab.invalidate();
                        }
                    return 1;
                }else if(Which_Part==6&& ab.Draw_K_Line_ing==0){//向下翻页面
                    Beep(ab, 0);
                    int New_Stock_Code;
                    int Stock_Code= ab.K_Stock_Code;
                    if(ab.Stock_Page_Down_Code!=0){
                        Stock_Code=ab.Stock_Page_Down_Code;
                    }
                    New_Stock_Code = Get_Next_Code_Val_for_ab(ab , Stock_Code);
                    int ret=Open_File_and_Set_K_Line(ab , New_Stock_Code);
                    // The attempted code is remembered even when the open fails, so the next press
                    // steps past an unreadable code instead of retrying it. On success the
                    // opposite direction's code is cleared.
                    ab.Stock_Page_Down_Code=New_Stock_Code;
                    if(ret!=0)//读成功直接刷新
                    {
                        ab.Stock_Page_Up_Code =0;
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open =0;
                        ab.MOUSE_POINT_X_NO =0;
                        ab.invalidate();
                    }
                    return 1;

                }else if(Which_Part==7&& ab.Draw_K_Line_ing==0){//向上翻页面
                    Beep(ab, 0);
                    int New_Stock_Code;
                    int Stock_Code= ab.K_Stock_Code;
                    if(ab.Stock_Page_Up_Code!=0)
                    {
                        Stock_Code=ab.Stock_Page_Up_Code;
                    }
                    New_Stock_Code = Get_Last_Code_Val_for_ab(ab , Stock_Code);
                    int ret = Open_File_and_Set_K_Line(ab , New_Stock_Code);
                    // Same rule as paging down: the attempted code is kept even on failure, and
                    // the down code is reset only after a successful open.
                    ab.Stock_Page_Up_Code =New_Stock_Code;
                    if(ret !=0)//读成功直接刷新
                    {
                        ab.Stock_Page_Down_Code =0;
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open =0;
                        ab.MOUSE_POINT_X_NO = 0;
                        ab.invalidate();
                    }
                    return 1;
                }
                return 1;
            }else if(ab.K1_Buf[15]!=0&&Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.A7_Buf)==1){//点击零线键
                Beep(ab, 0);
                if(ab.K1_Buf[16]==0){//普通点击，改成零线
                    ab.K1_Buf[16]=1;
                }else{
                    ab.K1_Buf[16]=0;
                }
                return 1;

            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.C9_Buf)==1){
                Beep(ab, 0);
                ab.R3_Buf[0]=0;
                ab.D3_Buf[12]=0;
                ab.C9_Buf[0]=0;
                ab.AC_Buf[0]=0;
                // This uses this activity's Screen_X_Max, not ab's. Closing the list gives the K
                // area the full width right of K1_Buf[2].
                int K_One_Screen_Leng_Abs =   Screen_X_Max*1000/ab.X_SFB;
                int First_K_Leng_Abs = K_One_Screen_Leng_Abs-ab.K1_Buf[2];//新的放满的
                ab.K1_Buf[4]= First_K_Leng_Abs;
                ab.NEED_GET_LEFT_FIRST_SI=1;
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.A28_Buf)==1){//复线
                Beep(ab, 0);
                // Only the off state is handled. When R2_Buf[0] is already 1, the touch falls
                // through to the later tests.
                if(ab.R2_Buf[0]==0){//原来是0
                    ab.R2_Buf[0]=1;
                    ab.D2_Buf[12]=1;
                    ab.C6_Buf[0]=1;
                    ab.AB_Buf[0]=1;
                    // The K area starts right after the D2 and R2 widths, plus 2 for the border
                    // lines.
                    ab.K1_Buf[2]=ab.D2_Buf[2]+ab.R2_Buf[4]+2;//不包边界线
                    ab.K1_Buf[4]= ab.K1_Buf[4]-ab.D3_Buf[2]-ab.R3_Buf[4]-2;
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }
            }
            if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AC_Buf)==1&& ab.AC_Buf[0]==1){
                Beep(ab, 0);
                ab.D3_Buf[1]=ab.G3_Buf[3]+ab.G3_Buf[39]-1;
                // The bottom edge is the top plus the new height.
                ab.D3_Buf[10]=ab.D3_Buf[3]+ab.D3_Buf[1];
                ab.D3_Buf[14]=1;
                ab.Set_Self_Stock_Board_Open=1;//自选股拉出来
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AD_Buf)==1&& ab.K_Stock_Code!=0){//加入自选股键
                Beep(ab, 0);
                int All_Self_Num= ab.Result_All_Zhu_Self;
                //现存在则不加
                for(i= 0 ; i < All_Self_Num ; i++){
                    if(ab.K_Stock_Code==ab.Result_Self_int_buf[i])  {
                        break;
                    }
                }
                // An already stored code only shows a hint, and nothing is saved.
                if(i<All_Self_Num){//已存过
                    Set_and_Open_Hide_TS(ab, 30, 99999999 ,ab.B_BOTTOM-40*ab.Y_SFB/1000,Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已在自选股中", 6, 6);

                    return 1;
                }else if(All_Self_Num==0){//第一次录

                }else{
                    //整体后移一位，新股票放在最前
                    int j=All_Self_Num-1;
                    for(i= 0 ; i < All_Self_Num ; i++){
                        ab.Result_Self_int_buf[j+1] =ab.Result_Self_int_buf[j];
                        j--;
                        if(j<0) break;
                    }
                }
                ab.Result_Self_int_buf[0]= ab.K_Stock_Code;
                ab.Result_All_Zhu_Self++;
                // With the list open, selection jumps to page 1, row 1, where the new code now
                // sits. Otherwise a hint is shown.
                if( ab.R3_Buf[0]==1) {
                    ab.D3_Buf[14]=1;
                    ab.D3_Buf[13] = 1;
                    ab.D2_Buf[13] = 0;
                }else{
                    Set_and_Open_Hide_TS(ab, 30, 99999999 ,ab.B_BOTTOM-40*ab.Y_SFB/1000,Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已加入自选股中", 7, 6);
                }
                //保存自选股
                Save_Self_File(ab ,  ab.Save_ZX_Filename);
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AE_Buf)==1){//自选股键
                Beep(ab, 0);
                // Opening the list shrinks the K width by the list width. Closing restores the
                // full-screen width.
                if( ab.R3_Buf[0]==0){//原来是0
                    ab.R3_Buf[0]=1;
                    ab.D3_Buf[12]=1;
                    ab.R3_Buf[3]=50+1;
                    ab.D3_Buf[1]= 50;
                    ab.C9_Buf[0]=1;
                    ab.AC_Buf[0]=1;
                    ab.K1_Buf[4]= ab.K1_Buf[4]-ab.D3_Buf[2]-ab.R3_Buf[4]-2;
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }else if( ab.R3_Buf[0]==1){//原来是1
                    ab.R3_Buf[0]=0;
                    ab.D3_Buf[12]=0;
                    ab.C9_Buf[0]=0;
                    ab.AC_Buf[0]=0;
                    int K_One_Screen_Leng_Abs =   Screen_X_Max*1000/ab.X_SFB;
                    int First_K_Leng_Abs = K_One_Screen_Leng_Abs-ab.K1_Buf[2];
                    ab.K1_Buf[4]= First_K_Leng_Abs;//新的放满的
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }
            }
            //点击自选股列表中的一行
            if( ab.R3_Buf[0]==1){
                int pageNo =  ab.D3_Buf[14];
                int All_Page  =  ab.D3_Buf[15];
                AN_Buf2[0]=1;
                AN_Buf2[1]=0;
                AN_Buf2[2] = ab.R3_Buf[23] * 1000 / ab.X_SFB;
                AN_Buf2[4] = ab.R3_Buf[25] * 1000 / ab.X_SFB;
                AN_Buf2[5] = ab.R3_Buf[26] * 1000 / ab.Y_SFB;
                int W_Jianxi = ab.R3_Buf[27] * 1000 / ab.Y_SFB;
                int Zhu_No_On_Circle=0;
                // Rows are stacked W_Jianxi apart, starting at R3_Buf[24]. This loop's i shadows
                // the field i.
                for(int i=1;i<=All_Page;i++){
                    AN_Buf2[3] = ab.R3_Buf[24] * 1000 / ab.Y_SFB+(i-1)*W_Jianxi;
                    if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1){
                        Zhu_No_On_Circle =i;
                        break;
                    }
                }
                if(Zhu_No_On_Circle!=0 ){
                    // The row number is 1-based across pages, with D3_Buf[15] as rows per page.
                    // Page 2, 10 rows, row 3 gives 13, which reads Result_Self_int_buf[12]. Rows
                    // past the stored count fall through to the cursor test.
                    int Zhu_No=(pageNo-1)* All_Page + Zhu_No_On_Circle;
                    if(Zhu_No<=ab.Result_All_Zhu_Self) {
                        Beep(ab, 0);
                        ab.D3_Buf[13] = Zhu_No_On_Circle;
                        ab.D2_Buf[13] = 0;
                        //读入股票数据
                        int ret=Open_File_and_Set_K_Line(ab , ab.Result_Self_int_buf[Zhu_No-1]);
                        // D3_Buf[13] and D2_Buf[13] have already changed when the read fails.
                        if(ret==0)return 0;//读失败直接return
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open=0;
                        ab.MOUSE_POINT_X_NO=0;
                        return 1;
                    }
                }
            }

            //显鼠标
            AN_Buf2[0]=1;
            AN_Buf2[1]=0;
            AN_Buf2[2] = ab.K1_Buf[2];
            AN_Buf2[3] = ab.K1_Buf[3];
            AN_Buf2[4] = ab.K1_Buf[4];
            AN_Buf2[5] = ab.K1_Buf[5];
            // A tap in the K area hides a shown cursor. Otherwise it places the cursor on the
            // tapped bar, but only if that bar number is at most K_NUMBER.
            if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1&&ab.TS_Open_Yes==0) {
                if(ab.MOUSE_POINT_X_NO!=0){
                    ab.MOUSE_POINT_X_NO =0;
                    return 1;
                }else {
                    int No = Get_Mouse_Move_No(ab, x1);
                    if (No <= ab.K_NUMBER) {
                        ab.MOUSE_POINT_X_NO = No;
                        ab.MOUSE_GZ_y = y1;
                        ab.MOUSE_GZ_y_Bak=1;
                        return 1;
                    }
                }
            }


        }

        // 0 means the touch was not handled here or a stock file failed to open.
        return 0;
    }

    //得到K线图板触点部位
    //返回值 0未触及，1上圈，2右圈，3下圈，4左圈，5中间，6右上小圈，7左上小圈
    private int If_Touch_at_Circle(final SSQBZView ab,  int x1 , int y1){
        if(ab.K1_Buf[1]==0)return 0;
        int Circle_Rr=ab.K_Circle_r;
        int Circle_y=ab.K_Circle_y;
        int Circle_x=ab.K_Circle_x;
//        圆圈范围
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        // The outer box spans 8/3*Rr left of centre and is 16/3*Rr wide and 4*Rr tall. With Rr=60
        // it starts 160 px left of Circle_x and is 320 by 240 px, converted to thousandths.
        AN_Buf2[2] = (ab.K_Circle_x -Circle_Rr*5/3-Circle_Rr)*1000/ab.X_SFB;
        AN_Buf2[3] = (ab.K_Circle_y -Circle_Rr*2)*1000/ab.Y_SFB;
        AN_Buf2[4] = (Circle_Rr*2+Circle_Rr*10/3)*1000/ab.X_SFB;
        AN_Buf2[5] =  (Circle_Rr*4)*1000/ab.Y_SFB;
        // Outside the outer box, only the two small circles of radius Rr/2 are checked. They sit
        // at Circle_x plus or minus 5/3*Rr, Rr/2 below the top of the K-line area, which is
        // converted from thousandths to pixels.
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)!=1){
            int distance = Circle_Rr/2;
            int Top_y=    ab.K1_Buf[3]*ab.Y_SFB/1000+ab.K1_Buf[10]*ab.Y_SFB/1000;
            Top_y += distance;
            if( Math.abs(x1- (Circle_x+Circle_Rr*5/3))*Math.abs(x1- (Circle_x+Circle_Rr*5/3))+
                    Math.abs(y1-Top_y)*Math.abs(y1-Top_y)<=distance*distance)
            {
                return 6;
            }else if( Math.abs(x1- (Circle_x-Circle_Rr*5/3))*Math.abs(x1- (Circle_x-Circle_Rr*5/3))+
                    Math.abs(y1-Top_y)*Math.abs(y1-Top_y)<=distance*distance){
                return 7;
            }
            return 0;

        }else if(Math.abs(x1-Circle_x)*Math.abs(x1-Circle_x)+
                 Math.abs(y1-(Circle_y-Circle_Rr))*Math.abs(y1-(Circle_y-Circle_Rr))<=Circle_Rr*Circle_Rr){//上圈
            return 1;
        }else if(Math.abs(x1-Circle_x)*Math.abs(x1-Circle_x)+Math.abs(y1-(Circle_y+Circle_Rr))*Math.abs(y1-(Circle_y+Circle_Rr))<=Circle_Rr*Circle_Rr){//下圈
            return 3;
        }else if(Math.abs(x1-(Circle_x-Circle_Rr*5/3))*Math.abs(x1-(Circle_x-Circle_Rr*5/3))+Math.abs(y1-Circle_y)*Math.abs(y1-Circle_y)<=Circle_Rr*Circle_Rr){//左返圈
            return 4;
        }else if(Math.abs(x1-(Circle_x+Circle_Rr*5/3))*Math.abs(x1-(Circle_x+Circle_Rr*5/3))+Math.abs(y1-Circle_y)*Math.abs(y1-Circle_y)<=Circle_Rr*Circle_Rr){//右返圈
            return 2;
        }
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2] = (Circle_x-Circle_Rr)*1000/ab.X_SFB;
        AN_Buf2[3] = (Circle_y-Circle_Rr/2)*1000/ab.Y_SFB;
        AN_Buf2[4] = Circle_Rr*2*1000/ab.X_SFB;
        AN_Buf2[5] = Circle_Rr*1000/ab.Y_SFB;
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1){//中间
            return 5;
        }

        return 0;
    }
}
