package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;
import java.io.UnsupportedEncodingException;

public class MainActivity extends AppCompatActivity {
    int i;
    byte[] Work_buf = new byte[800000];
    byte[] WORK_DATA = new byte[501];
    int Down_Open_Yes = 0;
    int Down_Have_cx = 0;
    int Down_Code_Val = 0;
    int Down_Stop_Yes = 0;
    int Down_New1_History2 = 1;
    int Y_or_N_No = 0;
    int[] AN_Buf2;

    /**
     * Click handling runs in order: class tabs, then formula rows, then a second click on the
     * selected row. Each step returns so one click triggers only one action.
     */
    private void XuanGu_Menu_Operation(SSQBZView ab, int x1, int y1)
    {
        // AN_Buf2[2..5] hold the area tested by Dot_If_in_Area_By_Buf. This first area covers the
        // whole menu, so clicks outside it do nothing.
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;//黑
        AN_Buf2[2]=ab.F6_Buf[2];
        AN_Buf2[3]=ab.F6_Buf[11];
        AN_Buf2[4]=ab.F6_Buf[4];
        AN_Buf2[5]=ab.F6_Buf[5]+ab.F6_Buf[13]+4;   //整个选股菜单区域

        if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)  //点击在菜单区域内了
		{
			int Class_No=0;
			// Uses the field i as the loop counter, so the value of i is overwritten by every
			// call.
			for(i=1;i<=4;i++)   //标题可以选择方法分类了  共有4分类，可以循环选择
			{
				AN_Buf2[1]=0;//黑
				// The four tabs sit side by side, each shifted by F6_Buf[14].
				AN_Buf2[2]=ab.F6_Buf[10]+(i-1)*ab.F6_Buf[14];
				AN_Buf2[3]=ab.F6_Buf[11];
				AN_Buf2[4]=ab.F6_Buf[12];
				AN_Buf2[5]=ab.F6_Buf[13];

				if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)   //选择在标题区域了，可以选择不同方法了
				{
					Class_No=i;
					break;
				}
			}
			if(Class_No!=0)   //选择了新的方法
			{
				Beep( ab,0);
				ab.Selected_Class_No=Class_No;    //当前选择了第几类方法了
				ab.First_Tiao_No=1;
				ab.Selected_Tiao_No=1;    //默认选择第1条

				// Class 4 starts with no row selected, and the row branch below never selects one
				// in class 4.
				if(ab.Selected_Class_No==4)
					ab.Selected_Tiao_No=0;    //公式末默认不选择

				if(ab.Selected_Class_No==1) ab.Result_All_Zhu_Menu=ab.L_Tiao_cx;    //联想方法类
				if(ab.Selected_Class_No==2) ab.Result_All_Zhu_Menu=ab.A_Tiao_cx;
				if(ab.Selected_Class_No==3) ab.Result_All_Zhu_Menu=ab.B_Tiao_cx;
				if(ab.Selected_Class_No==4) ab.Result_All_Zhu_Menu=ab.C_Tiao_cx;

				Clear_One_Scroll( ab,5);//显示一下公式
				return;
			}

			int Tiao_No=0;
			for(i=1;i<=10;i++)   //标题下可以选择某条公式了  滚动共显示10条公式  所以循环设置每条公式
			{
				AN_Buf2[1]=0;//黑
				// Row areas are scaled by 1000/X_SFB and 1000/Y_SFB, and rows are stacked by step
				// F6_Buf[35]. X_SFB and Y_SFB must not be 0.
				AN_Buf2[2]=ab.F6_Buf[32]*1000/ab.X_SFB;;
				AN_Buf2[3]=(ab.F6_Buf[33]+(i-1)*ab.F6_Buf[35])*1000/ab.Y_SFB;
				AN_Buf2[4]=ab.F6_Buf[34]*1000/ab.X_SFB;
				AN_Buf2[5]=ab.F6_Buf[35]*1000/ab.Y_SFB;

				if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)   //点击在某条公式区域了
				{
					Tiao_No=i;
					break;
				}
			}
			if(Tiao_No!=0)   //选择了某条方法了
			{
				if(Tiao_No!=ab.Selected_Tiao_No)   //比原先不同了
				{
					// Rows past the end of the list are ignored. Example: First_Tiao_No=1 and
					// Result_All_Zhu_Menu=7 means clicks on rows 8 to 10 only return.
					if(ab.First_Tiao_No+Tiao_No-1<=ab.Result_All_Zhu_Menu && ab.Selected_Class_No!=4)   //可以选择新条目  又不是公式末
					{
						Beep( ab,0);
						ab.Selected_Tiao_No=Tiao_No;
					}
					return;
				}

				//再次点击同条目，要打开详细界面了
				Beep( ab,0);

				if(ab.Selected_Class_No==1)   //是联想方法
				{
					ab.YL_Board_Class_No=1;    //当前的联想方法分类序号   1是联想方法
					ab.YL_Board_Serial_No=ab.Selected_Tiao_No;//当前选择了第几个
					ab.YL_Board_Call_By_Edit1_Add2=2;
					Set_and_Open_YuanLi_Board(ab,ab.YL_Board_Class_No,ab.YL_Board_Serial_No,ab.YL_Board_Call_By_Edit1_Add2);
				}

				if(ab.Selected_Class_No==2 || ab.Selected_Class_No==3)
				{
					Set_and_Open_Edit_Board(ab);
					return;
				}
			}
			return;
		}
    }

    /**
     * Parses Byte_cx ASCII digits, with the first byte as the most significant. Example: "0042"
     * with Byte_cx=4 skips two zeros and returns 42. More than 9 digits after the leading zeros
     * returns 0.
     */
    private int Byte_Bufer_to_int(byte[] Buf,int Byte_cx)
    {
        if(Byte_cx==0) return 0;

        int SI=0;
        int cx1=Byte_cx;
        //0x30是字符0，0x39是字符9   使用最初的字节作为高位字节
        while(SI<Byte_cx)
        {
            if(Buf[SI]!=48) break;  //去掉前导的0

            cx1=cx1-1;
            SI=SI+1;
        }

        if(cx1==0) return 0;    //全部是0时，返回0
        if(cx1==1) return (Buf[SI+0]-48)*1;
        if(cx1==2) return (Buf[SI+0]-48)*10+(Buf[SI+1]-48)*1;
        if(cx1==3) return (Buf[SI+0]-48)*100+(Buf[SI+1]-48)*10+(Buf[SI+2]-48)*1;
        if(cx1==4) return (Buf[SI+0]-48)*1000+(Buf[SI+1]-48)*100+(Buf[SI+2]-48)*10+(Buf[SI+3]-48)*1;
        if(cx1==5) return (Buf[SI+0]-48)*10000+(Buf[SI+1]-48)*1000+(Buf[SI+2]-48)*100+(Buf[SI+3]-48)*10+(Buf[SI+4]-48)*1;
        if(cx1==6) return (Buf[SI+0]-48)*100000+(Buf[SI+1]-48)*10000+(Buf[SI+2]-48)*1000+(Buf[SI+3]-48)*100+(Buf[SI+4]-48)*10+(Buf[SI+5]-48)*1;
        if(cx1==7) return (Buf[SI+0]-48)*1000000+(Buf[SI+1]-48)*100000+(Buf[SI+2]-48)*10000+(Buf[SI+3]-48)*1000+(Buf[SI+4]-48)*100+(Buf[SI+5]-48)*10+(Buf[SI+6]-48)*1;
        if(cx1==8) return (Buf[SI+0]-48)*10000000+(Buf[SI+1]-48)*1000000+(Buf[SI+2]-48)*100000+(Buf[SI+3]-48)*10000+(Buf[SI+4]-48)*1000+(Buf[SI+5]-48)*100+(Buf[SI+6]-48)*10+(Buf[SI+7]-48)*1;
        if(cx1==9) return (Buf[SI+0]-48)*100000000+(Buf[SI+1]-48)*10000000+(Buf[SI+2]-48)*1000000+(Buf[SI+3]-48)*100000+(Buf[SI+4]-48)*10000+(Buf[SI+5]-48)*1000+(Buf[SI+6]-48)*100+(Buf[SI+7]-48)*10+(Buf[SI+8]-48)*1;

        return 0;
    }

    /**
     * Reads a count line and then one code per CRLF line into the left, self-selected or right
     * buffer, chosen by xg1_self2_right3. Returns the number of codes read, or 0 if the file does
     * not match.
     */
    private int Get_XuanGu_and_Self_DATA(SSQBZView ab,byte[] Work_DATA,int File_cx,int xg1_self2_right3)  //取回所有选股或自选或左侧股票代码
    {
        if(File_cx>Work_DATA.length) File_cx=Work_DATA.length;

        int CX1=0;
        int SI=0;
        while(1==1)
        {
            // Skips ASCII bytes until the first byte of 160 or more. The four bytes found there
            // must match the fixed header.
            CX1=Work_DATA[SI];
            if(CX1<0)
            {
                CX1=CX1+256;
            }
            if(CX1>=160) break;  //第1个汉字开始了

            SI=SI+1;
            if(SI>=File_cx) break;
        }

        if(SI+3>=File_cx) return 0; //不是正常文件

        int H0=Work_DATA[SI+0]; if(H0<0) H0=H0+256;
        int H1=Work_DATA[SI+1]; if(H1<0) H1=H1+256;
        int H2=Work_DATA[SI+2]; if(H2<0) H2=H2+256;
        int H3=Work_DATA[SI+3]; if(H3<0) H3=H3+256;
        if(H0==176 && H1==212 && H2==214 && H3==247) {} //文件头两个汉字 符合文件规定
        else  File_cx=0; //文件头不符合文件规定

        if(File_cx==0) return 0; //不是正常文件

        byte[] Buf=new byte[20];
        //取股票条数
        SI=SI+4;//跳过文件头两个汉字
        while(1==1)
        {
            if(SI>=File_cx) return 0; //不是正常文件
            if(Work_DATA[SI]>=0x30 && Work_DATA[SI]<=0x39) break;

            SI=SI+1;
        }

        int i=0;
        while(1==1)
        {
            if(SI>=File_cx || Work_DATA[SI]<0x30 || Work_DATA[SI]>0x39) break;
            // Only the first 20 digits are kept. A longer run is still skipped, so the scan stays
            // aligned.
            if(i<Buf.length)
            {
                Buf[i]=Work_DATA[SI];
                i=i+1;
            }
            SI=SI+1;
        }
        int Stock_Code_cx=i;
        int xg_cx=Byte_Bufer_to_int(Buf,Stock_Code_cx);

        // The count is capped at Result_Gu_Max, so the target arrays are never written past that
        // many entries.
        if(xg_cx>ab.Result_Gu_Max)  xg_cx=ab.Result_Gu_Max;   //最多装入    Result_Gu_Max  条

        if(xg_cx==0) return 0;  //必须要有一个股票代码

        for(int m=0;m<xg_cx;m++)    //从回车"\r\n"后面取股票代码
        {
            while(1==1)
            {
                if(SI+1<File_cx && Work_DATA[SI+0]==13 && Work_DATA[SI+1]==10 ) break;
                SI=SI+1;
                if(SI>=File_cx)
                {
                    File_cx=0;
                    break;
                }
            }
            if(File_cx==0) break;

            SI=SI+2;  //跳过"\r\n"的2个字节
            while(1==1)
            {
                if(SI<File_cx && Work_DATA[SI]>=0x30 && Work_DATA[SI]<=0x39) break;

                SI=SI+1;
                if(SI>=File_cx)
                {
                    File_cx=0;
                    break;
                }
            }
            if(File_cx==0) break;  //不是正常文件

            i=0;
            while(1==1)
            {
                if(SI>=File_cx || Work_DATA[SI]<0x30 || Work_DATA[SI]>0x39) break;
                if(i<Buf.length)
                {
                    Buf[i]=Work_DATA[SI];
                    i=i+1;
                }
                SI=SI+1;
            }
            Stock_Code_cx=i;
            // Codes keep at most their first 6 digits. Example: "6000001" is read as 600000.
            if(Stock_Code_cx>6) Stock_Code_cx=6; //最多是6个字节的股票代码
            int xg_code=Byte_Bufer_to_int(Buf,Stock_Code_cx);


            if(xg1_self2_right3==1) ab.Result_Left_int_buf[m]=xg_code;
            if(xg1_self2_right3==2) ab.Result_Self_int_buf [m]=xg_code;
            if(xg1_self2_right3==3) ab.Result_Right_int_buf[m]=xg_code;

        }
        // If any expected line is missing, the whole result is 0, even though some codes were
        // already stored.
        if(File_cx==0)  xg_cx=0;    //自选文件或选股文件参数错误
        return xg_cx;   //返回读入的股票代码条数
    }

    /**
     * Reads the formula file written by Save_FF_File into Methord_Bufer, one slot of
     * Methord_KT_Tiao_Leng bytes per formula. Returns the formula count, or 0 on any format error.
     */
    private int Get_FF_DATA(SSQBZView ab, byte[] Work_DATA, int File_cx) {
        if (File_cx > Work_DATA.length) {
            File_cx = Work_DATA.length;
        }
        int CX1 = 0;
        int SI = 0;

        while (1 == 1) {
            CX1 = Work_DATA[SI];
            if (CX1 < 0) {
                CX1 = CX1 + 256;
            }
            if (CX1 >= 160) {    //第1个汉字开始了
                break;
            }
            SI = SI + 1;
            if (SI >= File_cx) {
                break;
            }
        }

        int xg_cx;
        if (SI + 3 >= File_cx) {
            return 0;// 不是正常文件
        }
        int H0 = Work_DATA[SI + 0];
        if (H0 < 0) {
            H0 = H0 + 256;
        }
        int H1 = Work_DATA[SI + 1];
        if (H1 < 0) {
            H1 = H1 + 256;
        }
        int H2 = Work_DATA[SI + 2];
        if (H2 < 0) {
            H2 = H2 + 256;
        }
        int H3 = Work_DATA[SI + 3];
        if (H3 < 0) {
            H3 = H3 + 256;
        }
        // 文件头两个汉字符合文件规定，否则不是正常文件
        if (H0 != 176 || H1 != 212 || H2 != 214 || H3 != 247) {
            File_cx = 0;
            xg_cx = 0;
        } else {
            // 取公式条数
            SI = SI + 4;// 跳过文件头两个汉字
            while (SI < File_cx && (Work_DATA[SI] < 0x30 || Work_DATA[SI] > 0x39)) {
                SI = SI + 1;
            }
            if (SI >= File_cx) {
                return 0;// 不是正常文件
            }

            // The count has one or two digits. Example: "12" gives 12, and "7:" gives 7.
            if (SI + 1 < File_cx && Work_DATA[SI + 1] >= 0x30 && Work_DATA[SI + 1] <= 0x39) {
                xg_cx = (Work_DATA[SI + 0] - 0x30) * 10 + (Work_DATA[SI + 1] - 0x30) * 1;    //共几条公式  2位字节数字
            } else {
                xg_cx = (Work_DATA[SI + 0] - 0x30) * 1;    //共几条公式  1位字节数字
            }
            if (xg_cx > ab.Methord_KT_All_Tiao_Max) {
                xg_cx = ab.Methord_KT_All_Tiao_Max;   //最多装入
            }

            for (int m = 0; m < xg_cx; m++)    //从回车"\r\n"后面取公式
            {
                while (1 == 1) {
                    if (SI + 1 < File_cx && Work_DATA[SI + 0] == 13 && Work_DATA[SI + 1] == 10) {
                        break;
                    }
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }
                if (File_cx == 0) {
                    break;
                }
                SI = SI + 2;  //跳过"\r\n"的2个字节
                if (SI >= File_cx) {
                    File_cx = 0;
                    break;
                }
                // Bytes are signed, so bytes of 0x80 and above are below 97 and are skipped along
                // with ASCII below 'a'.
                while (Work_DATA[SI] < 97) {    //跳到公式开头的小写字母
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }

                if (File_cx == 0) {
                    break;// 不是正常文件
                }
                int i = 0;
                while (1 == 1) {
                    if (Work_DATA[SI] == ';') {
                        break;
                    }
                    // Two bytes must stay free in the slot for the ';' and the 0 terminator. A
                    // longer formula rejects the whole file.
                    if (i + 2 >= ab.Methord_KT_Tiao_Leng) {
                        File_cx = 0;
                        break;
                    }
                    ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i] = Work_DATA[SI];  //装入公式
                    i = i + 1;
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }
                if (File_cx == 0) {
                    break;// 没有找到";"  文件结束
                }
                ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i] = ';';  //加入";" 用来标志公式结束
                ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i + 1] = 0;    //末尾1字节设置为0，用来终止文本字符串
            }
        }

        if (File_cx == 0) {
            xg_cx = 0;// 方法文件参数错误
        }
        return xg_cx;// 返回公式条数
    }

    /**
     * ZhiBiao_Ini has 16 ints per indicator. Index 0 is the parameter count, and min/max pairs
     * start at index 6. Returns the first Edit number (5 and up) whose value is out of range, or
     * 0.
     */
    private int Check_Edit_5_9_If_Over_Max_Min(SSQBZView ab, int ZB_No)
    {
        int n=ab.ZhiBiao_Ini[ZB_No*16+0];
        int i=0;    //第一个Edit序号是5，最后一个序号是9

        while(i<n)
        {
            int x=Get_Val_from_Edit( ab,5+i);
            int miv=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+0];
            int mav=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+1];

            if(x<miv || x>mav) break;
            i=i+1;
        }

        if(i>=n) return 0;   //所有参数都在范围内，返回0
        return 5+i;   //序号是5+i的edit出现问题了
    }

    private int Get_Val_from_Edit(SSQBZView ab, int Edit_No)
    {
        // Edit_Buf has 15 ints per Edit, starting at Edit 5. Index 1 is the digit count and the
        // digits start at index 5. Buf holds 10 digits.
        int n=ab.Edit_Buf[(Edit_No-5)*15+1];

        if(n==0) return 0;  //什么都没有输入

        byte[] Buf=new byte[10];
        for(int j=0;j<n;j++)
            Buf[j]=(byte)ab.Edit_Buf[(Edit_No-5)*15+5+j];

        int x=Byte_Bufer_to_int(Buf,n);
        if(Edit_No==12 || Edit_No==13)   //均线1，均线2
        {
            // A one-digit moving average is scaled. Example: "5" becomes 50.
            if(n==1) x=x*10;   //仅是1位均线时，乘以10，1->10
        }
        return x;
    }

    /**
     * An Edit counts as missing when its flag at offset 0 is 1 and its length at offset 1 is 0.
     * Edits 12 and 13 are not checked.
     */
    private int Check_Edit_5_13_If_Input(SSQBZView ab)   //返回第一个没有输入的Edit序号，都输入了，返回0
    {
        if(ab.Edit_Buf[0]==1 && ab.Edit_Buf[1]==0) return 5;

        if(ab.Edit_Buf[15]==1 && ab.Edit_Buf[16]==0) return 6;

        if(ab.Edit_Buf[30]==1 && ab.Edit_Buf[31]==0) return 7;

        if(ab.Edit_Buf[45]==1 && ab.Edit_Buf[46]==0) return 8;

        if(ab.Edit_Buf[60]==1 && ab.Edit_Buf[61]==0) return 9;

        if(ab.Edit_Buf[75]==1 && ab.Edit_Buf[76]==0) return 10;

        if(ab.Edit_Buf[90]==1 && ab.Edit_Buf[91]==0) return 11;

        if(ab.Edit_Buf[135]==1 && ab.Edit_Buf[136]==0) return 14;

        return 0;
    }

    /**
     * Converts a 1-based serial number into a page number and a position on that page. Example:
     * with 5 per page, 7 gives page 2, row 2, and 10 gives page 2, row 5.
     */
    private void Set_Methord_KT_Page_No_Selected_No(SSQBZView ab, int Serial_No)   //序号是从1开始的
    {
        if(Serial_No==0) return;   //序号从1开始

        int c=ab.F3_Buf[13];  //每页条数，默认5条
        if(c==0) c=5;
        int n=Serial_No/c;    //求页号从1开始
        int x=Serial_No%c;

        if(x != 0) n=n+1;
        if(x==0) x=5;

        ab.Methord_KT_Selected_No=x;   //日线KT序号
        ab.F3_Buf[12]=n;    //日线KT页号
        ab.F2_Buf[1]=1;
    }

    private void Delete_one_Tiao_Methord_KT(SSQBZView ab, int Serial_No)
    {
        if(Serial_No>ab.Methord_KT_All_Tiao) return;   //超出界限范围

        if(Serial_No==0) return;  //KT条目序号不能是0

        //删除中间序号的条目，后面的条目前移
        int DI=ab.Methord_KT_Tiao_Leng*(Serial_No-1);    //移入目标，DI
        int SI=ab.Methord_KT_Tiao_Leng*(Serial_No-1)+ab.Methord_KT_Tiao_Leng;//要删除的条目后面的1条KT条目的首字节
        int cc=(ab.Methord_KT_All_Tiao-Serial_No)*ab.Methord_KT_Tiao_Leng;   //要移动的字节数
        for(int n=0;n<cc;n++)
        {
            ab.Methord_Bufer[DI+n]=ab.Methord_Bufer[SI+n];   //向前移位
        }

        ab.Methord_KT_All_Tiao=ab.Methord_KT_All_Tiao-1;    //公式减少1条

        // Deleting the last formula moves the selection to the new last one.
        if(Serial_No>ab.Methord_KT_All_Tiao)
        {
            Set_Methord_KT_Page_No_Selected_No( ab,ab.Methord_KT_All_Tiao); //内部已使选中序号移动到最末一条序号上
        }
    }

    public void Save_FF_File(SSQBZView ab, String Filename)     //保存方法文件 ab.Methord_KT_All_Tiao 是总条数
    {
        if(ab.Methord_KT_All_Tiao==0) return;   //没有数据要存入

        // The file layout is a GBK header with the count, then CRLF before each formula, then a
        // final CRLF. Get_FF_DATA reads back this layout.
        String s1 = "霸主选股方法共"+ab.Methord_KT_All_Tiao+"条:";
        int cx1=0;
        byte[] Buf = null;
        try {
            Buf = s1.getBytes("GBK");
            cx1=Buf.length;
        } catch (UnsupportedEncodingException e) {
        }
        for(int n=0;n<cx1;n++) Work_buf[n]=Buf[n];
        int SI=cx1+0;    //Work_Buf中已存储的字节数

        for(int m=0;m<ab.Methord_KT_All_Tiao;m++)    //有ab.Methord_KT_All_Tiao条公式了
        {
            Work_buf[SI+0]=13;Work_buf[SI+1]=10;SI=SI+2;   //存入0D 0A
            int n=0;
            while(1==1)
            {
                // Copies up to the 0 terminator, so the ';' stored before it is written too.
                if(ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*m+n]==0) break;

                Work_buf[SI]=ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*m+n];
                n=n+1;
                SI=SI+1;

            }
        }
        Work_buf[SI+0]=13;Work_buf[SI+1]=10;SI=SI+2;   //存入0D 0A

        Write_Buf_to_File( Work_buf,0,SI, Filename);//存入文件
    }

    public void Y_or_N_for_Y_Operation(SSQBZView ab)
    {
        // Y_or_N_No holds the code of the confirmed dialog. This branch has no return, but the
        // later checks cannot match 8888001.
        if(Y_or_N_No==8888001)
        {
            ab.Methord_KT_All_Tiao=0;
            ab.Ar_Buf[0]=0;
            Clear_XG_Display_Style( ab);
        }

        int No=Y_or_N_No;

        if(No==8888002)  //删除方法序号
        {
            int KT_No = ab.Methord_KT_Selected_No + (ab.F3_Buf[12]-1)*ab.F3_Buf[13];    //日线KT当前选择序号
            Delete_one_Tiao_Methord_KT( ab,KT_No);
            Clear_XG_Display_Style( ab);
            return;
        }

        if(No==8888003)   //读入方法文件
        {
            ab.FF1_XGZX2_ZX3_Guan4 = 1;

            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open = 1;
            Clear_XG_Display_Style( ab);
            ab.invalidate();
            return;
        }

        if(No==8888004)   //报错消息框确定了
        {
            ab.Edit_Board_Open=0;  //关闭Edit输入板

            ab.Red_Error_Edit_No=0;  //无出错的edit框
            return;
        }

        if(No==8888005)   //是下载数据
        {
            Down_Code_Val = 0;
            Down_Open_Yes = 1;

            Down_Stop_Yes=0;    //下载中点击画面，会设置成1。所以每次開始要初始化

            ab.W7_Buf[6]=0;  //下载消息框中不显示提示文字
            Down_Have_cx = 0;
            ab.Down_Code_Val = -1;

            Down_New1_History2 = 2;  // 1是日线最新数据   2是历史数据

            // Any Down_Active_No other than 1, 2 or 3 gives an empty file name.
            String f = ab.Down_Active_No == 1 ? "sj2021t2024.txt" : "";
            f = ab.Down_Active_No == 2 ? "sj2011t2020.txt" : f;
            f = ab.Down_Active_No == 3 ? "sj1990t2010.txt" : f;
            new Read_NetFile_to_Bufer_and_Install_Thread(f).start();
            return;
        }

        if(No==8888006)   //清空所有自选股并保存
        {
            ab.Result_All_Zhu_Self=0;    //自选股票0条
            ab.Have_Move_at_Self_Stock_Board=0;   //自选股票板上删除1条股票被设置为1
            Clear_One_Scroll( ab,3);   //自选显示清空

            Save_Self_File( ab,ab.Save_ZX_Filename);    //存入内部自选文件
            return;
        }

        if(No==8888007)   //全部自选股票导入
        {
            if(ab.Have_Move_at_Self_Stock_Board!=0)
            {
                ab.Have_Move_at_Self_Stock_Board=0;
                Save_Self_File( ab,ab.Save_ZX_Filename);    //存入内部自选文件
            }

            ab.FF1_XGZX2_ZX3_Guan4=3;//自选文件

            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open=1;
            return;
        }

        if(No==8888008)   //选择XC文件
        {
            ab.FF1_XGZX2_ZX3_Guan4=5;
            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open=1;
            return;
        }

        if(No==8888009)   //清空右侧选股
        {
            ab.Result_All_Zhu_Right=0;    //右侧选股票0条
            Clear_One_Scroll( ab,2);   //右侧显示清空
            Save_Right_File( ab,ab.Save_XC_Filename);    //存入内部选中文件
        }

    }
}
