package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    int i;
    int[] AN_Buf2;

    private void Select_CHUQUAN_Board_Operation(SSQBZView ab,int x1,int y1)
    {//点选择
        // AN_Buf2 is the shared hit box: [1] draw mode, [2] left, [3] top, [4] width, [5] height.
        // Every test overwrites it, so later tests must refill every slot they rely on.
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G4_Buf[2];
        AN_Buf2[3]=ab.G4_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G4_Buf[4]);//宽
        AN_Buf2[5]=(ab.G4_Buf[5]);//高
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            // Each band is a third of the height by integer division. With height 100 the bands
            // are 33 high and cover 99 rows, so a tap in the leftover row hits no band and the
            // board stays open.
            int YY_Num=ab.G4_Buf[5]/3;
            AN_Buf2[5]=YY_Num;
            int Click_Area_No=0;
            int y;
            for (y=1;y<=3;y++)
            {
                AN_Buf2[3]=ab.G4_Buf[3]+(y-1)*YY_Num;
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                { Click_Area_No=y;break;}
            }
            if (Click_Area_No!=0)
            {
                if (Click_Area_No==1) ab.CQ0_QFQ1_HFQ2=0;
                if (Click_Area_No==2) ab.CQ0_QFQ1_HFQ2=1;
                if (Click_Area_No==3) ab.CQ0_QFQ1_HFQ2=2;
                ab.Select_CHUQUAN_Board_Open=0;
            }
        }
        else ab.Select_CHUQUAN_Board_Open=0;
    }


    private void Set_ZHIBIAO_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G5_Buf[2];
        AN_Buf2[3]=ab.G5_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G5_Buf[4]);//宽
        AN_Buf2[5]=(ab.G5_Buf[5]);//高
        // While a message is open (TS_Open_Yes!=0), taps on this board are ignored and nothing
        // closes.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1
                &&ab.TS_Open_Yes==0)
        {
            AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[2]=ab.G5_Buf[34];
            AN_Buf2[3]=ab.G5_Buf[35];//Y 靠上
            AN_Buf2[4]=(ab.G5_Buf[36]);//宽
            AN_Buf2[5]=(ab.G5_Buf[37]);//高
            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
            {
                // The global indicator number is (page-1)*per page+position on page, so page 2, 8
                // per page, position 3 gives 11. The confirm button and C13_Buf do the same thing.
                Beep(ab,0);ab.ZhiBiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                ab.Save_User_Set_ZhiBiao_No=ab.ZhiBiao_No;
                ab.Red_Error_Zhibiao_No=0;
                ab.Set_ZHIBIAO_Board_Open=0;
                Close_One_Scroll(ab,6);
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C13_Buf)==1)
            {
                Beep(ab,0);ab.ZhiBiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                ab.Save_User_Set_ZhiBiao_No=ab.ZhiBiao_No;
                ab.Red_Error_Zhibiao_No=0;
                ab.Set_ZHIBIAO_Board_Open=0;
                Close_One_Scroll(ab,6);
            }
            else
            {//取消
                AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                AN_Buf2[2]=ab.G5_Buf[45];
                AN_Buf2[3]=ab.G5_Buf[46];//Y 靠上
                AN_Buf2[4]=(ab.G5_Buf[47]);//宽
                AN_Buf2[5]=(ab.G5_Buf[48]);//高
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                {
                    Beep(ab,0);
                    ab.To_Set_Zhibiao_No=0;
                    ab.Main_Order_Set_Val_to_Editer_Yes=1;
                    ab.G5_Buf[42]=0;//用来控制绘图
                    ab.Red_Error_Zhibiao_No=0;
                }
                else
                {//取消 --> 重置
                    AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                    AN_Buf2[2]=ab.G5_Buf[51];
                    AN_Buf2[3]=ab.G5_Buf[52];//Y 靠上
                    AN_Buf2[4]=(ab.G5_Buf[53]);//宽
                    AN_Buf2[5]=(ab.G5_Buf[54]);//高
                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                    {
                        Beep(ab,0);
                        // Reset loads the selected indicator number into the editor, while cancel
                        // above loads 0.
                        ab.To_Set_Zhibiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                        ab.Main_Order_Set_Val_to_Editer_Yes=1;
                        ab.G5_Buf[42]=0;//用来控制绘图
                        ab.Red_Error_Zhibiao_No=0;
                    }
                    else
                    {//调节
                        AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                        AN_Buf2[2]=ab.G5_Buf[57];
                        AN_Buf2[3]=ab.G5_Buf[58];//Y 靠上
                        AN_Buf2[4]=(ab.G5_Buf[59]);//宽
                        AN_Buf2[5]=(ab.G5_Buf[60]);//高
                        int Can_Move_Yes=1;//是否可以移动
                        // A negative number (set to -1 after picking from the list) or 13 blocks
                        // both adjust and micro-move until reset puts a real number back.
                        if (ab.To_Set_Zhibiao_No<0) Can_Move_Yes=0;
                        if (ab.To_Set_Zhibiao_No==13) Can_Move_Yes=0;
                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&Can_Move_Yes==1)
                        {
                            Beep(ab,0);
                            // Adjust sends order 2 and micro-move sends order 1. Both put the same
                            // value into G5_Buf[42], which the drawing code reads.
                            ab.Main_Order_Move_Val_to_Zhibiao_Yse=2;
                            ab.G5_Buf[42]=170000000;//用来控制绘图
                            ab.Red_Error_Zhibiao_No=0;
                        }
                        else
                        {//微移
                            AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                            AN_Buf2[2]=ab.G5_Buf[63];
                            AN_Buf2[3]=ab.G5_Buf[64];//Y 靠上
                            AN_Buf2[4]=(ab.G5_Buf[65]);//宽
                            AN_Buf2[5]=(ab.G5_Buf[66]);//高
                            Can_Move_Yes=1;//是否可以移动
                            if (ab.To_Set_Zhibiao_No<0) Can_Move_Yes=0;
                            if (ab.To_Set_Zhibiao_No==13) Can_Move_Yes=0;
                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&Can_Move_Yes==1)
                            {
                                Beep(ab,0);
                                // Micro-move runs only when fields 5 to 13 are filled and fields 5
                                // to 9 are in range. A result of 5 to 9 names the field to mark
                                // red and opens the message. Adjust below skips these checks.
                                int Check_Red=Check_Edit_5_13_If_Input(ab);
                                if (Check_Red>=5&&Check_Red<=9)
                                {
                                    ab.TS_Type=1;
                                    ab.TS_str1="红色标记处没有输入";
                                    ab.Red_Error_Zhibiao_No=Check_Red;
                                    ab.TS_Open_Yes=1;
                                }
                                else
                                {
                                    Check_Red=Check_Edit_5_9_If_Over_Max_Min(ab,ab.To_Set_Zhibiao_No);
                                    if (Check_Red>=5&&Check_Red<=9)
                                    {
                                        ab.TS_Type=1;
                                        ab.TS_str1="红色标记处超出范围";
                                        ab.Red_Error_Zhibiao_No=Check_Red;
                                        ab.TS_Open_Yes=1;
                                    }
                                    else
                                    {//微移 主
                                        ab.Main_Order_Move_Val_to_Zhibiao_Yse=1;
                                        ab.G5_Buf[42]=170000000;//用来控制绘图
                                    }
                                }

                            }
                            else
                            {
                                int AA0=(ab.G5_Buf[2]+ab.G5_Buf[14])*ab.X_SFB/1000;//左
                                int AA1=(ab.G5_Buf[3]+ab.G5_Buf[15])*ab.Y_SFB/1000;//上
                                int AA2=(ab.G5_Buf[18]*ab.X_SFB/1000);
                                int AA3=(ab.G5_Buf[19]*ab.X_SFB/1000);
                                AN_Buf2[0]=1;
                                AN_Buf2[1]=0;//方式 0黑 1白 上移
                                AN_Buf2[2]=ab.G5_Buf[2]+ab.G5_Buf[14];
                                AN_Buf2[3]=ab.G5_Buf[3]+ab.G5_Buf[15];
                                AN_Buf2[4]=(ab.G5_Buf[16]);//宽
                                AN_Buf2[5]=(ab.G5_Buf[17]);//高
                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                                {
                                    int Select_No=1,X1=0,Y1=0;
                                    // The ten keys form 5 columns by 2 rows, scanned row by row.
                                    // Key n types the digit n-1, so key 1 types '0' and key 10
                                    // types '9'. Bounds are inclusive, so a tap on a shared edge
                                    // goes to the earlier key. With no hit the loop leaves
                                    // Select_No at 11.
                                    for (Select_No=1;Select_No<=10;Select_No++)
                                    {
                                        if (x1>=X1*AA2+AA0&&x1<=X1*AA2+AA0+AA2)
                                        {
                                            if (y1>=Y1*AA3+AA1&&y1<=Y1*AA3+AA1+AA3)
                                            {//在区域内
                                                break;//Select_No 就是选择
                                            }
                                        }
                                        X1++;
                                        if (X1>=5){X1=0;Y1++;}
                                    }
                                    if (Select_No<=10)
                                    {
                                        int Edit_No=ab.E0_Buf[10],Now_No=ab.E0_Buf[11],MAX_No=ab.E0_Buf[12];
                                        // Each edit field owns 15 ints starting at (Edit_No-5)*15:
                                        // +0 shown flag, +1 characters entered, +2 left, +3 top,
                                        // +4 maximum length, +5 onward the characters. Field 7
                                        // therefore starts at 30.
                                        int Edit_MAX_No=ab.Edit_Buf[(Edit_No-5)*15+4];
                                        int Edit_YES_No=ab.Edit_Buf[(Edit_No-5)*15+1];
                                        ab.Red_Error_Zhibiao_No=0;
                                        // With E0_Buf[12]==1 the cursor is on the last character
                                        // or just past it. A digit overwrites that slot, and the
                                        // count grows by one only when the cursor was past the
                                        // end.
                                        if (MAX_No==1)
                                        {//改
                                            // stored as the digit character ('0' = 48)
                                            ab.Edit_Buf[(Edit_No-5)*15+5+Now_No-1]=Select_No+48-1;
                                            if (Now_No>Edit_YES_No)
                                            {//只加一个字符
                                                Beep(ab,0);
                                                ab.Edit_Buf[(Edit_No-5)*15+1]=Edit_YES_No+1;
                                            }
                                            if (Now_No<Edit_MAX_No)
                                            {
                                                Beep(ab,0);
                                                ab.E0_Buf[11]=Now_No+1;
                                            }
                                        }
                                        else
                                        {//插
                                            ab.Edit_Buf[(Edit_No-5)*15+5+Now_No-1]=Select_No+48-1;
                                            ab.Edit_Buf[(Edit_No-5)*15+1]=Now_No;
                                            ab.E0_Buf[12]=1;
                                            if (Now_No<Edit_MAX_No)
                                            {
                                                Beep(ab,0);
                                                ab.E0_Buf[11]=Now_No+1;
                                            }
                                        }
                                    }

                                }
                                else
                                {
                                    // Backspace sits in column 4 of a third row, just under the
                                    // ten-key grid. That is why it is tested only after the grid
                                    // has missed.
                                    int AA4=AA0+AA2*4;
                                    int AA5=AA1+AA3*2;
                                    if (x1>=AA4&&x1<=AA4+AA2&&y1>=AA5&&y1<=AA5+AA3)
                                    {//退格
                                        ab.Edit_Board_Have_Change_Yes=1;
                                        int Edit_No=ab.E0_Buf[10],Now_No=ab.E0_Buf[11],MAX_No=ab.E0_Buf[12];
                                        int Edit_MAX_No=ab.Edit_Buf[(Edit_No-5)*15+4];
                                        int Edit_YES_No=ab.Edit_Buf[(Edit_No-5)*15+1];
                                        ab.Red_Error_Zhibiao_No=0;
                                        if (MAX_No==1)
                                        {

                                            // When the cursor is past the end, backspace only
                                            // moves the cursor back and keeps the count. A later
                                            // press, with the cursor now on the last character,
                                            // lowers the count.
                                            if (Now_No>Edit_YES_No)
                                            {
                                                if (Edit_YES_No!=0)
                                                {
                                                    Beep(ab,0);
                                                    ab.E0_Buf[11]=Now_No-1;
                                                }
                                            }
                                            else
                                            {
                                                if (Now_No>1)
                                                {
                                                    Beep(ab,0);
                                                    ab.E0_Buf[11]=Now_No-1;
                                                }
                                                if (ab.Edit_Buf[(Edit_No-5)*15+1]>=1)
                                                    ab.Edit_Buf[(Edit_No-5)*15+1]=ab.Edit_Buf[(Edit_No-5)*15+1]-1;
                                            }

                                        }
                                        else
                                        {//退格
                                            Beep(ab,0);
                                            ab.Edit_Buf[(Edit_No-5)*15+1]=Now_No-1;
                                            ab.E0_Buf[12]=1;
                                        }
                                        // Returning here keeps the same tap from also reaching the
                                        // indicator list or the field hit tests below.
                                        return;
                                    }
                                    if (ab.R6_Buf[0]==1)
                                    {
                                        int Zhibiao_Page=ab.D6_Buf[14];
                                        int Per_Page_Zhibiao_Num=ab.D6_Buf[15];
                                        AN_Buf2[0]=1;
                                        AN_Buf2[1]=0;//方式 0黑 1白 上移
                                        // List rows are stored in screen units and converted back
                                        // with 1000/X_SFB and 1000/Y_SFB. The hit box starts 48
                                        // further left, and its width grows by 48, so only the
                                        // left side is widened.
                                        AN_Buf2[2]=1000*ab.R6_Buf[23]/ab.X_SFB-48;
                                        AN_Buf2[4]=1000*ab.R6_Buf[25]/ab.X_SFB+48;
                                        AN_Buf2[5]=1000*ab.R6_Buf[26]/ab.Y_SFB;
                                        int Out_Y_Add=1000*ab.R6_Buf[27]/ab.Y_SFB;
                                        int Select_No=0,Zhibiao_No=1;
                                        for (Zhibiao_No=1;Zhibiao_No<=Per_Page_Zhibiao_Num;Zhibiao_No++)
                                        {
                                            AN_Buf2[3]=1000*ab.R6_Buf[24]/ab.Y_SFB+(Zhibiao_No-1)*Out_Y_Add;
                                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1) {Select_No=Zhibiao_No;break;}
                                        }
                                        if (Select_No!=0)
                                        {
                                            Select_No=(Zhibiao_Page-1)*Per_Page_Zhibiao_Num+Select_No;//需要换算成 总指标ID
                                            // On a partly filled last page, a row past
                                            // ZhiBiao_No_MAX still consumes the tap but selects
                                            // nothing.
                                            if (Select_No<=ab.ZhiBiao_No_MAX){
                                                Beep(ab,0);
                                                ab.D6_Buf[13]=Select_No-(Zhibiao_Page-1)*Per_Page_Zhibiao_Num;//被选中的指标在该页的编号
                                                // -1 marks a fresh selection, which blocks adjust
                                                // and micro-move until reset.
                                                ab.To_Set_Zhibiao_No=-1;//重新调节
                                                ab.G5_Buf[42]=0;
                                            }
                                            return;
                                        }

                                    }
                                    int Select_Edit_Buf_No=0;
                                    int Edit_True_Count=0;int Edit_Max_Count=0;
                                    int EY=0;
                                    // The loop breaks on the first hit, so EY and Edit_True_Count
                                    // still belong to the tapped field when used below. Fields
                                    // only take taps while YuanLi_Board_Open==0.
                                    for (EY=5;EY<=9;EY++)
                                    {
                                        if (ab.Edit_Buf[(EY-5)*15+0]==1)
                                        {
                                            int Out_Left=ab.Edit_Buf[(EY-5)*15+2];
                                            int Out_y=ab.Edit_Buf[(EY-5)*15+3];
                                            Edit_Max_Count=ab.Edit_Buf[(EY-5)*15+4];
                                            Edit_True_Count=ab.Edit_Buf[(EY-5)*15+1];
                                            int x2;
                                            for (x2=1;x2<=Edit_Max_Count;x2++)
                                            {
                                                AN_Buf2[1]=ab.E0_Buf[39];//方式 0黑 1白 上移
                                                AN_Buf2[2]=Out_Left*1000/ab.X_SFB+(x2-1)*ab.E0_Buf[8];
                                                AN_Buf2[3]=Out_y*1000/ab.Y_SFB;//Y 靠上
                                                AN_Buf2[4]=(ab.E0_Buf[8]);//宽
                                                AN_Buf2[5]=(ab.E0_Buf[9]);//高
                                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                                                    if (ab.YuanLi_Board_Open==0)
                                                    {
                                                        Select_Edit_Buf_No=x2;break;
                                                    }

                                                }
                                            }
                                            if (Select_Edit_Buf_No!=0) break;//找到了
                                        }
                                    }
                                    if (Select_Edit_Buf_No!=0)
                                    {
                                        ab.E0_Buf[10]=EY;
                                        // A tap past the entered text puts the cursor one past the
                                        // end, never further.
                                        if (Select_Edit_Buf_No<=Edit_True_Count)
                                        {
                                            Beep(ab,0);
                                            ab.E0_Buf[11]=Select_Edit_Buf_No;
                                            // E0_Buf[12] becomes the count of characters from the
                                            // cursor to the end. Tapping character 2 of a
                                            // five-character entry gives 4. Only a tap past the
                                            // end, or on the last character, leaves it at 1.
                                            ab.E0_Buf[12]=Edit_True_Count-ab.E0_Buf[11]+1;
                                        }
                                        else
                                        {
                                            Beep(ab,0);
                                            ab.E0_Buf[11]=Edit_True_Count+1;
                                            ab.E0_Buf[12]=1;//加一个符号点
                                        }
                                    }




                                }

                            }

                        }

                    }
                }
            }
        }
    }


    private void Set_K_Style_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G6_Buf[2];
        AN_Buf2[3]=ab.G6_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G6_Buf[4]);//宽
        AN_Buf2[5]=(ab.G6_Buf[5]);//高
        // Any tap outside the board closes it. Inside it, the first matching button wins, in this
        // order.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            AN_Buf2[1]=ab.G6_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[2]=ab.G6_Buf[34];
            AN_Buf2[3]=ab.G6_Buf[35];//Y 靠上
            AN_Buf2[4]=(ab.G6_Buf[36]);//宽
            AN_Buf2[5]=(ab.G6_Buf[37]);//高
            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                Beep(ab,0);
                ab.Set_K_Style_Board_Open=0;

            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C14_Buf)==1)
            {
                Beep(ab,0);
                ab.Set_K_Style_Board_Open=0;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A29_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[9]=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A30_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[9]=2;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A31_Buf)==1)
            {//声音开
                Beep(ab,0);
                ab.Sound_Open=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A32_Buf)==1)
            {//声音闭
                Beep(ab,0);
                ab.Sound_Open=0;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A33_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[1]=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A34_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[1]=0;
            }

        }
        else
        {
            ab.Set_K_Style_Board_Open=0;
        }
    }


    private void Set_MONY_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        // Key_Buf1 is 1, so these writes fill AN_Buf2[0..5] in the same layout as the other
        // boards.
        int Key_Buf1=1;
        AN_Buf2[Key_Buf1-1]=1;
        AN_Buf2[Key_Buf1+0]=0;
        AN_Buf2[Key_Buf1+1]=ab.G7_Buf[2];
        AN_Buf2[Key_Buf1+2]=ab.G7_Buf[3];//Y 靠上
        AN_Buf2[Key_Buf1+3]=(ab.G7_Buf[4]);//宽
        AN_Buf2[Key_Buf1+4]=(ab.G7_Buf[5]);//高
        // Unlike the other boards, a tap outside this board leaves it open.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            AN_Buf2[Key_Buf1+0]=ab.G7_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[Key_Buf1+1]=ab.G7_Buf[34];
            AN_Buf2[Key_Buf1+2]=ab.G7_Buf[35];//Y 靠上
            AN_Buf2[Key_Buf1+3]=(ab.G7_Buf[36]);//宽
            AN_Buf2[Key_Buf1+4]=(ab.G7_Buf[37]);//高

            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
            {
                Beep(ab,0);
                // Confirm and C16_Buf both commit the temporary day value and close scroll 7.
                ab.MOYI_END_VIEW_DAY=ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab,7);
                ab.Set_MONY_Board_Open=0;

            }
            else
            {
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C16_Buf)==1)
                {
                    Beep(ab,0);
                    ab.MOYI_END_VIEW_DAY=ab.MOYI_END_VIEW_DAY_TEMP;
                    Close_One_Scroll(ab,7);
                    ab.Set_MONY_Board_Open=0;
                }
                else
                {
                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A35_Buf)==1)
                    {
                        Beep(ab,0);
                        ab.MOYI_OPEN_YES=1;
                    }
                    else
                    {
                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A36_Buf)==1)
                        {
                            Beep(ab,0);
                            ab.MOYI_OPEN_YES=0;
                        }
                        else
                        {//滚动益
                            AN_Buf2[Key_Buf1-1]=1;
                            AN_Buf2[Key_Buf1+0]=ab.D7_Buf[7];//方式 0黑 1白 上移
                            AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0];
                            AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1];//Y 靠上
                            AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                            AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                            // These four arrows act only while D7_Buf[12]==1. D7_Buf[14] holds the
                            // shown period in 1..Result_All_Zhu_MONY. Each move recomputes the
                            // scroll offset in D7_Buf[10] and clears D7_Buf[13].
                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                            {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                Beep(ab,0);
                                if (ab.D7_Buf[14]>1)
                                {
                                    int MON_NOW=ab.D7_Buf[14]-1;
                                    ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                    ab.D7_Buf[14]=MON_NOW;
                                    ab.D7_Buf[13]=0;
                                }
                            }
                            else
                            {
                                AN_Buf2[Key_Buf1-1]=1;
                                AN_Buf2[Key_Buf1+0]=ab.D7_Buf[9];//方式 0黑 1白 上移
                                AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0];
                                // The down arrow sits below the up arrow by its own height plus
                                // the gap in D7_Buf[5].
                                AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];//Y 靠上
                                AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                    Beep(ab,0);
                                    if (ab.D7_Buf[14]<ab.Result_All_Zhu_MONY)
                                    {
                                        int MON_NOW=ab.D7_Buf[14]+1;
                                        ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                        ab.D7_Buf[14]=MON_NOW;
                                        ab.D7_Buf[13]=0;
                                    }
                                }
                                else
                                {
                                    // The step-by-10 buttons sit 90 units left of the single-step
                                    // arrows and are tested after them.
                                    AN_Buf2[Key_Buf1-1]=1;
                                    AN_Buf2[Key_Buf1+0]=ab.D7_Buf[7];//方式 0黑 1白 上移
                                    AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0]-90;
                                    AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1];//Y 靠上
                                    AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                    AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                    {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                        Beep(ab,0);
                                        if (ab.D7_Buf[14]>1)
                                        {
                                            // The step is clamped at 1, so 14 goes to 4 and 7 goes
                                            // to 1.
                                            int MON_Down_Per=10;int MON_NOW=ab.D7_Buf[14];
                                            if (MON_NOW>MON_Down_Per)
                                            {
                                                MON_NOW=MON_NOW-MON_Down_Per;
                                            }
                                            else
                                            {
                                                MON_NOW=1;
                                            }
                                            ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                            ab.D7_Buf[14]=MON_NOW;
                                            ab.D7_Buf[13]=0;
                                        }
                                    }
                                    else
                                    {
                                        AN_Buf2[Key_Buf1-1]=1;
                                        AN_Buf2[Key_Buf1+0]=ab.D7_Buf[9];//方式 0黑 1白 上移
                                        AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0]-90;
                                        AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];//Y 靠上
                                        AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                        AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                        {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                            Beep(ab,0);
                                            if (ab.D7_Buf[14]<ab.Result_All_Zhu_MONY)
                                            {
                                                int MON_Down_Per=10;int MON_NOW=ab.D7_Buf[14];
                                                // The step is clamped at the last period. With 100
                                                // periods, 85 goes to 95 and 95 goes to 100.
                                                if (MON_NOW<ab.Result_All_Zhu_MONY-MON_Down_Per)
                                                {
                                                    MON_NOW=MON_NOW+MON_Down_Per;
                                                }
                                                else{
                                                    MON_NOW=ab.Result_All_Zhu_MONY;
                                                }
                                                ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                                ab.D7_Buf[14]=MON_NOW;
                                                ab.D7_Buf[13]=0;
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                }
            }
        }
    }
}
