package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The handlers below share the scratch rectangle AN_Buf2 and the loop counter i.
 */
public class MainActivity extends AppCompatActivity {

    int i;
    int Down_Open_Yes = 0;
    int Y_or_N_No = 0;
    /**
     * Scratch hit-test rectangle. Entries 0 to 5 are written before each Dot_If_in_Area_By_Buf
     * call.
     */
    int[] AN_Buf2;

    /// <summary>
    /// 设置自选股操作
    /// </summary>
    private void Set_Self_Stock_Board_Operation(SSQBZView view, int x1, int y1) {
        // Handles one touch on the self-selected stock board. Each button test overwrites AN_Buf2,
        // so the field needs at least 6 entries, and each branch returns after handling its
        // button.
        int k = 0;
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = view.G3_Buf[2];
        AN_Buf2[3] = view.G3_Buf[3];
        AN_Buf2[4] = view.G3_Buf[4];
        AN_Buf2[5] = view.G3_Buf[5];
        // The board only handles touches inside its own area, and only while no prompt and no file
        // browser is open. Otherwise the touch goes to the file browser, or it closes the board
        // when no prompt is shown.
        if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0) {
            //1、x关闭
            AN_Buf2[1] = view.G3_Buf[38];
            AN_Buf2[2] = view.G3_Buf[34];
            AN_Buf2[3] = view.G3_Buf[35];
            AN_Buf2[4] = view.G3_Buf[36];
            AN_Buf2[5] = view.G3_Buf[37];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && Down_Open_Yes == 0) {
                Beep(view, 0);
                if (view.Have_Move_at_Self_Stock_Board != 0) {
                    view.Have_Move_at_Self_Stock_Board = 0;
                    Save_Self_File(view, view.Save_ZX_Filename); /* 保存文件 */
                }
                view.Set_Self_Stock_Board_Open = 0;
                view.R3_Buf[3] = 51;
                view.D3_Buf[1] = 50;
                // D3_Buf[10] is derived from D3_Buf[1], so D3_Buf[1] must be set first. Setting
                // row 0 means no code is selected, which the move and remove buttons check for.
                view.D3_Buf[10] = view.D3_Buf[3] + view.D3_Buf[1];
                view.D3_Buf[14] = 1;
                view.D3_Buf[13] = 0;
                return;
            }
            //2、左边第一列X
            if (Dot_If_in_Area_By_Buf(view, x1, y1, view.C12_Buf) == 1) {
                Beep(view, 0);
                if (view.Have_Move_at_Self_Stock_Board != 0) {
                    view.Have_Move_at_Self_Stock_Board = 0;
                    Save_Self_File(view, view.Save_ZX_Filename); /* 保存文件 */
                }
                view.Set_Self_Stock_Board_Open = 0;
                view.R3_Buf[3] = 51;
                view.D3_Buf[1] = 50;
                view.D3_Buf[10] = view.D3_Buf[3] + view.D3_Buf[1];
                view.D3_Buf[14] = 1;
                view.D3_Buf[13] = 0;
                return;
            }
            //3、保存文件
            AN_Buf2[2] = view.G3_Buf[44];
            AN_Buf2[3] = view.G3_Buf[45];
            AN_Buf2[4] = view.G3_Buf[46];
            AN_Buf2[5] = view.G3_Buf[47];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                Beep(view, 0);
                // An empty list is not written to a file. A message is shown instead.
                if (view.Result_All_Zhu_Self == 0) {
                    view.TS_Type = 1;
                    view.TS_str1 = "当前自选股为空，无法保存文件";
                    view.TS_Open_Yes = 1;
                    return;
                } else {
                    String FileName2 = "ZX(20" + view.Taday_Str + ").TXT";
                    if (fileIsExists(view.My_EXE_Path + "/" + FileName2)) {
                        k = 1;
                        // Numbered names are tried from 1 to 99, and the first free one is used.
                        // If all 99 exist, FileName2 is left at the 99th name.
                        for (int ct_i = 1; ct_i <= 99; ct_i++) {
                            FileName2 = "ZX(" + k + ")" + "(20" + view.Taday_Str + ").TXT";
                            if (fileIsExists(view.My_EXE_Path + "/" + FileName2)) {
                                k = k + 1;
                            } else {
                                break;
                            }
                        }
                        //转成 ZX序号(日期).TXT
                        Save_Self_File(view, FileName2); /* 保存文件 */
                    } else {
                        //转成 ZX序号(日期).TXT
                        Save_Self_File(view, FileName2); /* 保存文件 */
                    }
                    // The list now matches a file on disk, so closing the board will not save
                    // again. Save_ZX_Filename is not changed here, so later automatic saves still
                    // go to the old name.
                    view.Have_Move_at_Self_Stock_Board = 0;
                    String TempFile = Delete_End_Name(FileName2);
                    view.TS_Type = 12;
                    view.TS_str1_1 = "已保存文件：";
                    view.TS_str1_2 = TempFile;
                    view.TS_Open_Yes = 1;

                }
                view.invalidate();
                return;
            }
            //3、读取文件
            AN_Buf2[2] = view.G3_Buf[50];
            AN_Buf2[3] = view.G3_Buf[51];
            AN_Buf2[4] = view.G3_Buf[52];
            AN_Buf2[5] = view.G3_Buf[53];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                Beep(view, 0);
                if (view.Result_All_Zhu_Self != 0) {
                    view.TS_Type = 4;
                    // Y_or_N_No marks which action the TS_Type 4 prompt is for. The list is not
                    // read or cleared here.
                    Y_or_N_No = 8888007; //临时自选股点自选读取文件
                    view.TS_str1 = view.Self_Stock_TS4;
                    view.TS_Open_Yes = 1;
                } else {
                    // An empty list is replaced straight away. Mode 3 is passed both to Find_File
                    // and later to Read_File_Board_Operation.
                    view.Have_Move_at_Self_Stock_Board = 0;
                    view.FF1_XGZX2_ZX3_Guan4 = 3;
                    Find_File(view, view.FF1_XGZX2_ZX3_Guan4);
                    view.Read_File_Board_Open = 1;
                }
                return;
            }
            //4、←上移
            AN_Buf2[2] = view.G3_Buf[56];
            AN_Buf2[3] = view.G3_Buf[57];
            AN_Buf2[4] = view.G3_Buf[58];
            AN_Buf2[5] = view.G3_Buf[59];
            // Moving needs at least two codes.
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Self > 1) {
                Beep(view, 0);
                //当前屏内选中的第几个
                int k1 = view.D3_Buf[13];
                // Row 0 means nothing is selected, so the user is prompted instead.
                if (k1 == 0) /* 没有代码  num_now */ {
                    view.TS_Type = 1;
                    view.TS_str1 = view.Self_Stock_TS1;
                    view.TS_Open_Yes = 1;
                    return;
                }
                int SSum_Screen = view.D3_Buf[14]; //当前第几个屏
                int Pmaxinum = view.D3_Buf[15]; //每屏显数 num_max
                // The absolute position is (screen - 1) * rows per screen + row. Position 1 is
                // already at the top, so nothing is swapped for it.
                int k88 = (SSum_Screen - 1) * Pmaxinum + k1;
                if (k88 == 1) {
                    return;
                }
                // k88 is the 1-based position in the whole list, so its array slot is k88 - 1. For
                // example, screen 2 with 10 rows per screen and row 3 selected gives k88 = 13 and
                // slot 12. This line swaps that slot with the one above it.
                int temp = view.Result_Self_int_buf[k88 - 1 - (1)];
                view.Result_Self_int_buf[k88 - 1 - (1)] = view.Result_Self_int_buf[k88 - 1];
                view.Result_Self_int_buf[k88 - 1] = temp;
                // The selection moves with the code. On the first row of a screen it jumps to the
                // last row of the previous screen.
                if (k1 - 1 > 0) {
                    view.D3_Buf[13] = k1 - 1;
                } else {
                    if (SSum_Screen == 1) {
                        view.D3_Buf[13] = 1;
                        return;
                    }
                    view.D3_Buf[13] = Pmaxinum;
                    view.D3_Buf[14] = SSum_Screen - 1;
                }
                view.Have_Move_at_Self_Stock_Board = 1;
                return;
            }
            //5、↓下移
            AN_Buf2[2] = view.G3_Buf[62];
            AN_Buf2[3] = view.G3_Buf[63];
            AN_Buf2[4] = view.G3_Buf[64];
            AN_Buf2[5] = view.G3_Buf[65];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Self > 1) {
                Beep(view, 0);
                int k1 = view.D3_Buf[13];
                if (k1 == 0) /* 没有代码  num_now */ {
                    view.TS_Type = 1;
                    view.TS_str1 = view.Self_Stock_TS1;
                    view.TS_Open_Yes = 1;
                    return;
                }
                int SSum_Screen = view.D3_Buf[14]; //当前第几个屏
                int Pmaxinum = view.D3_Buf[15]; //每屏显数 num_max
                int k88 = (SSum_Screen - 1) * Pmaxinum + k1;
                // The last code in the list cannot move down. Otherwise it swaps with the next
                // slot, which holds a valid code because k88 < Result_All_Zhu_Self.
                if (k88 == view.Result_All_Zhu_Self) {
                    return;
                }
                int temp = view.Result_Self_int_buf[k88 - 1 + (1)];
                view.Result_Self_int_buf[k88 - 1 + (1)] = view.Result_Self_int_buf[k88 - 1];
                view.Result_Self_int_buf[k88 - 1] = temp;

                if (k1 + 1 <= Pmaxinum) {
                    view.D3_Buf[13] = k1 + 1;
                } else {
                    // Going past the last row moves to row 1 of the next screen, but only if that
                    // screen starts at or before the end of the list.
                    if (((SSum_Screen + 1 - 1) * Pmaxinum + 1) <= view.Result_All_Zhu_Self) {
                        view.D3_Buf[13] = 1;
                        view.D3_Buf[14] = view.D3_Buf[14] + 1;
                    } else {
                        view.D3_Buf[13] = Pmaxinum;
                    }
                }
                view.Have_Move_at_Self_Stock_Board = 1;
                return;
            }
            //6、X撤出
            AN_Buf2[2] = view.G3_Buf[68];
            AN_Buf2[3] = view.G3_Buf[69];
            AN_Buf2[4] = view.G3_Buf[70];
            AN_Buf2[5] = view.G3_Buf[71];
            // Removing needs a non-empty list and a selected row.
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Self != 0) {
                Beep(view, 0);
                int k1 = view.D3_Buf[13];
                if (k1 == 0) /* 没有代码  num_now */ {
                    view.TS_Type = 1;
                    view.TS_str1 = view.Self_Stock_TS2;
                    view.TS_Open_Yes = 1;
                    return;
                }
                int SSum_Screen = view.D3_Buf[14]; //当前第几个屏
                int Pmaxinum = view.D3_Buf[15]; //每屏显数 num_max
                int k88 = (SSum_Screen - 1) * Pmaxinum + k1;
                // count is how many codes sit after the removed one. For example, with 5 codes and
                // k88 = 3, count is 2, so slots 2 and 3 take the values from slots 3 and 4. The
                // old last slot is left as it was, and only the total shrinks.
                int count = view.Result_All_Zhu_Self - k88;
                //后面的代码依次前移一位
                for (this.i = 0; this.i < count; this.i = this.i + 1) {
                    view.Result_Self_int_buf[k88 - 1 + this.i] = view.Result_Self_int_buf[k88 + this.i];
                }

                view.Result_All_Zhu_Self = view.Result_All_Zhu_Self - 1;
                // If the removed code was the last in the list, the selection steps up one row.
                // When that row reaches 0, it moves to the last row of the previous screen.
                if (k88 == view.Result_All_Zhu_Self + 1) {
                    view.D3_Buf[13] = view.D3_Buf[13] - 1;
                    if (view.D3_Buf[13] == 0 && view.D3_Buf[14] != 0) {
                        view.D3_Buf[14] = view.D3_Buf[14] - 1;
                        view.D3_Buf[13] = Pmaxinum;
                    }
                }
                // A removal is written to the current file at once, so there is no pending move
                // left to save on close.
                Save_Self_File(view, view.Save_ZX_Filename); /* 保存文件 */
                view.Have_Move_at_Self_Stock_Board = 0;
                return;
            }
            //7、清空
            AN_Buf2[2] = view.G3_Buf[74];
            AN_Buf2[3] = view.G3_Buf[75];
            AN_Buf2[4] = view.G3_Buf[76];
            AN_Buf2[5] = view.G3_Buf[77];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Self != 0) {
                Beep(view, 0);
                view.TS_Type = 4;
                // Clearing waits for the prompt's answer, so nothing changes yet.
                Y_or_N_No = 8888006; //清空自选股
                view.TS_str1 = view.Self_Stock_TS3;
                view.TS_Open_Yes = 1;
                return;
            }
            //8、右侧鼠标点击自选
            if (view.R3_Buf[0] == 1) {
                int k1 = view.D3_Buf[14]; //当前第几个屏,显数从1开始
                int Pmaxinum = view.D3_Buf[15]; //每屏显数

                AN_Buf2[0] = 1;
                AN_Buf2[1] = 0;
                // Layout values are multiplied by 1000 before dividing by the scale factors, which
                // keeps integer precision. Row j's top is the first row's top plus (j - 1) row
                // heights. For example, with a top of 100 and a row height of 30 at a scale of
                // 1000, row 3 starts at 160.
                AN_Buf2[2] = view.R3_Buf[23] * 1000 / view.X_SFB;
                AN_Buf2[4] = view.R3_Buf[25] * 1000 / view.X_SFB;
                int temp = view.R3_Buf[27] * 1000 / view.Y_SFB;
                AN_Buf2[5] = view.R3_Buf[26] * 1000 / view.Y_SFB;
                for (int j = 1; j <= Pmaxinum; j++) {
                    AN_Buf2[3] = view.R3_Buf[24] * 1000 / view.Y_SFB +
                            (j - 1) * temp;
                    if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                        k = j;
                        break;
                    }
                }
                if (k != 0) {
                    //需要与 自选股总数进行比较
                    if (((k1 - 1) * Pmaxinum + k) <= view.Result_All_Zhu_Self) {
                        view.D3_Buf[13] = k; //实际上还要加上 TS_Min_i = (k1-1)*Pmaxinum ;
                    }
                }
                return;
            }
        } else if (view.Read_File_Board_Open == 1) {
            Read_File_Board_Operation(view, x1, y1, 3);
            view.invalidate();
            return;
        } else if (view.TS_Open_Yes == 0) {
            // Moves from the up and down buttons are saved only when the board closes. The save
            // must happen before the board is marked closed.
            if (view.Have_Move_at_Self_Stock_Board != 0) {
                view.Have_Move_at_Self_Stock_Board = 0;
                Save_Self_File(view, view.Save_ZX_Filename); /* 保存文件 */
            }
            view.Set_Self_Stock_Board_Open = 0;
            view.R3_Buf[3] = 51;
            view.D3_Buf[1] = 50;
            view.D3_Buf[10] = view.D3_Buf[3] + view.D3_Buf[1];

            view.D3_Buf[14] = 1;
            view.D3_Buf[13] = 0;
            return;
        }
    }

    /// <summary>
    /// 设置选出股操作
    /// </summary>
    private void Set_Right_Stock_Board_Operation(SSQBZView view, int x1, int y1) {
        // Handles one touch on the selected stock board. It follows the same rules as the
        // self-selected board, except that closing never saves and the save button records the new
        // file name.
        int k = 0;
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = view.Gb_Buf[2];
        AN_Buf2[3] = view.Gb_Buf[3];
        AN_Buf2[4] = view.Gb_Buf[4];
        AN_Buf2[5] = view.Gb_Buf[5];
        if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.TS_Open_Yes == 0 && view.Read_File_Board_Open == 0) {
            //1、x关闭
            AN_Buf2[1] = view.Gb_Buf[38];
            AN_Buf2[2] = view.Gb_Buf[34];
            AN_Buf2[3] = view.Gb_Buf[35];
            AN_Buf2[4] = view.Gb_Buf[36];
            AN_Buf2[5] = view.Gb_Buf[37];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                Beep(view, 0);
                view.Set_Right_Stock_Board_Open = 0;
                view.R2_Buf[3] = 51;
                view.D2_Buf[1] = 50;
                view.D2_Buf[10] = view.D2_Buf[3] + view.D2_Buf[1];
                view.D2_Buf[14] = 1;
                view.D2_Buf[13] = 0;
                return;
            }
            //2、左边第一列X
            if (Dot_If_in_Area_By_Buf(view, x1, y1, view.C12_Buf) == 1) {
                Beep(view, 0);
                view.Set_Right_Stock_Board_Open = 0;
                view.R2_Buf[3] = 51;
                view.D2_Buf[1] = 50;
                view.D2_Buf[10] = view.D2_Buf[3] + view.D2_Buf[1];
                view.D2_Buf[14] = 1;
                view.D2_Buf[13] = 0;
                return;
            }
            //3、保存文件
            AN_Buf2[2] = view.Gb_Buf[44];
            AN_Buf2[3] = view.Gb_Buf[45];
            AN_Buf2[4] = view.Gb_Buf[46];
            AN_Buf2[5] = view.Gb_Buf[47];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                Beep(view, 0);
                if (view.Result_All_Zhu_Right == 0) {
                    view.TS_Type = 1;
                    view.TS_str1 = "当前选出股为空，无法保存文件";
                    view.TS_Open_Yes = 1;
                    return;
                } else {
                    String FileName2 = "XG" + view.D2_Head_Str + "(" + view.Sys_DaPan_EndDay + ").TXT";
                    // In simulation mode the date part becomes "m" plus MOYI_END_VIEW_DAY. The
                    // numbered retries below use the same rule.
                    if (view.MOYI_OPEN_YES == 1) {
                        FileName2 = "XG" + view.D2_Head_Str + "(m" + view.MOYI_END_VIEW_DAY + ").TXT"; //模拟专用
                    }
                    if (fileIsExists(view.My_EXE_Path + "/" + FileName2)) {
                        k = 1;
                        for (int ct_i = 1; ct_i <= 99; ct_i++) {
                            FileName2 = "XG" + view.D2_Head_Str + "(" + k + ")" + "(" + view.Sys_DaPan_EndDay + ").TXT";
                            if (view.MOYI_OPEN_YES == 1) {
                                FileName2 = "XG" + view.D2_Head_Str + "(" + k + ")" + "(m" + view.MOYI_END_VIEW_DAY + ").TXT"; //模拟专用
                            }
                            if (fileIsExists(view.My_EXE_Path + "/" + FileName2)) {
                                k = k + 1;
                            } else {
                                break;
                            }
                        }
                        //转成 XG序号(日期).TXT
                        Save_Right_File(view, FileName2); /* 保存文件 */
                    } else {
                        //转成 XG序号(日期).TXT
                        Save_Right_File(view, FileName2); /* 保存文件 */
                    }
                    // Later removals on this board save to the file just written.
                    view.Save_XC_Filename = FileName2;
                    String TempFile = Delete_End_Name(FileName2);
                    // substring(2) drops the leading "XG" from the name shown in the message.
                    String TempFile2 = TempFile.substring(2, TempFile.length());
                    view.TS_Type = 12;
                    view.TS_str1_1 = "已保存文件：";
                    if (view.MOYI_OPEN_YES == 1) {
                        view.TS_str1_1 = "已保存文件(m表示模拟日期):";
                    }
                    view.TS_str1_2 = TempFile2;
                    view.TS_Open_Yes = 1;

                }
                view.invalidate();
                return;
            }
            //3、读取文件
            AN_Buf2[2] = view.Gb_Buf[50];
            AN_Buf2[3] = view.Gb_Buf[51];
            AN_Buf2[4] = view.Gb_Buf[52];
            AN_Buf2[5] = view.Gb_Buf[53];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                Beep(view, 0);
                if (view.Result_All_Zhu_Right != 0) {
                    view.TS_Type = 4;
                    Y_or_N_No = 8888008; //当前选出股点选读取文件
                    view.TS_str1 = view.Right_Stock_TS4;
                    view.TS_Open_Yes = 1;
                } else {
                    // Mode 5 is passed both to Find_File and to Read_File_Board_Operation.
                    view.FF1_XGZX2_ZX3_Guan4 = 5;
                    Find_File(view, view.FF1_XGZX2_ZX3_Guan4);
                    view.Read_File_Board_Open = 1;
                }
                return;
            }
            //4、X撤出
            AN_Buf2[2] = view.Gb_Buf[68];
            AN_Buf2[3] = view.Gb_Buf[69];
            AN_Buf2[4] = view.Gb_Buf[70];
            AN_Buf2[5] = view.Gb_Buf[71];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Right != 0) {
                Beep(view, 0);
                int k1 = view.D2_Buf[13];
                if (k1 == 0) /* 没有代码  num_now */ {
                    view.TS_Type = 1;
                    view.TS_str1 = view.Right_Stock_TS2;
                    view.TS_Open_Yes = 1;
                    return;
                }
                int SSum_Screen = view.D2_Buf[14]; //当前第几个屏
                int Pmaxinum = view.D2_Buf[15]; //每屏显数 num_max
                int k88 = (SSum_Screen - 1) * Pmaxinum + k1;
                int count = view.Result_All_Zhu_Right - k88;
                //后面的代码依次前移一位
                for (this.i = 0; this.i < count; this.i = this.i + 1) {
                    view.Result_Right_int_buf[k88 - 1 + this.i] = view.Result_Right_int_buf[k88 + this.i];
                }

                view.Result_All_Zhu_Right = view.Result_All_Zhu_Right - 1;
                if (k88 == view.Result_All_Zhu_Right + 1) {
                    view.D2_Buf[13] = view.D2_Buf[13] - 1;
                    if (view.D2_Buf[13] == 0 && view.D2_Buf[14] != 0) {
                        view.D2_Buf[14] = view.D2_Buf[14] - 1;
                        view.D2_Buf[13] = Pmaxinum;
                    }
                }
                // The shortened list is written to Save_XC_Filename at once.
                Save_Right_File(view, view.Save_XC_Filename);
                return;
            }
            //5、清空
            AN_Buf2[2] = view.Gb_Buf[74];
            AN_Buf2[3] = view.Gb_Buf[75];
            AN_Buf2[4] = view.Gb_Buf[76];
            AN_Buf2[5] = view.Gb_Buf[77];
            if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1 && view.Result_All_Zhu_Right != 0) {
                Beep(view, 0);
                view.TS_Type = 4;
                Y_or_N_No = 8888009;
                view.TS_str1 = view.Right_Stock_TS3;
                view.TS_Open_Yes = 1;
                return;
            }
            //6、右侧鼠标点击
            if (view.R2_Buf[0] == 1) {
                int k1 = view.D2_Buf[14]; //当前第几个屏,显数从1开始
                int Pmaxinum = view.D2_Buf[15]; //每屏显数

                AN_Buf2[0] = 1;
                AN_Buf2[1] = 0;
                AN_Buf2[2] = view.R2_Buf[23] * 1000 / view.X_SFB;
                AN_Buf2[4] = view.R2_Buf[25] * 1000 / view.X_SFB;
                int temp = view.R2_Buf[27] * 1000 / view.Y_SFB;
                AN_Buf2[5] = view.R2_Buf[26] * 1000 / view.Y_SFB;
                for (int j = 1; j <= Pmaxinum; j++) {
                    AN_Buf2[3] = view.R2_Buf[24] * 1000 / view.Y_SFB + (j - 1) * temp;
                    if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                        k = j;
                        break;
                    }
                }
                if (k != 0) {
                    int Sum_Screen = view.Result_All_Zhu_Right; //需要与 选出股总数进行比较
                    // Rows past the end of the list are not selectable.
                    if (((k1 - 1) * Pmaxinum + k) <= Sum_Screen) {
                        view.D2_Buf[13] = k; //实际上还要加上 Min_i = (k1-1)*Pmaxinum ;
                    }
                }
                return;
            }

        } else if (view.Read_File_Board_Open == 1) {
            Read_File_Board_Operation(view, x1, y1, 5);
            view.invalidate();
            return;
        } else if (view.TS_Open_Yes == 0) {
            // A touch outside this board closes it without saving.
            view.Set_Right_Stock_Board_Open = 0;
            view.R2_Buf[3] = 51;
            view.D2_Buf[1] = 50;
            view.D2_Buf[10] = view.D2_Buf[3] + view.D2_Buf[1];
            view.D2_Buf[14] = 1;
            view.D2_Buf[13] = 0;
            return;
        }
    }

}
