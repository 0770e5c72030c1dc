package com.selridex.xgbz4;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;

public class MainActivity extends AppCompatActivity {

    Socket socket = null;
    int i;
    byte[] Inif_Buf;
    public int Get_FWQ_Type;

    byte[] SSC_Command_Bufer;
    byte[] SSC_Get_Bufer;

    public int Wait_Second_CX2;
    public int Select_FWQ_No ;
    public int FWQ_Thread_Running;
    public int cpbz_port;

    private Handler myHandler;
    byte[] SSC_Command_Bufer_Bak;

    class New_Get_FWQ_Thread extends Thread
    {
        public String   txt2 ;

        public New_Get_FWQ_Thread(String str) {
            txt2 = str;
        }

        @Override
        public void run() {
            FWQ_Thread_Running = 1;
            int i, Fwq_handle;
            int ip2;
            // One message is obtained per run and sent exactly once on every path that completes.
            Message msg = myHandler.obtainMessage();
            msg.what = 0x12 ;
            Bundle data = new Bundle();
            data.clear();
            // Pick the handle byte and the offset of the 6-byte id in Inif_Buf
            if( (Select_FWQ_No %2)== 1 ) {
                Fwq_handle =  Inif_Buf[0];
                i = 11;
            } else {
                Fwq_handle =  Inif_Buf[1];
                i = 48;
            }

    		// The preflight runs only when the handle byte is nonzero and at most 4. Otherwise
    		// control falls straight through to the main request.
    		if(   (Fwq_handle!=0) && (Fwq_handle<=4)  ) {

	    		if(true) {
	    			SSC_Command_Bufer_Bak[0]=(byte)('Y') ;
	    			SSC_Command_Bufer_Bak[1]=(byte)('H') ;
	    			SSC_Command_Bufer_Bak[2]=(byte)('4') ;
	    			SSC_Command_Bufer_Bak[6]=(byte)('1') ;
	    			SSC_Command_Bufer_Bak[7]=(byte)('3') ;
	    			// Copies the 6 id bytes into bytes 8 to 13. For example, an odd selection
	    			// copies Inif_Buf[11..16].
	    			for(int i21 = 0;i21<6;i21++)  SSC_Command_Bufer_Bak[8+i21] = Inif_Buf[i+i21];
				    try {

                        // The handle's parity picks the host. For example, handle 3 gives 1 and
                        // goes to .2, and handle 4 goes to .1.
                        ip2 = (Fwq_handle % 2) ;
                        String txt = "";
                        if (ip2 == 0) {
                            txt = "203.0.113.1";
                        } else {
                            txt = "203.0.113.2";
                        }
                        socket = new Socket();
                        SocketAddress socketAddress = new InetSocketAddress(txt, cpbz_port);
                        socket.connect(socketAddress, 3000);// 连接和超时
                        OutputStream outputStream = socket.getOutputStream();
                        outputStream.write(SSC_Command_Bufer_Bak);
                        outputStream.flush();// 输出流发送
                        InputStream inputStream = socket.getInputStream();
                        // The reply is used only if this single read returns exactly 3 bytes and
                        // the first is '8'. Then ip2 takes the second byte.
                        i = inputStream.read(SSC_Get_Bufer, 0, 20);// 读到的数据长度
                        if((i==3)&&(SSC_Get_Bufer[0]==(byte)('8'))) {
                            ip2 = (int)SSC_Get_Bufer[1];
                        }
                        outputStream.close();
                        socket.close();
                    } catch (IOException e) {}
	    		}
    		}
                // The main request always runs, whether the preflight was skipped, succeeded or
                // failed. Preflight IOExceptions are swallowed.
                try {
                    String txt = "";
                    // Here the host is chosen by Select_FWQ_No's parity, not the handle's. A
                    // negative odd number gives -1 and goes to .2.
                    ip2 = (Select_FWQ_No % 2) ;
                    if (ip2 == 0) {
                        txt = "203.0.113.1";
                    } else {
                        txt = "203.0.113.2";
                    }
                    socket = new Socket();
                    SocketAddress socketAddress = new InetSocketAddress(txt, cpbz_port);
                    socket.connect(socketAddress, 5000);// 连接和超时
                    OutputStream outputStream = socket.getOutputStream();
                    outputStream.write(SSC_Command_Bufer);
                    outputStream.flush();// 输出流发送
                    InputStream inputStream = socket.getInputStream();
                    // This is one read of at most 1420 bytes, so a reply may arrive only in part.
                    // The count, or -1 at end of stream, is what goes out as msg_cx.
                    i = inputStream.read(SSC_Get_Bufer, 0, 1420);// 读到的数据长度
                    Move_2byte_to_Bufer(Inif_Buf, (7), i);
                    if (Get_FWQ_Type == 2) {

                    }
                    data.putInt("msg_cx", i);
                    msg.setData(data);
                    myHandler.sendMessage(msg);
                    outputStream.close();
                    socket.close();
                    // The running flag is cleared on success and in both catches only, so any
                    // other exception leaves it at 1.
                    FWQ_Thread_Running = 0;
                } catch (SocketTimeoutException aa) {
                    // 超时
                    data.putInt("msg_cx", 4444);
                    msg.setData(data);
                    myHandler.sendMessage(msg);
                    FWQ_Thread_Running = 0;
                } catch (IOException e) {
                    data.putInt("msg_cx", 4444);
                    msg.setData(data);
                    myHandler.sendMessage(msg);
                    FWQ_Thread_Running = 0;
                }

        }
    }

    class Get_FWQ_Thread extends Thread
    {
        public String   txt2 ;

        public Get_FWQ_Thread(String str) {
            txt2 = str;
        }

        @Override
        public void run() {
            FWQ_Thread_Running = 1;
            Message msg = myHandler.obtainMessage();
            msg.what = 0x12 ;
            Bundle data = new Bundle();
            data.clear();


            try {
                String txt = "";
                int ip2;
                ip2 = (Select_FWQ_No % 2) ;
                if (ip2 == 0) {
                    txt = "203.0.113.1";
                } else {
                    txt = "203.0.113.2";
                }
                socket = new Socket();
                SocketAddress socketAddress = new InetSocketAddress(txt, cpbz_port);
                socket.connect(socketAddress, 5000);// 连接和超时
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(SSC_Command_Bufer);
                outputStream.flush();// 输出流发送
                InputStream inputStream = socket.getInputStream();
                int i = inputStream.read(SSC_Get_Bufer, 0, 1420);// 读到的数据长度
                Move_2byte_to_Bufer(Inif_Buf, (7), i);
                if (Get_FWQ_Type == 2) {

                }
                data.putInt("msg_cx", i);
                msg.setData(data);
                myHandler.sendMessage(msg);
                outputStream.close();
                socket.close();
                FWQ_Thread_Running = 0;
            } catch (SocketTimeoutException aa) {
                // 超时
                data.putInt("msg_cx", 4444);
                msg.setData(data);
                myHandler.sendMessage(msg);
                FWQ_Thread_Running = 0;
            } catch (IOException e) {
                data.putInt("msg_cx", 4444);
                msg.setData(data);
                myHandler.sendMessage(msg);
                FWQ_Thread_Running = 0;
            }

        }
    }

    class MyThread_Down extends Thread
    {
        public String   Fname ;

        public MyThread_Down(String str) {
            Fname = str;
        }

        @Override
        public void run() {
            try {
                // sleep takes milliseconds. An interrupt just ends the wait early.
                sleep(Wait_Second_CX2);
            } catch (InterruptedException e) {
            }


        }
    }

}
