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
import java.net.SocketTimeoutException;

public class MainActivity extends AppCompatActivity {
	int i;

	Socket socket = null;
	private Runnable runnable2;
	private Handler TmHandler2;
	private Handler myHandler;

	public int Timer2_Open_Yes = 0;

	int First_Install_Start = 0;//刚安装时在安装rawfile上数据

	byte Work_buf[] = new byte[800000];
	float M_CQ_Bufer[] = new float[500000];

	int Net1_or_Net2 = 1;// = 2:Net2 = 1 :NET1

	String NetPath1 = "http://www.app-server.example/NXGBZ/";
	String NetPath2 = "http://203.0.113.10/NXGBZ/";

	String find_char1 = "overday";
	int overday_Bufer[] = new int[100];
	int overday_cx = 0;

	int loseday_Bufer[] = new int[100];
	int loseday_cx = 0;

	String find_char2 = "loseday";
	String find_char3 = "urlstr";
	int urlstr_to_int = 0;


	int FWQ_CODE_Ver_Date = 0;
	int CODE_Ver_Date = 0;

	int FWQ_CQ_Ver_Date = 0;
	int CQ_Ver_Date = 0;

	int FWQ_BK_Ver_Date = 0;
	int BK_Ver_Date = 0;

	byte[] FWQ_CQ_Add_File = new byte[30];

	int Down_New1_History2 = 1;

	byte[] Main_User_Face_Infm_Bufer = new byte[5];

	public int cpbz_port;

	int Send_To_FWQ_HK1_CPBZ2;
	public int FWQ_Thread_Running;
	byte Inif_Buf[];
	String XGBZ_Inif_File;
	byte Send_To_FWQ_Bufer[],SSC_Get_Bufer[] ;
	String My_EXE_Path = "";
	byte DownLoad_DATA[];


	private void showDialog(String mess) {

	}

	private int Find_a_str(byte[] Buffer, int Buffer_length, String Find_str) {
		if (Buffer == null || Buffer_length <= 0 || Find_str == null || Find_str.isEmpty()) {
			return 0;
		}

		byte[] patternBytes = Find_str.getBytes(); // 默认使用 UTF-8 编码
		int patternLength = patternBytes.length;

		if (patternLength == 0 || patternLength >= Buffer_length) {
			return 0;
		}

		for (int i = 0; i <= Buffer_length - patternLength; i++) {
			boolean found = true;
			// 逐字节比较
			for (int j = 0; j < patternLength; j++) {
				if (Buffer[i + j] != patternBytes[j]) {
					found = false;
					break;
				}
			}

			if (found) {
				// 返回匹配结束位置 = i + patternLength
				// 注意：如果 i + patternLength 超出 Buffer_length，理论上不应该发生，因为循环已限制 i
				return i + patternLength;
			}
		}

		// 未找到匹配项
		return 0;
	}

	private int String_to_int(byte[] Buffer, int offset) {
		int result = 0;
		if (Buffer == null || offset < 0 || offset >= Buffer.length)
			return result;

		for (int i = offset; i < Buffer.length; i++) {
			int b = Buffer[i];
			if (b < '0' || b > '9')
				break;
			result = result * 10 + (b - '0');
		}

		return result;
	}

	private void Get_Loseday_Overday_urlstr(byte[] Buffer, int Bufer_leng) {

		int limit = (Buffer == null) ? 0 : Math.min(Bufer_leng, Buffer.length);

		// 1. 查找 "overday"
		int Find_SI = Find_a_str(Buffer, Bufer_leng, find_char1);
		if (Find_SI != 0) {
			// 跳过非数字字符
			while (Find_SI < limit && (Buffer[Find_SI] < '0' || Buffer[Find_SI] > '9')) {
				Find_SI++;
			}

			// 提取第一个数字（通常是计数）
			overday_cx = (Find_SI < limit) ? String_to_int(Buffer, Find_SI) : 0;
			if (overday_cx > 100) {
				overday_cx = 100;
			}

			if (overday_cx > 0) {
				for (int i = 0; i < overday_cx; i++) {
					// 跳过当前数字
					while (Find_SI < limit && Buffer[Find_SI] >= '0' && Buffer[Find_SI] <= '9') {
						Find_SI++;
					}
					// 跳过逗号或非数字字符
					while (Find_SI < limit && (Buffer[Find_SI] < '0' || Buffer[Find_SI] > '9')) {
						Find_SI++;
					}
					if (Find_SI >= limit) {
						overday_cx = i;
						break;
					}
					// 提取下一个数字
					int num = String_to_int(Buffer, Find_SI);
					overday_Bufer[i] = num;
				}
			}
		} else {
			overday_cx = 0;
		}

		// 2. 查找 "loseday"
		Find_SI = Find_a_str(Buffer, Bufer_leng, find_char2);
		if (Find_SI != 0) {
			// 跳过非数字字符
			while (Find_SI < limit && (Buffer[Find_SI] < '0' || Buffer[Find_SI] > '9')) {
				Find_SI++;
			}

			// 提取第一个数字（通常是计数）
			loseday_cx = (Find_SI < limit) ? String_to_int(Buffer, Find_SI) : 0;
			if (loseday_cx > 100) {
				loseday_cx = 100;
			}

			if (loseday_cx > 0) {
				for (int i = 0; i < loseday_cx; i++) {
					// 跳过当前数字
					while (Find_SI < limit && Buffer[Find_SI] >= '0' && Buffer[Find_SI] <= '9') {
						Find_SI++;
					}
					// 跳过逗号或非数字字符
					while (Find_SI < limit && (Buffer[Find_SI] < '0' || Buffer[Find_SI] > '9')) {
						Find_SI++;
					}
					if (Find_SI >= limit) {
						loseday_cx = i;
						break;
					}
					// 提取下一个数字
					int num = String_to_int(Buffer, Find_SI);
					loseday_Bufer[i] = num;
				}
			}
		} else {
			loseday_cx = 0;
		}

		// 3. 查找 "urlstr"
		Find_SI = Find_a_str(Buffer, Bufer_leng, find_char3);
		if (Find_SI != 0) {
			// 跳过非数字字符
			while (Find_SI < limit && (Buffer[Find_SI] < '0' || Buffer[Find_SI] > '9')) {
				Find_SI++;
			}
			// 提取数字
			urlstr_to_int = (Find_SI < limit) ? String_to_int(Buffer, Find_SI) : 0;
		} else {
			urlstr_to_int = 0;
		}
	}

	private boolean If_Bit_n_is_1(int number, int nbit) {
		int check = 1 << (nbit - 1);
		return ((number & check) != 0);
	}

	private boolean If_Is_In_Buffer(int val, int[] int_buffer, int len) {
		if (int_buffer == null || len <= 0)
			return false;

		for (int i = 0; i < len; i++) {
			if (int_buffer[i] == val)
				return true;
		}
		return false;
	}

	// 检查某点 在 某区域内 否
	private int Dot_If_in_Area(int x, int y, int Area_X, int Area_Y, int Area_L, int Area_W) {
		if (x < Area_X || x > (Area_X + Area_L) || y < Area_Y || y > (Area_Y + Area_W))
			return (0);
		else
			return (1);

	}

	private void create_3_SDCardDir(){
	}

	private int Read_SDCard_3file_to_Inif_Bufer(){

		return(0);
	}
	private void Write_Inif_Bufer_to_SDCard_3file(){


	}

	private void Get_NEW_Qi_Data_from_DownLoad_DATA(SSQBZView ab, byte DownLoad_DATA[]){

	}

	private void Get_Qi_Information(SSQBZView ab, byte[] DownLoad_DATA){


	}

	private void Adjust_GL_Bufer() {

	}
	private int Get_All_Zhu_by_FUSHI_BUFER(){


		return(0);
	}

	private void Move_Main_PARA_to_abView(SSQBZView ab) {

	}

	private void Set_Every_Place_by_Screen_Type(SSQBZView ab, int Screen_Type ) {

	}

	private String Get_Selct_Input_Str(int No) {

		if (No == 1)
			return ("热门板块");
		if (No == 2)
			return ("资金流入");
		if (No == 3)
			return ("资金流出");
		if (No == 4)
			return ("涨幅排行");
		if (No == 5)
			return ("跌幅排行");
		if (No == 6)
			return ("涨跌分布");
		if (No == 7)
			return ("换手排行");

		return ("");
	}

	private void Make_Qi_and_Date_Str_by_NowDo_Qi_Nod(SSQBZView ab,int Qi_Nod){
	}

	private void Clear_All_TJ(SSQBZView ab){

	}


	class Read_NetFile_to_Bufer_and_Install_Thread extends Thread {

		public String Fname;

		public Read_NetFile_to_Bufer_and_Install_Thread(String txt) {
			Fname = txt;
		}

		public void run() {
			int Read_CX = 0;
			String URL1 = NetPath1;
			if (Net1_or_Net2 == 2) URL1 = NetPath2;

			//For Install
			Read_CX = Read_NetFile_to_Bufer_and_Install(URL1 + Fname, Work_buf);//Get BZ BL ....data
			if (Down_New1_History2 == 1) {
				if (CODE_Ver_Date < FWQ_CODE_Ver_Date) {
					Fname = "BZCODE2.TXT";
					GetfromNet(URL1 + Fname, Fname);
				}
				if (BK_Ver_Date < FWQ_BK_Ver_Date) {

					Fname = "bklib.txt";
					GetfromNet(URL1 + Fname, Fname);
				}

			}


			Message msg = myHandler.obtainMessage();
			msg.what = 22;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			b.putInt("msg_cx", Read_CX);
			msg.setData(b);
			myHandler.sendMessage(msg);


		}
	}
	
	class Read_NetFile_to_Bufer_Thread extends Thread {

		public String Fname;

		public Read_NetFile_to_Bufer_Thread(String txt) {
			Fname = txt;
		}

		public void run() {
			int Read_CX = 0;
			String URL1 = NetPath1;
			if (Net1_or_Net2 == 2) URL1 = NetPath2;
			URL1 = URL1 + Fname;
			Read_CX = Read_NetFile_to_Bufer(URL1, Work_buf);//Get BZ BL ....data

			Message msg = myHandler.obtainMessage();
			msg.what = 21;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			b.putInt("msg_cx", Read_CX);
			msg.setData(b);
			myHandler.sendMessage(msg);

		}
	}

	class LoadDown_QuQuan_Add_File_Thread extends Thread {

		public String Fname;

		public LoadDown_QuQuan_Add_File_Thread(String txt) {
			Fname = txt;
		}

		public void run() {
			int Read_CX = 0, MP1, d;
			String addFile_name;

			int ht1 = CQ_Ver_Date;
			int hf1 = FWQ_CQ_Ver_Date;
			if (((FWQ_CQ_Ver_Date > CQ_Ver_Date) && (FWQ_CQ_Ver_Date != 0))) {

				String URL1 = NetPath1;
				if (Net1_or_Net2 == 2) URL1 = NetPath2;
				//先加载大CQ ，标准圈权对 到本地
				Read_CX = GetfromNet(URL1 + "BZCQ.TXT", "fbzcq3");

				byte bufer[];
				float Fvalue = 0;
				// 读 大CQ 到 bufer
				if (Read_CX > 10000) {

					int leng = getFileSize(My_EXE_Path + "/fbzcq3");
					bufer = new byte[leng];
					leng = ReadFiles(bufer, "fbzcq3");

					//逆过来一下
					byte BB1[] = new byte[4];
					int cnt = leng / 4;
					for (int Ix = 0; Ix < cnt; Ix++) {
						d = Ix * 4;
						BB1[3] = bufer[d + 0];
						BB1[2] = bufer[d + 1];
						BB1[1] = bufer[d + 2];
						BB1[0] = bufer[d + 3];
						for (int Iy = 0; Iy < 4; Iy++)
							bufer[d + Iy] = BB1[Iy];

					}
					Write_Buf_to_File(bufer, 0, leng, "fbzcq");

					// 读圈权对到  float    M_CQ_Bufer
					MP1 = getFloatFromFile(M_CQ_Bufer, "fbzcq");
					Fvalue = FWQ_CQ_Ver_Date;
					M_CQ_Bufer[3] = Fvalue;
					MP1 = saveFloatToFile(M_CQ_Bufer, MP1, "fbzcq");

				}
			}


			addFile_name = new String(FWQ_CQ_Add_File);

			d = getFloatFromFile(M_CQ_Bufer, "fbzcq");//读小CQ 到 M_CQ_Bufer
			String URL1 = NetPath1;
			if (Net1_or_Net2 == 2) URL1 = NetPath2;
			Read_CX = Read_NetFile_to_Bufer(URL1 + addFile_name, Work_buf);
			d = Read_CQAdd_File_and_Add_to_Big_CQ_Biao(Work_buf, Read_CX);

			Message msg = myHandler.obtainMessage();
			msg.what = 23;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			b.putInt("msg_cx", d);
			msg.setData(b);
			myHandler.sendMessage(msg);
		}
	}

	class HC_Many_rawfile_and_Install_SJ_Thread extends Thread {

		public String Fname;

		public HC_Many_rawfile_and_Install_SJ_Thread(String txt) {
			Fname = txt;
		}

		public void run() {
			int buf_cx = 0, Ix, cx1=0;

			byte BF1[] = new byte[17400000];
			byte BF2[] = new byte[906000];
			for(Ix=0;Ix<20;Ix++){
				try {

					InputStream open = getResources().openRawResource(RawId[Ix]);

					cx1 = open.read(BF2);
					open.close();

					for (int Iy = 0; Iy < cx1; Iy++) {
						BF1[buf_cx+Iy] = BF2[Iy];
					}
					buf_cx=buf_cx+cx1;

				}catch (Exception e) {

				}
			}

			if (Timer2_Open_Yes == 0) {
				TmHandler2.postDelayed(runnable2, 100);
			}
			First_Install_Start = 1;
			Download_Data_Insatll(BF1);
			int cx3s=Get_Buf_Int(BF1,0);

			Message msg = myHandler.obtainMessage();
			msg.what = 24;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			b.putInt("msg_cx", cx3s);
			msg.setData(b);
			myHandler.sendMessage(msg);

		}
	}

	class Un_Press_Jpg_File_Thread extends Thread {

		public String Fname;

		public Un_Press_Jpg_File_Thread(String txt) {
			Fname = txt;
		}

		public void run() {
			int cx1, py1, ptr;
			byte BF2[] = new byte[800000];
			byte name[] = new byte[6];
			String fname;
			int wj_num;
			try {

				InputStream open = getResources().openRawResource(R.raw.press01);
				open.read(BF2);
				open.close();
				wj_num = (int) Get_4byte_from_Bufer(BF2, 0);

				// 每个文件 16 字节目录项：偏移、长度、6 字节文件名
				for (int Iy = 0; Iy < wj_num; Iy++) {
					py1 = 16 + Iy * 16;
					ptr = (int) Get_4byte_from_Bufer(BF2, py1);
					cx1 = (int) (Get_4byte_from_Bufer (BF2, py1 + 4));
					for (int Ix = 0; Ix < 6; Ix++) {
						name[Ix] = BF2[py1 + 8 + Ix];
					}
					fname=new String(name);
					fname = fname + ".jpg";
					Write_Buf_to_File(BF2, ptr, cx1, fname);
				}

			} catch (Exception e) {}
			try {

				InputStream open = getResources().openRawResource(R.raw.press02);
				open.read(BF2);
				open.close();
				wj_num = (int) Get_4byte_from_Bufer(BF2, 0);

				for (int Iy = 0; Iy < wj_num; Iy++) {
					py1 = 16 + Iy * 16;
					ptr = (int) Get_4byte_from_Bufer(BF2, py1);
					cx1 = (int) (Get_4byte_from_Bufer (BF2, py1 + 4));
					for (int Ix = 0; Ix < 6; Ix++) {
						name[Ix] = BF2[py1 + 8 + Ix];
					}
					fname=new String(name);
					fname = fname + ".jpg";
					Write_Buf_to_File(BF2, ptr, cx1, fname);
				}

			} catch (Exception e2) {}

			Inif_Buf[109] = 1;
			Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
		}
	}

	class MyThread2 extends Thread {

		public String txt2;

		public MyThread2(String txt) {
			txt2 = txt;
		}

		public void run() {
			Message msg = myHandler.obtainMessage();
			msg.what = 18;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			try {
				socket = new Socket();
				socket.connect(new InetSocketAddress("203.0.113.10", 8850), 5000);
				OutputStream os = socket.getOutputStream();
				// 请求头 "BZK5" + 2 字节版本号
				byte Send_buf[] = new byte[10];
				Send_buf[0] = 66;
				Send_buf[1] = 90;
				Send_buf[2] = 75;
				Send_buf[3] = 53;
				Move_2byte_to_Bufer(Send_buf, 4, 1400);
				os.write(Send_buf);
				os.flush();
				InputStream is = socket.getInputStream();
				byte Get_buf[] = new byte[1024];
				is.read(Get_buf, 0, 1024);
				b.putString("msg", Bufer_to_String(Get_buf, 0, 200).toString());
				msg.setData(b);
				myHandler.sendMessage(msg);
				os.close();
				socket.close();
			} catch (SocketTimeoutException e) {
				b.putString("msg", "服务器连接失败！请检查网络是否打开");
				msg.setData(b);
				myHandler.sendMessage(msg);
			} catch (IOException e) {
			}
		}
	}

	class Get_Install_Infm_from_FWQ_Thread extends Thread {

		public String txt2;

		public Get_Install_Infm_from_FWQ_Thread(String txt) {
			txt2 = txt;
		}

		public void run() {
			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 16;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			try {
				String Host = "";
				if (Send_To_FWQ_HK1_CPBZ2 == 1) Host = "203.0.113.10";
				if (Send_To_FWQ_HK1_CPBZ2 == 2) Host = "203.0.113.20";
				socket = new Socket();
				socket.connect(new InetSocketAddress(Host, cpbz_port), 5000);
				OutputStream os = socket.getOutputStream();
				os.write(Send_To_FWQ_Bufer);
				os.flush();
				b.putInt("msg_cx", socket.getInputStream().read(SSC_Get_Bufer, 0, 200));
				msg.setData(b);
				myHandler.sendMessage(msg);
				os.close();
				socket.close();
				FWQ_Thread_Running = 0;
			} catch (SocketTimeoutException e) {
				b.putInt("msg_cx", 4444);
				msg.setData(b);
				myHandler.sendMessage(msg);
				FWQ_Thread_Running = 0;
			} catch (IOException e) {
				b.putInt("msg_cx", 4444);
				msg.setData(b);
				myHandler.sendMessage(msg);
				FWQ_Thread_Running = 0;
			}
		}
	}

	class Send_To_FWQ_Thread extends Thread {

		public String txt2;

		public Send_To_FWQ_Thread(String txt) {
			txt2 = txt;
		}

		public void run() {
			int Last_Day = Get_2byte_from_Bufer(Inif_Buf, 150);
			int Taday = Get_Taday_BZDay();
			// 今天已发送过
			if (Last_Day == Taday) {
				return;
			}
			Send_To_FWQ_Bufer[0] = 89;
			Send_To_FWQ_Bufer[1] = 72;
			Send_To_FWQ_Bufer[2] = 55;
			for (int Ix = 0; Ix < 5; Ix++) {
				Send_To_FWQ_Bufer[Ix + 3] = Main_User_Face_Infm_Bufer[Ix];
			}
			Move_2byte_to_Bufer(Send_To_FWQ_Bufer, 8, Taday);
			int val = Inif_Buf[119] ^ 0x5a ^ 0x4c;
			Send_To_FWQ_Bufer[10] = (byte) val;
			if (Inif_Buf[17] == 56) {
				Send_To_FWQ_Bufer[10] = -120;
			}
			FWQ_Thread_Running = 1;
			Message msg = myHandler.obtainMessage();
			msg.what = 17;
			Bundle b = new Bundle();// 存放数据
			b.clear();
			try {
				socket = new Socket();
				socket.connect(new InetSocketAddress("203.0.113.10", cpbz_port), 5000);
				OutputStream os = socket.getOutputStream();
				os.write(Send_To_FWQ_Bufer);
				os.flush();
				b.putInt("msg_cx", socket.getInputStream().read(SSC_Get_Bufer, 0, 10));
				msg.setData(b);
				myHandler.sendMessage(msg);
				os.close();
				socket.close();
				FWQ_Thread_Running = 0;
			} catch (SocketTimeoutException e) {
				b.putInt("msg_cx", 4444);
				msg.setData(b);
				myHandler.sendMessage(msg);
				FWQ_Thread_Running = 0;
			} catch (IOException e) {
				b.putInt("msg_cx", 4444);
				msg.setData(b);
				myHandler.sendMessage(msg);
				FWQ_Thread_Running = 0;
			}
		}
	}

}
