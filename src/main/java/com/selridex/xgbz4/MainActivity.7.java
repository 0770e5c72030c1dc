package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MainActivity extends AppCompatActivity {

    // Last touch Y and last slider Y for each panel type
    public int L_lastY = 0;
    public int L_last_MK_Y = 0;
    public int R_lastY = 0;
    public int R_last_MK_Y = 0;
    public int S_lastY = 0;
    public int S_last_MK_Y = 0;
    public int F_lastY = 0;
    public int F_last_MK_Y = 0;
    public int M_lastY = 0;
    public int M_last_MK_Y = 0;
    public int B_lastY = 0;
    public int B_last_MK_Y = 0;
    public int O_lastY = 0;
    public int O_last_MK_Y = 0;
    public int T_lastY = 0;
    public int T_last_MK_Y = 0;
    public int K_lastY = 0;
    public int K_last_MK_Y = 0;

    /**
     * Moves the slider of one panel by the finger's travel and derives the page from where the
     * slider lands. Mode_No 1 to 9 picks the panel; for any other value the buffers and counts
     * below keep their defaults. Nothing is written when MoveY equals the stored last Y.
     */
    private void Scroll_Up_and_Down_Move(final SSQBZView ab, int Down , final int MoveY , final int Mode_No)
    {
        int l_lastY = 0;
        int l_last_MK_Y = 0;

        if(Mode_No == 1)
        {
            l_lastY = L_lastY;
            l_last_MK_Y = L_last_MK_Y;
        }
        if(Mode_No == 2)
        {
            l_lastY = R_lastY;
            l_last_MK_Y = R_last_MK_Y;
        }
        if(Mode_No == 3)
        {
            l_lastY = S_lastY;
            l_last_MK_Y = S_last_MK_Y;
        }
        if(Mode_No == 4)
        {
            l_lastY = F_lastY;
            l_last_MK_Y = F_last_MK_Y;
        }
        if(Mode_No == 5)
        {
            l_lastY = M_lastY;
            l_last_MK_Y = M_last_MK_Y;
        }
        if(Mode_No == 6)
        {
            l_lastY = B_lastY;
            l_last_MK_Y = B_last_MK_Y;
        }
        if(Mode_No == 7)
        {
            l_lastY = O_lastY;
            l_last_MK_Y = O_last_MK_Y;
        }
        if(Mode_No == 8)
        {
            l_lastY = T_lastY;
            l_last_MK_Y = T_last_MK_Y;
        }
        if(Mode_No == 9)
        {
            l_lastY = K_lastY;
            l_last_MK_Y = K_last_MK_Y;
        }

        int sf_py = 13;
        int[] ys = new int[19];
        if(Mode_No == 1)
        {
            ys = ab.D1_Buf;
        }
        if(Mode_No == 2)
        {
            ys = ab.D2_Buf;
        }
        if(Mode_No == 3)
        {
            ys = ab.D3_Buf;
        }
        if(Mode_No == 4)
        {
            ys = ab.D4_Buf;
        }
        if(Mode_No == 5)
        {
            ys = ab.D5_Buf;
        }
        if(Mode_No == 6)
        {
            ys = ab.D6_Buf;
        }
        if(Mode_No == 7)
        {
            ys = ab.D7_Buf;
        }
        if(Mode_No == 8)
        {
            ys = ab.D8_Buf;
        }
        if(Mode_No == 9)
        {
            ys = ab.D9_Buf;
        }

        int all_cx = 0;
        if(Mode_No == 1)
        {
            all_cx = ab.Result_All_Zhu_Left;
        }
        if(Mode_No == 2)
        {
            all_cx = ab.Result_All_Zhu_Right;
        }
        if(Mode_No == 3)
        {
            all_cx = ab.Result_All_Zhu_Self;
        }
        if(Mode_No == 4)
        {
            all_cx = ab.Result_All_Zhu_Find;
        }
        if(Mode_No == 5)
        {
            // Menu and BK panels count from a fixed offset, so their total is reduced before
            // paging.
            all_cx = ab.Result_All_Zhu_Menu - 10 + 1;
        }
        if(Mode_No == 6)
        {
            all_cx = ab.Result_All_Zhu_Zhibiao;
        }
        if(Mode_No == 7)
        {
            all_cx = ab.Result_All_Zhu_MONY;
        }
        if(Mode_No == 8)
        {
            all_cx = ab.Result_All_Zhu_Market;
        }
        if(Mode_No == 9)
        {
            all_cx = ab.Result_All_Zhu_BK - 9 + 1;
        }

        int temp_tiao_y_val = Main_Get_YSF_Val(ab,ys,sf_py,1);
        int temp_jd_val = Main_Get_YSF_Val(ab,ys,sf_py,3);
        int temp_zd_val = Main_Get_YSF_Val(ab,ys,sf_py,5);
        int temp_shouyi_val = Main_Get_YSF_Val(ab,ys,sf_py,11);

        int Max_Show_jd = ys[15];

        // Menu and BK panels page one item at a time, so the page number equals the item index.
        if(Mode_No == 5) {
            Max_Show_jd = 1;
        }
        if(Mode_No == 9) {
            Max_Show_jd = 1;
        }

        int Val_start = temp_tiao_y_val + temp_jd_val;//0 Y
        int Val_end = Val_start + temp_zd_val - temp_shouyi_val;// 100%

        // Pages round up: 23 items at 10 per page give 2 rem 3, so 3 pages.
        int temp_int_all_jd = all_cx / Max_Show_jd;
        int temp_mod_num = all_cx % Max_Show_jd;

        int Max_Page_Num = temp_int_all_jd;
        if(temp_mod_num != 0) {
            Max_Page_Num ++;
        }

        if (MoveY < l_lastY) {// 上滑动
            // The slider moves by the same distance and direction as the finger.
            int temp_MK_Y = l_last_MK_Y - (l_lastY - MoveY);

            int temp_Page_No = 1;
            if(temp_MK_Y <= Val_start)
            {
                temp_Page_No = 1;
                temp_MK_Y = Val_start;
            }else{
                // Maps the slider offset across the track span to an item index. With an offset of
                // 50 on a span of 200 and 40 items, the index is 10; at 10 per page that is page 1
                // with no remainder.
                temp_int_all_jd =  (temp_MK_Y - temp_tiao_y_val - temp_jd_val) * all_cx / (temp_zd_val - temp_shouyi_val);
                temp_mod_num = temp_int_all_jd % Max_Show_jd;
                temp_int_all_jd = temp_int_all_jd / Max_Show_jd;
                temp_Page_No = temp_int_all_jd;
                if(temp_mod_num != 0) {
                    temp_Page_No ++;
                }
            }
            if(temp_Page_No > Max_Page_Num)
            {
                temp_MK_Y = Val_end;
                temp_Page_No = Max_Page_Num;
            }
            // An index of 0 gives page 0, which is clamped back to the first page at the top of
            // the track.
            if(temp_Page_No < 1)
            {
                temp_MK_Y = Val_start;
                temp_Page_No = 1;
            }
            // The value returned here, not the raw Y, is what goes into slot 10.
            temp_MK_Y = Val_restore_to_Y_No_SF(ab, ys,sf_py,temp_MK_Y);
            if(Mode_No == 1)
            {
                ab.D1_Buf[10] = temp_MK_Y;
                ab.D1_Buf[14] = temp_Page_No;
                // Modes 1 to 4 reset slot 13; modes 5 to 8 move First_Tiao_No instead, and mode 9
                // does both.
                ab.D1_Buf[13] = 0;
            }
            if(Mode_No == 2)
            {
                ab.D2_Buf[10] = temp_MK_Y;
                ab.D2_Buf[14] = temp_Page_No;
                ab.D2_Buf[13] = 0;
            }
            if(Mode_No == 3)
            {
                ab.D3_Buf[10] = temp_MK_Y;
                ab.D3_Buf[14] = temp_Page_No;
                ab.D3_Buf[13] = 0;
            }
            if(Mode_No == 4)
            {
                ab.D4_Buf[10] = temp_MK_Y;
                ab.D4_Buf[14] = temp_Page_No;
                ab.D4_Buf[13] = 0;
            }
            if(Mode_No == 5)
            {
                ab.D5_Buf[10] = temp_MK_Y;
                ab.D5_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 6)
            {
                ab.D6_Buf[10] = temp_MK_Y;
                ab.D6_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 7)
            {
                ab.D7_Buf[10] = temp_MK_Y;
                ab.D7_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 8)
            {
                ab.D8_Buf[10] = temp_MK_Y;
                ab.D8_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 9)
            {
                ab.D9_Buf[10] = temp_MK_Y;
                ab.D9_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
                ab.D9_Buf[13] = 0;
            }

        }
        if (MoveY > l_lastY) {// 下滑动
            int temp_MK_Y = l_last_MK_Y + (MoveY - l_lastY);

            int temp_Page_No = 1;
            if(temp_MK_Y >= Val_end)
            {
                temp_MK_Y = Val_end;
                // Reuses the quotient and remainder from the total page count, so the last page
                // equals Max_Page_Num.
                temp_Page_No = temp_int_all_jd;
                if(temp_mod_num != 0) {
                    temp_Page_No ++;
                }
            }else{
                // Same mapping as the upward branch; the operand order does not change the integer
                // result.
                temp_int_all_jd =  all_cx * (temp_MK_Y - temp_tiao_y_val - temp_jd_val) / (temp_zd_val - temp_shouyi_val);
                temp_mod_num = temp_int_all_jd % Max_Show_jd;
                temp_int_all_jd = temp_int_all_jd / Max_Show_jd;
                temp_Page_No = temp_int_all_jd;
                if(temp_mod_num != 0) {
                    temp_Page_No ++;
                }
            }
            if(temp_Page_No > Max_Page_Num)
            {
                temp_MK_Y = Val_end;
                temp_Page_No = Max_Page_Num;
            }
            if(temp_Page_No < 1)
            {
                temp_MK_Y = Val_start;
                temp_Page_No = 1;
            }
            temp_MK_Y = Val_restore_to_Y_No_SF(ab, ys,sf_py,temp_MK_Y);
            if(Mode_No == 1)
            {
                ab.D1_Buf[10] = temp_MK_Y;
                ab.D1_Buf[14] = temp_Page_No;
                ab.D1_Buf[13] = 0;
            }
            if(Mode_No == 2)
            {
                ab.D2_Buf[10] = temp_MK_Y;
                ab.D2_Buf[14] = temp_Page_No;
                ab.D2_Buf[13] = 0;
            }
            if(Mode_No == 3)
            {
                ab.D3_Buf[10] = temp_MK_Y;
                ab.D3_Buf[14] = temp_Page_No;
                ab.D3_Buf[13] = 0;
            }
            if(Mode_No == 4)
            {
                ab.D4_Buf[10] = temp_MK_Y;
                ab.D4_Buf[14] = temp_Page_No;
                ab.D4_Buf[13] = 0;
            }
            if(Mode_No == 5)
            {
                ab.D5_Buf[10] = temp_MK_Y;
                ab.D5_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 6)
            {
                ab.D6_Buf[10] = temp_MK_Y;
                ab.D6_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 7)
            {
                ab.D7_Buf[10] = temp_MK_Y;
                ab.D7_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 8)
            {
                ab.D8_Buf[10] = temp_MK_Y;
                ab.D8_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
            }
            if(Mode_No == 9)
            {
                ab.D9_Buf[10] = temp_MK_Y;
                ab.D9_Buf[14] = temp_Page_No;
                ab.First_Tiao_No = temp_Page_No;
                ab.D9_Buf[13] = 0;
            }
        }
    }

    /**
     * Rebuilds the file list for one mode from scratch, so items and ArrayList_cx always match.
     */
    private void Find_File(SSQBZView ab, int mode_no) {
        ab.items = new ArrayList();
        ab.ArrayList_cx = 0;

        File[] files = new File(ab.My_EXE_Path).listFiles();
        //对文件夹下的文件按照修改时间排序
        if (files != null) {
            // Newest files come first. The comparator returns only the sign of the time
            // difference, because casting the long difference to int could overflow and flip the
            // order.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    long diff = o1.lastModified() - o2.lastModified();
                    if (diff > 0)
                        return -1;
                    else if (diff == 0)
                        return 0;
                    else
                        return 1;
                }
            });
        }

        // A missing or unreadable folder gives null here, leaving an empty list and a count of 0.
        if (files != null) {
            for (File file : files) {
                String Find_Word = "";
                if(mode_no == 1) {
                    Find_Word = "FF";
                }
                if(mode_no == 2) {
                    Find_Word = "XG+ZX";
                }
                if(mode_no == 3) {
                    Find_Word = "ZX";
                }
                if(mode_no == 5) {
                    Find_Word = "XG";
                }

                // Mode 4 lists every file without any name filter.
                if(mode_no == 4){
                    ab.items.add(file.getName());
                    ab.ArrayList_cx ++;
                }else{
                    // Every name must be at least two characters long, or substring throws here.
                    // In mode 2, XG files need a txt extension, while ZX files are taken with any
                    // extension.
                    if (mode_no == 2 && file.getName().substring(0, 2).equalsIgnoreCase("XG")) {
                        if (Get_File_End_Name(file.getName()).equalsIgnoreCase("txt") || Get_File_End_Name(file.getName()).equalsIgnoreCase("TXT")) {
                            ab.items.add(file.getName());
                            ab.ArrayList_cx++;
                        }
                    }
                    if (mode_no == 2 && file.getName().substring(0, 2).equalsIgnoreCase("ZX")) {
                        ab.items.add(file.getName());
                        ab.ArrayList_cx++;
                    }
                    // A two-character prefix never equals "XG+ZX", so in mode 2 only the two
                    // checks above add files. Modes 1 and 3 take any extension, and mode 5 takes
                    // txt only.
                    if (file.getName().substring(0, 2).equalsIgnoreCase(Find_Word)) {
                        if(mode_no == 5) {
                            if (Get_File_End_Name(file.getName()).equalsIgnoreCase("txt") || Get_File_End_Name(file.getName()).equalsIgnoreCase("TXT")) {
                                ab.items.add(file.getName());
                                ab.ArrayList_cx++;
                            }
                        }else{
                            ab.items.add(file.getName());
                            ab.ArrayList_cx++;
                        }
                    }
                }
            }
        }

        // The list has changed, so the count is stored and slots 14 and 16 go back to 1.
        ab.W9_Buf[13] = ab.ArrayList_cx;
        ab.W9_Buf[14] = 1;
        ab.W9_Buf[16] = 1;
    }

}
