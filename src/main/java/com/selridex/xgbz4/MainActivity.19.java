package com.selridex.xgbz4;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import java.io.UnsupportedEncodingException;

/**
 * Activity holding the web view and the touch, search and save handlers that act on an SSQBZView's
 * state buffers.
 */
public class MainActivity extends AppCompatActivity {

    int i;

    WebView webview = null;

    public int Screen_X_Max = 0;

    /**
     * Shared scratch for both save methods. Each saved entry takes 17 bytes, so a save must not
     * overlap another that also fills this buffer.
     */
    byte[] Work_buf = new byte[800000];

    /**
     * 1 builds page addresses on the first host, 2 on the second.
     */
    int Net1_or_Net2 = 1;
    String NetPath1 = "http://www.site-a.example/NXGBZ/";
    String NetPath2 = "http://203.0.113.10/NXGBZ/";

    /**
     * Used as the page file name for page 2, e.g. 5 gives ".../NXGBZ/5.html".
     */
    int urlstr_to_int = 0;

    byte[] Inif_Buf;
    /**
     * Scratch area descriptor, rewritten in place before each hit test. Must be allocated with at
     * least 6 entries before a board handler runs.
     */
    int[] AN_Buf2;

    /**
     * A tap outside the board rectangle (G8_Buf[2..5]) closes the board. Inside it, the first
     * matching control acts and returns, so only one control responds per tap.
     */
    private void Set_Face_Color_Board_Operation(SSQBZView ab, int x1, int y1) {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G8_Buf[2];
        AN_Buf2[3] = ab.G8_Buf[3];
        AN_Buf2[4] = ab.G8_Buf[4];
        AN_Buf2[5] = ab.G8_Buf[5];
        if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
            AN_Buf2[1] = ab.G8_Buf[38];
            AN_Buf2[2] = ab.G8_Buf[34];
            AN_Buf2[3] = ab.G8_Buf[35];
            AN_Buf2[4] = ab.G8_Buf[36];
            AN_Buf2[5] = ab.G8_Buf[37];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
                Beep(ab, 0);
                ab.Set_Face_Color_Board_Open = 0;
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C20_Buf) == 1) {
                Beep(ab, 0);
                ab.Set_Face_Color_Board_Open = 0;
                return;
            }
            // Element 0 of B11/B12/B13/B14 holds the entry count, so each index stays within
            // 1..count and never reaches the count slot.
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A41_Buf) == 1) {
                if (ab.Set_Face_Head_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_Head_Val--;
                    ab.B3_Buf[4] = ab.B11_Buf[ab.Set_Face_Head_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A42_Buf) == 1) {
                if (ab.Set_Face_Head_Val < ab.B11_Buf[0]) {
                    Beep(ab, 0);
                    ab.Set_Face_Head_Val++;
                    ab.B3_Buf[4] = ab.B11_Buf[ab.Set_Face_Head_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A43_Buf) == 1) {
                if (ab.Set_Face_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val--;
                    ab.B3_Buf[5] = ab.B12_Buf[ab.Set_Face_Face_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A44_Buf) == 1) {
                if (ab.Set_Face_Face_Val < ab.B12_Buf[0]) {
                    Beep(ab, 0);
                    ab.Set_Face_Face_Val++;
                    ab.B3_Buf[5] = ab.B12_Buf[ab.Set_Face_Face_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A45_Buf) == 1) {
                if (ab.Set_Windows_Face_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val--;
                    ab.B3_Buf[1] = ab.B13_Buf[ab.Set_Windows_Face_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A46_Buf) == 1) {
                if (ab.Set_Windows_Face_Val < ab.B13_Buf[0]) {
                    Beep(ab, 0);
                    ab.Set_Windows_Face_Val++;
                    ab.B3_Buf[1] = ab.B13_Buf[ab.Set_Windows_Face_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A47_Buf) == 1) {
                if (ab.Set_Face_All_Val > 1) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val--;
                    // Packed value: head * 10000 + face * 100 + window
                    ab.Set_Windows_Face_Val = ab.B14_Buf[ab.Set_Face_All_Val] % 100;
                    // For example 30507 gives window 7, face 5, head 3. All three indices must
                    // then be valid in B13, B12 and B11.
                    ab.Set_Face_Face_Val = (ab.B14_Buf[ab.Set_Face_All_Val] / 100) % 100;
                    ab.Set_Face_Head_Val = (ab.B14_Buf[ab.Set_Face_All_Val] / 100) / 100;
                    ab.B3_Buf[4] = ab.B11_Buf[ab.Set_Face_Head_Val];
                    ab.B3_Buf[5] = ab.B12_Buf[ab.Set_Face_Face_Val];
                    ab.B3_Buf[1] = ab.B13_Buf[ab.Set_Windows_Face_Val];
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A48_Buf) == 1) {
                if (ab.Set_Face_All_Val < ab.B14_Buf[0]) {
                    Beep(ab, 0);
                    ab.Set_Face_All_Val++;
                    ab.Set_Windows_Face_Val = ab.B14_Buf[ab.Set_Face_All_Val] % 100;
                    ab.Set_Face_Face_Val = (ab.B14_Buf[ab.Set_Face_All_Val] / 100) % 100;
                    ab.Set_Face_Head_Val = (ab.B14_Buf[ab.Set_Face_All_Val] / 100) / 100;
                    ab.B3_Buf[4] = ab.B11_Buf[ab.Set_Face_Head_Val];
                    ab.B3_Buf[5] = ab.B12_Buf[ab.Set_Face_Face_Val];
                    ab.B3_Buf[1] = ab.B13_Buf[ab.Set_Windows_Face_Val];
                }
                return;
            }
        } else {
            ab.Set_Face_Color_Board_Open = 0;
        }
    }

    /**
     * Same layout as the colour board, but read from G9_Buf. Controls A39, A40, A63 and A67 open
     * pages 1 to 4.
     */
    private void Actual_XG_Board_Operation(SSQBZView ab, int x1, int y1) {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.G9_Buf[2];
        AN_Buf2[3] = ab.G9_Buf[3];
        AN_Buf2[4] = ab.G9_Buf[4];
        AN_Buf2[5] = ab.G9_Buf[5];
        if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
            AN_Buf2[1] = ab.G9_Buf[38];
            AN_Buf2[2] = ab.G9_Buf[34];
            AN_Buf2[3] = ab.G9_Buf[35];
            AN_Buf2[4] = ab.G9_Buf[36];
            AN_Buf2[5] = ab.G9_Buf[37];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
                Beep(ab, 0);
                ab.Actual_XG_Board_Open = 0;
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C21_Buf) == 1) {
                Beep(ab, 0);
                ab.Actual_XG_Board_Open = 0;
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A39_Buf) == 1) {
                Beep(ab, 0);
                Open_and_Go_to_Html_Page(ab, 1);
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A40_Buf) == 1) {
                Beep(ab, 0);
                Open_and_Go_to_Html_Page(ab, 2);
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A63_Buf) == 1) {
                Beep(ab, 0);
                Open_and_Go_to_Html_Page(ab, 3);
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A67_Buf) == 1) {
                Beep(ab, 0);
                Open_and_Go_to_Html_Page(ab, 4);
                return;
            }
        } else {
            ab.Actual_XG_Board_Open = 0;
        }
    }

    /**
     * Gaps are S3 values scaled by Y_SFB/1000, e.g. 50 * 2000 / 1000 = 100 px. The text area spans
     * the screen height minus the status bar and both gaps.
     */
    private void Open_and_Go_to_Html_Page(SSQBZView ab, int Page_No) {

        int Left_Gap, Right_gap;

        Left_Gap = (ab.S3_Buf[5] * ab.Y_SFB) / 1000;
        Right_gap = (ab.S3_Buf[7] * ab.Y_SFB) / 1000;

        ab.TextView_Head = Left_Gap;
        ab.TextView_High = (ab.Screen_Y_Max - ab.statusBarHeight - Right_gap) - Left_Gap;

        // The current page is saved in S3_Buf[3] before it is replaced by 91 below, so the caller
        // can return to it.
        ab.S3_Buf[2] = 0;
        ab.S3_Buf[3] = ab.Face1_Right2_Down3_Left4;

        WebSettings wset = webview.getSettings();
        wset.setUseWideViewPort(true);
        wset.setLoadWithOverviewMode(true);

        int Sys_Date_Int;
        String str;

        if (Page_No == 1) {
            if (Net1_or_Net2 == 2) {
                str = "http://www.site-b.example/xgsz20200202-4.html";
            } else {
                str = "http://www.site-a.example/xgsz20200202-4.html";
            }
        } else if (Page_No == 2) {
            str = NetPath1;
            if (Net1_or_Net2 == 2) {
                str = NetPath2;
            }
            str = str + urlstr_to_int + ".html";
        } else {
            // Date stored at offset 196 of the init buffer; default when unset
            Sys_Date_Int = (int) Get_4byte_from_Bufer(Inif_Buf, 196);
            // A zero date is replaced and written back, so later calls read the same default.
            if (Sys_Date_Int == 0) {
                Sys_Date_Int = 20200202;
                Move_4byte_to_Bufer(Inif_Buf, 196, 20200202);
            }
            // Page 3 with date 20200202 gives "xgsz20200202-2.html", and page 4 gives "-3".
            str = "http://www.site-b.example/xgsz" + Sys_Date_Int + "-" + (Page_No - 1) + ".html";
        }

        webview.loadUrl(str);
        webview.setVisibility(View.VISIBLE);

        ab.TextView_Open = 1;
        ab.Face1_Right2_Down3_Left4 = 91;

    }


    /**
     * Returns the number of characters matched (input_cx), or 0. Bytes 1..3 of b_input are read
     * even when input_cx is smaller, so the array needs at least 4 bytes.
     */
    private int Compare_2_Bytes(byte[] b_system, byte[] b_input, int input_cx) {
        int d1, d2, len;

        // Digits: prefix match byte by byte
        if (b_input[0] >= 48 && b_input[0] <= 57) {
            len = 0;
            // Digits must match b_system from its start. A partial prefix counts as no match.
            for (d1 = 0, d2 = 0; d1 < input_cx; d1++, d2++) {
                if (b_system[d1] == b_input[d2]) {
                    len++;
                } else {
                    break;
                }
            }
            if (len != input_cx) {
                len = 0;
            } else {
                len = input_cx;
            }
            return len;
        }
        // Letters: upper-cased and matched against consecutive bytes of the 4-byte abbreviation
        byte d0, d3;
        d0 = b_input[0];
        // Any byte at or above 'a' is shifted down by 32, which upper-cases letters.
        if (d0 >= 'a') d0 -= 32;
        d1 = b_input[1];
        if (d1 >= 'a') d1 -= 32;
        d2 = b_input[2];
        if (d2 >= 'a') d2 -= 32;
        d3 = b_input[3];
        if (d3 >= 'a') d3 -= 32;
        // One letter may match any position of the abbreviation. Two letters may match any
        // adjacent pair, three may start at position 0 or 1, and four must match all of it.
        // Lengths 5 and 6 never match letters.
        if (input_cx == 1) {
            if (d0 == b_system[0] || d0 == b_system[1] || d0 == b_system[2] || d0 == b_system[3]) {
                return 1;
            }
        } else if (input_cx == 2) {
            if (d0 == b_system[0] && d1 == b_system[1]) return 2;
            if (d0 == b_system[1] && d1 == b_system[2]) return 2;
            if (d0 == b_system[2] && d1 == b_system[3]) return 2;
        } else if (input_cx == 3) {
            if (d0 == 72 && d1 == 71 && d2 == 76) d0 = 72;
            if (d0 == b_system[0] && d1 == b_system[1] && d2 == b_system[2]) return 3;
            if (d0 == b_system[1] && d1 == b_system[2] && d2 == b_system[3]) return 3;
        } else if (input_cx == 4) {
            if (d0 == b_system[0] && d1 == b_system[1] && d2 == b_system[2] && d3 == b_system[3]) return 4;
        }
        return 0;
    }

    /**
     * Fills Result_Find_int_buf and Result_All_Zhu_Find with the matches, then resets scroll 4.
     * Empty input clears the result, and input longer than 6 characters is cut to 6.
     */
    private void Find_Stock_With_Input_Str(SSQBZView ab, String Input_str) {
        int str_leng = Input_str.length();
        int si, i, j, code_si;
        byte b1;

        if (str_leng == 0) {
            ab.Result_All_Zhu_Find = 0;
            Clear_One_Scroll(ab, 4);
            return;
        }
        if (str_leng > 6) str_leng = 6;

        int Recode_Max_Zhu;

        int Code_Val;
        byte[] Input_byte = new byte[6];
        byte[] Recode_byte = new byte[6];

        // The first 4 bytes of Recode_buf hold the record count. A count of 0 leaves the previous
        // result untouched.
        Recode_Max_Zhu = (int) Get_4byte_from_Bufer(ab.Recode_buf, 0);
        if (Recode_Max_Zhu == 0) return;
        if (Recode_Max_Zhu > ab.Result_Gu_Max) Recode_Max_Zhu = ab.Result_Gu_Max;

        byte[] Input_Str_bytes = Input_str.getBytes();  //英文和数字没有问题,但是中文有问题

        for (i = 0; i < str_leng; i++) Input_byte[i] = Input_Str_bytes[i];

        // Input starting with a digit is matched only against codes. Any later byte above '9'
        // empties the result.
        if (Input_byte[0] >= 48 && Input_byte[0] <= 57) {
            for (i = 0; i < str_leng; i++) {
                b1 = Input_byte[i];
                if (b1 > 57) break;
            }
            if (i < str_leng) {
                ab.Result_All_Zhu_Find = 0;
                Clear_One_Scroll(ab, 4);
                return;
            }
            code_si = 0;
            for (i = 0; i < Recode_Max_Zhu; i++) {
                Code_Val = ab.Recode_Number_int_buf[i];
                j = Compare_Code_Val_to_Bytes(Code_Val, Input_byte, str_leng);
                if (j != 0) {
                    ab.Result_Find_int_buf[code_si] = Code_Val;
                    code_si++;
                }
            }
            ab.Result_All_Zhu_Find = code_si;
            Clear_One_Scroll(ab, 4);
            return;
        }

        if (Input_byte[0] >= 48 && Input_byte[0] <= 57) {
            return;

        } else {
            si = 0;
            // Indicator names are matched by substring and stored as 700000 + their 1-based index.
            // They come before any code matches in the result.
            for (i = 1; i <= ab.ZhiBiao_No_MAX; i++) {
                boolean contains = ab.ZHIBIAO_StrBuf[i - 1].contains(Input_str);
                if (contains) {
                    ab.Result_Find_int_buf[si] = 700000 + i;
                    si++;
                }
            }

            // Records are 28 bytes each; the abbreviation is stored reversed at offset 12
            ab.Recode_buf_SI = 28;
            for (i = 0; i < Recode_Max_Zhu; i++) {
                Recode_byte[0] = ab.Recode_buf[ab.Recode_buf_SI + 12 + 3];
                Recode_byte[1] = ab.Recode_buf[ab.Recode_buf_SI + 12 + 2];
                Recode_byte[2] = ab.Recode_buf[ab.Recode_buf_SI + 12 + 1];
                Recode_byte[3] = ab.Recode_buf[ab.Recode_buf_SI + 12 + 0];
                j = Compare_2_Bytes(Recode_byte, Input_byte, str_leng);
                if (j != 0) {
                    Code_Val = (int) Get_4byte_from_Bufer(ab.Recode_buf, ab.Recode_buf_SI + 0);
                    ab.Result_Find_int_buf[si] = Code_Val;
                    si++;
                }
                ab.Recode_buf_SI += 28;
            }
            ab.Result_All_Zhu_Find = si;
            Clear_One_Scroll(ab, 4);
        }
    }

    /**
     * Compares the leading str_leng digits of a 6-digit code by integer division. For example,
     * 600519 with input "60" gives 600519 / 10000 = 60, so it returns 2.
     */
    private int Compare_Code_Val_to_Bytes(int Code_Val, byte[] Input_byte, int str_leng) {
        if (str_leng == 1) {
            if (Code_Val / 100000 == (Input_byte[0] - 48)) {
                return 1;
            }
        } else if (str_leng == 2) {
            if (Code_Val / 10000 == (Input_byte[0] - 48) * 10 + (Input_byte[1] - 48)) {
                return 2;
            }
        } else if (str_leng == 3) {
            if (Code_Val / 1000 == (Input_byte[0] - 48) * 100 + (Input_byte[1] - 48) * 10 + (Input_byte[2] - 48)) {
                return 3;
            }
        } else if (str_leng == 4) {
            if (Code_Val / 100 == (Input_byte[0] - 48) * 1000 + (Input_byte[1] - 48) * 100 + (Input_byte[2] - 48) * 10 + (Input_byte[3] - 48)) {
                return 4;
            }
        } else if (str_leng == 5) {
            if (Code_Val / 10 == (Input_byte[0] - 48) * 10000 + (Input_byte[1] - 48) * 1000 + (Input_byte[2] - 48) * 100 + (Input_byte[3] - 48) * 10 + (Input_byte[4] - 48)) {
                return 5;
            }
        } else if (str_leng == 6) {
            if (Code_Val == (Input_byte[0] - 48) * 100000 + (Input_byte[1] - 48) * 10000 + (Input_byte[2] - 48) * 1000 + (Input_byte[3] - 48) * 100 + (Input_byte[4] - 48) * 10 + (Input_byte[5] - 48)) {
                return 6;
            }
        }
        return 0;
    }

    private void From_Face_Page_To_Right_Page(SSQBZView ab) {
        int y1;

        ab.Face1_Right2_Down3_Left4 = 2;
        ab.Return_Page_No = 1;

        // Screen width in units scaled by X_SFB/1000, less K1_Buf[2]. For example, 1080 * 1000 /
        // 1000 - 200 = 880. X_SFB must be nonzero.
        y1 = (Screen_X_Max * 1000) / ab.X_SFB - ab.K1_Buf[2];
        ab.K1_Buf[4] = y1;

        ab.Is_Day_Week_Month = 1;

        ab.NEED_GET_LEFT_FIRST_SI = 1;
        ab.K_Line_Board_Open = 1;

        Close_All_Scroll(ab);

        ab.C9_Buf[0] = 0;
        ab.AC_Buf[0] = 0;
    }

    /**
     * Writes a GBK header and then one CRLF-prefixed line per entry: a 6-character code, a space
     * and 8 name bytes. A final CRLF ends the file. For example, 10 entries take the header plus
     * 10 * 17 + 2 bytes.
     */
    public void Save_Right_File(SSQBZView ab, String Filename) {
        int si, i;
        String str;
        byte[] byte_code;

        si = 0;

        str = "霸主选出股共" + ab.Result_All_Zhu_Right + "个:";
        int cx = 0;
        try {
            // If GBK is unsupported, cx stays 0 and the header is left out.
            byte_code = str.getBytes("GBK");
            cx = byte_code.length;
        } catch (UnsupportedEncodingException e) {
            byte_code = null;
        }
        for (i = 0; i < cx; i++) {
            Work_buf[i] = byte_code[i];
        }
        si += cx;

        int code;

        for (i = 0; i < ab.Result_All_Zhu_Right; i++) {
            Work_buf[si + 0] = 13;
            Work_buf[si + 1] = 10;
            si += 2;
            code = ab.Result_Right_int_buf[i];
            str = Stock_Code_Val_to_Stock_Code_Str(code);
            byte_code = str.getBytes();
            // Copies exactly 6 bytes, so the code string must be at least 6 bytes long.
            for (cx = 0; cx < 6; cx++) {
                Work_buf[si] = byte_code[cx];
                si++;
            }
            Work_buf[si] = 32;
            si++;
            Get_Stock_Code_Biao_SI(ab, code);
            // An offset of 0 means no record was found, since records start at 28. The name is
            // then written as 8 spaces.
            if (ab.Recode_buf_SI != 0) {
                // The name is the 4-byte words at record offsets 4 and 8, with each word's bytes
                // copied in reverse order.
                Work_buf[si + 0] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 3];
                Work_buf[si + 1] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 2];
                Work_buf[si + 2] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 1];
                Work_buf[si + 3] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 0];
                Work_buf[si + 4] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 3];
                Work_buf[si + 5] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 2];
                Work_buf[si + 6] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 1];
                Work_buf[si + 7] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 0];
            } else {
                Work_buf[si + 0] = 32;
                Work_buf[si + 1] = 32;
                Work_buf[si + 2] = 32;
                Work_buf[si + 3] = 32;
                Work_buf[si + 4] = 32;
                Work_buf[si + 5] = 32;
                Work_buf[si + 6] = 32;
                Work_buf[si + 7] = 32;
            }
            si += 8;
        }
        Work_buf[si + 0] = 13;
        Work_buf[si + 1] = 10;
        si += 2;

        Write_Buf_to_File(Work_buf, 0, si, Filename);
    }

    /**
     * Same file layout as Save_Right_File, but built from the self-selected list.
     */
    public void Save_Self_File(SSQBZView ab, String Filename) {
        int si, i;
        String str;
        byte[] byte_code;

        si = 0;

        str = "霸主软件自选股共" + ab.Result_All_Zhu_Self + "个:";
        int cx = 0;
        try {
            byte_code = str.getBytes("GBK");
            cx = byte_code.length;
        } catch (UnsupportedEncodingException e) {
            byte_code = null;
        }
        for (i = 0; i < cx; i++) {
            Work_buf[i] = byte_code[i];
        }
        si += cx;

        int code;

        for (i = 0; i < ab.Result_All_Zhu_Self; i++) {
            Work_buf[si + 0] = 13;
            Work_buf[si + 1] = 10;
            si += 2;
            code = ab.Result_Self_int_buf[i];
            str = Stock_Code_Val_to_Stock_Code_Str(code);
            byte_code = str.getBytes();
            for (cx = 0; cx < 6; cx++) {
                Work_buf[si] = byte_code[cx];
                si++;
            }
            Work_buf[si] = 32;
            si++;
            Get_Stock_Code_Biao_SI(ab, code);
            if (ab.Recode_buf_SI != 0) {
                Work_buf[si + 0] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 3];
                Work_buf[si + 1] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 2];
                Work_buf[si + 2] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 1];
                Work_buf[si + 3] = ab.Recode_buf[ab.Recode_buf_SI + 4 + 0];
                Work_buf[si + 4] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 3];
                Work_buf[si + 5] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 2];
                Work_buf[si + 6] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 1];
                Work_buf[si + 7] = ab.Recode_buf[ab.Recode_buf_SI + 8 + 0];
            } else {
                Work_buf[si + 0] = 32;
                Work_buf[si + 1] = 32;
                Work_buf[si + 2] = 32;
                Work_buf[si + 3] = 32;
                Work_buf[si + 4] = 32;
                Work_buf[si + 5] = 32;
                Work_buf[si + 6] = 32;
                Work_buf[si + 7] = 32;
            }
            si += 8;
        }
        Work_buf[si + 0] = 13;
        Work_buf[si + 1] = 10;
        si += 2;
        Write_Buf_to_File(Work_buf, 0, si, Filename);

    }

}
