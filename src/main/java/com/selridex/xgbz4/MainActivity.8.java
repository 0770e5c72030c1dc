package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    int i;
    byte[] Work_buf=new byte[800000];// 对文件的读写
    int Come_From_XG_Yes=0;
    int Y_or_N_No=0;
    int[] AN_Buf2;// 点和区域之间的关系

    private void Read_File_Board_Operation(SSQBZView ab, int x1, int y1, int FF1_XGZX2_ZX3_Guan4_Right5) {
        int Dot_Yes;
        String temp1;
        AN_Buf2[0]=1;AN_Buf2[1]=0;AN_Buf2[2]= ab.W9_Buf[2];AN_Buf2[3]= ab.W9_Buf[3];AN_Buf2[4]= ab.W9_Buf[4];AN_Buf2[5]=ab.W9_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) {
            int Ts_cx = ab.W9_Buf[13], j5 = ab.W9_Buf[14], j6 = ab.W9_Buf[15], j7 = ab.W9_Buf[16];
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.W9_Buf[7];
            AN_Buf2[2] = ab.W9_Buf[24];
            AN_Buf2[3] = ab.W9_Buf[25];
            AN_Buf2[4] = ab.W9_Buf[26];
            AN_Buf2[5] = ab.W9_Buf[27];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0) {// 打开选中的文件
                // Ts_cx is the entry count; with zero entries this returns before items is
                // indexed.
                if (Ts_cx == 0) return;
                Beep(ab, 0);
                // The list index is (page-1)*perPage+slot-1, using W9_Buf[14] as the 1-based page,
                // W9_Buf[15] as entries per page and W9_Buf[16] as the 1-based slot. Page 2, 18
                // per page, slot 3 gives 1*18+3-1=20.
                String filename=ab.items.get((j5 - 1) * j6 + j7 - 1);
                int filelen=ReadFiles(Work_buf,filename);
                if(filelen==0)return;
                if (FF1_XGZX2_ZX3_Guan4_Right5 == 1) {
                    ab.Methord_KT_All_Tiao = Get_FF_DATA(ab,Work_buf,filelen);
                    ab.F3_Buf[12] = 1;
                    ab.Methord_KT_Selected_No = 1;
                    ab.F2_Buf[1] = 1;// 方法
                    ab.Read_File_Board_Open=0;
                    Clear_XG_Display_Style(ab);
                }
                else if (FF1_XGZX2_ZX3_Guan4_Right5 == 2) {
                    ab.Result_All_Zhu_Left = Get_XuanGu_and_Self_DATA(ab,Work_buf,filelen,1);
                    ab.D1_Buf[14] = 1;
                    Clear_One_Scroll(ab,1);
                    ab.Input_Select_No = 7;//--选股
                    ab.Read_File_Board_Open=0;
                }
                else if (FF1_XGZX2_ZX3_Guan4_Right5 == 3) {//自选
                    ab.Save_ZX_Filename =filename;
                    ab.Result_All_Zhu_Self = Get_XuanGu_and_Self_DATA(ab,Work_buf,filelen,2);
                    ab.D3_Buf[14] = 1;//自选股
                    Clear_One_Scroll(ab,3);
                    ab.Read_File_Board_Open=0;
                }
                else if (FF1_XGZX2_ZX3_Guan4_Right5 == 5) {
                    ab.Result_All_Zhu_Right = Get_XuanGu_and_Self_DATA(ab,Work_buf,filelen,3);
                    ab.Save_XC_Filename =filename;
                    // This requires the name to be at least 14 characters, and at least 2 after
                    // trimming. The last 14 characters are dropped, then a trailing "(...)" part
                    // if its '(' is not the first character, then the first 2 characters.
                    temp1=filename.substring(0,filename.length()-14);
                    if((temp1.lastIndexOf('('))>=1){
                        temp1=temp1.substring(0,(temp1.lastIndexOf('(')));
                    }
                    ab.D2_Head_Str =temp1.substring(2,temp1.length());
                    ab.D2_Buf[14] = 1;
                    Clear_One_Scroll(ab,2);
                    ab.Read_File_Board_Open=0;
                    if(ab.Result_All_Zhu_Right>1)Open_Selected_K_Line(ab,1);
                    Come_From_XG_Yes=0;
                    Back_ZB(ab);
                    ab.XG_Kline_Open=0;
                }
                return;
            }
            AN_Buf2[1] = ab.W9_Buf[7];
            AN_Buf2[2] = ab.W9_Buf[48];
            AN_Buf2[3]= ab.W9_Buf[49];
            AN_Buf2[4] = ab.W9_Buf[50];
            AN_Buf2[5] = ab.W9_Buf[51];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&& ab.Login_Window_Open==0&&ab.TS_Open_Yes==0) {// 删除
                if (Ts_cx == 0) return;
                Beep(ab, 0);
                ab.Delete_File_Str = ab.items.get((j5 - 1) * j6 + j7 - 1);
                ab.Delete_Tiao_No=(j5 - 1) * j6 + j7 - 1;
                ab.TS_str1= ab.Delete_File_Str;
                if (FF1_XGZX2_ZX3_Guan4_Right5 == 2|| FF1_XGZX2_ZX3_Guan4_Right5 == 5) {
                    // The name must have at least two characters here. The "XG" prefix is stripped
                    // only from the dialog text; Delete_File_Str keeps the full name.
                    if((ab.TS_str1.charAt(0)=='X'&&ab.TS_str1.charAt(1)=='G'))
                        ab.TS_str1=ab.TS_str1.substring(2,ab.TS_str1.length());
                }
                ab.TS_Type=3;// 模式对话框
                ab.TS_Open_Yes=1;
                ab.invalidate();return;
            }
            AN_Buf2[1] = ab.W9_Buf[7];
            AN_Buf2[2] = ab.W9_Buf[30];
            AN_Buf2[3]= ab.W9_Buf[31];
            AN_Buf2[4] = ab.W9_Buf[32];
            AN_Buf2[5] = ab.W9_Buf[33];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0) {// 取消
                Beep(ab, 0);
                ab.Read_File_Board_Open=0;//取消读文件窗口
                return;
            }
            AN_Buf2[1] = ab.W9_Buf[7];
            AN_Buf2[2] = ab.W9_Buf[36];
            AN_Buf2[3]= ab.W9_Buf[37];
            AN_Buf2[4] = ab.W9_Buf[38];
            AN_Buf2[5] = ab.W9_Buf[39];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0&&j5 > 1) {// 上一页
                Beep(ab, 0);
                ab.W9_Buf[14] = (j5 - 1);
                // Paging resets the selection to the first slot of the new page.
                ab.W9_Buf[16] = 1;
                return;
            }
            AN_Buf2[1] = ab.W9_Buf[7];
            AN_Buf2[2] = ab.W9_Buf[42];
            AN_Buf2[3]= ab.W9_Buf[43];
            AN_Buf2[4] = ab.W9_Buf[44];
            AN_Buf2[5] = ab.W9_Buf[45];
            // The next page is allowed only when entries remain beyond this page. With 18 per page
            // and 40 entries, page 2 passes (36<40) and page 3 does not (54>=40).
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0&&j5 * j6 < Ts_cx) {// 下一页
                Beep(ab, 0);
                ab.W9_Buf[14] = (j5 + 1);
                ab.W9_Buf[16] = 1;
                return;
            }
// 文件名列表：左右两排，每排 j6/2 个
            if (j6 == 0) j6 = 18;
            // Each column holds j6/2 rows, so the row height is the list height*2/j6. A height of
            // 900 with 18 entries gives rows of 100.
            int Ybit=(ab.W9_Buf[10] - ab.W9_Buf[9])*2 / j6;
            AN_Buf2[1]=0;
            AN_Buf2[2]= ab.W9_Buf[2]+ ab.W9_Buf[8]; //单排区域
            AN_Buf2[4]= ab.W9_Buf[4]/2- ab.W9_Buf[8];
            AN_Buf2[5]=Ybit;
            int Half=j6/2;
            for(Dot_Yes=1;Dot_Yes<=Half;Dot_Yes++){
                AN_Buf2[3]= ab.W9_Buf[3]+ ab.W9_Buf[9] + (Dot_Yes - 1) * Ybit ;
                if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) break;
            }
            // If no row was hit, the loop ends with Dot_Yes=Half+1, so this turns it into 0.
            if(Dot_Yes>Half)Dot_Yes=0;
// Dot_Yes 是选定的文件序号，0 表示没有点到
            if(Dot_Yes!=0&&(j5-1)*j6+Dot_Yes<=Ts_cx){
                Beep(ab,0);
                ab.W9_Buf[16]=Dot_Yes;
                return;
            }
            // The right column is tested only when no left row was hit. Its slots are numbered
            // Half+1 to j6, and it reuses the left column's width and row height.
            if(Dot_Yes==0){
                AN_Buf2[2] = ab.W9_Buf[2]+ ab.W9_Buf[4]/2;  // 双排区域
                for(int k=Half+1;k<=j6;k++){
                    AN_Buf2[3]= ab.W9_Buf[3]+ ab.W9_Buf[9] + (k - Half - 1) * Ybit ;
                    if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) {
                        Dot_Yes=k;break;
                    }
                }
                if(Dot_Yes!=0&&(j5-1)*j6+Dot_Yes<=Ts_cx){
                    Beep(ab,0);
                    ab.W9_Buf[16]=Dot_Yes;
                }
            }
        }
    }
    private void Edit_Board_Operation(SSQBZView ab, int x1, int y1) {
        AN_Buf2[0]=1;AN_Buf2[1]=0;AN_Buf2[2]= ab.E0_Buf[2];AN_Buf2[3]= ab.E0_Buf[3];AN_Buf2[4]= ab.E0_Buf[4];AN_Buf2[5]=ab.E0_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) {
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.E0_Buf[38];
            AN_Buf2[2] = ab.E0_Buf[24];
            AN_Buf2[3] = ab.E0_Buf[25];
            AN_Buf2[4] = ab.E0_Buf[26];
            AN_Buf2[5] = ab.E0_Buf[27];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.YuanLi_Board_Open==0) {// 确定
                Beep(ab, 0);
                if (ab.Edit_Board_Call_By_Edit1_Add2 == 1) {
                    // When opened for editing (1), an unchanged board just closes. When opened for
                    // adding (2), it still goes on to the check-and-get step.
                    if (ab.Edit_Board_Have_Change_Yes == 0) {
                        ab.Edit_Board_Open=0;
                        return;
                    }
                    int Err_No=Check_Edit_5_13_If_Input(ab);
                    if (Err_No == 0) {
                        ab.Check_and_Get_Edit_Board_Open=1;
                        return;
                    }
                    ab.TS_Type=1;
                    ab.TS_str1="\u7ea2\u8272\u6807\u8bb0\u5904\u6ca1\u6709\u8f93\u5165";
                    // A nonzero result names the field to mark in red.
                    ab.Red_Error_Edit_No=Err_No;
                    ab.TS_Open_Yes=1;
                    return;
                }
                if (ab.Edit_Board_Call_By_Edit1_Add2 == 2) {
                    if (ab.Edit_Board_Have_Change_Yes == 0) {
                        ab.Check_and_Get_Edit_Board_Open=1;
                        return;
                    }
                    int Err_No=Check_Edit_5_13_If_Input(ab);
                    if (Err_No == 0) {
                        ab.Check_and_Get_Edit_Board_Open=1;
                        return;
                    }
                    ab.TS_Type=1;
                    ab.TS_str1="\u7ea2\u8272\u6807\u8bb0\u5904\u6ca1\u6709\u8f93\u5165";
                    ab.Red_Error_Edit_No=Err_No;
                    ab.TS_Open_Yes=1;
                }
                return;
            }
            AN_Buf2[1] = ab.E0_Buf[38];
            AN_Buf2[2] = ab.E0_Buf[30];
            AN_Buf2[3] = ab.E0_Buf[31];
            AN_Buf2[4] = ab.E0_Buf[32];
            AN_Buf2[5] = ab.E0_Buf[33];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.YuanLi_Board_Open==0) {// 取消
                Beep(ab, 0);
                if (ab.Edit_Board_Have_Change_Yes == 0) {
                    ab.Edit_Board_Open=0;
                    ab.Red_Error_Edit_No=0;
                    return;
                }
                ab.TS_str1="\u662f\u5426\u653e\u5f03\u5f53\u524d\u7684\u7f16\u8f91\uff1f";
                ab.TS_Type=4;
                ab.TS_Open_Yes=1;
                Y_or_N_No=8888004;
                return;
            }
            AN_Buf2[0] = 1;
            AN_Buf2[1] = ab.E0_Buf[38];
            AN_Buf2[2] = ab.E0_Buf[43];
            AN_Buf2[3] = ab.E0_Buf[44];
            AN_Buf2[4] = ab.E0_Buf[45];
            AN_Buf2[5] = ab.E0_Buf[46];
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.YuanLi_Board_Open==0) {// 退格
                ab.Edit_Board_Have_Change_Yes=1;
                int Edit_No=ab.E0_Buf[10];
                int Cur_Pos=ab.E0_Buf[11];
                int Sel_Len=ab.E0_Buf[12];
                // Each edit field is a 15-int record in Edit_Buf: [0] active flag, [1] length,
                // [2],[3] position, [4] max length, [5..] characters. Field numbers start at 5, so
                // field 7 starts at 30.
                int Base=(Edit_No-5)*15;
                int Max_Len=ab.Edit_Buf[Base+4];
                int Len=ab.Edit_Buf[Base+1];
                // With a plain cursor, a cursor past the text only moves left and keeps the
                // length. Otherwise the cursor moves left (never below 1) and the length drops by
                // one. With a selection, the text is cut back to before the cursor.
                if (Sel_Len == 1) {
                    if (Cur_Pos > Len) {
                        if (Len != 0) {
                            Beep(ab, 0);
                            ab.E0_Buf[11]=Cur_Pos-1;
                        }
                    } else {
                        if (Cur_Pos > 1) {
                            Beep(ab, 0);
                            ab.E0_Buf[11]=Cur_Pos-1;
                        }
                        if (ab.Edit_Buf[Base+1] >= 1) {
                            ab.Edit_Buf[Base+1]=ab.Edit_Buf[Base+1]-1;
                        }
                    }
                } else {
                    Beep(ab, 0);
                    ab.Edit_Buf[Base+1]=Cur_Pos-1;
                    ab.E0_Buf[12]=1;
                }
            }
// 点到哪个编辑框的第几位
            i=0;
            int Hit_Pos=0;
            int Len=0;
            while (i < 10) {
                if (ab.Edit_Buf[i*15+0] == 1) {
                    int Edit_X=ab.Edit_Buf[i*15+2];
                    int Edit_Y=ab.Edit_Buf[i*15+3];
                    int Max_Len=ab.Edit_Buf[i*15+4];
                    Len=ab.Edit_Buf[i*15+1];
                    for (int k = 1; k <= Max_Len; k++) {
                        AN_Buf2[1] = ab.E0_Buf[39];
                        // Stored field coordinates are scaled by 1000/X_SFB and 1000/Y_SFB, and
                        // cell k sits (k-1) cell widths to the right. Edit_X 120 with X_SFB 800
                        // gives 150.
                        AN_Buf2[2] = Edit_X*1000/ab.X_SFB+(k-1)*ab.E0_Buf[8];
                        AN_Buf2[3] = Edit_Y*1000/ab.Y_SFB;
                        AN_Buf2[4] = ab.E0_Buf[8];
                        AN_Buf2[5] = ab.E0_Buf[9];
                        if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.YuanLi_Board_Open==0) {
                            Hit_Pos=k;
                            break;
                        }
                    }
                    if (Hit_Pos != 0) break;
                }
                i++;
            }
            if (Hit_Pos != 0) {
                // This turns the loop index back into a field number (0 becomes 5).
                ab.E0_Buf[10]=i+5;
                // A tap inside the text selects from that cell to the end: with length 6, tapping
                // cell 4 gives a selection of 3. A tap past the end puts the cursor at length+1
                // with no selection.
                if (Hit_Pos <= Len) {
                    Beep(ab, 0);
                    ab.E0_Buf[11]=Hit_Pos;
                    ab.E0_Buf[12]=Len-Hit_Pos+1;
                } else {
                    Beep(ab, 0);
                    ab.E0_Buf[11]=Len+1;
                    ab.E0_Buf[12]=1;
                }
                return;
            }
// 数字键盘 0-9
            i=1;
            int Key_No=0;
            while (i <= 10) {
                AN_Buf2[1] = ab.E0_Buf[40];
                AN_Buf2[2] = ab.I4_Buf[0]+ab.I4_Buf[2]*(i-1);
                AN_Buf2[3] = ab.I4_Buf[1];
                AN_Buf2[4] = ab.I4_Buf[2];
                AN_Buf2[5] = ab.I4_Buf[3];
                if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.YuanLi_Board_Open==0) {
                    Key_No=i;
                    break;
                }
                i++;
            }
            if (Key_No != 0) {
                ab.Edit_Board_Have_Change_Yes=1;
                ab.Red_Error_Edit_No=0;
                int Edit_No=ab.E0_Buf[10];
                int Cur_Pos=ab.E0_Buf[11];
                int Sel_Len=ab.E0_Buf[12];
                int Base=(Edit_No-5)*15;
                int Max_Len=ab.Edit_Buf[Base+4];
                int Cur_Len=ab.Edit_Buf[Base+1];
                if (Sel_Len == 1) {
                    // Key 1 to 10 becomes the character '0' to '9'. The digit overwrites the cell
                    // at the cursor, and the length grows only when writing at length+1. The
                    // cursor stops at Max_Len, so later digits overwrite the last cell.
                    ab.Edit_Buf[Base+5+(Cur_Pos-1)]=Key_No+48-1;// 键号转为字符'0'-'9'
                    if (Cur_Pos > Cur_Len) {
                        Beep(ab, 0);
                        ab.Edit_Buf[Base+1]=Cur_Len+1;
                    }
                    if (Cur_Pos < Max_Len) {
                        Beep(ab, 0);
                        ab.E0_Buf[11]=Cur_Pos+1;
                    }
                } else {
                    // A digit typed over a selection replaces the whole selection: the text is cut
                    // to end at the cursor.
                    ab.Edit_Buf[Base+5+(Cur_Pos-1)]=Key_No+48-1;
                    ab.Edit_Buf[Base+1]=Cur_Pos;
                    ab.E0_Buf[12]=1;
                    if (Cur_Pos < Max_Len) {
                        Beep(ab, 0);
                        ab.E0_Buf[11]=Cur_Pos+1;
                    }
                }
                return;
            }
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.At_Buf) == 1&&ab.YuanLi_Board_Open==0) {// 打开原理面板
                Beep(ab, 0);
                ab.YL_Board_Class_No=ab.Edit_Board_Class_No;
                ab.YL_Board_Serial_No=ab.Edit_Board_Serial_No;
                ab.YL_Board_Call_By_Edit1_Add2=ab.Edit_Board_Call_By_Edit1_Add2;
                Set_and_Open_YuanLi_Board(ab, ab.YL_Board_Class_No, ab.YL_Board_Serial_No,
                        ab.YL_Board_Call_By_Edit1_Add2);
                return;
            }
            // While the YuanLi board is open, every other hit above is disabled, so only this
            // close button responds.
            if (ab.YuanLi_Board_Open == 1) {// 关闭原理面板
                AN_Buf2[1] = ab.F8_Buf[34];
                AN_Buf2[2] = ab.F8_Buf[30];
                AN_Buf2[3] = ab.F8_Buf[31];
                AN_Buf2[4] = ab.F8_Buf[32];
                AN_Buf2[5] = ab.F8_Buf[33];
                if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1) {
                    Beep(ab, 0);
                    ab.YuanLi_Board_Open=0;
                }
            }
        }
    }
}
