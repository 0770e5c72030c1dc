package com.selridex.xgbz4;

import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    int i;

    int Net1_or_Net2 =1; //网络1,2
    public int Have_Login_YES;

    int Down_Open_Yes=0;
    int SJ_FWQ_No =1;
    int Down_MAX_CX=0,Down_OK_CX = 0 ;
    int [] AN_Buf2;
    int FWQ_XGSZ_Ver_Date=0;
    int Down_Have_cx =0;
    byte[] Inif_Buf;
    int Down_Code_Val=0,Down_Stop_Yes=0;
    int Down_New1_History2=1 ;
    int Y_or_N_No = 0 ;
    String XGBZ_Inif_File;


    /**
     * Worker thread that downloads one file into Work_buf and reports back only through myHandler
     * as message 21, with the read result under "msg_cx".
     */
    class Read_NetFile_to_Bufer_Thread extends Thread { //多线程读入文件，结果经 myHandler 发回主线程
        public String Fname;

        public Read_NetFile_to_Bufer_Thread(String fileName) {
            Fname = fileName;
        }
        @Override public void run() {
            int Check_cx;
            // The server is picked when run() executes, so Net1_or_Net2 must be set before
            // start().
            String Check_Path = NetPath1;
            if (Net1_or_Net2 == 2) {
                Check_Path = NetPath2;
            }
            String fullPath = Check_Path + Fname;
            Check_cx = Read_NetFile_to_Bufer(fullPath,Work_buf); //下载指定文件.
            Message message = myHandler.obtainMessage();
            message.what = 21;
            Bundle bundle = new Bundle();
            bundle.clear();
            bundle.putInt("msg_cx", Check_cx);
            message.setData(bundle);
            myHandler.sendMessage(message);
        }
    }  ///多线程读入文件
    /**
     * Handles a tap at (x1, y1) on the download board. Each branch returns after the first area
     * that matches, so the order of the checks decides which area wins where areas overlap.
     */
    private void DownLoad_Board_Operation(SSQBZView ab, int x1,int y1){
        String  Str1;
        int     ji1 = 0;
        // AN_Buf2 is reused as a scratch area for hit tests: [0]=1, [1] a size value, and [2]..[5]
        // from the E1_Buf area values. It is overwritten before every test.
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.E1_Buf[2];
        AN_Buf2[3]=ab.E1_Buf[3];
        AN_Buf2[4]=ab.E1_Buf[4];
        AN_Buf2[5]=ab.E1_Buf[5];

        if (Dot_If_in_Area_By_Buf(ab, x1, y1,AN_Buf2)==1){ //下载扩展板
            // While a prompt window is open, taps on the board are ignored.
            if (ab.TS_Open_Yes==0) { //没有打开提示窗
                AN_Buf2[1] = ab.E1_Buf[40]; //下载板扩展板大字
                AN_Buf2[2] = ab.E1_Buf[30];
                AN_Buf2[3] = ab.E1_Buf[31];
                AN_Buf2[4] = ab.E1_Buf[32];
                AN_Buf2[5] = ab.E1_Buf[33];
                // Closing the board also saves the server's version date if it is newer. A zero
                // server date means none is known, and nothing is written.
                if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1 && Down_Open_Yes==0) { //下载板打开区
                    Beep(ab,0);
                    ab.DownLoad_Board_Open=0;
                    // The version date is kept in bytes 196..199 of Inif_Buf. These lie inside the
                    // 200 bytes written to XGBZ_Inif_File.
                    int Ver_date0= (int) Get_4byte_from_Bufer(Inif_Buf, 196); //本地记录的版本日期
                    if (FWQ_XGSZ_Ver_Date!=0 && FWQ_XGSZ_Ver_Date>Ver_date0){ //服务器端文件时间晚
                        Move_4byte_to_Bufer(Inif_Buf, 196,FWQ_XGSZ_Ver_Date);  //最新日期
                        Write_Buf_to_File(Inif_Buf,0, 200,XGBZ_Inif_File); ///写入特定文件
                    }
                    return;
                } else {
                    // Same close handling as the big-title area above, for the title bar.
                    if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C4_Buf) == 1 && Down_Open_Yes==0) { //下载标题栏
                        Beep(ab,0);
                        ab.DownLoad_Board_Open=0;
                        int Ver_date0= (int) Get_4byte_from_Bufer(Inif_Buf, 196); //本地记录的版本日期
                        if (FWQ_XGSZ_Ver_Date!=0 && FWQ_XGSZ_Ver_Date>Ver_date0){ //服务器端文件时间晚
                            Move_4byte_to_Bufer(Inif_Buf, 196,FWQ_XGSZ_Ver_Date);  //最新日期
                            Write_Buf_to_File(Inif_Buf,0, 200,XGBZ_Inif_File); ///写入特定文件
                        }
                        return;
                    }else{

                        // Every action except the stop button is guarded by Down_Open_Yes==0, so
                        // taps do nothing while a download is running.
                        if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A37_Buf) == 1 && Down_Open_Yes==0 && ab.SJ_FWQ_No>1) { //示范数据下减少
                            Beep(ab,0);
                            // The sample-data server number stays in the range 1..4. It is
                            // mirrored in both ab and this class.
                            ab.SJ_FWQ_No=ab.SJ_FWQ_No-1;
                            SJ_FWQ_No=ab.SJ_FWQ_No;
                            return;
                        }else{
                            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A38_Buf) == 1 && Down_Open_Yes==0  && ab.SJ_FWQ_No<4) { //示范数据下增加
                                Beep(ab,0);
                                ab.SJ_FWQ_No=ab.SJ_FWQ_No+1;
                                SJ_FWQ_No=ab.SJ_FWQ_No;
                                return;
                            }else {

                                AN_Buf2[0]=1;
                                AN_Buf2[1]=ab.E1_Buf[40];   //下载板大字
                                AN_Buf2[2]=ab.E1_Buf[36];   //示范数据下载
                                AN_Buf2[3]=ab.E1_Buf[37];
                                AN_Buf2[4]=ab.E1_Buf[38];
                                AN_Buf2[5]=ab.E1_Buf[39];

                                // Starts only from DownLoad_Type 0 and sets it to 1, so a second
                                // tap cannot start a second sample download.
                                if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1 && ab.DownLoad_Type==0 && Down_Open_Yes==0) { //示范数据下载
                                    Beep(ab,0);
                                    ab.W7_Buf[6]=0; //下载结束提示显示方式
                                    // Sample files always come from the first server.
                                    Net1_or_Net2=1;
                                    ab.DownLoad_Type=1; //示范数据下载
                                    Read_NetFile_to_Bufer_Thread BZLoad_TXT_Thread = new Read_NetFile_to_Bufer_Thread("BZLoad.TXT"); //多线程读入示范文件
                                    BZLoad_TXT_Thread.start();
                                    return;
                                }
                                else{
                                    AN_Buf2[0]=1;
                                    AN_Buf2[1]=ab.E1_Buf[40]; //下载板大字
                                    AN_Buf2[2]=ab.E1_Buf[43]; //开奖号下载
                                    AN_Buf2[3]=ab.E1_Buf[44];
                                    AN_Buf2[4]=ab.E1_Buf[45];
                                    AN_Buf2[5]=ab.E1_Buf[46];
                                    if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1 && Down_Open_Yes==0) { //开奖号下载

                                        // When DownLoad_Type is 0 or -1, it is marked -1 with no
                                        // beep and no download. Only state 6 starts a download.
                                        if (ab.DownLoad_Type==0|| ab.DownLoad_Type==(-1)){
                                            ab.DownLoad_Type = -1;
                                            return;
                                        }
                                        if (ab.DownLoad_Type==6 ) {
                                            Beep(ab,0);
                                            // Logged-in users skip the download count limit.
                                            if (Down_OK_CX>=Down_MAX_CX && Have_Login_YES==0){
                                                ab.TS_Type=1;
                                                ab.TS_str1=ab.Down_times_err_str; //下载次数超限提示
                                                ab.TS_Open_Yes=1; //打开提示窗
                                                return;
                                            }
                                            //启动新的下载线程
                                            Down_Code_Val =0;
                                            // The download state is reset and marked open before
                                            // the thread starts, so the guards above block further
                                            // taps at once.
                                            Down_Open_Yes=1; //下载已打开
                                            Down_Stop_Yes=0;
                                            ab.W7_Buf[6]=0; //下载结束提示显示方式
                                            Down_Have_cx =0; //已下载数量清空
                                            ab.DownLoad_Type=7;
                                            Down_New1_History2=1; //开奖库
                                            ab.Down_Code_Val =-1;
                                            // The file name is Down_str3 with ".txt" added.
                                            String Bz_str2 = ab.Down_str3+".txt";  //下载指定文件名
                                            Read_NetFile_to_Bufer_and_Install_Thread RXGKJH_Text_Thread = new Read_NetFile_to_Bufer_and_Install_Thread(Bz_str2); //多线程下载开奖数据
                                            RXGKJH_Text_Thread.start();
                                            return;
                                        }

                                    } else { //常规开奖号下载
                                        AN_Buf2[0] = 1;
                                        AN_Buf2[1] = ab.E1_Buf[40]; //下载板大字
                                        AN_Buf2[2]=ab.E1_Buf[49]; //常规开奖号下载
                                        AN_Buf2[3]=ab.E1_Buf[50];
                                        AN_Buf2[4]=ab.E1_Buf[51];
                                        AN_Buf2[5]=ab.E1_Buf[52];
                                        if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1 && Down_Open_Yes==0) {
                                            Beep(ab,0);
                                            // Down_Active_No 0 means no row is selected. A text
                                            // hint is shown instead of starting.
                                            if (ab.Down_Active_No==0){ //未选择下载对象
                                                ab.History_No_Selected="尚未选取数据下载对象 ";
                                                return;
                                            }
                                            int Have_To_Install_Yes = 0;
                                            // Row 1 checks History3, row 2 History2, and row 3
                                            // History1.
                                            if (ab.Down_Active_No==1&&ab.History3_Have_Load_Yes==1) {Have_To_Install_Yes=1;} //已安装
                                            if (ab.Down_Active_No==2&&ab.History2_Have_Load_Yes==1) {Have_To_Install_Yes=1;} //已安装
                                            if (ab.Down_Active_No==3&&ab.History1_Have_Load_Yes==1) {Have_To_Install_Yes=1;} //已安装
                                            if (Have_To_Install_Yes==1){
                                                ab.TS_str1="该部分数据已经安装，是否继续覆盖安装？";
                                                ab.TS_Type=4;
                                                ab.TS_Open_Yes=1; //打开提示窗
                                                // When data is already installed, the download waits
                                                // for the Y/N answer tagged 8888005 instead of
                                                // starting here.
                                                Y_or_N_No=8888005; //择一选择Y是N否
                                                return;
                                            }else{
                                                Down_Code_Val =0;
                                                Down_Open_Yes=1; //下载已打开
                                                Down_Stop_Yes=0;
                                                Down_Have_cx =0; //已下载数量清空
                                                ab.W7_Buf[6]=0; //下载结束提示显示方式
                                                Down_New1_History2=2; //历史库
                                                ab.Down_Code_Val =-1;
                                                Str1="";
                                                if (ab.Down_Active_No==1) {Str1="sj2021t2024.txt";}
                                                if (ab.Down_Active_No==2) {Str1="sj2011t2020.txt";}
                                                if (ab.Down_Active_No==3) {Str1="sj1990t2010.txt";}
                                                Read_NetFile_to_Bufer_and_Install_Thread RXGKJH_Text_Thread = new Read_NetFile_to_Bufer_and_Install_Thread(Str1); //多线程下载开奖数据
                                                RXGKJH_Text_Thread.start();
                                                return;
                                            }
                                        } else {
                                            // The stop button is checked only when AA_Buf[0]==1.
                                            // It is the one action that still works while a
                                            // download is open, and here it only raises
                                            // Down_Stop_Yes.
                                            if (ab.AA_Buf[0]==1
                                                    && Dot_If_in_Area_By_Buf(ab, x1, y1, ab.AA_Buf) == 1) {
                                                Beep(ab,0);
                                                Down_Stop_Yes=1;
                                                return;
                                            }

                                            //选择数据对象 1,2,3
                                            for (int i = 1; i <=3; i++) {
                                                AN_Buf2[1] = ab.E1_Buf[63]; // 选择数据对象
                                                AN_Buf2[2] = ab.E1_Buf[2]+ab.E1_Buf[53];
                                                // Each row is offset from the board origin and
                                                // stepped down by E1_Buf[57]. For example, row 3 has
                                                // [3] = E1_Buf[3]+E1_Buf[54]+2*E1_Buf[57].
                                                AN_Buf2[3] = ab.E1_Buf[3]+ab.E1_Buf[54]+((i-1)*ab.E1_Buf[57]);
                                                AN_Buf2[4] = ab.E1_Buf[55];
                                                AN_Buf2[5] = ab.E1_Buf[56];
                                                if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1 && Down_Open_Yes==0) {
                                                    ji1 = i;
                                                    break;
                                                } else {
                                                    ji1 = 0;
                                                }
                                            }

                                            if (ji1!=0){
                                                Beep(ab,0);
                                                ab.W7_Buf[6]=0; //下载结束提示显示方式
                                                Down_Have_cx =0; //已下载数量清空
                                                ab.History_No_Selected="";
                                                // Tapping the row that is already selected clears
                                                // the selection (toggle). Any other row replaces it.
                                                if (ji1==ab.Down_Active_No) {ab.Down_Active_No=0; return;}
                                                ab.Down_Active_No=ji1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    } ////下载检测
}
