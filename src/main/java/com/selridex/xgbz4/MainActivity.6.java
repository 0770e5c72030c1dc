package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Helpers that work out day counts and fill fields of an SSQBZView: stock code lists, colours and
 * scroll states.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Inside Get_4byte_from_Bufer the parameter of the same name hides this field.
     */
    byte[] Work_buf = new byte[800000];
    /**
     * Must be assigned before Get_After_20130101_CX runs. That method overwrites index 1 with the
     * February length of the year it was last asked about.
     */
    byte[] MONTH_TAB;

    /**
     * Returns the day offset from 2013-01-01, so that date gives 0. Any year before 2013 also
     * returns 0, so 0 alone does not tell the two apart. Example: 2017-01-01 gives 4*365+1 = 1461,
     * and the month loop does not run for January.
     */
    private int Get_After_20130101_CX(int Year_Val, int Month_Val, int Day_Val) {
        int Dot_CX;
        int Dot_N;
        int Dot_X;
        if (Year_Val < 2013) {
            return 0;
        }
        Dot_N = (Year_Val - 2013);
        Dot_X = 0;
        Dot_CX = (Dot_N * 365);
        // Adds one day for each leap day already passed: 1 from 2017, 2 from 2021, 3 from 2025 on.
        if ((Year_Val >= 2017) && (Year_Val < 2021)) {
            Dot_CX++;
        }
        if ((Year_Val >= 2021) && (Year_Val < 2025)) {
            Dot_CX = Dot_CX + 2;
        }
        if ((Year_Val >= 2025)) {
            Dot_CX = Dot_CX + 3;
        }
        // Only the divisible-by-4 rule decides the February length.
        if ((Year_Val % 4) == 0) {
            MONTH_TAB[1] = 29;
        } else {
            MONTH_TAB[1] = 28;
        }
        // Adds the lengths of the months before Month_Val, so the table must hold at least
        // Month_Val-1 entries.
        for (Dot_N = 0; Dot_N < Month_Val - 1; Dot_N++) {
            Dot_X = (Dot_X + MONTH_TAB[Dot_N]);
        }
        Dot_CX = (Dot_CX + Dot_X);
        Dot_CX = Dot_CX + (Day_Val - 1);
        return Dot_CX;
    }


    /**
     * Sets a fixed label text on the view.
     */
    private void make_sj_bufer(SSQBZView Source_View) {
        Source_View.sj_str = "咨询电话：";
    }


    /**
     * Writes the same colour into index 6 of each listed buffer, but into index 18 of D1_Buf,
     * D2_Buf and D3_Buf. D4_Buf to D9_Buf are left alone.
     */
    private void Set_Color_to_Anniu_Bufer(SSQBZView Source_View, int Color_Val) {
        Source_View.Ad_Buf[6] = Color_Val;
        Source_View.Ae_Buf[6] = Color_Val;
        Source_View.Af_Buf[6] = Color_Val;
        Source_View.Ap_Buf[6] = Color_Val;
        Source_View.Aj_Buf[6] = Color_Val;
        Source_View.A0_Buf[6] = Color_Val;
        Source_View.A1_Buf[6] = Color_Val;
        Source_View.A3_Buf[6] = Color_Val;
        Source_View.A4_Buf[6] = Color_Val;
        Source_View.A5_Buf[6] = Color_Val;
        Source_View.A6_Buf[6] = Color_Val;
        Source_View.Aa_Buf[6] = Color_Val;
        Source_View.D1_Buf[18] = Color_Val;
        Source_View.D2_Buf[18] = Color_Val;
        Source_View.D3_Buf[18] = Color_Val;
        Source_View.F2_Buf[6] = Color_Val;
        Source_View.F3_Buf[6] = Color_Val;
        Source_View.W9_Buf[6] = Color_Val;
    }

    /**
     * Copies every code except 999999 and 399001, packed from index 0 of Result_Left_int_buf. The
     * count is both returned and stored in Result_All_Zhu_Left.
     */
    private int Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_K;
        // The count in the first 4 bytes is capped at Result_Gu_Max. A stored value of 2^31 or
        // more turns negative after the int cast, so the list stays empty.
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            Dot_1 = 0;
            while (Dot_1 < Dot_K) {
                if (((Source_View.Recode_Number_int_buf[Dot_1] == 999999)) || (Source_View.Recode_Number_int_buf[Dot_1] == 399001)) {
                    Dot_1++;
                } else {
                    Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                    Source_View.Result_All_Zhu_Left++;
                    Dot_1++;
                    Dot_49++;
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }

    /**
     * Copying starts at the first entry equal to 600000. If that code is missing, nothing is
     * copied.
     */
    private int Left_Input_and_Disp_ShangHai_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_fg;
        int Dot_K;
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            Dot_fg = 0;
            for (Dot_1 = 0; Dot_1 < Dot_K; Dot_1++) {
                if (Dot_fg == 0) {
                    if ((Source_View.Recode_Number_int_buf[Dot_1] == 600000)) {
                        Dot_fg = 1;
                    }
                }
                if (Dot_fg == 1) {
                    // Once started, codes of 920000 and above are skipped but the scan goes on.
                    if ((Source_View.Recode_Number_int_buf[Dot_1] >= 920000)) {
                    } else {
                        Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                        Source_View.Result_All_Zhu_Left++;
                        Dot_49++;
                    }
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }


    /**
     * Copies codes below 399000. The list must be in ascending order, because the first code of
     * 600000 or more ends the scan.
     */
    private int Left_Input_and_Disp_ShenZhen_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_K;
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            Dot_1 = 0;
            while (Dot_1 < Dot_K) {
                if ((Source_View.Recode_Number_int_buf[Dot_1] >= 600000)) {
                    // Jumping the index to the count ends the loop early.
                    Dot_1 = Dot_K;
                } else {
                    if ((Source_View.Recode_Number_int_buf[Dot_1] >= 399000)) {
                        Dot_1++;
                    } else {
                        Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                        Source_View.Result_All_Zhu_Left++;
                        Dot_1++;
                        Dot_49++;
                    }
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }

    /**
     * Copies codes from 300001 to 398999, and stops at the first code of 600000 or more like the
     * method above.
     */
    private int Left_Input_and_Disp_Chuangyeban_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_K;
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            Dot_1 = 0;
            while (Dot_1 < Dot_K) {
                if ((Source_View.Recode_Number_int_buf[Dot_1] >= 600000)) {
                    Dot_1 = Dot_K;
                } else {
                    if ((Source_View.Recode_Number_int_buf[Dot_1] < 300001) || (Source_View.Recode_Number_int_buf[Dot_1] >= 399000)) {
                        Dot_1++;
                    } else {
                        Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                        Source_View.Result_All_Zhu_Left++;
                        Dot_1++;
                        Dot_49++;
                    }
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }


    /**
     * Copying starts at the first code above 680000, and that entry is included. After that, codes
     * of 920000 and above are skipped.
     */
    private int Left_Input_and_Disp_ShangHai_KeChuangBan_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_fg;
        int Dot_K;
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            Dot_fg = 0;
            for (Dot_1 = 0; Dot_1 < Dot_K; Dot_1++) {
                if (Dot_fg == 0) {
                    if ((Source_View.Recode_Number_int_buf[Dot_1] <= 680000)) {
                    } else {
                        Dot_fg = 1;
                    }
                }
                if (Dot_fg == 1) {
                    if ((Source_View.Recode_Number_int_buf[Dot_1] >= 920000)) {
                    } else {
                        Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                        Source_View.Result_All_Zhu_Left++;
                        Dot_49++;
                    }
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }


    private int Left_Input_and_Disp_Beijing_Stock(SSQBZView Source_View) {
        int Dot_1;
        int Dot_49;
        int Dot_K;
        Dot_K = (int) Get_4byte_from_Bufer(Source_View.Recode_buf, 0);
        if (Dot_K > Source_View.Result_Gu_Max) {
            Dot_K = Source_View.Result_Gu_Max;
        }
        Source_View.Result_All_Zhu_Left = 0;
        if (Dot_K > 0) {
            Dot_49 = 0;
            for (Dot_1 = 0; Dot_1 < Dot_K; Dot_1++) {
                // Only codes of 920000 or more, other than 999999, reach the copy branch.
                if ((Source_View.Recode_Number_int_buf[Dot_1] < 600000) || (Source_View.Recode_Number_int_buf[Dot_1] < 920000) || (Source_View.Recode_Number_int_buf[Dot_1] == 999999)) {
                } else {
                    Source_View.Result_Left_int_buf[Dot_49] = Source_View.Recode_Number_int_buf[Dot_1];
                    Source_View.Result_All_Zhu_Left++;
                    Dot_49++;
                }
            }
        }
        return Source_View.Result_All_Zhu_Left;
    }


    /**
     * The selector picks D1_Buf to D9_Buf. Any other value changes nothing.
     */
    private void Clear_One_Scroll(SSQBZView Source_View, int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9) {
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) {
            // Sets index 10 to index 3 plus index 1 and index 14 to 1. Index 13 becomes 0 for
            // selectors 1 to 5 and 1 for selectors 6 to 9.
            Source_View.D1_Buf[10] = Source_View.D1_Buf[3] + Source_View.D1_Buf[1];
            Source_View.D1_Buf[13] = 0;
            Source_View.D1_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) {
            Source_View.D2_Buf[10] = Source_View.D2_Buf[3] + Source_View.D2_Buf[1];
            Source_View.D2_Buf[13] = 0;
            Source_View.D2_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) {
            Source_View.D3_Buf[10] = Source_View.D3_Buf[3] + Source_View.D3_Buf[1];
            Source_View.D3_Buf[13] = 0;
            Source_View.D3_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) {
            Source_View.D4_Buf[10] = Source_View.D4_Buf[3] + Source_View.D4_Buf[1];
            Source_View.D4_Buf[13] = 0;
            Source_View.D4_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) {
            Source_View.D5_Buf[10] = Source_View.D5_Buf[3] + Source_View.D5_Buf[1];
            Source_View.D5_Buf[13] = 0;
            Source_View.D5_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) {
            Source_View.D6_Buf[10] = Source_View.D6_Buf[3] + Source_View.D6_Buf[1];
            Source_View.D6_Buf[13] = 1;
            Source_View.D6_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) {
            Source_View.D7_Buf[10] = Source_View.D7_Buf[3] + Source_View.D7_Buf[1];
            Source_View.D7_Buf[13] = 1;
            Source_View.D7_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) {
            Source_View.D8_Buf[10] = Source_View.D8_Buf[3] + Source_View.D8_Buf[1];
            Source_View.D8_Buf[13] = 1;
            Source_View.D8_Buf[14] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) {
            Source_View.D9_Buf[10] = Source_View.D9_Buf[3] + Source_View.D9_Buf[1];
            Source_View.D9_Buf[13] = 1;
            Source_View.D9_Buf[14] = 1;
        }
    }

    /**
     * Clears index 12 of the chosen D buffer. Selectors 5, 7 and 9 have no R buffer to clear.
     */
    private void Close_One_Scroll(SSQBZView Source_View, int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9) {
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) {
            Source_View.D1_Buf[12] = 0;
            Source_View.R1_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) {
            Source_View.D2_Buf[12] = 0;
            Source_View.R2_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) {
            Source_View.D3_Buf[12] = 0;
            Source_View.R3_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) {
            Source_View.D4_Buf[12] = 0;
            Source_View.R4_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) {
            Source_View.D5_Buf[12] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) {
            Source_View.D6_Buf[12] = 0;
            Source_View.R6_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) {
            Source_View.D7_Buf[12] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) {
            Source_View.D8_Buf[12] = 0;
            Source_View.R8_Buf[0] = 0;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) {
            Source_View.D9_Buf[12] = 0;
        }
    }


    /**
     * The opposite of Close_One_Scroll: sets index 12 and, where one exists, R buffer index 0 to
     * 1.
     */
    private void Open_One_Scroll(SSQBZView Source_View, int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9) {
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 1) {
            Source_View.D1_Buf[12] = 1;
            Source_View.R1_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 2) {
            Source_View.D2_Buf[12] = 1;
            Source_View.R2_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 3) {
            Source_View.D3_Buf[12] = 1;
            Source_View.R3_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 4) {
            Source_View.D4_Buf[12] = 1;
            Source_View.R4_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 5) {
            Source_View.D5_Buf[12] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 6) {
            Source_View.D6_Buf[12] = 1;
            Source_View.R6_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 7) {
            Source_View.D7_Buf[12] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 8) {
            Source_View.D8_Buf[12] = 1;
            Source_View.R8_Buf[0] = 1;
        }
        if (Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9 == 9) {
            Source_View.D9_Buf[12] = 1;
        }
    }

    /**
     * Same effect as Close_One_Scroll for each selector from 1 to 9.
     */
    private void Close_All_Scroll(SSQBZView Source_View) {
        Source_View.D1_Buf[12] = 0;
        Source_View.R1_Buf[0] = 0;
        Source_View.D2_Buf[12] = 0;
        Source_View.R2_Buf[0] = 0;
        Source_View.D3_Buf[12] = 0;
        Source_View.R3_Buf[0] = 0;
        Source_View.D4_Buf[12] = 0;
        Source_View.R4_Buf[0] = 0;
        Source_View.D5_Buf[12] = 0;
        Source_View.D6_Buf[12] = 0;
        Source_View.R6_Buf[0] = 0;
        Source_View.D7_Buf[12] = 0;
        Source_View.D8_Buf[12] = 0;
        Source_View.R8_Buf[0] = 0;
        Source_View.D9_Buf[12] = 0;
    }


    // Reads a 4-byte little-endian unsigned value starting at PY_SI.
    private long Get_4byte_from_Bufer(byte[] Work_buf, int PY_SI) {
        long Data;
        // Java bytes are signed, so adding 256 maps negative bytes to 0..255. A long keeps the top
        // byte from making the result negative. PY_SI+3 must lie inside the array.
        Data = Work_buf[PY_SI + 3];
        if ((Data < 0)) {
            Data += 256;
        }
        Data = Data << 8;
        if ((Work_buf[PY_SI + 2] < 0)) {
            Data = Data + (Work_buf[PY_SI + 2] + 256);
        } else {
            Data = Data + Work_buf[PY_SI + 2];
        }
        Data = Data << 8;
        if ((Work_buf[PY_SI + 1] < 0)) {
            Data = Data + (Work_buf[PY_SI + 1] + 256);
        } else {
            Data = Data + Work_buf[PY_SI + 1];
        }
        Data = Data << 8;
        if ((Work_buf[PY_SI + 0] < 0)) {
            Data = Data + (Work_buf[PY_SI + 0] + 256);
        } else {
            Data = Data + Work_buf[PY_SI + 0];
        }
        // Example: bytes 10 00 00 00 (hex) give 16, and FF FF FF FF give 4294967295, which
        // callers' int cast turns into -1.
        return Data;
    }

}
