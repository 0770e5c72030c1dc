package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    int i;
    int Down_Open_Yes = 0;
    /**
     * Shared scratch rectangle for every hit test in this class; it needs at least six elements.
     * Each test rewrites only the entries it sets, so a new test must set [2]..[5] itself.
     */
    int[] AN_Buf2;
    /**
     * Handles one touch at (x1, y1) on the stock input board. Touches outside the board rect from
     * G1_Buf[2..5], or while a prompt is open, are ignored. The keyboard is tested before the
     * result list, so where they overlap the key wins.
     */
    private void Stock_Input_Board_Operation(SSQBZView ab,int x1, int y1){
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G1_Buf[2];
        AN_Buf2[3] = ab.G1_Buf[3];
        AN_Buf2[4] = ab.G1_Buf[4];
        AN_Buf2[5] = ab.G1_Buf[5];
        if ((Dot_If_in_Area_By_Buf(ab,x1, y1, AN_Buf2) == 1) && (ab.TS_Open_Yes == 0))
        {
            AN_Buf2[1] = ab.G1_Buf[38];  //Title Area
            AN_Buf2[2] = ab.G1_Buf[34];
            AN_Buf2[3] = ab.G1_Buf[35];
            AN_Buf2[4] = ab.G1_Buf[36];
            AN_Buf2[5] = ab.G1_Buf[37];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) && (Down_Open_Yes == 0)) {
                Beep(ab, 0);
                ab.Stock_Input_Board_Open = 0;
                Close_One_Scroll(ab, 4);
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C8_Buf) == 1)
            {
                Beep(ab, 0);
                ab.Stock_Input_Board_Open = 0;
                Close_One_Scroll(ab, 4);
                return;
            }
            AN_Buf2[0] = 1;
            AN_Buf2[1] = 0;          //Key board area
            AN_Buf2[2] = ab.G1_Buf[2] + ab.G1_Buf[14];
            AN_Buf2[3] = ab.G1_Buf[3] + ab.G1_Buf[15];
            AN_Buf2[4] = ab.G1_Buf[16];
            AN_Buf2[5] = ab.G1_Buf[17];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
                int Input_Mode = ab.G1_Buf[13];
                // Layout values are per-mille of the screen factors: G1_Buf[18] = 120 with X_SFB =
                // 1500 gives a key 180 wide. Integer division drops the remainder.
                int Btn_x = (ab.G1_Buf[2] + ab.G1_Buf[14]) * ab.X_SFB / 1000;
                int Btn_y = (ab.G1_Buf[3] + ab.G1_Buf[15]) * ab.Y_SFB / 1000;
                int Btn_xb = ab.G1_Buf[18] * ab.X_SFB / 1000;
                int Btn_yb = ab.G1_Buf[19] * ab.X_SFB / 1000;
                int sw = ab.G1_Buf[20] * ab.X_SFB / 1000;
                int sh = ab.G1_Buf[21] * ab.X_SFB / 1000;
                String Key_str = "";

                if (Input_Mode == 1) {   //Number keys, 5 keys in a row
                    int k = 0, t = 0;
                    int u;
                    // Keys are numbered u = t * 5 + k + 1, so 20 keys in 4 rows. Edges are
                    // inclusive, so a point on a shared edge goes to the earlier key. A miss
                    // leaves u at 21.
                    for (u = 1; u <= 20; u++) {
                        int Cell_x = k * Btn_xb + Btn_x;
                        int Cell_y = Btn_y + t * Btn_yb;
                        if ((x1 >= Cell_x) && (x1 <= (Cell_x + Btn_xb))
                                && ((y1 >= Cell_y) && (y1 <= (Cell_y + Btn_yb)))) {
                            break;
                        }
                        k++;
                        if (k >= 5) {
                            t++;
                            k = 0;
                        }
                    }
                    if (u <= 20) {

                        if (u == 5) {    //Delete last char
                            int Slen = ab.Stock_Input_str.length();
                            if (Slen != 0) {
                                Beep(ab, 0);
                                ab.Stock_Input_str = ab.Stock_Input_str.substring(0, Slen - 1);
                                Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                                return;
                            }
                        }

                        if (u == 10) {   //Clear
                            Beep(ab, 0);
                            ab.Stock_Input_str = "";
                            Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                            return;
                        }
                        // G1_Buf[13] is the Input_Mode read on the next touch.
                        if (u == 16)   //Switch to letter keys
                        {
                            ab.G1_Buf[13] = 2;
                            Beep(ab, 0);
                            return;
                        }
                        if (u == 20) {   //Confirm
                            // Confirm acts only when exactly one match is found. That match is
                            // opened directly, with no 7000xx indicator check here.
                            if (ab.Result_All_Zhu_Find == 1) {
                                ab.D4_Buf[13] = 1;
                                int Code = ab.Result_Find_int_buf[0];
                                // A nonzero return closes the board and, from the face page, moves
                                // to the right page. Zero shows the code with No_File_str as a
                                // prompt.
                                if (Open_File_and_Set_K_Line(ab, Code) != 0) {
                                    Beep(ab, 0);
                                    ab.Stock_Input_Board_Open = 0;
                                    Close_One_Scroll(ab, 4);
                                    ab.D3_Buf[13] = 0;
                                    ab.D2_Buf[13] = 0;
                                    Back_ZB(ab);
                                    ab.XG_Kline_Open = 0;
                                    if (ab.Face1_Right2_Down3_Left4 == 1) {
                                        From_Face_Page_To_Right_Page(ab);
                                    }
                                    return;
                                }
                                ab.TS_Type = 1;
                                ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code) + ab.No_File_str;
                                // While TS_Open_Yes stays nonzero, every touch on this board is
                                // ignored by the outer check.
                                ab.TS_Open_Yes = 1;
                            }
                            return;
                        }
                        Beep(ab, 0);
                        String Key_str1 = ab.Key_StrBuf1[u - 1];
                        ab.Stock_Input_str = ab.Stock_Input_str + Key_str1;
                        // Input is capped at 6 characters; anything past that is cut off.
                        if (ab.Stock_Input_str.length() > 6) {
                            ab.Stock_Input_str = ab.Stock_Input_str.substring(0, 6);
                        }
                        Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                    }
                    return;
                }
                if (Input_Mode == 2) //Letter keys: rows of 10, 9 and 7, each row shifted by half a key
                {
                    int Row_x = Btn_x;
                    int k = 0, t = 0;
                    int c;
                    // Letters are numbered across rows of 10, 9 and 7, 26 in all. Row 2 letters
                    // span 1.5 to 8.5 key widths, leaving 1.5-key slots for the toggle key on the
                    // left and delete on the right.
                    for (c = 1; c <= 26; c++) {
                        int Cell_x = k * sw + Row_x;
                        int Cell_y = Btn_y + t * sh;
                        if ((x1 >= Cell_x) && (x1 <= (Cell_x + sw))
                                && ((y1 >= Cell_y) && (y1 <= (Cell_y + sh)))) {
                            break;
                        }
                        k++;
                        if ((t == 0) && (k >= 10)) {
                            Row_x = sw / 2 + Btn_x;
                            t = 1;
                            k = 0;
                        }
                        if ((t == 1) && (k >= 9)) {
                            Row_x = Btn_x + sw + sw / 2;
                            k = 0;
                            t = 2;
                        }
                    }
                    // At 6 characters a letter tap is not added. It falls through to the row 2 and
                    // bottom-row tests, which only share edges with the letter keys.
                    if ((c <= 26) && (ab.Stock_Input_str.length() < 6)) {
                        if (Input_Mode == 2) {
                            Key_str = ab.Key_StrBuf2[c - 1];
                        }
                        if (Input_Mode == 3) {
                            Key_str = ab.Key_StrBuf3[c - 1];
                        }
                        ab.Stock_Input_str = ab.Stock_Input_str + Key_str;
                        Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                        Beep(ab, 0);
                        return;
                    }
                    int Row3_y = sh * 2 + Btn_y;
                    int Half_w = sw / 2;
                    int Wide_w = sw + Half_w;
                    // Left slot of row 2, 1.5 keys wide; it flips G1_Buf[22] between 0 and 1.
                    if ((x1 >= Btn_x) && (x1 <= (Btn_x + Wide_w)) && (y1 >= Row3_y) && (y1 <= (Row3_y + sh))) {
                        if (ab.G1_Buf[22] == 0) {
                            ab.G1_Buf[22] = 1;
                        } else {
                            ab.G1_Buf[22] = 0;
                        }
                        Beep(ab, 0);
                        return;
                    }
                    // The right slot of row 2 starts 8.5 keys in. With sw = 60, Del_x = Btn_x +
                    // 510 and it is 90 wide, ending at 10 keys.
                    int Del_x = sw * 8 + Btn_x + Half_w;
                    if ((x1 >= Del_x) && (x1 <= (Del_x + Wide_w)) && (y1 >= Row3_y) && (y1 <= (Row3_y + sh))) {
                        int Slen = ab.Stock_Input_str.length();
                        if (Slen != 0) {
                            if (Slen == 1) {
                                Beep(ab, 0);
                                ab.Stock_Input_str = "";
                                Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                                return;
                            }
                            Beep(ab, 0);
                            ab.Stock_Input_str = ab.Stock_Input_str.substring(0, Slen - 1);
                            Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                            return;
                        }
                    }
                    // The bottom row height is what is left of the board after three letter rows,
                    // less a 2-unit margin. G1_Buf[17] = 400, Y_SFB = 1000 and sh = 100 give
                    // Board_h 398 and Bottom_h 98.
                    int Board_h = ab.G1_Buf[17] * ab.Y_SFB / 1000 - ab.Y_SFB * 2 / 1000;
                    int Three_rows_h = sh * 3;
                    int Bottom_h = Board_h - Three_rows_h;
                    int Bottom_y = Btn_y + Three_rows_h;
                    int Two_w = sw * 2;
                    // Bottom row: the number-key switch spans 0 to 2.5 keys, Clear 3.5 to 5.5 and
                    // OK 6.5 to 10. Taps in the gaps do nothing.
                    if ((x1 >= Btn_x) && (x1 <= (Two_w + Half_w + Btn_x)) && (y1 >= Bottom_y) && (y1 <= (Bottom_y + Bottom_h))) {
                        ab.G1_Buf[13] = 1;   //Back to number keys
                        Beep(ab, 0);
                        return;
                    }
                    int Ok_x = sw * 6 + Btn_x + Half_w;
                    int Three_w = sw * 3;
                    if ((x1 >= Ok_x) && (x1 <= (Ok_x + (Three_w + Half_w))) && (y1 >= Bottom_y) && (y1 <= (Bottom_y + Bottom_h))) {
                        if (ab.Result_All_Zhu_Find == 1) {
                            ab.D4_Buf[13] = 1;
                            int Code = ab.Result_Find_int_buf[0];
                            // For non-negative codes, Code / 100 == 7000 means 700000..700099,
                            // giving indicator number 0..99, e.g. 700012 gives 12. It is applied
                            // only when K_Stock_Code is nonzero; otherwise a prompt asks for a
                            // stock code first.
                            if (Code / 100 == 7000) {   //Indicator code, 7000xx
                                if (ab.K_Stock_Code != 0) {
                                    Beep(ab, 0);
                                    ab.ZhiBiao_No = Code - 700000;
                                    ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
                                    ab.Stock_Input_Board_Open = 0;
                                    Close_One_Scroll(ab, 4);
                                    ab.D3_Buf[13] = 0;
                                    ab.D2_Buf[13] = 0;
                                    if (ab.Face1_Right2_Down3_Left4 == 1) {
                                        From_Face_Page_To_Right_Page(ab);
                                    }
                                    return;
                                }
                                ab.TS_Type = 1;
                                ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
                                ab.TS_Open_Yes = 1;
                                return;
                            }
                            if (Open_File_and_Set_K_Line(ab, Code) != 0) {
                                Beep(ab, 0);
                                ab.Stock_Input_Board_Open = 0;
                                Close_One_Scroll(ab, 4);
                                ab.D3_Buf[13] = 0;
                                ab.D2_Buf[13] = 0;
                                Back_ZB(ab);
                                ab.XG_Kline_Open = 0;
                                if (ab.Face1_Right2_Down3_Left4 == 1) {
                                    From_Face_Page_To_Right_Page(ab);
                                }
                                return;
                            }
                            ab.TS_Type = 1;
                            ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code) + ab.No_File_str;
                            ab.TS_Open_Yes = 1;
                        }
                        return;
                    }
                    int Clear_x = Btn_x + Three_w + Half_w;
                    if ((x1 >= Clear_x) && (x1 <= (Clear_x + Two_w)) && (y1 >= Bottom_y) && (y1 <= (Bottom_y + Bottom_h))) {
                        Beep(ab, 0);
                        ab.Stock_Input_str = "";
                        Find_Stock_With_Input_Str(ab, ab.Stock_Input_str);
                    }
                    return;
                }
            }
            // The list rects in R4_Buf are divided back by the per-mille factors to the unscaled
            // units the G1_Buf rects are passed in, e.g. 300 * 1000 / 1500 = 200. X_SFB and Y_SFB
            // must be nonzero here.
            if (ab.R4_Buf[0] == 1)   //Result list, paged
            {
                int Btn_one_height, No_of_onepage;
                int Page_No = ab.D4_Buf[14];
                No_of_onepage = ab.D4_Buf[15];
                // [0] and [1] are reset because the title test left G1_Buf[38] in [1].
                AN_Buf2[0] = 1;
                AN_Buf2[1] = 0;
                AN_Buf2[2] = ab.R4_Buf[23] * 1000 / ab.X_SFB;
                AN_Buf2[4] = ab.R4_Buf[25] * 1000 / ab.X_SFB;
                AN_Buf2[5] = ab.R4_Buf[26] * 1000 / ab.Y_SFB;
                Btn_one_height = ab.R4_Buf[27] * 1000 / ab.Y_SFB;
                int QuNo;
                // Only y moves per row: row QuNo starts (QuNo - 1) row heights below R4_Buf[24]. A
                // miss leaves QuNo past the page size, and it becomes 0.
                for (QuNo = 1; QuNo <= No_of_onepage; QuNo++) {
                    AN_Buf2[3] = ab.R4_Buf[24] * 1000 / ab.Y_SFB;
                    AN_Buf2[3] = AN_Buf2[3] + (QuNo - 1) * Btn_one_height;
                    if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
                        break;
                    }
                }
                if (QuNo > No_of_onepage) {
                    QuNo = 0;
                }
                if (QuNo != 0) {
                    // This is a 1-based index into the whole result list. Page 3 with 8 rows per
                    // page, row 2, gives 18, read from Result_Find_int_buf[17]. Rows past the last
                    // result on the final page are ignored. Page_No is taken as 1-based.
                    int B_Index_Val = (Page_No - 1) * No_of_onepage + QuNo;
                    if (B_Index_Val <= ab.Result_All_Zhu_Find) {
                        ab.D4_Buf[13] = QuNo;    //1-no of one page
                        int Code = ab.Result_Find_int_buf[B_Index_Val - 1];
                        if (Code / 100 == 7000) {
                            if (ab.K_Stock_Code != 0) {
                                Beep(ab,0);
                                ab.ZhiBiao_No = Code - 700000;
                                ab.Save_User_Set_ZhiBiao_No = ab.ZhiBiao_No;
                                ab.Stock_Input_Board_Open = 0;
                                Close_One_Scroll(ab,4);
                                ab.D3_Buf[13] = 0;
                                ab.D2_Buf[13] = 0;
                                if ((ab.Face1_Right2_Down3_Left4 == 1)) {
                                    From_Face_Page_To_Right_Page(ab);
                                }
                                return;
                            }
                            ab.TS_Type = 1;
                            ab.TS_str1 = "先输入股票代码，打开股票Ｋ线图";
                            ab.TS_Open_Yes = 1;
                            return;
                        }
                        if (Open_File_and_Set_K_Line(ab, Code) != 0) {
                            Beep(ab, 0);
                            ab.Stock_Input_Board_Open = 0;
                            Close_One_Scroll(ab, 4);
                            ab.D3_Buf[13] = 0;
                            ab.D2_Buf[13] = 0;
                            Back_ZB(ab);
                            ab.XG_Kline_Open = 0;
                            if ((ab.Face1_Right2_Down3_Left4 == 1)) {
                                From_Face_Page_To_Right_Page(ab);
                            }
                            return;
                        }
                        ab.TS_Type = 1;
                        ab.TS_str1 = Stock_Code_Val_to_Stock_Code_Str(Code) + ab.No_File_str;
                        ab.TS_Open_Yes = 1;
                        return;
                    }
                }
                return;
            }
        }
    }
    /**
     * Handles one touch on the left stock-set board. Touches are ignored while a prompt or the
     * read-file board is open. A tap on the title area or on C11_Buf closes the board.
     */
    private void Set_Left_Stock_Board_Operation(SSQBZView ab,int x1, int y1){
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G2_Buf[2];
        AN_Buf2[3] = ab.G2_Buf[3];
        AN_Buf2[4] = ab.G2_Buf[4];
        AN_Buf2[5] = ab.G2_Buf[5];
        if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) && (ab.TS_Open_Yes == 0) && (ab.Read_File_Board_Open == 0)) {
            AN_Buf2[1] = ab.G2_Buf[38];  //Title Area
            AN_Buf2[2] = ab.G2_Buf[34];
            AN_Buf2[3] = ab.G2_Buf[35];
            AN_Buf2[4] = ab.G2_Buf[36];
            AN_Buf2[5] = ab.G2_Buf[37];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Set_Left_Stock_Board_Open = 0;
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C11_Buf) == 1)
            {
                Beep(ab, 0);
                ab.Set_Left_Stock_Board_Open = 0;
                return;
            }

            // [0] and [1] keep the values set for the title test. Buttons 1..6 each set
            // Input_Select_No to their own number.
            AN_Buf2[2] = ab.G2_Buf[44];  //Select buttons, 6 values apart in G2_Buf
            AN_Buf2[3] = ab.G2_Buf[45];
            AN_Buf2[4] = ab.G2_Buf[46];
            AN_Buf2[5] = ab.G2_Buf[47];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 1;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            AN_Buf2[2] = ab.G2_Buf[50];
            AN_Buf2[3] = ab.G2_Buf[51];
            AN_Buf2[4] = ab.G2_Buf[52];
            AN_Buf2[5] = ab.G2_Buf[53];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 2;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            AN_Buf2[2] = ab.G2_Buf[56];
            AN_Buf2[3] = ab.G2_Buf[57];
            AN_Buf2[4] = ab.G2_Buf[58];
            AN_Buf2[5] = ab.G2_Buf[59];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 3;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            AN_Buf2[2] = ab.G2_Buf[62];
            AN_Buf2[3] = ab.G2_Buf[63];
            AN_Buf2[4] = ab.G2_Buf[64];
            AN_Buf2[5] = ab.G2_Buf[65];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 4;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            AN_Buf2[2] = ab.G2_Buf[68];
            AN_Buf2[3] = ab.G2_Buf[69];
            AN_Buf2[4] = ab.G2_Buf[70];
            AN_Buf2[5] = ab.G2_Buf[71];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 5;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            AN_Buf2[2] = ab.G2_Buf[74];
            AN_Buf2[3] = ab.G2_Buf[75];
            AN_Buf2[4] = ab.G2_Buf[76];
            AN_Buf2[5] = ab.G2_Buf[77];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 6;
                Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(ab, ab.Input_Select_No);
                Clear_XG_Display_Style(ab);
                return;
            }
            // The seventh button opens the read-file board with mode 2. Once Read_File_Board_Open
            // is 1, this board ignores touches.
            AN_Buf2[2] = ab.G2_Buf[80];
            AN_Buf2[3] = ab.G2_Buf[81];
            AN_Buf2[4] = ab.G2_Buf[82];
            AN_Buf2[5] = ab.G2_Buf[83];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.FF1_XGZX2_ZX3_Guan4 = 2;
                Find_File(ab, ab.FF1_XGZX2_ZX3_Guan4);
                ab.Read_File_Board_Open = 1;
                Clear_XG_Display_Style(ab);
                return;
            }
        }
    }
}
