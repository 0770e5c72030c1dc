package com.selridex.xgbz4;
import android.media.SoundPool;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.io.InputStream;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    int Net1_or_Net2 = 1;

    SoundPool soundPool;
    public int soundId1, soundId2, soundId3, soundId4, soundId5, soundId6, soundId7;

    byte[] Work_buf = new byte[800000];

    int overday_cx = 0, loseday_cx = 0;

    int i;

    byte[] Main_User_Face_Infm_Bufer = new byte[5];
    String XGBZ_Inif_File;

    byte[] Inif_Buf;
    byte[] Send_Head_Bufer;
    byte[] MONTH_TAB;
    byte[] LZD_JM_BUF; // (15)

    private void Add_Seconds_to_My_Timer_Bufer(SSQBZView ab, int Add_Seconds_cx) {
        int iHour = ab.Z1_Buf[7] + Add_Seconds_cx / 3600;  //--- 换算小时(整数)后小时 ...
        int iMinute = ab.Z1_Buf[8] + Add_Seconds_cx % 3600 / 60;         //--- 换算分钟(整数)后分钟...
        int iSecond = ab.Z1_Buf[9] + Add_Seconds_cx % 3600 % 60;        //--- 换算成秒(整数)后秒数...

        if (iSecond >= 60) {
            iSecond -= 60;
            iMinute++;
        }
        if (iMinute >= 60) {
            iMinute -= 60;
            iHour++;
        }
        if (iHour >= 24) iHour -= 24;
        ab.Z1_Buf[7] = iHour;
        ab.Z1_Buf[8] = iMinute;
        ab.Z1_Buf[9] = iSecond;
    }

    private void Add_Bufer_To_Big_LIB(byte[] Big_DS, byte[] Bufer_DS, int Bufer_SI) {
        Get_4byte_from_Bufer(Big_DS, 0);
        Get_4byte_from_Bufer(Big_DS, 4);
    }

    // Time_val is hour*100+minute; returns the draw number for that time of day (0 if outside the draw periods)
    private int Get_Qi_No_By_Date_Time(int Time_val) {
        int Qi_No;
        int Time_Point;

        if (Time_val <= 159) {
            if (Time_val < 5) {
                Qi_No = 120;
            } else {
                Time_Point = 10;
                Qi_No = 1;
                while (Time_val >= Time_Point) {
                    Qi_No++;
                    Time_Point += 5;
                    if (Time_Point % 100 == 60) {
                        Time_Point += 100;
                        Time_Point -= 60;
                    }
                }
            }
        } else {
            Qi_No = 0;
        }
        if (Time_val >= 1000 && Time_val < 2200) {
            Qi_No = 24;
            Time_Point = 1010;
            while (Time_val >= Time_Point) {
                Qi_No++;
                Time_Point += 10;
                if (Time_Point % 100 == 60) {
                    Time_Point += 100;
                    Time_Point -= 60;
                }
            }
        }
        if (Time_val >= 2200 && Time_val < 2400) {
            Qi_No = 96;
            Time_Point = 2205;
            while (Time_val >= Time_Point) {
                Qi_No++;
                Time_Point += 5;
                if (Time_Point % 100 == 60) {
                    Time_Point += 100;
                    Time_Point -= 60;
                }
            }
        }
        return Qi_No;
    }

    private int Main_Get_XSF_Val(SSQBZView ab, int[] Buf, int sfb_py, int Val_SI) {
        int SFB = ab.X_SFB;
        if (SFB == 0) SFB = 1000;
        int Val = Buf[Val_SI];
        if (Val >= 4000) return Val; //--- 不缩放...
        return Val * SFB / 1000;
    }

    private int Main_Get_YSF_Val(SSQBZView ab, int[] Buf, int sfb_py, int Val_SI) {
        int SFB = ab.Y_SFB;
        if (SFB == 0) SFB = 1000;
        int Val = Buf[Val_SI];
        if (Val >= 4000) return Val; //--- 不缩放...
        return Val * SFB / 1000;
    }

    private int Val_restore_to_Y_No_SF(SSQBZView ab, int[] Buf, int sfb_py, int Y_Val) {
        int SFB = ab.Y_SFB;
        return Y_Val * 1000 / (SFB == 0 ? 1000 : SFB);
    }

    // 0: correct, -10: no key, -11: key too short, -12: checksum wrong, -13: key does not match HD_Val
    private int Cheak_Password_If_Correct(SSQBZView ab) {
        byte[] Key_Buf = new byte[16];
        int Check_Ret;
        int Sum_cx;
        int k;

        if (ab.Get_Key_Buf[0] == 0) return -10;
        if (ab.Get_Key_Buf[0] < 16) return -11;

        for (k = 0; k < 16; k++) Key_Buf[k] = ab.Get_Key_Buf[k + 1];

        Check_Ret = -12;
        if (Key_Buf[0] == '8') {
            Sum_cx = 0;
            for (k = 0; k < 12; k++) Sum_cx += (k + 2) * (Key_Buf[k] - '0');
            Sum_cx = Sum_cx % 100;
            if (Key_Buf[12] == Sum_cx / 10 + '0' && Key_Buf[13] == Sum_cx % 10 + '0') {
                Sum_cx = 0;
                for (k = 0; k < 14; k++) Sum_cx += (k + 5) * (Key_Buf[k] - '0');
                Sum_cx = Sum_cx % 100;
                if (Key_Buf[14] == Sum_cx / 10 + '0' && Key_Buf[15] == Sum_cx % 10 + '0') Check_Ret = 0;
            }
        }
        if (Check_Ret == -12) return Check_Ret;

        byte bKey = (byte) (Key_Buf[1] - '0');
        int Key_Val = (bKey * 4096 + bKey * 256 + bKey * 16 + bKey)
                ^ ((Key_Buf[2] - '0') * 10000 + (Key_Buf[3] - '0') * 1000 + (Key_Buf[4] - '0') * 100
                + (Key_Buf[5] - '0') * 10 + (Key_Buf[6] - '0') * 1);
        return Key_Val != ab.HD_Val ? -13 : 0;
    }

    // Writes the date Day_CX days after 2013-01-01 as "YYYY?MM?DD" digits into ab.Useful_Day_Bufer
    private void Get_After_20130101_Day_by_CX(SSQBZView ab, int Day_CX) {
        int Year = Day_CX / 365 + 2013;
        int Day = Day_CX % 365 + 1;
        int Month;
        int Month_Days;

        //--- 扣除已过的闰日...
        if (Year > 2016 && Year <= 2020) Day--;
        if (Year > 2020 && Year <= 2024) Day -= 2;
        if (Year > 2024 && Year <= 2028) Day -= 3;

        if (Year % 4 == 0) MONTH_TAB[1] = 29;
        else MONTH_TAB[1] = 28;

        for (Month = 0; Month < 12; Month++) {
            Month_Days = MONTH_TAB[Month];
            if (Month_Days < 0) Month_Days += 256;
            if (Day <= Month_Days) break;
            Day -= Month_Days;
        }
        Month = Month + 1;

        ab.Useful_Day_Bufer[0] = (byte) (Year / 1000 + 48);
        ab.Useful_Day_Bufer[1] = (byte) (Year % 1000 / 100 + 48);
        ab.Useful_Day_Bufer[2] = (byte) (Year % 100 / 10 + 48);
        ab.Useful_Day_Bufer[3] = (byte) (Year % 100 % 10 + 48);
        ab.Useful_Day_Bufer[5] = (byte) (Month / 10 + 48);
        ab.Useful_Day_Bufer[6] = (byte) (Month % 10 + 48);
        ab.Useful_Day_Bufer[8] = (byte) (Day / 10 + 48);
        ab.Useful_Day_Bufer[9] = (byte) (Day % 10 + 48);
    }

    private void Clear_Send_Head_to_IniFile(int FWQ_No) {
        int Start_py;

        if (FWQ_No != 1 && FWQ_No != 3) Inif_Buf[1] = 0;
        else Inif_Buf[0] = 0;

        Start_py = (FWQ_No != 1 && FWQ_No != 3) ? 48 : 11;

        Send_Head_Bufer[0] = 0;
        Send_Head_Bufer[1] = 0;
        Send_Head_Bufer[2] = 0;
        Send_Head_Bufer[3] = 0;
        Send_Head_Bufer[4] = 0;
        Send_Head_Bufer[5] = 0;

        for (int k = 0; k < 6; k++) Inif_Buf[Start_py + k] = Send_Head_Bufer[k];
        Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
    }

    private void Save_ZCCode_and_Send_Buf_to_Inif(SSQBZView ab, int FWQ_No) {
        int Start_py = (FWQ_No != 1 && FWQ_No != 3) ? 48 : 11;

        if (FWQ_No != 1 && FWQ_No != 3) Inif_Buf[1] = (byte) FWQ_No;
        else Inif_Buf[0] = (byte) FWQ_No;

        for (int k = 0; k < 6; k++) Inif_Buf[Start_py + k] = Send_Head_Bufer[k + 1];
        for (int k = 0; k < 16; k++) Inif_Buf[k + 17] = ab.Get_Key_Buf[k + 1]; //--- 注册码...

        Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
    }

    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                filename = filename.substring(dot + 1);
            }
        }
        return filename;
    }

    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    // Buf[13]: total count, Buf[14]: page number, Buf[15]: lines per page, Buf[16]: selected line on page
    private void Adjust_Select_and_Page_No_and_All_CX_When_Delete_One_Tiao(SSQBZView ab, int[] Buf) {
        if (Buf[13] == 0) return;
        Buf[13]--;
        int All_CX = Buf[13];
        int Page_No = Buf[14];
        int Page_Lines = Buf[15];
        int Select_No = Buf[16];
        if ((Page_No - 1) * Page_Lines + Select_No > All_CX) {
            if (Select_No > 1) {
                Buf[16] = Select_No - 1;
            } else if (Page_No > 1) {
                Buf[14] = Page_No - 1;
                Buf[16] = Page_Lines;
            }
        }
    }

    // Copies the raw resource bzcode2 to the file BZCODE2.TXT; returns the number of bytes read
    private int Read_RAW_bzcode() {
        int Read_cx = 0;
        try {
            InputStream stream = getResources().openRawResource(R.raw.bzcode2);
            int read = stream.read(Work_buf);
            stream.close();
            Write_Buf_to_File(Work_buf, 0, read, "BZCODE2.TXT");
            Read_cx = read;
        } catch (Exception e) {
        }
        return Read_cx;
    }

    private void Beep(SSQBZView ab, int No) {
        if (ab.Sound_Open == 0) return;
        if (No == 0) soundPool.play(soundId3, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 1) soundPool.play(soundId1, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 2) soundPool.play(soundId2, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 3) soundPool.play(soundId3, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 4) soundPool.play(soundId4, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 5) soundPool.play(soundId5, 1.0F, 1.0F, 0, 0, 1.0F);
        if (No == 6) soundPool.play(soundId6, 1.0F, 1.0F, 0, 0, 1.0F);
        if (No == 7) soundPool.play(soundId7, 1.0F, 1.0F, 0, 0, 1.0F);
    }

    private void Move_Data_to_Door(SSQBZView ab) {
        Move_to_Temp_Bufer_of_ab(Inif_Buf, 0, 180, ab);

        ab.ab_Down_OK_CX = Inif_Buf[119];     //--- 下载情况,0:无数据，1：下载正常数据, 2:手工号列...

        ab.Net1_or_Net2 = Net1_or_Net2;
        ab.loseday_cx = loseday_cx;  //--- 过次的天数...
        ab.overday_cx = overday_cx;  //--- 过滤的天数...
    }

    private void Clear_canshu(SSQBZView ab) {
        int i;

        ab.CopyRight_Y1 = 0;
        ab.CopyRight_Y2 = 0;
        ab.CopyRight_Y3 = 0;

        ab.Run1_cx = 0;
        ab.Run2_cx = 0;
        ab.Run3_cx = 0;

        for (i = 0; i < 15; i++) LZD_JM_BUF[i] = 0;
    }

    private void Get_HD_Val(SSQBZView ab) {
        String Serial;
        int Serial_Leng_cx = 0;
        byte[] Date_Bufer = new byte[5];
        byte[] Get_Date_bf = new byte[5];


        Serial = Build.SERIAL; //--- IDs...
        Serial_Leng_cx = Serial.length();
        if (Serial_Leng_cx >= 5) {
            Date_Bufer = Serial.substring(Serial_Leng_cx - 5, Serial_Leng_cx).getBytes();

            for (int i = 0; i < 5; i++) {
                if (Date_Bufer[i] >= 48 && Date_Bufer[i] <= 57) Get_Date_bf[i] = (byte) (Date_Bufer[i] - 48);
                else Get_Date_bf[i] = (byte) (Date_Bufer[i] % 10); //--- 不合法...
            }
            if (Get_Date_bf[0] >= 6) Get_Date_bf[0] = (byte) (10 - Get_Date_bf[0]);

            ab.HD_Val = Get_Date_bf[0] * 10000 + Get_Date_bf[1] * 1000 + Get_Date_bf[2] * 100 + Get_Date_bf[3] * 10 + Get_Date_bf[4];
            if (ab.HD_Val == 0) ab.HD_Val = 1;

            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 0; //--- 序列号获取计算机号0---- ...
        } else {
            Get_Date_bf[3] = (byte) (ab.Get_HD_MAC_Buf[6] % 16);

            Get_Date_bf[0] = (byte) ((ab.Get_HD_MAC_Buf[3] + ab.Get_HD_MAC_Buf[7]) % 16);
            Get_Date_bf[1] = (byte) ((ab.Get_HD_MAC_Buf[4] + ab.Get_HD_MAC_Buf[8]) % 16);
            Get_Date_bf[2] = (byte) ((ab.Get_HD_MAC_Buf[5] + ab.Get_HD_MAC_Buf[9]) % 16);

            ab.HD_Val = Get_Date_bf[3] * 4096 + Get_Date_bf[2] * 256 + Get_Date_bf[1] * 16 + Get_Date_bf[0] * 1;

            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 1; //--- 采用MAC组合获取计算机号1---- ...
        }
    }
    private void Get_HD_Val_New(SSQBZView ab) {
        String Serial;
        int Serial_Leng_cx = 0;
        byte[] Date_Bufer;
        byte[] Get_Date_bf = new byte[5];

        Serial = Build.SERIAL; //--- IDs...
        ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 0;
        if (Serial.length() <= 7) {
            //--- 序列号太短时，用设备信息各字段长度组成替代串...
            byte bLan1 = (byte) (Build.HOST.length() % 10 + 48);
            byte bLan2 = (byte) (Build.ID.length() % 10 + 48);
            byte bLan3 = (byte) (Build.MANUFACTURER.length() % 10 + 48);
            byte bLan4 = (byte) (Build.MODEL.length() % 10 + 48);
            byte bLan5 = (byte) (Build.PRODUCT.length() % 10 + 48);
            byte bLan6 = (byte) (Build.TAGS.length() % 10 + 48);
            byte bLan7 = (byte) (Build.TYPE.length() % 10 + 48);
            byte bLan8 = (byte) (Build.USER.length() % 10 + 48);

            byte bLan9 = (byte) (Build.BOARD.length() % 10 + 48);
            byte bLan10 = (byte) (Build.BRAND.length() % 10 + 48);
            byte bLan11 = (byte) (Build.CPU_ABI.length() % 10 + 48);
            byte bLan12 = (byte) (Build.DEVICE.length() % 10 + 48);
            byte bLan13 = (byte) (Build.BOARD.length() % 10 + 48);

            byte[] Date_Bufer_New = new byte[]{bLan1, bLan2, bLan3, bLan4, bLan5, bLan6, bLan7, bLan8, bLan9, bLan10, bLan11, bLan12, bLan13};
            Serial = new String(Date_Bufer_New);
            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 3; //--- 序列号获取计算机号3---- ...
        }
        ab.Build_Serial = Serial;

        Serial_Leng_cx = Serial.length();
        Date_Bufer = Serial.substring(Serial_Leng_cx - 5, Serial_Leng_cx).getBytes();
        for (int i = 0; i < 5; i++) {
            if (Date_Bufer[i] >= 48 && Date_Bufer[i] <= 57) Get_Date_bf[i] = (byte) (Date_Bufer[i] - 48);
            else Get_Date_bf[i] = (byte) (Date_Bufer[i] % 10); //--- 不合法...
        }
        if (Get_Date_bf[0] >= 6) Get_Date_bf[0] = (byte) (10 - Get_Date_bf[0]);
        ab.HD_Val = Get_Date_bf[0] * 10000 + Get_Date_bf[1] * 1000 + Get_Date_bf[2] * 100 + Get_Date_bf[3] * 10 + Get_Date_bf[4];
        if (ab.HD_Val == 0) ab.HD_Val = 1;



    //------- 取出 recuse 前2个4位数入数据包 ...

        String recuse = "99999"+Serial;
        Serial_Leng_cx = recuse.length();
        Date_Bufer = recuse.substring(Serial_Leng_cx - 10, Serial_Leng_cx).getBytes();
        byte[] Get_Date_New = new byte[4];
        byte bfuhao1, bfuhao2;

        if (Date_Bufer[0]>= 48 && Date_Bufer[0] <= 57) bfuhao1 = (byte) (Date_Bufer[0] - 48);
        else bfuhao1 = (byte) (Date_Bufer[0] % 10); //--- 不合法...

        if (Date_Bufer[1]>= 48 && Date_Bufer[1] <= 57) bfuhao2 = (byte) (Date_Bufer[1] - 48);
        else bfuhao2 = (byte) (Date_Bufer[1] % 10); //--- 不合法...

        if (ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 == 0) Main_User_Face_Infm_Bufer[0] = (byte)(bfuhao1*10+bfuhao2);
        else Main_User_Face_Infm_Bufer[0] = (byte)(bfuhao1*10+bfuhao2+100);

        for (int i = 0; i < 4; i++) {
            if (Date_Bufer[i+2] >= 48 && Date_Bufer[i+2] <= 57) Get_Date_New[i] = (byte) (Date_Bufer[i+2] - 48);
            else Get_Date_New[i] = (byte) (Date_Bufer[i+2] % 10); //--- 不合法...
        }
        int iRet_Val0 = Get_Date_New[0] * 1000 + Get_Date_New[1] * 100 + Get_Date_New[2] * 10 + Get_Date_New[3]*1;
        Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer, 1, iRet_Val0);

        for (int i = 0; i < 4; i++) {
            if (Date_Bufer[i+6] >= 48 && Date_Bufer[i+6] <= 57) Get_Date_New[i] = (byte) (Date_Bufer[i+6] - 48);
            else Get_Date_New[i] = (byte) (Date_Bufer[i+6] % 10); //--- 不合法...
        }
        int iRet_Val1 = Get_Date_New[0] * 1000 + Get_Date_New[1] * 100 + Get_Date_New[2] * 10 + Get_Date_New[3]*1;
        Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer, 3, iRet_Val1);
    }

    private void Make_JQM(SSQBZView ab) {
        int i;
        byte[] B1 = new byte[16];
        ab.jqm_Buf[3] = (byte) (ab.HD_Val / 10000);
        ab.jqm_Buf[4] = (byte) (ab.HD_Val % 10000 / 1000);
        ab.jqm_Buf[5] = (byte) (ab.HD_Val % 10000 % 1000 / 100);
        ab.jqm_Buf[6] = (byte) ((ab.HD_Val % 10000 % 1000 % 100) / 10);
        ab.jqm_Buf[7] = (byte) ((ab.HD_Val % 10000 % 1000 % 100) % 10);
        ab.jqm_Buf[8] = (byte) ((ab.Get_HD_MAC_Buf[9 + 1]) % 10);
        ab.jqm_Buf[9] = (byte) ((ab.Get_HD_MAC_Buf[9 + 2]) % 10);
        ab.jqm_Buf[10] = (byte) (ab.SDK_Ver / 10);
        ab.jqm_Buf[11] = (byte) (ab.SDK_Ver % 10);

        int cx = 0;
        for (i = 0, cx = 0; i < 9; i++) {
            cx = cx + (7 + (i + 1)) * ab.jqm_Buf[2 + i + 1];
        }
        ab.jqm_Buf[0] = (byte) (ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3);
        ab.jqm_Buf[1] = (byte) (cx % 100 / 10);
        ab.jqm_Buf[2] = (byte) (cx % 100 % 10);

        for (i = 0; i < 12; i++) {
            ab.jqm_Buf[i] = (byte) (ab.jqm_Buf[i] + 48);
        }
        B1[0] = (byte) '8';
        B1[1] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[2 + i] = (byte) ab.jqm_Buf[i];
        }
        B1[5 + 1] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[6 + 1 + i] = (byte) ab.jqm_Buf[i + 4];
        }
        B1[9 + 2] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[10 + 2 + i] = (byte) ab.jqm_Buf[i + 8];
        }
        ab.jqm = new String(B1);
    }

    private int Get_DownLoad_Time_Val(byte[] DATA_Buf, int Si) {
        int Get_Time_i;
        int Get_Time_CX;
        byte[] bf3 = new byte[10];

        Get_Time_CX = 0;
        while (DATA_Buf[Si] != '0') Si++;

        //--- 从其后第2个字符起收集数字，直到")"...
        for (Get_Time_i = Si + 2; DATA_Buf[Get_Time_i] != ')'; Get_Time_i++) {
            if (DATA_Buf[Get_Time_i] >= '0' && DATA_Buf[Get_Time_i] <= '9') {
                bf3[Get_Time_CX] = DATA_Buf[Get_Time_i];
                Get_Time_CX = Get_Time_CX + 1;
                if (Get_Time_CX >= 10) break;
            }
        }

        return ((bf3[0] - '0') * 100000000 + (bf3[1] - '0') * 10000000 + (bf3[2] - '0') * 1000000 + (bf3[3] - '0') * 100000 + (bf3[4] - '0') * 10000 + (bf3[5] - '0') * 1000 + (bf3[6] - '0') * 100 + (bf3[7] - '0') * 10 + (bf3[8] - '0') * 1);
    }

    private void UN_Press_to_Files(SSQBZView ab, byte[] DATA_Buf) {
        int FileNo;
        int DATA_si;
        int FileName_leng;
        int FileName_py;
        byte[] bFileName;
        int File_BIG_Start_py;
        int File_BIG_Len;
        int Count_of_File;

        Count_of_File = DATA_Buf[0];
        if (Count_of_File == 0) return;
        for (FileNo = 0; FileNo < Count_of_File; FileNo++) {
            DATA_si = 16 + 32 * FileNo;
            File_BIG_Start_py = (int) Get_4byte_from_Bufer(DATA_Buf, DATA_si + 0);
            File_BIG_Len = (int) Get_4byte_from_Bufer(DATA_Buf, DATA_si + 4);

            FileName_py = DATA_si + 8;
            FileName_leng = 0;
            while (DATA_Buf[FileName_py + FileName_leng] != '\0') {
                FileName_leng++;
                if (FileName_leng > 24) break;
            }
            bFileName = new byte[FileName_leng];
            for (int i = 0; i < FileName_leng; i++)
                bFileName[i] = DATA_Buf[FileName_py + i];
            Write_Buf_to_File(DATA_Buf, File_BIG_Start_py, File_BIG_Len, new String(bFileName));
        }
    }

    private void Save_Date_to_Inif() {
        int Day_CX, Time_CX;
        // 实例化一个Calendar类对象。它是抽象类，因此不能用new操作符来创建实例。
        Calendar calendar = Calendar.getInstance();
// 获取系统的日期
        int year, month, day, hour, minute;

        minute = calendar.get(Calendar.MINUTE);
        hour = calendar.get(Calendar.HOUR);
        calendar.get(Calendar.SECOND);
        // 获取月份
        // Calendar类中月份的表示是从0开始的，所以实际使用的时候还要在用月份加1得到今天的月份
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        Day_CX = Get_After_20130101_CX(year, month, day);
        Time_CX = hour * 60 + minute;

        Move_2byte_to_Bufer(Inif_Buf, 1, Day_CX);
        Move_2byte_to_Bufer(Inif_Buf, 3, Time_CX);
    }
}
