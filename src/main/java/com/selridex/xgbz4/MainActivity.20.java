package com.selridex.xgbz4;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;

public class MainActivity extends AppCompatActivity {
    int i;
    TextView Mtextview = null;
    int HEAD_LENG_UNIT = 8;  //每只股数据头部长度,按int计
    int RECODE_LENG_UNIT = 5;  //每条记录长度,按int计
    int Sys_DaPan_EndDay = 0;
    int Sys_DaPan_FirstDay = 0;
    int Sys_DaPan_All_Day_CX = 0;

    private void Get_Stock_Code_Biao_SI(SSQBZView ab, int Stock_code_val) {
        int i, Stock_Counter;
        // The first 4 bytes of Recode_buf hold the stock count, capped at Result_Gu_Max. A count
        // of 0 or no match leaves both indexes at 0, which callers read as not found.
        Stock_Counter = (int) Get_4byte_from_Bufer(ab.Recode_buf, 0);
        if (Stock_Counter > ab.Result_Gu_Max) {
            Stock_Counter = ab.Result_Gu_Max;
        }
        if (Stock_Counter == 0) {
            ab.Code_Biao_SI = 0;
            ab.Recode_buf_SI = 0;
            return;
        }
        ab.Code_Biao_SI = ab.Code_Biao_Head_Leng_Unit;
        ab.Recode_buf_SI = 28;
        for (i = 0; i < Stock_Counter; i++) {
            if (Stock_code_val == ab.Recode_Number_int_buf[i]) {
                break;
            }
            ab.Code_Biao_SI += ab.Code_Biao_Item_Leng_Unit;
            // Record i starts at 28*(i+1), so a match at i=2 gives Recode_buf_SI=84.
            ab.Recode_buf_SI += 28;
        }
        if (i < Stock_Counter) {
            return;
        } else {
            ab.Code_Biao_SI = 0;
            ab.Recode_buf_SI = 0;
        }
        return;
    }
    private int save_ab_FloatToFile(SSQBZView ab, float adj[], int cx, String FILENAME) {
        try {
            FileOutputStream of = openFileOutput(FILENAME, MODE_PRIVATE);
            DataOutputStream dos = new DataOutputStream(of);
            float f = 0.0f;
            int i = 0;
            // Writes at most cx floats, fewer if adj is shorter, big-endian. It returns the count
            // written, or 0 on IOException.
            for (float j : adj) {
                f = j;
                dos.writeFloat(f);
                i++;
                if (i >= cx) {
                    break;
                }
            }
            dos.flush();
            dos.close();
            of.close();
            return i;
        } catch (IOException e) {
        }
        return 0;
    }
    private int saveFloatToFile(float adj[], int cx, String FILENAME) {
        try {
            FileOutputStream of = openFileOutput(FILENAME, MODE_PRIVATE);
            DataOutputStream dos = new DataOutputStream(of);
            float f = 0.0f;
            int i = 0;
            for (float j : adj) {
                f = j;
                dos.writeFloat(f);
                i++;
                if (i >= cx) {
                    break;
                }
            }
            dos.flush();
            dos.close();
            of.close();
            return i;
        } catch (IOException e) {
        }
        return 0;
    }

    private int getFloat_ab_FromFile(SSQBZView ab, float adj[], String FILENAME) {
        try {
            FileInputStream fin = openFileInput(FILENAME);
            DataInputStream dis = new DataInputStream(fin);
            int i = 0;
            int j = 0;
            while (dis.available() > 0) {
                adj[i++] = dis.readFloat();
                j++;
            }
            fin.close();
            dis.close();
            return j;
        } catch (IOException e) {
        }
        return 0;
    }

    private int getFloatFromFile(float adj[], String FILENAME) {
        try {
            FileInputStream fin = openFileInput(FILENAME);
            DataInputStream dis = new DataInputStream(fin);
            int i = 0;
            int j = 0;
            // Reads until no bytes remain, so adj must hold file size / 4 floats. On IOException
            // the floats already read stay in adj, but 0 is returned.
            while (dis.available() > 0) {
                adj[i++] = dis.readFloat();
                j++;
            }
            fin.close();
            dis.close();
            return j;
        } catch (IOException e) {
        }
        return 0;
    }

    private int Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(SSQBZView ab, String FILENAME) {
        int real_size = 0;
        int need_size = 0;
        byte[] dst4 = {0, 0, 0, 0};
        int i, k;
        InputStream is;
        FileOutputStream os;
        byte buffer[] = new byte[1200000];
        try {
            is = getResources().openRawResource(R.raw.bzcq1);
            // A single read fills at most the buffer size and may return less. An empty resource
            // gives -1, the write below then throws, and the method returns 0.
            real_size = is.read(buffer);
            is.close();
            // 每4字节倒序
            k = real_size / 4;
            for (i = 0; i < k; i++) {
                dst4[3] = buffer[i * 4 + 0];
                dst4[2] = buffer[i * 4 + 1];
                dst4[1] = buffer[i * 4 + 2];
                dst4[0] = buffer[i * 4 + 3];
                for (int t = 0; t < 4; t++) {
                    buffer[i * 4 + t] = dst4[t];
                }
            }
            need_size = 0;
        } catch (Exception e) {
            return 0;
        }
        try {
            os = openFileOutput(FILENAME, MODE_PRIVATE);
            os.write(buffer, 0, real_size);
            os.close();
            need_size=real_size;
        } catch (Exception e) {
            need_size = 0;
        }
        if (real_size != need_size) {
            need_size = 0;
        }
        return need_size;
    }

    private int Read_RAW_BKLIB_to_Bufer_and_Save_to_File(SSQBZView ab, String FILENAME) {
        int Get_size = 0;
        int need_size = 0;
        int i;
        InputStream is;
        FileOutputStream os;
        byte buffer[] = new byte[300000];
        try {
            is = getResources().openRawResource(R.raw.bklib);
            // A single read caps the data at 300000 bytes. GL_DATA gets the same bytes that are
            // written to the file.
            Get_size = is.read(buffer);
            is.close();
            for (i = 0; i < Get_size; i++) {
                ab.GL_DATA[i] = buffer[i];
            }
            need_size = 0;
        } catch (Exception e) {
            return 0;
        }
        try {
            os = openFileOutput(FILENAME, MODE_PRIVATE);
            os.write(buffer, 0, Get_size);
            os.close();
            need_size = Get_size;
        } catch (Exception e) {
            need_size = 0;
        }
        if (Get_size != need_size) {
            need_size = 0;
        }
        return need_size;
    }

    private int  getFileSize(String FileName){
        File file = new File(FileName);
        int size=0;
        // Missing files and directories give 0. Sizes above the int range are truncated by the
        // cast.
        if (file.exists() && !file.isDirectory()) {
            size=(int)file.length();
        }
        return size;
    }
    /**
     * Reads up to 4*FN bytes as big-endian floats, the same order DataOutputStream writes. adt
     * must not be longer than FN, and on IOException adt keeps whatever it held.
     */
    private void readFloatFromData_High_Speed(float adt[], String path, int FN) {
        try {
            RandomAccessFile memoryMappedFile = new RandomAccessFile(path, "rw");
            FileChannel fc = memoryMappedFile.getChannel();
            ByteBuffer buf = ByteBuffer.allocate(4*FN);
            buf.clear();
            fc.read(buf);
            buf.rewind();
            FloatBuffer floatBuffer = buf.asFloatBuffer();
            floatBuffer.get(adt);
            fc.close();
        } catch (IOException e) {

        }
    }
    /**
     * The float view keeps its own position, so buf stays at 0 and fc.write sends all 4*FN bytes,
     * zero-filled past adt. "rw" does not truncate, so a longer existing file keeps its old tail.
     * adt must hold no more than FN floats. The result is a byte count, not a float count.
     */
    private int writeFloatToData_High_Speed(float adt[], String path, int FN) {
        int i=0;
        try {
            RandomAccessFile memoryMappedFile = new RandomAccessFile(path, "rw");
            FileChannel fc = memoryMappedFile.getChannel();
            i = 4*FN;
            ByteBuffer buf = ByteBuffer.allocate(i);
            buf.clear();
            FloatBuffer floatBuffer = buf.asFloatBuffer();
            floatBuffer.put(adt);
            fc.write(buf);
            buf.rewind();
            fc.close();
        } catch (IOException e) {
            i = 0;
        }
        return i;
    }

    private int Get_Change_To_Old_Serial_No(SSQBZView ab, int Class_No, int Current_No) {
        /*
        Class_No 为 1,2,4 时无需转换;
        Class_No=3 时按 B_To_Old_TAB 转换成老版的 Serial_No,
        返回值为0表示没找到老类型对应值
        */
        int Serial_No = Current_No;
        if (Class_No == 1 || Class_No == 2 || Class_No == 4/*扩展*/) {
            return Current_No;
        }
        if (Class_No == 3) {
            if (Current_No == 0) {
                return 0;
            }
            // B_To_Old_TAB[0] holds the entry count, so valid indexes are 1..count. Anything else
            // returns 0.
            if (Current_No > ab.B_To_Old_TAB[0]) {
                return 0;
            }
            Serial_No = ab.B_To_Old_TAB[Current_No];
            return Serial_No;
        }
        return 0;
    }

    private int Get_Class_No_Serial_No_from_DS_SI(SSQBZView ab, byte[] Bufer, int Bufer_SI) {
        /*
        Bufer[Bufer_SI+0]==99 大数据类型
        Bufer[Bufer_SI+0]==98 地板数据类型
        Bufer[Bufer_SI+0]==97 买卖量数据类型
        返回 类型*256 + 后面一位或两位十进制编号
        */
        int i = 0;
        int Class_No = 0;
        if (Bufer[Bufer_SI + 0] == 99) {
            Class_No = 4;
        } else if (Bufer[Bufer_SI + 0] == 98) {
            Class_No = 3;
        } else if (Bufer[Bufer_SI + 0] == 97) {
            Class_No = 2;
        } else {
            Class_No = 0;
        }
        i = Bufer[Bufer_SI + 1];
        int i2 = Bufer[Bufer_SI + 2];
        if (i2 >= 48 && i2 <= 57) {
            // Bytes 1 and 2 are ASCII digits, with 48 as '0'. For example, 98,'1','2' gives
            // 3*256+12 = 780. If byte 2 is not a digit, only byte 1 is used.
            Class_No = Class_No * 256 + (i - 48) * 10 + (i2 - 48);
        } else {
            Class_No = Class_No * 256 + (i - 48) * 1;
        }
        return Class_No;
    }
    byte[] Screen_Bufer = new byte[16000];
    private void Set_ZB(SSQBZView ab) {
        int i;
        if (ab.XG_K_Add_ZB == 1) {//MA
            // Slot 0 of each save buffer is a flag and count. Saving only while it is 0 keeps the
            // user's own settings from being overwritten by a second Set_ZB.
            if (ab.XG_K_Add_Ma_Bufer_Save[0] == 0) {
                ab.XG_K_Add_Ma_Bufer_Save[0] = 5;
                for (i = 0; i < 5; i++) {
                    ab.XG_K_Add_Ma_Bufer_Save[i + 1] = ab.JG_Ma_Buf[i];
                }
            }
            for (i = 0; i < 5; i++) {
                ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 1;
        }
        if (ab.XG_K_Add_ZB == 3) {//RSI
            if (ab.XG_K_Add_RSI_Bufer_Save[0] == 0) {
                ab.XG_K_Add_RSI_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_RSI_Bufer_Save[i + 1] = ab.RSI_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 2;
        }
        if (ab.XG_K_Add_ZB == 4) {//BIAS
            if (ab.XG_K_Add_BIAS_Bufer_Save[0] == 0) {
                ab.XG_K_Add_BIAS_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_BIAS_Bufer_Save[i + 1] = ab.BIAS_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 3;
        }
        if (ab.XG_K_Add_ZB == 7) {//KDJ
            if (ab.XG_K_Add_KDJ_Bufer_Save[0] == 0) {
                ab.XG_K_Add_KDJ_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_KDJ_Bufer_Save[i + 1] = ab.KDJ_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 6;
        }
        if (ab.XG_K_Add_ZB == 5) {//MACD
            if (ab.XG_K_Add_MACD_Bufer_Save[0] == 0) {
                ab.XG_K_Add_MACD_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_MACD_Bufer_Save[i + 1] = ab.MACD_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 4;
        }
        if (ab.XG_K_Add_ZB == 8) {//BOOL
            if (ab.XG_K_Add_BOOL_Bufer_Save[0] == 0) {
                ab.XG_K_Add_BOOL_Bufer_Save[0] = 2;
                for (i = 0; i < 2; i++) {
                    ab.XG_K_Add_BOOL_Bufer_Save[i + 1] = ab.BOOL_Buf[i];
                }
            }
            for (i = 0; i < 2; i++) {
                ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 7;
        }
    }
    private void Back_ZB(SSQBZView ab) {
        int i;
        if (ab.XG_Kline_Open == 0) {
            return;
        }
        if (ab.XG_K_Add_ZB == 1) {//MA
            // Nothing was saved, so nothing is restored. This return also skips the ZhiBiao_No
            // reset at the end.
            if (ab.XG_K_Add_Ma_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 5; i++) {
                ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer_Save[i + 1];
            }
            // Clearing the flag lets the next Set_ZB save fresh user values.
            ab.XG_K_Add_Ma_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 3) {//RSI
            if (ab.XG_K_Add_RSI_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_RSI_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 4) {//BIAS
            if (ab.XG_K_Add_BIAS_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_BIAS_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 7) {//KDJ
            if (ab.XG_K_Add_KDJ_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_KDJ_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 5) {//MACD
            if (ab.XG_K_Add_MACD_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_MACD_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 8) {//BOOL
            if (ab.XG_K_Add_BOOL_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 2; i++) {
                ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_BOOL_Bufer_Save[0] = 0;
        }
        ab.ZhiBiao_No = ab.Save_User_Set_ZhiBiao_No;
    }
    // 返回 2 读到上证大盘, 1 读到深证大盘, 0 都没读到
    private int Read_DaPan_File_and_Set(SSQBZView ab) {
        int Read_File_Size = 0;
        int SH = 0, SZ = 0;
        // Shanghai is tried first. Shenzhen is read only when the Shanghai file gives 0 bytes.
        String FILENAMESH = "/XGBZDataSH/" + "999999.day";
        Read_File_Size = Read_File_from_SDCard(ab.DP_pBZbufer, 0, FILENAMESH);
        if (Read_File_Size != 0) {
            SH = 2;
        } else {
            SZ = 1;
            FILENAMESH = "/XGBZDataSZ/" + "399001.day";
            Read_File_Size = Read_File_from_SDCard(ab.DP_pBZbufer, 0, FILENAMESH);
            if (Read_File_Size != 0) {
            } else {
                SZ = 0;
            }
        }
        if (SH == 2 || SZ == 1) {
            int LSR = 0, LSR_1 = 0;

                // Day-index files use 7-int records while per-stock data uses 5, so both units are
                // switched here and restored at the end. Every read between the switch and the
                // restore must use the 7-int layout.
                LSR_1 = HEAD_LENG_UNIT;
                LSR = RECODE_LENG_UNIT;
                HEAD_LENG_UNIT = 8;
                RECODE_LENG_UNIT = 7;
            ab.DaPanF_END_SI=Read_File_Size/4;
            // The day is the first int of the last record, which starts one record length before
            // the end index.
            ab.DaPanF_END_DAY = Get_Buf_Int(ab.DP_pBZbufer, ab.DaPanF_END_SI - RECODE_LENG_UNIT);
            Sys_DaPan_EndDay = ab.DaPanF_END_DAY;
            Sys_DaPan_FirstDay = Get_Buf_Int(ab.DP_pBZbufer, HEAD_LENG_UNIT + 0);
            // Record count from the file size. For example, 4000 bytes is 1000 ints, and (1000 -
            // 8) / 7 = 141 days.
            Sys_DaPan_All_Day_CX = (Read_File_Size / 4 - HEAD_LENG_UNIT) / RECODE_LENG_UNIT;
            ab.Sys_DaPan_EndDay = Sys_DaPan_EndDay;
            ab.Sys_DaPan_FirstDay = Sys_DaPan_FirstDay;
            ab.Sys_DaPan_All_Day_CX = Sys_DaPan_All_Day_CX;
                HEAD_LENG_UNIT = LSR_1;
                RECODE_LENG_UNIT = LSR;

        }
        return SH == 2 ? SH : SZ;
    }
    private int Get_MONY_Page_No_by_Day(SSQBZView ab, int MONY_Day) {
        int i, Page_No = 0, Max_Page = 0, Day, s;
        Max_Page = ab.Sys_DaPan_All_Day_CX - ab.MONY_First_Day_PY_CX;
        Page_No = 1;
        for (i = 0; i < Max_Page; i++) {
            // Day records sit after the 8-int head, 7 ints each, starting MONY_First_Day_PY_CX
            // records in.
            s = 8 + ab.MONY_First_Day_PY_CX * 7 + i * 7;
            Day = Get_Buf_Int(ab.DP_pBZbufer, s);
            if (Day >= MONY_Day) {
                break;
            }
            Page_No++;
        }
        // 1-based page of the first day on or after MONY_Day. It is Max_Page+1 if none is found,
        // and 1 if Max_Page <= 0.
        return Page_No;
    }
    private void Set_and_Open_Edit_Board(SSQBZView ab) {
        ab.Edit_Board_Class_No = ab.Selected_Class_No;
        // Converts the 1-based visible row to an absolute serial number. For example, first row 11
        // and selected row 3 give 13.
        ab.Edit_Board_Serial_No = ab.Selected_Tiao_No + ab.First_Tiao_No - 1;
        ab.Edit_Board_Call_By_Edit1_Add2 = 2;
        ab.Can_Set_Edit_Open = 1;
        ab.Edit_Board_Have_Change_Yes = 0;
        ab.Edit_Board_Open = 1;
    }
    private void Set_and_Open_YuanLi_Board(SSQBZView ab, int Class_No, int Serial_No, int Edit1_Add2) {
        int H, h1, h2, hk;
        String Str;
        ab.YL_Board_Class_No = Class_No;
        ab.YL_Board_Serial_No = Serial_No;
        ab.YL_Board_Call_By_Edit1_Add2 = Edit1_Add2;
        if (ab.YL_Board_Class_No == 2 || ab.YL_Board_Class_No == 3 ||ab.YL_Board_Class_No == 0) {
            ab.YuanLi_Board_Open = 0;
            Str = Get_YuanLi_Str(ab, ab.YL_Board_Class_No, ab.YL_Board_Serial_No, ab.YL_Board_Call_By_Edit1_Add2);
            ab.S2_Buf[1] = ab.YL_Board_Class_No;
            ab.S2_Buf[2] = ab.YL_Board_Serial_No;
            // The current face value is stored before it is replaced by 82 below.
            ab.S2_Buf[3] = ab.Face1_Right2_Down3_Left4;
            h1 = ab.S2_Buf[5] * ab.Y_SFB / 1000;
            h2 = ab.S2_Buf[7] * ab.Y_SFB / 1000;
            hk = ab.Y_SFB * 20 / 1000;
            H = (ab.X_SFB * 2 / 1000 + (ab.Screen_Y_Max - h1 - h2 - ab.statusBarHeight - hk * 2) * 400 / 300) * 1000 / ab.X_SFB + 10;
            // 宽屏再加高
            if (ab.Screen_X_Max * 100 / ab.Screen_Y_Max >= 180) {
                H = H + 10;
            }
            ab.S2_Buf[4] = H;
            Set_Mtextview(ab, ab.S2_Buf, Str);
            Mtextview.setVisibility(View.VISIBLE);
            ab.TextView_Open = 1;
            ab.Face1_Right2_Down3_Left4 = 82;
        }
        // Class 4 opens no board.
        if (ab.YL_Board_Class_No == 1) {
            Str = Get_YuanLi_Str(ab, 1, ab.YL_Board_Serial_No, 2);
            ab.S1_Buf[2] = ab.YL_Board_Serial_No;
            ab.S1_Buf[3] = ab.Face1_Right2_Down3_Left4;
            Set_Mtextview(ab, ab.S1_Buf, Str);
            Mtextview.setVisibility(View.VISIBLE);
            ab.TextView_Open = 1;
            ab.Face1_Right2_Down3_Left4 = 81;
        }
    }
    private int Set_color_By_Val(int Color_val, int H_M_L) {// 0单色 1红 2绿 3蓝
        int Color;
        if (H_M_L == 3) {
            // Color_val packs three decimal fields as RRRGGGBBB. For example, 255128064 gives red
            // 255, green 128 and blue 64.
            Color = Color_val % 1000;
            return Color;
        }
        if (H_M_L == 2) {
            Color = (Color_val / 1000) % 1000;
            return Color;
        }
        if (H_M_L == 1) {
            Color = (Color_val / 1000) / 1000;
            return Color;
        }
        return 0;
    }
    private void Renew_Anniu_Proc(SSQBZView ab) {
        // Reloads the layout, re-adjusts the screen, then redraws.
        ReadFiles(Screen_Bufer, "pm66.txt");
        Screen_Adjust(ab, Screen_Bufer);
        ab.invalidate();
    }
}
