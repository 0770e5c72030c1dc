package com.selridex.xgbz4;

import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    byte[] Read_SPJ_Start = new byte[400000];

    int[] Ret_Bufer = new int[8]; //0=file length 1=record count 2-4=dates 5-7=history year flags

    int[] overday_Bufer = new int[100];
    int overday_cx = 0;

    int[] loseday_Bufer = new int[100];
    int loseday_cx = 0;

    int HEAD_LENG_UNIT = 8; // file header length in ints

    private int Stock_Data_Move_to_File(int Stock_Code, byte[] Mbufer, int Bufer_Si, int Data_Leng) {
        String File_Name;
        int unit_len;
        boolean ret;
        int Write_Data_Len;
        int Si, FileLen, Si3;
        int Data;
        int data1, data2;


        // Each record is unit_len ints and starts with its date as yyyymmdd. The three index codes
        // use 7-int records, everything else 5.
        if ((Stock_Code == 999999) || (Stock_Code == 399001) ||
                (Stock_Code == 399006)) {
            unit_len = 7;
        } else {
            unit_len = 5;
        }

        if (Stock_Code >= 600000) {
            File_Name = "/XGBZDataSH/";
        } else {
            File_Name = "/XGBZDataSZ/";
        }

        // Codes from 600000 up go to the SH folder, all lower codes to SZ.
        File_Name += Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".day";
        ret = SDfileIsExists(File_Name);
        if (ret == true) {//exist
            FileLen = Read_File_from_SDCard(Read_SPJ_Start, 0, File_Name);
            if (FileLen == 0) {
                Read_SD_Err_cx++;
            }

            ret = true;
            Write_Data_Len = 0;
            // Si and the other positions below count 4-byte ints, not bytes. Int index 8 (byte 32)
            // is the first record after the header.
            Si = (int) FileLen / 4;
            // data1 is the date of the first new record and data2 the date of the last one, so the
            // new block is expected in ascending date order.
            data1 = Get_Buf_Int(Mbufer, Bufer_Si);
            data2 = Get_Buf_Int(Mbufer, Bufer_Si + Data_Leng - unit_len);
            Data = 0;
            // Walks back from the file end to the last record whose date is <= data1. On an equal
            // date that record is overwritten; on a smaller date the insert goes one record after
            // it.
            while (Si > HEAD_LENG_UNIT) {
                Si -= unit_len;
                Data = Get_Buf_Int(Read_SPJ_Start, Si);
                if (data1 >= Data) {
                    break;
                }
            }
            if (ret == true) {
                if ((Si > HEAD_LENG_UNIT) || (Si == HEAD_LENG_UNIT)) {
                    if (data1 > Data) {
                        Si += unit_len;
                    }

                    // Si3 stops at the first existing record dated after data2, or at the file
                    // end. Records in [Si, Si3) are replaced by the new block.
                    Si3 = Si;
                    while (Si3 < FileLen / 4) {
                        Data = Get_Buf_Int(Read_SPJ_Start, Si3);
                        if (Data > data2) {
                            break;
                        }
                        Si3 += unit_len;
                    }

                    // The tail is shifted only when the new block is longer than the replaced span
                    // and records follow it. Example with 5-int records: 0101, 0102, 0105 at ints
                    // 8, 13, 18 (file end 23), inserting one 0103 record. That gives Si=Si3=18, so
                    // 5 ints move from 18..22 to 23..27 and 112 bytes are written.
                    if ((Si3 - Si < Data_Leng) && (Si3 != (int) FileLen / 4)) {
                        int Move_cx = (int) (FileLen / 4) - (int) (Si3);
                        int Src_End = (int) (FileLen / 4 - 1);
                        int Dst_End = Src_End + Data_Leng - (Si3 - Si);
                        // Copies from the last byte downward because the destination overlaps the
                        // source at higher addresses. A forward copy would overwrite tail bytes
                        // before reading them.
                        for (int cx = 0; cx < Move_cx * 4; cx++) {//先把文件尾部移动到合适位置
                            Read_SPJ_Start[Dst_End * 4 + 3 - cx] = Read_SPJ_Start[Src_End * 4 + 3 - cx];
                        }
                        Write_Data_Len = (Dst_End + 1) * 4;
                        if (Write_Data_Len < FileLen) {
                            Write_Data_Len = FileLen;
                        }
                    } else {
                        Write_Data_Len = 0;
                    }
                    // Read_SPJ_Start holds 400000 bytes, so the existing file plus the inserted
                    // block must fit in it.
                    for (int i = 0; i < Data_Leng * 4; i++) {//插入数据
                        Read_SPJ_Start[Si * 4 + i] = Mbufer[Bufer_Si * 4 + i];
                    }

                    // Example with no shift: records 0101, 0102, 0103 and a new block 0102, 0104
                    // (Data_Leng=10). This gives Si=13 and Si3=23, and 92 bytes are written with
                    // 0101, 0102, 0104.
                    if (Write_Data_Len == 0) {
                        Write_Data_Len = FileLen;

                        if ((Si + Data_Leng) * 4 >= (int) FileLen) {
                            Write_Data_Len = (Si + Data_Leng) * 4;
                        }
                    } else {
                        if (Write_Data_Len / 4 < (Si + Data_Leng)) {
                            Write_Data_Len = (Si + Data_Leng) * 4;
                        }
                    }

                    try {
                        Write_Bufer_to_SDCard(Read_SPJ_Start, 0, Write_Data_Len, File_Name);
                    } catch (IOException e) {
                        Write_SD_Err_cx++;
                    }
                }
            }
            Data = Write_Data_Len;
            // Only the 999999 file updates the shared market range. Mode 1 takes the last and
            // first record dates; mode 2 also recounts days and sets the year flags.
            if (Stock_Code == 999999) {
                if (Down_New1_History2 == 1) {
                    Si = Get_Buf_Int(Read_SPJ_Start, (int) (Data / 4) - unit_len);
                    Stock_End_Date = Si;
                    if (Sys_DaPan_EndDay < Si) {
                        Sys_DaPan_EndDay = Si;
                    }
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }
                }
                if (Down_New1_History2 == 2) {
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }

                    FileLen = (int) (Data / 4) - HEAD_LENG_UNIT;
                    Sys_DaPan_All_Day_CX = (int) (FileLen / unit_len);
                    for (int Day_Si = 0; Day_Si < Sys_DaPan_All_Day_CX; Day_Si++) {
                        Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                        if ((int) (Data / 10000) == 1990) {
                            History1_Have_Load_Yes = 1;
                        }
                        if ((int) (Data / 10000) == 2011) {
                            History2_Have_Load_Yes = 1;
                        }
                        if ((int) (Data / 10000) == 2021) {
                            History3_Have_Load_Yes = 1;
                        }
                    }
                }
            }
        } else {
            // A new file gets an 8-int header: first word by exchange, stock code at byte 4, value
            // 2 at byte 8, and the rest zero.
            for (Si = 0; Si < HEAD_LENG_UNIT * 4; Si++) {
                Read_SPJ_Start[Si] = 0;
            }

            if (Stock_Code >= 600000) {
                Move_4byte_to_Bufer(Read_SPJ_Start, 0, 0x48535A42);//SH
            } else {
                Move_4byte_to_Bufer(Read_SPJ_Start, 0, 0x5A535A42);//SZ
            }

            Move_4byte_to_Bufer(Read_SPJ_Start, 4, Stock_Code);
            Move_4byte_to_Bufer(Read_SPJ_Start, 8, 2);

            for (int i = 0; i < Data_Leng * 4; i++) {//插入数据
                Read_SPJ_Start[HEAD_LENG_UNIT * 4 + i] = Mbufer[Bufer_Si * 4 + i];
            }
            // Example: one 5-int record gives (8+5)*4 = 52 bytes.
            Write_Data_Len = (HEAD_LENG_UNIT + Data_Leng) * 4;
            try {
                Write_Bufer_to_SDCard(Read_SPJ_Start, 0, Write_Data_Len, File_Name);
            } catch (IOException e) {
                Write_SD_Err_cx++;
            }

            if (Stock_Code == 999999) {
                if (Down_New1_History2 == 1) {
                    Si = Get_Buf_Int(Read_SPJ_Start, (int) (Write_Data_Len / 4) - unit_len);
                    Stock_End_Date = Si;
                    if (Sys_DaPan_EndDay < Si) {
                        Sys_DaPan_EndDay = Si;
                    }
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }
                    Sys_DaPan_All_Day_CX = (int) (Write_Data_Len / 4 - HEAD_LENG_UNIT) / unit_len;
                }
                if (Down_New1_History2 == 2) {
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }

                    Sys_DaPan_All_Day_CX = (int) (Write_Data_Len / 4 - HEAD_LENG_UNIT) / unit_len;
                    for (int Day_Si = 0; Day_Si < Sys_DaPan_All_Day_CX; Day_Si++) {
                        Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                        if ((int) (Data / 10000) == 1990) {
                            History1_Have_Load_Yes = 1;
                        }
                        if ((int) (Data / 10000) == 2011) {
                            History2_Have_Load_Yes = 1;
                        }
                        if ((int) (Data / 10000) == 2021) {
                            History3_Have_Load_Yes = 1;
                        }
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Fills Ret_Bufer as described at its declaration. Entry 3 is the date of the second record,
     * not the first.
     */
    private void Get_One_Stock_Infm(int Stock_Code) {
        boolean ret;
        String File_Name;
        int Data, Si;
        int unit_len;
        int Write_Data_Len;
        int month[] = new int[3];

        if ((Stock_Code == 999999) || (Stock_Code == 399001) ||
                (Stock_Code == 399006)) {
            unit_len = 7;
        } else {
            unit_len = 5;
        }


        if (Stock_Code >= 600000) {
            File_Name = "/XGBZDataSH/";
        } else {
            File_Name = "/XGBZDataSZ/";
        }
        File_Name = File_Name + Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".day";
        ret = SDfileIsExists(File_Name);

        // A missing file clears only entries 0-4. Entries 5-7 keep the values from the previous
        // call.
        if (ret == false) {
            Ret_Bufer[0] = 0;
            Ret_Bufer[1] = 0;
            Ret_Bufer[2] = 0;
            Ret_Bufer[3] = 0;
            Ret_Bufer[4] = 0;

        } else {
            Write_Data_Len = Read_File_from_SDCard(Read_SPJ_Start, 0, File_Name);
            Data = (int) (Write_Data_Len / 4);

            Si = (Data - HEAD_LENG_UNIT) / unit_len;
            Ret_Bufer[0] = Write_Data_Len;
            Ret_Bufer[1] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + 0);
            Ret_Bufer[2] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + unit_len + 0);
            Ret_Bufer[3] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + (Ret_Bufer[1] - 1) * unit_len);
            Ret_Bufer[4] = Si;
            month[0] = 0;
            month[1] = 0;
            month[2] = 0;
            for (int Day_Si = 0; Day_Si < Ret_Bufer[1]; Day_Si++) {
                Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                if ((int) (Data / 10000) == 1990) {
                    month[0] = 1;
                }
                if ((int) (Data / 10000) == 2011) {
                    month[1] = 1;
                }
                if ((int) (Data / 10000) == 2021) {
                    month[2] = 1;
                }
            }

            Ret_Bufer[5] = month[0];
            Ret_Bufer[6] = month[1];
            Ret_Bufer[7] = month[2];
        }
    }

    /**
     * Input_No selects 1 ShangHai and ShenZhen, 2 ShangHai, 3 ShenZhen, 4 Beijing, 5 KeChuangBan,
     * 6 Chuangyeban. Any other value changes nothing.
     */
    private void Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(SSQBZView ab, int Input_No) {
        if (Input_No == 1) {// HuShen
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
        if (Input_No == 2) {
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_ShangHai_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
        if (Input_No == 3) {
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_ShenZhen_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
        if (Input_No == 4) {
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_Beijing_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
        if (Input_No == 5) {
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_ShangHai_KeChuangBan_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
        if (Input_No == 6) {
            ab.Result_All_Zhu_Left = Left_Input_and_Disp_Chuangyeban_Stock(ab);
            ab.D1_Buf[14] = 1;
            Clear_One_Scroll(ab, 1);
        }
    }

    /**
     * Returns true either when a download was started or when the local .day file exists.
     * DownLoad_Type is set only in the download case.
     */
    private boolean Pre_Open_Stock_File(SSQBZView ab, int Stock_Code) {
        String File_Name;
        boolean ret;
        int cx;
        if (Stock_Code >= 600000) {
            File_Name = "/XGBZDataSH/";
        } else {
            File_Name = "/XGBZDataSZ/";
        }
        File_Name += Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".day";

        ab.New_Sotck_Code = Stock_Code;
        cx = overday_cx;

        // The overday list is checked before the loseday list. Overday codes fetch only the .add
        // file (type 11); loseday codes fetch the whole .day file (type 12).
        if (cx != 0) {
            if ((If_Is_In_Buffer(Stock_Code, overday_Bufer, overday_cx) == true)) {
                ab.DownLoad_Type = 11;
                String Loadfile = Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".add";
                Read_NetFile_to_Bufer_Thread Read_NetFile_thr = new Read_NetFile_to_Bufer_Thread(Loadfile);
                Read_NetFile_thr.start();
                return true;
            }
        }

        cx = loseday_cx;
        if (cx != 0) {
            if ((If_Is_In_Buffer(Stock_Code, loseday_Bufer, loseday_cx) == true)) {
                ab.DownLoad_Type = 12;
                String Loadfile = Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".day";
                Read_NetFile_to_Bufer_Thread Read_NetFile_thr = new Read_NetFile_to_Bufer_Thread(Loadfile);
                Read_NetFile_thr.start();
                return true;
            }
        }

        ret = SDfileIsExists(File_Name);
        if (ret == false) {
            return false;
        }

        return true;
    }

    /**
     * Returns the file length in bytes, or 0 when nothing was read, in which case ab is left
     * unchanged.
     */
    private int NEW_READ_K_FILE(SSQBZView ab, int Stock_Code) {
        String File_Name;
        int File_Len;

        if (Stock_Code >= 600000) {
            File_Name = "/XGBZDataSH/";
        } else {
            File_Name = "/XGBZDataSZ/";
        }
        File_Name += Stock_Code_Val_to_Stock_Code_Str(Stock_Code) + ".day";

        File_Len = Read_File_from_SDCard(ab.K_Stock_Bufer, 0, File_Name);
        if (File_Len == 0) {
            return 0;
        }
        ab.BZlength = File_Len;
        if ((Stock_Code == 999999) || (Stock_Code == 399001) ||
                (Stock_Code == 399006)) {
            ab.Big_Pan_Yes = 1;
            if (Stock_Code == 999999) {
                // Open_KDapan_File_Count counts only 999999, and Open_K_File_Count counts only
                // non-index codes.
                ab.Open_KDapan_File_Count++;
            }
        } else {
            ab.Big_Pan_Yes = 0;
        }

        if (ab.Big_Pan_Yes == 0) {
            ab.Open_K_File_Count++;
        }

        if (ab.Big_Pan_Yes == 0) {


            ab.RECODE_LENG = 20;//byte
            ab.RECODE_LENG_UNIT = 5;//int
            ab.HEAD_LENG = 32;//byte
            ab.HEAD_LENG_UNIT = 8;//int
        } else {
            ab.RECODE_LENG = 28;//byte
            ab.RECODE_LENG_UNIT = 7;//int
            ab.HEAD_LENG = 32;//byte
            ab.HEAD_LENG_UNIT = 8;//int
        }

        // FILE_END_VIEW_SI is one past the last int, so the last record starts RECODE_LENG_UNIT
        // ints before it.
        ab.FILE_END_VIEW_SI = (int) (File_Len / 4);

        ab.FILE_END_VIEW_DAY = Get_Buf_Int(ab.K_Stock_Bufer, ab.FILE_END_VIEW_SI - ab.RECODE_LENG_UNIT);

        if (ab.MOYI_OPEN_YES == 0) {
            ab.END_VIEW_DAY = ab.FILE_END_VIEW_DAY;
            ab.END_VIEW_SI = ab.FILE_END_VIEW_SI;
        } else {
            ab.END_VIEW_DAY = ab.MOYI_END_VIEW_DAY;

            // Clamping to the last file date ensures the scan below ends inside the file, provided
            // dates ascend.
            if (ab.END_VIEW_DAY > ab.FILE_END_VIEW_DAY) {
                ab.END_VIEW_DAY = ab.FILE_END_VIEW_DAY;
                ab.MOYI_END_VIEW_DAY = ab.FILE_END_VIEW_DAY;
            }

            // Finds the first record dated on or after END_VIEW_DAY. END_VIEW_SI is then an
            // exclusive end one record past it. For 5-int records at 8, 13, 18 and a day matching
            // the record at 13, END_VIEW_SI is 18.
            int Day_Si = ab.HEAD_LENG_UNIT;
            while (Get_Buf_Int(ab.K_Stock_Bufer, Day_Si + 0) < ab.END_VIEW_DAY) {
                Day_Si += ab.RECODE_LENG_UNIT;
            }

            ab.MOYI_END_VIEW_SI = Day_Si + ab.RECODE_LENG_UNIT;
            ab.END_VIEW_SI = ab.MOYI_END_VIEW_SI;
        }

        return File_Len;
    }

    class Read_NetFile_to_Bufer_Thread extends Thread {
        public String Fname;

        public Read_NetFile_to_Bufer_Thread(String File) {
            Fname = File;
        }

        /**
         * Net1_or_Net2 == 2 selects NetPath2, any other value NetPath1. The data lands in
         * Work_buf, and the return value is posted to myHandler as message 21 under "msg_cx".
         */
        public void run() {
            int ret;
            String Path;

            Path = NetPath1;
            if (Net1_or_Net2 == 2) {
                Path = NetPath2;
            }

            ret = Read_NetFile_to_Bufer(Path + Fname, Work_buf);

            Message m = myHandler.obtainMessage();
            m.what = 21;
            Bundle b = new Bundle();
            b.clear();
            b.putInt("msg_cx", ret);
            m.setData(b);
            myHandler.sendMessage(m);
        }
    }

    int Read_SD_Err_cx = 0;
    int Write_SD_Err_cx = 0;
    int Sys_DaPan_EndDay = 0;
    int Sys_DaPan_FirstDay = 0;
    int Sys_DaPan_All_Day_CX = 0;
    int History1_Have_Load_Yes = 0;
    int History2_Have_Load_Yes = 0;
    int History3_Have_Load_Yes = 0;
    int Stock_End_Date = 0;
    /**
     * 1 and 2 select the two update modes for the 999999 file in Stock_Data_Move_to_File.
     */
    int Down_New1_History2 = 1;

}
