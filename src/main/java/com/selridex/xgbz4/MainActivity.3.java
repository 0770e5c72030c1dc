package com.selridex.xgbz4;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends AppCompatActivity {
    int i;
    byte[] Work_buf = new byte[800000];

    // 判断点是否落在 Buf 描述的点击区域内，Buf[1] 按两位一组存放区域扩展百分比
    private int Dot_If_in_Area_By_Buf(SSQBZView ab, int x1,int y1, int [] Buf)
    {
        int XX_SFB = 1000, YY_SFB = 1000;
        // The scale is taken from X1_Buf, then X_SFB, and falls back to 1000 (no scaling) when
        // both are zero.
        XX_SFB= ab.X1_Buf[0]; 	if(XX_SFB==0) XX_SFB= ab.X_SFB;  	if(XX_SFB==0) XX_SFB=1000;
        YY_SFB= ab.X1_Buf[1];  	if(YY_SFB==0) YY_SFB= ab.Y_SFB;    	if(YY_SFB==0) YY_SFB=1000;
        // An area with Buf[0] equal to 0 never matches.
        if(Buf[0]==0) return 0;
        int x0= Get_SF_Val(XX_SFB, Buf, 2);
        int y0= Get_SF_Val(YY_SFB,Buf, 3);
        int x2= Get_SF_Val(XX_SFB,Buf, 4);
        int y2= Get_SF_Val(YY_SFB,Buf, 5);
        int nn= Buf[1];
        if(nn!=0 && ab.Add_Click_Area_Yes==1)
        {
            // Buf[1] holds four two-digit percentages, from the high digits down: left, right, up,
            // down. For example, 10200530 gives left 10, right 20, up 5 and down 30.
            int yyd= nn %100;
            nn= nn / 100;
            int yyu= nn %100;
            nn= nn / 100;
            int xxr= nn %100;
            nn= nn / 100;
            int xxl= nn %100;
            // The growth percentages are taken of the width and height, not of the position.
            int nxl=x2*xxl/100;
            int nxr=x2*xxr/100;
            // If the left growth would push x0 to zero or below, it is cut to x0. The width still
            // grows by the cut amount, so the right edge stays where the full left growth would
            // put it.
            if(x0-nxl<=0) nxl=x0;
            x0= x0- nxl;
            x2= x2+ nxl+ nxr;
            int nyu=y2*yyu/100;
            int nyd=y2*yyd/100;
            if(y0-nyu<=0) nyu=y0;
            y0= y0- nyu;
            y2= y2+ nyu+ nyd;
        }
        // Both edges count as inside the area.
        if(x1 >=x0 && x1 <=x0+x2 && y1 >=y0 && y1 <=y0+y2)
            return 1;
        else
            return 0;
    }

    private int Get_SF_Val(int x_sfb, int [] Buf, int SI) // SI==2左；3顶；4宽；5高
    {
        // Values from 4000 up to 9999 are used as they are; any other value is scaled by
        // x_sfb/1000, so 200 at a scale of 1500 gives 300.
        if(Buf[SI] >= 4000 && Buf[SI] < 10000)
            return Buf[SI];
        else
            return Buf[SI]*x_sfb/1000;
    }

    private String read() { // 读数据
        try {
            FileInputStream inStream = this.openFileInput("crazyit.bin");
            byte[] buffer = new byte[1024];
            int hasRead = 0;
            StringBuilder sb = new StringBuilder("");
            while ((hasRead = inStream.read(buffer)) > 0) {
                sb.append(new String(buffer, 0, hasRead));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing file, gives null.
            return null;
        }
    }

    private void write(String content) { // 写数据
        try {
            // Each call adds one line to the end of the file.
            FileOutputStream fos = this.openFileOutput("crazyit.bin",
                    Context.MODE_APPEND);
            PrintStream ps = new PrintStream(fos);
            ps.println(content);
            ps.close();
        } catch (Exception e) {
        }
    }

    private String Bufer_to_String(byte[] Work_buf, int Start_PY, int Leng_cx) // 字节转十六进制文本
    {
        byte [] s = new byte[Leng_cx*3 + 2];
        int i;
        for (i = 0; i < Leng_cx; i++)
        {
            int abc = Work_buf[Start_PY+i];
            if (abc < 0) abc += 256;
            s[i * 3 + 0] = (byte)(abc / 16);
            if (s[i * 3 + 0] <= 9) s[i * 3 + 0] += 0x30;
            else s[i * 3 + 0] += 0x37;
            s[i * 3 + 1] = (byte)(abc % 16);
            if (s[i * 3 + 1] <= 9) s[i * 3 + 1] += 0x30;
            else s[i * 3 + 1] += 0x37;
            s[i * 3 + 2] = 0x20; // space
        }
        s[Leng_cx * 3 + 0] = 0; // end
        // trim drops both the trailing space and the zero byte, so bytes 0A and FF give "0A FF".
        return new String(s).trim();
    }
    private void Move_4byte_to_Bufer(byte [] Work_buf,int PY_SI, long val) // 低字节在前
    {
        long i1,i2,i3,i4,a;
        a = val;
        // Only the low 32 bits of val are kept, lowest byte first, so 0x12345678 is stored as 78
        // 56 34 12.
        i1 = a & 0xFF; a = a >> 8;
        i2 = a & 0xFF; a = a >> 8;
        i3 = a & 0xFF; a = a >> 8;
        i4 = a & 0xFF;
        Work_buf[PY_SI * 1 + 0] = (byte) i1;
        Work_buf[PY_SI * 1 + 1] = (byte) i2;
        Work_buf[PY_SI * 1 + 2] = (byte) i3;
        Work_buf[PY_SI * 1 + 3] = (byte) i4;
    }

    private void Move_2byte_to_Bufer(byte [] Work_buf,int PY_SI, int val) // 低字节在前
    {
        int i1,i2,a;
        a = val;
        i1 = a & 0xFF; a = a >> 8;
        i2 = a & 0xFF;
        Work_buf[PY_SI * 1 + 0] = (byte) i1;
        Work_buf[PY_SI * 1 + 1] = (byte) i2;
    }

    private int Get_2byte_from_Bufer(byte [] Work_buf, int PY_SI)
    {
        // This reads two bytes, low byte first, as an unsigned value from 0 to 65535. For example,
        // 34 12 gives 4660.
        int s=0;
        int abc = Work_buf[PY_SI+1];
        if (abc < 0) abc += 256;
        s+=abc;
        s= s << 8;
        abc = Work_buf[PY_SI+0];
        if (abc < 0) abc += 256;
        s += abc;
        return s;
    }

    // 联网下载文件并保存到本地
    private int GetfromNet(String Netpath_File, String SaveFileName)
    {
        try{
            // URL
            URL url =new URL(Netpath_File);

            // 联网
            URLConnection conn=url.openConnection();
            InputStream is;

            int num = 1;            ////初始化读取字节数
            int dsp = 0;
            byte[] buf = new byte[200000];
            conn.connect();

            //数据流
            is=conn.getInputStream();
            // The saved file is replaced on each download.
            FileOutputStream fos = this.openFileOutput(SaveFileName, 0);
            while((num=is.read(buf))>0)
            {
                fos.write(buf, 0, num);
                dsp+=num;
            }
            is.close(); fos.close(); //	关闭输入流
            return dsp;

        }catch(Exception e)
        {
        }
        // Any exception gives 0, the same result as an empty download.
        return 0; // 没有数据
    }

    private int ReadFiles(byte[] bufer, String Filename)
    {
        int len;
        try
        {
            FileInputStream fis = openFileInput(Filename);
            // There is a single read, so at most bufer.length bytes are read. An empty file gives
            // -1, and any failure gives 0.
            len=fis.read(bufer);
            fis.close();
        }catch(Exception e)
        {
            return 0;
        }
        return len;
    }

    private int Write_Buf_to_File(byte [] Buf, int SI, int Write_cx, String Filename) // 新建并写文件
    {
        try
        {
            // Mode 0 replaces any existing file.
            FileOutputStream fos = this.openFileOutput(Filename, 0);
            fos.write(Buf,SI,Write_cx);
            fos.close();
        }catch(Exception e)
        {
            return 0;
        }
        return Write_cx;
    }

    private void Set_Work_Tiao(SSQBZView ab, int Work_Leng)
    {
        ab.W6_Buf[6] = Work_Leng;
    }

    private int Byte6_Bufer_to_int(byte [] buf, int si, int Byte_cx) // 数字字符转整数，删除前导零
    {
        int val = 0;
        if (Byte_cx == 0) return 0;
        int i=0;
        while (i<Byte_cx)
        {
            // After the leading zeros are skipped, only 1 to 6 digits are converted. "000123"
            // gives 123, and all zeros or more than six digits give 0.
            if(buf[i+si] == '0') { Byte_cx--; i++; } else break; // 删除前导零
        }
        if (Byte_cx == 0) return 0;
        if (Byte_cx == 1) { val = buf[i+si] - '0'; return val; }
        if (Byte_cx == 2) { val = (buf[i+si] - '0') * 10 + buf[i+1+si] - '0'; return val; }
        if (Byte_cx == 3) { val = (buf[i+si] - '0') * 100 + (buf[i+1+si] - '0') * 10 + buf[i+2+si] - '0'; return val; }
        if (Byte_cx == 4) { val = (buf[i+si] - '0') * 1000 + (buf[i+1+si] - '0') * 100 + (buf[i+2+si] - '0') * 10 + buf[i+3+si] - '0'; return val; }
        if (Byte_cx == 5) { val = (buf[i+si] - '0') * 10000 + (buf[i+1+si] - '0') * 1000 + (buf[i+2+si] - '0') * 100 + (buf[i+3+si] - '0') * 10 + buf[i+4+si] - '0'; return val; }
        if (Byte_cx == 6) { val = (buf[i+si] - '0') * 100000 + (buf[i+1+si] - '0') * 10000 + (buf[i+2+si] - '0') * 1000 + (buf[i+3+si] - '0') * 100 + (buf[i+4+si] - '0') * 10 + buf[i+5+si] - '0'; return val; }
        return 0;
    }

    private void Clear_one_Bufer(byte [] buf, int start_si, int Byte_cx) // = 0
    {
        int i;
        for (i=0;i<Byte_cx;i++) buf[start_si+i] = 0;
    }

    private void Move_to_Temp_Bufer_of_ab(byte [] buf, int Start_PY, int Leng_cx, SSQBZView ab)
    {
        for(int i=0;i<Leng_cx;i++) ab.Temp_Bufer[i] = buf[Start_PY+i];
    }
    private int Get_Scroll_MK_Y( SSQBZView ab, final int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9, final int Page_No)
    {
        int 	Y_Step_Cnt_SI=0, Last_Show=0;
        // For a type outside 1 to 9 this zero-filled array is used.
        int[] 	Buf_MK_CP =new int[19];	//品种信息（参数，个数，高度的顶部）
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) //至本
            Buf_MK_CP = ab.D1_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) //行业
            Buf_MK_CP = ab.D2_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3)  //自选
            Buf_MK_CP = ab.D3_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4)  //风云
            Buf_MK_CP = ab.D4_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5)  //选股器
            Buf_MK_CP = ab.D5_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) //指标
            Buf_MK_CP = ab.D6_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) //资金
            Buf_MK_CP = ab.D7_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) //市场
            Buf_MK_CP = ab.D8_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) //大盘
            Buf_MK_CP = ab.D9_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Left;Last_Show = Buf_MK_CP[15];
        }    //至本
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Right;Last_Show = Buf_MK_CP[15];
        }   //行业
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Self;Last_Show = Buf_MK_CP[15];
        }    //自选
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Find;Last_Show = Buf_MK_CP[15];
        }     //风云
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Menu - 10 + 1;Last_Show = 1;
        }//选股器
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Zhibiao;Last_Show = Buf_MK_CP[15];
        }   //指标
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) {Y_Step_Cnt_SI = ab.Result_All_Zhu_MONY;Last_Show = Buf_MK_CP[15];
        }     //资金
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Market;Last_Show = Buf_MK_CP[15];
        }     //市场
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) {Y_Step_Cnt_SI = ab.Result_All_Zhu_BK - 9 + 1;Last_Show = 1;}   //大盘
        int Last_Show_Page2=Last_Show;
        int Y_SB_Len = Buf_MK_CP[5]; 	//实际长度
        int Y_Step_Cnt =Buf_MK_CP[11];

        if (Page_No <= 1)
            return (Buf_MK_CP[1] + Buf_MK_CP[3]);
        // Types 5 and 9 move one row per page.
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5 || Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9)
            Last_Show_Page2=1;
        int XUAN = (Page_No-1) * Last_Show_Page2; // 页序号
        // Near the last page the position is pinned to the lowest point. Division further down is
        // reached only when the count is larger than XUAN+step+1.
        if((XUAN+Last_Show_Page2+1) >= Y_Step_Cnt_SI){
            return (Buf_MK_CP[1] + Buf_MK_CP[3] + Y_SB_Len-Y_Step_Cnt);
        }
        else
        {
            // For example, with a top of 100, length 500, Y_Step_Cnt 50, count 90, step 1 and page
            // 10, this gives 10*450/90+100 = 150. The result is then clamped to the range from top
            // to top+length-Y_Step_Cnt.
            int nn = (XUAN+1) * (Y_SB_Len-Y_Step_Cnt) / Y_Step_Cnt_SI + Buf_MK_CP[1] + Buf_MK_CP[3];
            if(nn<Buf_MK_CP[1] + Buf_MK_CP[3]) nn = Buf_MK_CP[1] + Buf_MK_CP[3];
            if(nn>Buf_MK_CP[1] + Buf_MK_CP[3]+Y_SB_Len-Y_Step_Cnt) nn=Buf_MK_CP[1] + Buf_MK_CP[3]+Y_SB_Len-Y_Step_Cnt;
            return nn;
        }

    }

}
