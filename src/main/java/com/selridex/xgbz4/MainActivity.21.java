package com.selridex.xgbz4;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Helpers that read and change the state of an SSQBZView in response to touches, and lay out
 * Mtextview from its scale factors.
 */
public class MainActivity extends AppCompatActivity {

    int i;
    TextView Mtextview = null;
    public int Screen_X_Max =0;
    int Come_From_XG_Yes = 0;

    // 设置 Mtextview 的外观和内容
    private void Set_Mtextview(SSQBZView ab, int[] S_Buf,String Show_Str)
    {
    // 1. 动态计算 Mtextview 的新布局 (基于屏幕百分比)

        // 获取布局参数
        ViewGroup.LayoutParams mtextviewParms = Mtextview.getLayoutParams();
        // 强制转换为 MarginLayoutParams 以便设置边距
        ViewGroup.MarginLayoutParams margParmas = (ViewGroup.MarginLayoutParams) mtextviewParms;

        // Layout values in S_Buf are in thousandths of the scale factors. For example, X_SFB 1080
        // and S_Buf[4] 50 give a left margin of 54 px.
        int Y1 = (ab.Y_SFB * S_Buf[5])/1000;
        int X1 = (ab.X_SFB * S_Buf[4])/1000;
        int X2 = (ab.X_SFB * S_Buf[6])/1000;
        int Y2 = (ab.Y_SFB * S_Buf[7])/1000;

        // 保存实际使用的像素值
        ab.TextView_Head = Y1;
        // The text height is the screen height minus the status bar and both vertical margins. For
        // example, 2000 - 80 - 100 - 200 = 1620.
        ab.TextView_High = (ab.Screen_Y_Max - ab.statusBarHeight) - Y2 - Y1;

        // 设置新的边距 (Left, Top, Right, Bottom)
        ((ViewGroup.MarginLayoutParams) margParmas).setMargins(X1, Y1, X2, Y2);
        Mtextview.setLayoutParams(mtextviewParms);

        // 设置文字大小
        int Size_1 = (ab.Y_SFB * S_Buf[16])/1000;
        // The size is already in pixels after scaling, so the PX unit keeps Android from scaling
        // it again.
        Mtextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, Size_1);
    // 2. 设置 Mtextview 的外观和内容

        // a. 设置字体颜色
        //Color_1 文字 Color_2 背景
        int Color_1 = S_Buf[15];
        int R = Set_color_By_Val(Color_1,1);
        int G = Set_color_By_Val(Color_1,2);
        int B = Set_color_By_Val(Color_1,3);
        Mtextview.setTextColor(Color.rgb(R, G, B));

        // b. 设置背景颜色
        int Color_2 = S_Buf[14];
        R = Set_color_By_Val(Color_2,1);
        G = Set_color_By_Val(Color_2,2);
        B = Set_color_By_Val(Color_2,3);
        Mtextview.setBackgroundColor(Color.rgb(R, G, B));

        // c. 文本靠左
        Mtextview.setGravity(Gravity.LEFT);

        // d. 滚动位置重置到 (0, 0)
        Mtextview.scrollTo(0, 0);

        // e. 设置要显示的字符串
        Mtextview.setText(Show_Str);

    }

    byte[] Work_buf = new byte[800000];

    // 处理大盘分析页面 面板
    private void Market_FX_Page_Operation(SSQBZView ab,int MouseX,int MouseY)
    {
        // Handles one touch on the market analysis page. Branches are tested in order and only the
        // first match acts.
        if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.C22_Buf) == 1)
        {
            Beep(ab,0);
            // 清除从大盘页面拷贝到结果页的条数
            if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
            {
                // The right result count is cleared only when its list was filled from this page.
                ab.Result_All_Zhu_Right = 0;
            }
            // 回到首页
            ab.Face1_Right2_Down3_Left4 = 1;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A49_Buf) == 1)
        {
            Beep(ab,0);
            // 清除从大盘页面拷贝到结果页的条数
            if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
            {
                ab.Result_All_Zhu_Right = 0;
            }
            // 回到首页
            ab.Face1_Right2_Down3_Left4 = 1;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A51_Buf) == 1) // 阶段1
        {
            // A click on the stage that is already selected does nothing. Changing the stage
            // clears the result count, the display flag and W8_Buf[6], so old results are not
            // drawn for the new choice.
            if (ab.S4_Buf[19] !=1)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 1;//阶段
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A52_Buf) == 1) // 阶段2
        {
            if (ab.S4_Buf[19] !=2)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 2;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A53_Buf) == 1) // 阶段3
        {
            if (ab.S4_Buf[19] !=3)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 3;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A54_Buf) == 1) //市 分类
        {
            if (ab.S4_Buf[19] !=4)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 4;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A55_Buf) == 1) //成  分类
        {
            if (ab.S4_Buf[19] !=5)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 5;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A56_Buf) == 1) //涨  分类
        {
            if(ab.S4_Buf[19] != 6)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 6;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A57_Buf) == 1) //散  分类
        {
            if (ab.S4_Buf[19] !=7)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 7;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        // S4_Buf[22] 范围 1~3
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A58_Buf) == 1 && ab.S4_Buf[22] > 1)
        {
            Beep(ab,0);
            ab.S4_Buf[22] =ab.S4_Buf[22] - 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A59_Buf) == 1 && ab.S4_Buf[22] < 3)
        {
            Beep(ab,0);
            ab.S4_Buf[22] =ab.S4_Buf[22] + 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        // S4_Buf[23] 范围 1~5
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A60_Buf) == 1 && ab.S4_Buf[23] > 1)
        {
            Beep(ab,0);
            ab.S4_Buf[23] =ab.S4_Buf[23] - 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A61_Buf) == 1 && ab.S4_Buf[23] < 5)
        {
            Beep(ab,0);
            ab.S4_Buf[23] =ab.S4_Buf[23] + 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }

        // 点击了 开始选择 控件
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A50_Buf) == 1)
        {
            //涨跌分类结果已显示时,没有任何反应
            if (ab.S4_Buf[19] ==6 && ab.Display_Market_Result_Open ==1)
                return;
            // 还没有选择阶段
            if (ab.S4_Buf[19] ==0)
            {
                ab.TS_Type = 1; //打开提示
                ab.TS_str1 =  ab.Market_TS1;
                ab.TS_Open_Yes = 1;
                ab.invalidate();
            }
            else if (ab.S4_Buf[19] ==4 || ab.S4_Buf[19] ==5 || ab.S4_Buf[19] ==6 || ab.S4_Buf[19] ==7 )
            {
                Clear_One_Scroll(ab,8);
                ab.D8_Buf[13] =0;//当前选择的行
                ab.D8_Buf[14] =1;//当前是第几页
                // The display flag is cleared before the thread starts.
                ab.Display_Market_Result_Open = 0; //大盘选出数据 显示是否开始 绘制
                SSQBZView.Market_Thread thr = ab.new Market_Thread("Name");
                // 响应用户的单击，新建线程并启动
                thr.start();
                ab.invalidate();
            }
            else if (ab.S4_Buf[19] ==1 || ab.S4_Buf[19] ==2 || ab.S4_Buf[19] ==3  )
            {
                Clear_One_Scroll(ab,9);
                ab.D9_Buf[13] =0;//当前选择的行

                ab.D9_Buf[14] =1;//当前是第几页
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                SSQBZView.Market_BK_Thread thr = ab.new Market_BK_Thread("Name");
                // 响应用户的单击，新建线程并启动
                thr.start();
                ab.invalidate();
            }
        }
        // 单击 市/成/散 结果中的一行 打开K线
        else if (ab.R8_Buf[0] == 1 && ab.Display_Market_Result_Open ==1 && (ab.S4_Buf[19] == 4 ||ab.S4_Buf[19] == 5||ab.S4_Buf[19] == 7))
        {
            //D8_Buf[14] 当前页面号 //D8_Buf[15] 每页最大显示行数
            int D8_Page_No = ab.D8_Buf[14];
            int Max_Scroll_Line = ab.D8_Buf[15];

            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            AN_Buf2[2] =ab.R8_Buf[23];
            // Screen pixels are turned back into layout units (*1000/X_SFB), the inverse of the
            // (X_SFB*value)/1000 scaling in Set_Mtextview. The multiply comes first so the integer
            // division does not drop precision.
            AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
            AN_Buf2[4] =ab.R8_Buf[25];
            // The hit width is 40 units narrower than the stored row width.
            AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB  - 40;
            AN_Buf2[5] =ab.R8_Buf[26];  //行高
            AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
            int High = ab.R8_Buf[27];  //行距
            High = High * 1000/ab.Y_SFB;
            int Line_Stock_No = 0 ;
            for (int i = 1;i <= Max_Scroll_Line;i++) {
                AN_Buf2[3] = ab.R8_Buf[24];//内容开始位置Y
                AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
                AN_Buf2[3] += (i-1) * High;
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Line_Stock_No = i;
                    break;
                }
            }
            if (Line_Stock_No != 0)
            {
                // This gives the 1-based position in the whole list. For example, page 3 with 10
                // rows per page and row 4 gives 24. Clicks on empty rows past the result count are
                // ignored.
                int Stock_No = (D8_Page_No - 1) * Max_Scroll_Line + Line_Stock_No ;
                if (Stock_No <= ab.Result_All_Zhu_Market)
                {
                    Beep(ab,0);
                    ab.D8_Buf[13] = Line_Stock_No; //当前选中的行
                    //1 更新当前 结果页的 条数和股票代码
                    ab.Result_All_Zhu_Right = ab.Result_All_Zhu_Market;

                    // Comp_Bufer holds (code, value) pairs starting at index 2. The 0-based result
                    // i has its code at 2*i+2. The 1-based loops below read the code at 2*i and
                    // the value at 2*i+1.
                    for(i = 0;i <   ab.Result_All_Zhu_Right;i++)
                        ab.Result_Right_int_buf[i] = ab.Comp_Bufer[2*i+2+0];
                    //2 提示已经拷贝完整
                    ab.Have_Move_Data_to_Result_Right_Buf = 1;
                    //3 直接打开这个结果
                    Open_Selected_K_Line(ab, Stock_No);
                    //4 返回页号 当前标题
                    ab.Return_Page_No = 92;
                    ab.D2_Head_Str  =  Get_Selct_Input_Str(ab.S4_Buf[19]);
                    Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                    Back_ZB(ab);
                    ab.XG_Kline_Open = 0;
                    ab.invalidate();
                }
            }
        }
        else if (ab.Display_Market_Result_Open ==1 && ab.S4_Buf[19] == 6)
        {
            //S4_Buf[31]框的高     S4_Buf[29]涨框的底部Y    S4_Buf[28]跌框的底部Y
            //涨选涨
            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            // The box top is the box bottom minus the box height.
            AN_Buf2[3] = ab.S4_Buf[29] - ab.S4_Buf[31];
            AN_Buf2[4] = ab.Screen_X_Max* 1000/ab.X_SFB;
            AN_Buf2[4] -= ab.S4_Buf[24];
            AN_Buf2[4] -= ab.S4_Buf[26];
            // The movement grid has 11 equal columns across the screen width minus the left margin
            // S4_Buf[24] and the right margin S4_Buf[26]. For example, width 1000 with margins 50
            // and 50 gives 900/11 = 81 per column. Column 3 then starts at 50 + 2*81 = 212.
            AN_Buf2[4] = AN_Buf2[4]/11; //一共11列
            AN_Buf2[5] = ab.S4_Buf[31];  //行高
            int Zhang_Value = 0;
            int Left_2_Value = ab.S4_Buf[24];
            for (int i = 1;i <= 11;i++) {
                AN_Buf2[2] = (i-1) * AN_Buf2[4] +   Left_2_Value;//X偏移
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Zhang_Value = i;
                    break;
                }
            }
            if (Zhang_Value != 0)
            {
                Beep(ab,0);
                int Count_Blk_Line = ab.Market_Select_6_CX;// 总条数
                int Cx_Count = 0;
                for (i = 1;i <= Count_Blk_Line;i++)
                {
                    int ZDF_Val =  ab.Comp_Bufer[2*i+1+0];
                    int Ret = Get_ZDF_Serial_No(ab,ZDF_Val);
                    if (Ret == Zhang_Value )
                    {
                        ab.Result_Right_int_buf[Cx_Count] = ab.Comp_Bufer[2*i+0];
                        Cx_Count++;
                    }
                }
                //1 更新当前 结果页的 条数和股票代码
                ab.Result_All_Zhu_Right = Cx_Count;
                //2 提示已经拷贝完整
                ab.Have_Move_Data_to_Result_Right_Buf = 1;
                //3 直接打开这个结果
                Open_Selected_K_Line(ab, 1);
                //4 返回页号 当前标题
                ab.Return_Page_No = 92;
                ab.D2_Head_Str  = Get_Selct_Input_Str(ab.S4_Buf[19]);
                Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                Back_ZB(ab);
                ab.XG_Kline_Open = 0;
                ab.invalidate();
                return;
            }
            //跌选跌
            AN_Buf2[3] = ab.S4_Buf[28] - ab.S4_Buf[31];
            Zhang_Value = 0;
            for (int i = 1;i <= 11;i++) {
                AN_Buf2[2] = (i-1) * AN_Buf2[4] +   Left_2_Value;//X偏移
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    // Up-row columns map to serials 1 to 11 and down-row columns to 12 to 22.
                    // These match the 22 ranges in Get_ZDF_Serial_No.
                    Zhang_Value = i+11;
                    break;
                }
            }
            if (Zhang_Value != 0)
            {
                Beep(ab,0);

                int Count_Blk_Line = ab.Market_Select_6_CX;// 总条数
                int Cx_Count = 0;
                for (i = 1;i <= Count_Blk_Line;i++)
                {
                    int ZDF_Val =  ab.Comp_Bufer[2*i+1+0];
                    int Ret = Get_ZDF_Serial_No(ab,ZDF_Val);
                    if (Ret == Zhang_Value )
                    {
                        ab.Result_Right_int_buf[Cx_Count] = ab.Comp_Bufer[2*i+0];
                        Cx_Count++;
                    }
                }
                //1 更新当前 结果页的 条数和股票代码
                ab.Result_All_Zhu_Right = Cx_Count;
                //2 提示已经拷贝完整
                ab.Have_Move_Data_to_Result_Right_Buf = 1;
                //3 直接打开这个结果
                Open_Selected_K_Line(ab, 1);
                //4 返回页号 当前标题
                ab.Return_Page_No = 92;
                ab.D2_Head_Str  = Get_Selct_Input_Str(ab.S4_Buf[19]);
                Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                Back_ZB(ab);
                ab.XG_Kline_Open = 0;
                ab.invalidate();
                return;
            }
        }
        //单击板块结果中的一行 打开K线 //ab.S4_Buf[19]当前是哪个阶段
        else if ( ab.D9_Buf[12]  == 1 &&ab.Display_Market_Result_Open ==1 && (ab.S4_Buf[19] == 1 ||ab.S4_Buf[19] == 2||ab.S4_Buf[19] == 3))
        {
            int D9_Page_no = ab.D9_Buf[14];
            int Screen_Max_Line = ab.D9_Buf[15];
            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            AN_Buf2[2] =ab.S4_Buf[42];
            AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
            AN_Buf2[4] = ab.S4_Buf[44];
            AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB - 40;
            AN_Buf2[5] = ab.S4_Buf[45];  //行高
            AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
            int High =  ab.S4_Buf[45];  //行距
            High = High * 1000/ab.Y_SFB;
            int Line_Stock_No = 0 ;
            for (int i = 1;i <= Screen_Max_Line;i++) {
                AN_Buf2[3] = ab.S4_Buf[43];//板块内容开始位置Y

                AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
                AN_Buf2[3] += (i-1) * High;
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Line_Stock_No = i;
                    break;
                }
            }
            if (Line_Stock_No != 0)
            {
                int BK_No = D9_Page_no + Line_Stock_No - 1; //板块号
                if (BK_No <= ab.Result_All_Zhu_BK)
                {
                    Beep(ab,0);
                    ab.D9_Buf[13] = Line_Stock_No;//选择了哪行  ab.D9_Buf[14] 当前第几页  ab.D9_Buf[15]每页多少行

                    // This loop runs only once. It exists so that break can leave early when the
                    // buffer is empty or BK_No is past the stored block count, and then nothing is
                    // changed.
                    for(int i = 0;i < 1;i++)
                    {
                        //1 先找到 当前板块号 内容
                        int Work_No2 = 0;

                        int Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                        if (Len2 == 0)
                            break;
                        if (BK_No > Len2)
                            break;

                        // Block records begin at byte 16. Bytes 0 and 1 hold the number of blocks,
                        // which was checked against BK_No above.
                        Work_No2 = 16;

                        for(int y = 0; y < BK_No - 1;y++)
                        {
                            Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                            int BK_Name_Len =  ab.BK_Stock_Result_Buf[Work_No2 + 5];
                            // Each block record is a 6-byte head (2-byte little-endian entry count
                            // at offset 0, name length at offset 5), then the name, then 6 bytes
                            // per entry. For example, a count of 3 and a name length of 4 make a
                            // record of 6 + 4 + 18 = 28 bytes.
                            Work_No2 +=(6 + BK_Name_Len) + 6 * Len2; //= + (板块头6 + 板块名长度) +6 * 当前内容条数(6字节1条)
                        }
                        //当前板块的条数和名字长度
                        Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                        int BK_Name_Len =  ab.BK_Stock_Result_Buf[Work_No2 + 5];
                        Work_No2 +=(6 + BK_Name_Len);

                        int Count_Blk_Line = Len2;// 总条数
                        for (int y = 0;y < Count_Blk_Line;y++)
                        {
                            // The first 3 bytes of each 6-byte entry are read as the stock code.
                            // The other 3 bytes are not used here.
                            int Ret = Get_3byte_from_UnChar_ab_Bufer(ab,ab.BK_Stock_Result_Buf, Work_No2 + 6 * y + 0);
                            //拷贝数据到结果缓存
                            ab.Result_Right_int_buf[y] = Ret;
                        }
                        ab.Result_All_Zhu_Right =  Count_Blk_Line;

                        //2.拷贝完成
                        ab.Have_Move_Data_to_Result_Right_Buf = 1;
                        //直接打开这个结果
                        Open_Selected_K_Line(ab, 1);
                        //返回页号 当前标题
                        ab.Return_Page_No = 92;
                        ab.D2_Head_Str = ab.BK_Name_Buf[Line_Stock_No - 1];  //板块名
                        Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                        Back_ZB(ab);
                        ab.XG_Kline_Open = 0;
                        ab.invalidate();
                        break;
                    }
                }
            }
        }
    }
    int[] AN_Buf2;

    private void  Open_Selected_K_Line(SSQBZView ab,int Open_Stock_No)
    {
        ab.K1_Buf[2] = ab.D2_Buf[2] + ab.R2_Buf[4] + 2; // K线 左边距
        int K_Width = Screen_X_Max* 1000/ab.X_SFB - ab.K1_Buf[2];
        ab.K1_Buf[4] = K_Width;// K线 宽度
        int mm15 = ab.D2_Buf[15];
        //1.计算 所在页和行
        int Work_Page = Open_Stock_No / mm15;
        int Work_Line =   Open_Stock_No % mm15;
        if (Work_Line != 0)
            Work_Page++;
        ab.D2_Buf[14] = Work_Page; //当前页
        // An exact multiple belongs on the last row of the previous page, not on row 0 of the next
        // one.
        if (Work_Line == 0)
            Work_Line = mm15;
        ab.D2_Buf[13] = Work_Line; //当前行
        int SV_Y = Get_Scroll_MK_Y(ab,2,Work_Page);
        ab.D2_Buf[10] = SV_Y;
        //2.打开K线文件, 失败则打开默认代码
        int Str_Len = 0;
        // An empty right list or item 0 opens code 999999. A return of 0 from
        // Open_File_and_Set_K_Line means failure, and that also falls back to 999999.
        if (ab.Result_All_Zhu_Right == 0 || Open_Stock_No == 0)
        {
            Str_Len = Open_File_and_Set_K_Line(ab,999999);
        }
        else
        {
            Str_Len = Open_File_and_Set_K_Line(ab, ab.Result_Right_int_buf[Open_Stock_No-1]);
            if (Str_Len == 0)
                Str_Len = Open_File_and_Set_K_Line(ab, 999999);
        }

        //3. 日K
        ab.Is_Day_Week_Month =1;
        ab.NEED_GET_LEFT_FIRST_SI = 1; //必须重新更新k左边距
        ab.MOUSE_POINT_X_NO = 0;
        //关闭所有滚动条
        Close_All_Scroll(ab);
        ab.D3_Buf[13] = 0;
        ab.C9_Buf[0] = 0;
        ab.AC_Buf[0] = 0;
        ab.R2_Buf[0] = 1;
        ab.D2_Buf[12] = 1;
        ab.C6_Buf[0] = 1;
        ab.AB_Buf[0] = 1;

        //4. 来到k线板块
        ab.Face1_Right2_Down3_Left4 = 2;
        ab.K_Line_Board_Open = 1; //打开K线板块
    }

    /**
     * Reads an unsigned 16-bit little-endian value at PY_SI. Java bytes are signed, so negative
     * values get 256 added. For example, bytes 0x34, 0x12 give 0x1234 = 4660. The result is always
     * between 0 and 65535.
     */
    private int Get_2byte_from_ab_Bufer(SSQBZView ab, byte[] Work_buf,int PY_SI)
    {
        int Result = 0;
        int WK_Data = Work_buf[PY_SI + 1];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = Work_buf[PY_SI + 0];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;

        return Result;
    }

    /**
     * Reads an unsigned 24-bit little-endian value at DJ_SI, with the same sign correction. For
     * example, bytes 0x01, 0x02, 0x03 give 0x030201 = 197121.
     */
    private int Get_3byte_from_UnChar_ab_Bufer(SSQBZView ab,byte[] DJ_Bufer,int DJ_SI)
    {
        int Result = 0;
        int WK_Data = DJ_Bufer[DJ_SI + 2];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = DJ_Bufer[DJ_SI + 1];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = DJ_Bufer[DJ_SI + 0];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;

        return Result;
    }

    private void Open_Left_Bufer_Stock(SSQBZView ab,int MouseX,int MouseY)
    {
        int Work_Page = ab.D1_Buf[14]; //当前页面
        int Line_Max = ab.D1_Buf[15]; //每页最多显示行数
        int Line_Stock_No = 0;
        AN_Buf2[0] =1;		//0是否启动,1启动
        AN_Buf2[1] =0;
        AN_Buf2[2] =ab.R1_Buf[23];
        AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
        AN_Buf2[4] =ab.R1_Buf[25];
        AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB;
        AN_Buf2[5] =ab.R1_Buf[26];  //行高
        AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
        int High =  ab.R1_Buf[27];  //行距
        High = High * 1000/ab.Y_SFB;
        for (int i = 1;i <= Line_Max;i++){

            AN_Buf2[3] = ab.R1_Buf[24];//内容开始位置Y

            AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
            AN_Buf2[3] += (i-1) * High;
            int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
            if (Ret == 1) {
                Line_Stock_No = i;
                break;
            }
        }

        if(Line_Stock_No != 0)
        {
            int Stock_No = (Work_Page - 1) * Line_Max + Line_Stock_No;
            if (Stock_No <= ab.Result_All_Zhu_Left)
            {
                ab.D1_Buf[13] = Line_Stock_No;
                int Ret = Open_File_and_Set_K_Line(ab,ab.Result_Left_int_buf[Stock_No-1]);
                // The list panel closes and the page changes only when the stock file opened. The
                // view is redrawn either way.
                if (Ret != 0)
                {
                    Beep(ab,0);
                    this.Close_One_Scroll(ab,1); //关闭左滚动条
                    ab.D3_Buf[13] = 0;
                    ab.D2_Buf[13] = 0;//当前行-> 变为无 选中行
                    Back_ZB(ab);
                    ab.XG_Kline_Open = 0;
                    this.From_Face_Page_To_Right_Page(ab);
                    ab.MOUSE_POINT_X_NO = 1;

                }
                ab.invalidate();
            }
        }
    }

    /**
     * Market_ZDF holds 22 inclusive [min, max] pairs. This returns the 1-based number of the first
     * range that contains ZDF_Val. If ranges overlap, the first one wins. It returns 0 when no
     * range matches, and that value never equals a clicked serial.
     */
    private int Get_ZDF_Serial_No(SSQBZView ab,int ZDF_Val)
    {
        int Ret = 0;
        int Min = 0;
        int Max = 0;
        int i = 1;
        for(i = 1;i <= 22;i++)
        {
            Min = ab.Market_ZDF[(i-1)*2+0];
            Max = ab.Market_ZDF[(i-1)*2+1];
            if (ZDF_Val >= Min && ZDF_Val <=  Max)
                break;
        }
        if (i <= 22)
            Ret = i;
        return Ret;
    }
}
