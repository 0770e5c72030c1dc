package com.selridex.xgbz4;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.net.Socket;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.format.Time;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

	/**
	 * Static, so this player reference survives the activity being recreated.
	 */
	private static MediaPlayer mp;  // 声明音乐播放器引用
	private Thread thread;     //声明一个线程对象
	private Handler myHandler;     //声明一个Handler对象
	private Runnable runnable;     //声明一个Runable对象
	private Handler TmHandler;     //声明一个Handler对象
	private Runnable runnable2;     //声明一个Runable对象
	private Handler TmHandler2;     //声明一个Handler对象

	public int ALL_GL_ZHU;
	public int CHECKED_OK_CX;
	public int CHINA_QI_END_NO;
	public int FWQ_JS;
	public int GL_DATA_SI;
	public int Open_First_Load_Login_Window;
	public int SSC_New_Minute;
	public int Select_FWQ_No;
	public int Send_cx;
	public int Wait_Second_CX2;
	public int ZHU_EXIT_YES;
	int i;

	SoundPool soundPool;
 	public int soundId;
 	public int soundId1;
 	public int soundId2;
 	public int soundId3;
 	public int soundId4;
 	public int soundId5;
 	public int soundId6;
 	public int soundId7;


    Socket socket = null;

	public int Timer1_Open_Yes=0;
	public int Timer2_Open_Yes=0;
	public int Timer2_Send_MK_to_FWQ_have=0;


	ListView listview=null;
	TextView Mtextview=null;
	WebView webview=null;
	/**
	 * Static, so the fourteen slots outlive any one activity instance and are shared by all of
	 * them. Slot order follows the labels in the row below, starting with the current page.
	 */
	static public TextView tv[]={null,null,null,null,null,null,null,null,null,null,null,null,null,null};
//         当前页面内容       综     股      数     董      财     技      选    历    排   查    自选  特    论    版
	String Textview_setTexting_str="";


	public int Down_File_No=0;

	int JS_K_Line_ing=0;

 
		String My_EXE_Path="";

		/**
		 * Twenty raw resources in order: index 0 is nsm01 and index 19 is nsm20.
		 */
		int RawId[]={R.raw.nsm01,R.raw.nsm02,R.raw.nsm03,R.raw.nsm04,R.raw.nsm05,R.raw.nsm06,R.raw.nsm07,R.raw.nsm08,
				R.raw.nsm09,R.raw.nsm10,R.raw.nsm11,R.raw.nsm12,R.raw.nsm13,R.raw.nsm14,R.raw.nsm15,
				R.raw.nsm16,R.raw.nsm17,R.raw.nsm18,R.raw.nsm19,R.raw.nsm20 };

 
		 
final String FILE_NAME = "crazyit.bin"; //声明文件名常量
private int index=0;
   private int Screen_Type=1;     //   1=竖屏     2=横屏  

   //
   byte MONTH_TAB[] ={31,28,31,30,31,30,31,31,30,31,30,31};
   private int Day_Qi_MAX=120;     //  从系统开始到现在最多可以看120个交易日
   //
   byte Inif_Buf[] =new byte[200];     // 系统参数文件
   String XGBZ_Inif_File="bzinif.dat";  //通信权限


   int First_Install_all_cx=0;
   int First_Install_have_cx=0;
   int First_Install_Start=0;   //  0=开始    1=正在安装     2=已安装完成

   public int statusBarHeight=0;
   public int Screen_X_Max=0;
   public int Screen_Y_Max=0;

   /**
    * Together with Read_SPJ_Start and M_CQ_Bufer this allocates about 3.2 MB per activity
    * instance. That is 800000 + 400000 bytes, plus 500000 floats at 4 bytes each (2000000 bytes).
    * A recreated activity allocates all of them again.
    */
   byte Work_buf[]=new byte[800000];
   /**
    * Must equal the length of Work_buf. If the buffer size changes, change this too.
    */
   int Work_buf_leng=800000;
   byte Read_SPJ_Start[]=new byte[400000];

   int Ret_Bufer[]=new int[8];     //存放日期时间之类
   byte WORK_DATA[]=new byte[501];  //用于拟合时暂存数据
   float M_CQ_Bufer[]=new float[500000];      //用于存放历史踵权系数

	int CQ_File_Head_Leng=5;
	int CQ_File_Tiao_Leng=5;

	int Come_From_XG_Yes=0;  //1=通信画面    2=交易画面

	/**
	 * Selects NetPath1 when 1 and NetPath2 when 2. Both paths end with a slash, which should be
	 * kept if file names are appended to them.
	 */
	int Net1_or_Net2=1;  //若=1连主站    若=2连备用站
	String NetPath1=System.getProperty("xgbz.netpath1","http://www.stockdata.example/NXGBZ/");	//=您的链接地址1
	String NetPath2=System.getProperty("xgbz.netpath2","http://203.0.113.10/NXGBZ/");	//=您的链接地址2
	//服务器地址可由系统属性 xgbz.host 改指本机（测试与启动用），缺省为原地址
	static String FWQ_Host(String Host){ return System.getProperty("xgbz.host",Host); }

	int Have_Read_Net_BZLoad_Yes=0;      //已从网上获取BZLOAD.TXT文件
	byte Index_File_Mem[]=new byte[1000];
	String Index_File="BZLoad.TXT";
	/**
	 * Must equal the length of Index_File_Mem.
	 */
	int Index_File_Mem_Leng=1000;
	String find_char1="overday";
	/**
	 * Holds 100 entries, so overday_cx must stay below 100 whenever it is used as an index. The
	 * same limit applies to loseday_Bufer and loseday_cx.
	 */
	int overday_Bufer[]=new int[100];
	int overday_cx=0;
	int loseday_Bufer[]=new int[100];
	int loseday_cx=0;
	String find_char2="loseday";
	String find_char3="urlstr";
	int urlstr_to_int=0;
	int Down_Open_Yes=0;      //=1开始下载    0=停止下载  
	int SJ_FWQ_No=1;
	int Down_MAX_CX=0;
	int Down_OK_CX=0;
	int Kill_Type=0;  //=1要关闭系统    =其它不要关闭

	int Load_and_Install_ing=0;    //=1正在安装即下载
	
			   int HEAD_LENG_UNIT=8;
			   int RECODE_LENG_UNIT=5;
			   int Stock_End_Date=0;
			   
			   int Sys_DaPan_EndDay=0;
			   int Sys_DaPan_FirstDay=0;
			   int Sys_DaPan_All_Day_CX=0;
			   int FWQ_CODE_Ver_Date=0;     //代码
			   int CODE_Ver_Date=0;                //代码
			   int FWQ_CQ_Ver_Date=0;         //系统数据总日期
			   int CQ_Ver_Date=0;                   //系统数据总日期
			   int FWQ_BK_Ver_Date=0;        //板块文件和概念0板块文件
			   int BK_Ver_Date=0;                 //板块文件和概念0板块文件
			   int FWQ_XGSZ_Ver_Date=0;      //选股设置文件
			   
			   byte FWQ_CQ_Add_File[]=new byte[30];
			   byte New_File_Name[]=new byte[50];
			   int New_File_Leng=0;
			   int Down_All_cx=0;              //总共该下载的文件
			   int Down_Have_cx=0;                //已下载好的文件
			   int Down_Code_Val=0;                //下载错误值(=0正常!=0错误且错误号是等于几)
			   int Read_SD_Err_cx=0;
			   int Write_SD_Err_cx=0;
			   int Down_Over_cx=0;                     //下载结束次数
			   int Down_Stop_Yes=0;                //中途被迫停止下载
			   
int Down_New1_History2=1;           //=1取新日期数据   =2取历史数据                 




			   int History1_Have_Load_Yes=0;                           //已下载1年的历史数据
			   int History2_Have_Load_Yes=0;                //已下载2年的历史数据
			   int History3_Have_Load_Yes=0;                //已下载3年的历史数据
			   int All_GUBEN=0;                     //总股份
			   int Share_GUBEN=0;                   //流通股份

	byte Temp_buf[]=new byte[4];

	public int XG_Start_Yse=0;
	public int L_lastX=0;
	public int L_lastY=0;
	public int L_last_MK_Y=0;
	public int R_lastX=0;
	public int R_lastY=0;
	public int R_last_MK_Y=0;
	public int S_lastX=0;
	public int S_lastY=0;
	public int S_last_MK_Y=0;
	public int F_lastX=0;
	public int F_lastY=0;
	public int F_last_MK_Y=0;
	public int M_lastX=0;
	public int M_lastY=0;
	public int M_last_MK_Y=0;
	public int B_lastX=0;
	public int B_lastY=0;
	public int B_last_MK_Y=0;
	public int O_lastX=0;
	public int O_lastY=0;
	public int O_last_MK_Y=0;
	public int T_lastX=0;
	public int T_lastY=0;
	public int T_last_MK_Y=0;
	public int K_lastX=0;
	public int K_lastY=0;
	public int K_last_MK_Y=0;

public int Left_Scroll_Open_Yes=0;
public int Right_Scroll_Open_Yes=0;
public int Self_Scroll_Open_Yes=0;
public int Find_Scroll_Open_Yes=0;
public int Menu_Scroll_Open_Yes=0;
public int Zhibiao_Scroll_Open_Yes=0;
public int MONY_Scroll_Open_Yes=0;
public int Market_Scroll_Open_Yes=0;
public int BK_Scroll_Open_Yes=0;
public int K_Line_Touch_Open_Yes=0;
public int K_Line_Touch_4_Circle_Open_Yes=0;
	int Touch_Circle_x=0;
	int Touch_Circle_y=0;
	int Touch_x=0;
	int Touch_y=0;
	int K_Line_Move_Thread_CX=0;
	int K_Line_Move_to_Left1_Right2=1;
	int Y_or_N_No=0;
	byte Screen_Bufer[]=new byte[16000];

	byte lzd[]=new byte[300];
	public int lzd_si=0;
	int My_ZC_Serial_No=1;
	int My_HD_No=0;
 	int Dapan_BZ_Day=0;  //若大盘最后一个记录日小于这天则不能进行大盘更新 
    int Sys_BZ_Day=0;  //系统参考日（用于判断保证期结束与否）
	byte JM_DATA[]=new byte[300];
	byte Password_Bufer[]=new byte[20];  //存放转换的密码
	int Temp_JM_No=0;
	int Temp_JM_Val=0;
	int Save_XG_Serial_No=0;


	 byte phone_no1[]={ 0x0d,0x07,0x06,0x01,0x03,0x06,0x05,0x01,0x02,0x00,0x08,0x00,0x01,0x00};
	 byte phone_no2[]={ 0x0d,0x08,0x04,0x01,0x08,0x09,0x01,0x00,0x03,0x03,0x08,0x05,0x02,0x08};
	/**
	 * Same 14-byte length as phone_no1 and phone_no2, so these arrays line up byte for byte with
	 * them.
	 */
	byte FWQ_phone_no1[]=new byte[14];
	 byte FWQ_phone_no2[]=new byte[14];

 
	 byte Main_User_Face_Infm_Bufer[]=new byte[5];




			  public int Pre_Log_No=0;                                        //=0重新取日志1 =1继续取
			  public int One_Second_JS=0;
			  
			  public int  Pre_Log_CX=0;                            
			  
			  
			  
			  
			  public int  Get_Data_Ver_Val=0;                      //取日志工具返回值（=0表示当前服务器版本=1表示远程服务器版本 = 其它 出错误）
			  byte  LZD_JM_BUF[]=new byte[20];                        //存放用户证照号的密文结果

			  
			  
			  public int cpbz_port=7880;  //服务器端口号
			  
			  
			  public int Login_FWQ_cx=0;
			  public int Login_FWQ_Max_cx=16;
			  public int FWQ_Thread_Running=0;                   //=1服务器运行
			  
			  public int Get_FWQ_Type=0;  //=0不传准备数据      =1传准备文件       =3传输数据      =4停止传输
			  
			  
			  byte SSC_Command_Bufer[]=new byte[45];     //表端向服务器发送的信息命令
			  /**
			   * Same 45-byte size as SSC_Command_Bufer, so a full copy of it fits.
			   */
			  byte SSC_Command_Bufer_Bak[]=new byte[45];
			  byte Send_To_FWQ_Bufer[]=new byte[20];          //发送出去的字段
			  int Send_To_FWQ_HK1_CPBZ2=1;
			  byte   Send_Head_Bufer[]=new byte[9];                //保存表数据类型命令字符字段（共8个字节+1个终止符共9个字节！）
			  byte SSC_Get_Bufer[]=new byte[1420];     //存放要取的服务器送来的数据
			  byte SSC_Get_Bufer_Bak[]=new byte[10];

			  byte DownLoad_DATA[]=new byte[200];

			  
			  				public int   First_Load_Login_Window_Yes=0;                 //若=0进入Login登录窗  并初始化 若=1为登录完成进入后
				public int Can_Login_YES=0;							  //=0要验证身份再开启该按键
			  				public int Have_Login_YES=0;                //已成功登录=1(前面可取消登录按钮)   若=0可开有关菜单

			  
			  public int ZC_Proc_Open=0;                //=1为开启循序取数据程序   必定在主画面
			  
			  public int ZC_Proc_Val=0;
			  
			  public int FWQ_Val=0;
			  
			  public int Second_js_cx=0;   //这用于1秒钟次数
			  public int First_Second_Val=0;

			  public int time_jg=0;                //表端时间与服务器时间间隔X秒

			  
			  public int   Save_Password_YES=1;  //若=1保存口令     若=2不保存
			  
				public int   Password_Bufer_is_Correct=0;  //若=0口令对  若=1口令错误   (初始值为0)
			  
				public int  Check_Myself_Password_ok=65535;   //若=0证件号不对  =1电话1正确  =2电话2正确  =3电话都不正确  =其它表示还未检测
			  
			  
			  public int   SSC_Old_Minute=255;   //若是不等于255则表示上次存储过

			  byte   Get_FWQ_Buf[]=new byte[30];                      //转存接收的数据高质
			  
			  byte JM_Time[]=new byte[3];
			  
			          public int   GUOLV_LAYER=0;   //该值表示主过滤器所处层位置
			  		int AN_Buf[]=new int[100];
			  		int AN_Buf2[]=new int[100];
			  
			  
			  
			  
			  
public int Qi_Scroll_Open_Yes=0;                     //该指令用Select窗口中任意按钮发出让QI窗口中的SL拖动按钮产生动作从而控制图形!  
public int Look_Scroll_Open_Yes=0;                    //该指令用于快速查看(一个图屏播放所有股)(该指令由快速查看键发出或在浏览(解释或例子窗中自动连续播放下一个)
public int KJ_Scroll_Open_Yes=0;                      //该指令用K线图下浏览历史数据窗口中任意按钮发出让左窗口中的SL拖动按钮产生动作从而控制图形!     
				public int Auto_Guolv_Yes=0;
				
			   public int   Auto_to_Next_Step=0;        //=1要自动进行下一步
			   
 
			  public int New_Second_Val=0;
			  public int Old_Second_Val=0;

public int   Main_Val1=0; 
public int   Main_Val2=0;
public int  Main_Val3=0;
public int   Main_Val4=0;

public int Q_XM_Thread_cx=0;

public int H_XM_Thread_cx=0;





 
			  
			  public int Load_File_No=0;
			  
			  
			  public int Save_Download_Time_Val=0;
			  
			  




 


	/**
	 * Forces landscape on every resume. The current orientation is compared first so the request
	 * is made only when it differs, because changing the requested orientation can recreate the
	 * activity and rerun its setup.
	 */
	@Override
	protected void onResume(){ // 该方法是在系统帮助下调用的
		// getRequestedOrientation()得到活动方向，和做比较后若不同则翻转
		if (getRequestedOrientation() !=
			ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
			// 设置成横屏
			setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// Called after the orientation request, so the activity resumes with landscape already
		// requested.
		super.onResume(); // 调用父类的onResume()方法
	}

	@Override
	protected void onDestroy(){ // 关闭时停掉两个定时器，释放声音
		TmHandler.removeCallbacks(runnable);
		TmHandler2.removeCallbacks(runnable2);
		soundPool.release();
		super.onDestroy();
	}
	 
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		FrameLayout  frameLayout =(FrameLayout)findViewById(R.id.frameLayout1); 
		final SSQBZView  board=new SSQBZView(this);     //自定义的board类。
		
		new Time("GMT+8");
		
        //获取状态栏高度  
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen","android");  
        if (resourceId > 0) {  
        	statusBarHeight = getResources().getDimensionPixelSize(resourceId);  
        	board.statusBarHeight=statusBarHeight;   	
        }  

		//取得显示的屏幕大小。
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
        Screen_X_Max=dm.widthPixels; //获取屏幕分辨率宽度
        Screen_Y_Max=dm.heightPixels;
        board.Screen_X_Max = Screen_X_Max;
        board.Screen_Y_Max = Screen_Y_Max;   
        
        board.X_SFB=Screen_X_Max*1000/board.BZScreen_X_Max;
        board.Y_SFB=(Screen_Y_Max-statusBarHeight)*1000/board.BZScreen_Y_Max;

        //全部使用y的缩放比。
        board.X_SFB=board.Y_SFB;
        //8个音频。
        soundPool=new SoundPool(5,AudioManager.STREAM_MUSIC,0); // 播放声音
        soundId=soundPool.load(this,R.raw.ka,1);  
		soundId1=soundPool.load(this,R.raw.beep1,2); 
		soundId2=soundPool.load(this,R.raw.beep2,3);
		soundId3=soundPool.load(this,R.raw.beep3,4);
		soundId4=soundPool.load(this,R.raw.beep4,5);
		soundId5=soundPool.load(this,R.raw.beep5,6);
		soundId6=soundPool.load(this,R.raw.beep6,7);
		soundId7=soundPool.load(this,R.raw.beep7,8);
		
		//用系统信息的长度生成硬件特征。
		board.Get_HD_MAC_Buf[0] = (byte)Build.TAGS.length();
		board.Get_HD_MAC_Buf[1] = (byte)Build.TYPE.length();
		board.Get_HD_MAC_Buf[2] = (byte)Build.USER.length();
		board.Get_HD_MAC_Buf[3] = (byte)Build.BOARD.length();
		board.Get_HD_MAC_Buf[4] = (byte)Build.BRAND.length();
		board.Get_HD_MAC_Buf[5] = (byte)Build.CPU_ABI.length();
		board.Get_HD_MAC_Buf[6] = (byte)Build.DEVICE.length();
		board.Get_HD_MAC_Buf[7] = (byte)Build.DISPLAY.length();
		board.Get_HD_MAC_Buf[8] = (byte)Build.HOST.length();
		board.Get_HD_MAC_Buf[9] = (byte)Build.ID.length();
		board.Get_HD_MAC_Buf[10] = (byte)Build.MANUFACTURER.length();
		board.Get_HD_MAC_Buf[11] = (byte)Build.MODEL.length();
		board.Get_HD_MAC_Buf[12] = (byte)Build.PRODUCT.length();
	    int leng = Build.DISPLAY.length();
	    if(leng !=0){
	    	byte[] wrbuf = new byte[leng];
			byte[] wrBybuf = Build.DISPLAY.getBytes();
			int  int4=0;
			for(int i=0;i<leng;i++){
				int4=int4+(int)wrBybuf[i];
			}
			board.Get_HD_MAC_Buf[7] = (byte)(int4%16);
	    }
		Calendar  calendar= Calendar.getInstance();
		int   minute = calendar.get(Calendar.MINUTE);
	    int   hour = calendar.get(Calendar.HOUR);
	    int   sec = calendar.get(Calendar.SECOND);
	    
		JM_Time[0] = (byte)hour;
		JM_Time[1] = (byte)minute;
		JM_Time[2] = (byte)sec;
		
		int   year = calendar.get(Calendar.YEAR);
		int   month = calendar.get(Calendar.MONTH)+1;  //month 值为0代表1月
	    int   day = calendar.get(Calendar.DAY_OF_MONTH);

		board.User_Face_Infm_Bufer[0] = (byte)(year % 100);
		board.User_Face_Infm_Bufer[1] = (byte)month;
		board.User_Face_Infm_Bufer[2] = (byte)day;
		board.User_Face_Infm_Bufer[3] = JM_Time[0];
		board.User_Face_Infm_Bufer[4] = JM_Time[1];
		board.User_Face_Infm_Bufer[5] = JM_Time[2];
		//产生一个随机数。
		Random rand = new Random();
		int   ran = rand.nextInt(100);
		board.User_Face_Infm_Bufer[6] = (byte)ran;
		board.HD_Date=day*1000+month*10+year%10;
		if(Dapan_BZ_Day==0){
			Dapan_BZ_Day=month+1825+day+minute+sec;
			board.Dapan_BZ_Day=Dapan_BZ_Day;
		}
		
		if(Sys_BZ_Day==0){
			Sys_BZ_Day=month+730+day+hour*sec;
			board.Sys_BZ_Day=Sys_BZ_Day;
		}
	    
	    //产生年月日字符串。
		board.Taday_Str=""+(year % 100);
	    if(month<=9) board.Taday_Str = board.Taday_Str+"0"+month;
	    else       board.Taday_Str = board.Taday_Str+month;
	    
	    if(day<=9) board.Taday_Str = board.Taday_Str+"0"+day;
	    else     board.Taday_Str =  board.Taday_Str+day;


 		createDir("XGBZDataSH");
 		createDir("XGBZDataSZ");
 		
 		board.My_EXE_Path=this.getApplicationContext().getFilesDir().getAbsolutePath();
 		My_EXE_Path=board.My_EXE_Path;
 		
 		board.SDK_Ver = Build.VERSION.SDK_INT;
 		if(Build.VERSION.SDK_INT>=24){ // Android 7.0版本
 			board.Android_Ver=70;      
 		}else{
 			board.Android_Ver=60;
 		}
        
 		//基础的证券代码名字文件。
        int int1=0;
        if(fileIsExists(board.My_EXE_Path+"/BZCODE2.TXT")==false){
        	int1=Read_RAW_bzcode();
        }else{
        	int1=ReadFiles(Work_buf,"BZCODE2.TXT");
        }
        
    	for(int i=0;i<int1;i++){
    		board.Recode_buf[i]=Work_buf[i];
    	}
    	CODE_Ver_Date=(int)Get_4byte_from_Bufer(Work_buf,16);  
    	if(CODE_Ver_Date>20000000)CODE_Ver_Date=CODE_Ver_Date-20000000;  
    	board.CODE_Ver_Date = CODE_Ver_Date;


    	int1 =(int)Get_4byte_from_Bufer(board.Recode_buf,0);  
        
		if (int1 > board.Result_Gu_Max) {
			int1 = board.Result_Gu_Max;
		}

		for (int i = 0; i < int1; i++) {
			int code = (int) Get_4byte_from_Bufer(board.Recode_buf, i * 28 + 28);
			board.Recode_Number_int_buf[i] = code;
		}
    	
    	board.Result_All_Zhu_Right=0;
    	board.Input_Select_No=1;
    	board.Result_All_Zhu_Left=Left_Input_and_Disp_ShangHai_and_ShenZhen_Stock(board);  //返回总条数。 
    	
		board.D1_Buf[14]=1; //保证界面稳定。
		Clear_One_Scroll(board,1);  
		
		//板块文件不存在就从RAW文件读取并生成；存在就从文件读入内存。
		if(fileIsExists(board.My_EXE_Path+"/bklib.txt")==false){
			Read_RAW_BKLIB_to_Bufer_and_Save_to_File(board,"bklib.txt");
		}else{
			int1=ReadFiles(Work_buf,"bklib.txt");
    		for(i = 0;i < int1;i++){
    			board.GL_DATA[i]=Work_buf[i];
    		}
		}
		
		//刷新BK_Ver_Date
		byte[]  char1 = new byte[8];
		
		for(i = 0;i < 4;i++){
			char1[i]=board.GL_DATA[i+12];
		}
		
		BK_Ver_Date=Get_Buf_Int(char1,0);
		if(BK_Ver_Date>20000000)BK_Ver_Date=BK_Ver_Date-20000000; 

		//除权数据文件。
		if(fileIsExists(board.My_EXE_Path+"/fbzcq")==false){
			Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(board,"fbzcq");
		}

		String strr=My_EXE_Path+"/fbzcq";
		leng=getFileSize(strr)/4;

		float[] Bufer=new float[leng];
		readFloatFromData_High_Speed(Bufer,strr,leng);
		int k = (int)Bufer[0];
		if(k>5000){
			for(int i = 0;i < leng;i++){
				board.CHU_QUAN[i]=Bufer[i];
			}
			
			board.Read_CHU_QUAN_Biao_Yes=1;
			CQ_Ver_Date=(int) board.CHU_QUAN[3]; 
			if(CQ_Ver_Date>20000000)CQ_Ver_Date=CQ_Ver_Date-20000000; 
			board.CQ_Ver_Date=CQ_Ver_Date;
		}
		//读大盘文件。
		board.Read_DaPan_Type = Read_DaPan_File_and_Set(board);
		
		
		//基本信息文件。
		int base_inif=ReadFiles(Inif_Buf,XGBZ_Inif_File);   
		if(base_inif==0) base_inif = Read_SDCard_3file_to_Inif_Bufer();   //没有时从sd卡上的备份读取。
		
		
		if(base_inif==0) {
			Get_HD_Val_New(board);
			board.My_HD_No=My_HD_No=board.HD_Val;
			Set_Inif_Bufe_When_Build_Inif(board);
			
			Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
			Write_Inif_Bufer_to_SDCard_3file();
			Get_from_Inif_Bufe(board);
			
		}else{
			Get_HD_Val_New(board);
			board.My_HD_No=My_HD_No=board.HD_Val;
			
			if(Inif_Buf[17]=='8'){
				for(i = 0;i < 16;i++){
					board.Get_Key_Buf[i+1]=Inif_Buf[i+17];
					}
				board.Get_Key_Buf[0]=16;
			}
			
			Get_from_Inif_Bufe(board);
			base_inif=Check_Inif_File_if_Exist(board);
			if(base_inif==0) {
				Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
				Write_Inif_Bufer_to_SDCard_3file();
			}
		}
		
		webview = (WebView) findViewById(R.id.webView1);			
		webview.setVisibility(View.INVISIBLE);
	 
		Mtextview=(TextView)findViewById(R.id.textview); 
		Mtextview.setMovementMethod(ScrollingMovementMethod.getInstance());
		Mtextview.setTypeface(board.tf4);
		Mtextview.setVisibility(View.INVISIBLE); 

		if(Inif_Buf[109]==0)new Un_Press_Jpg_File_Thread( "Name" ) . start ( ) ; 
		
		
		
		TmHandler2 = new Handler();  //每100毫秒一次
		runnable2 = new Runnable()
        {
            @Override
            public void run ( )
            {
            	board.Sys_DaPan_EndDay=Sys_DaPan_EndDay;
            	board.Sys_DaPan_FirstDay=Sys_DaPan_FirstDay;
            	board.Sys_DaPan_All_Day_CX=Sys_DaPan_All_Day_CX;
            	board.Time2_cx++;
            	if(Timer2_Send_MK_to_FWQ_have==0){
            		Timer2_Send_MK_to_FWQ_have=1;
        	    }
            	
            	//下载时刷新进度条。
            	if(Down_Open_Yes==1){ 
            		board.Down_Code_Val=Down_Code_Val;
            		board.Down_Over_cx=Down_Over_cx;
            		
            		if(Down_All_cx==0)Down_All_cx=3700;
            		board.W7_Buf[6]=board.W7_Buf[4]*Down_Have_cx/Down_All_cx;
            		if(board.W7_Buf[6]>board.W7_Buf[4])board.W7_Buf[6]=board.W7_Buf[4];
            		
            		board.invalidate();
            	}
            	
            	if(board.Hide_TS_Open_Yes==1){ 
            		board.Hide_TS_Delay--;
            		if(board.Hide_TS_Delay<=0){
            			board.Hide_TS_Open_Yes=0;
                    	board.invalidate();
            		}
            	}
            	
            	if(board.Face1_Right2_Down3_Left4==1){
                	board.invalidate();
            	}
            	
            	if(board.Face1_Right2_Down3_Left4==92){
                	board.invalidate();
            	}
            	
            	if(board.Timer_Make_POP_Voice_Open==1){ 
            		board.Timer_Make_POP_Voice_Open=0;
            		Beep(board,4);
            	}
            	
            	//初次安装时刷新进度条。
            	if(First_Install_Start==1){
            		board.ab_First_Install_Start=First_Install_Start;
    				
    				if(First_Install_all_cx==0)First_Install_all_cx=3700;
    				
    				board.W6_Buf[6]=board.W6_Buf[4]*First_Install_have_cx/First_Install_all_cx;
    				if(board.W6_Buf[6]>board.W6_Buf[4])board.W6_Buf[6]=board.W6_Buf[4];
    				board.invalidate();
            	}
            	
            	if(Have_Login_YES==1){ 
    				int len1=(int)Get_2byte_from_Bufer(JM_DATA,8);
    				if(My_HD_No!=len1){
    					board.U_Key7=1;  //判断不等时
    				}
    			}
            	
                TmHandler2.postDelayed( this , 100 ) ;
            }        

        } ;
		

        TmHandler = new Handler(); 
        runnable =new Runnable()
        {
            @Override
            public void run ( )
            {
    			Calendar  calendar= Calendar.getInstance();
    			int   minute = calendar.get(Calendar.MINUTE);
    		    int   hour = calendar.get(Calendar.HOUR);
    		    int   sec = calendar.get(Calendar.SECOND);    //秒。
    		    
    			int   int1 = calendar.get(Calendar.AM_PM);//0----AM  ,1----PM
    			
    			if(int1==0) {
    				board.Z1_Buf[7]= hour;
    			}
    			else {
    				board.Z1_Buf[7]= hour+12;
    			}
    			
    	  		board.Z1_Buf[8] = minute;
    	  		board.Z1_Buf[9] = sec; 
    	         		
    	  		New_Second_Val= board.Z1_Buf[7]*3600 + minute*60   + sec;
            	if(board.Have_Login_YES==1){ 
            		One_Second_JS++;
            		if(One_Second_JS>=300) {
            			One_Second_JS=0;
            		}
            	}
            	
            	if(Second_js_cx==0){
            		First_Second_Val=New_Second_Val;
            	}
            	
            	Second_js_cx++;
            	
            	SSC_New_Minute = board.Z1_Buf[8];
                if(Have_Login_YES==1 && SSC_New_Minute!=SSC_Old_Minute){ 
                	//每过1分钟执行一次。
                	SSC_Old_Minute=SSC_New_Minute;
                	hour=  board.Z1_Buf[7]; //得到小时
                }


                if(Have_Login_YES==1){ 
        			int1=(int)Get_2byte_from_Bufer(JM_DATA,6);
        			
    				if(My_ZC_Serial_No!=int1){
    					board.U_Key8=1;  //判断不等时
    				}
                }
                
                board.invalidate();
                TmHandler.postDelayed( this , 1000 ) ;//每一秒监听一次。
            }        

        } ;
        
	     
        //从这里解析线程发回的数据。
       myHandler = new Handler(){
            @Override
            public void handleMessage( Message msg )
            {
            	int int1=0;
            	
            	//统计各种类型的数量。
            	if(msg.what == 16) {
            		msg.getData().getInt("msg_cx");
            		if(Send_To_FWQ_HK1_CPBZ2==1){
                	board.UserHK_Face_cx_all=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,0);
                	board.UserHK_Face_ZC_all=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,4);
                	board.UserHK_Yesterday_New_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,8);
                	board.UserHK_Yesterday_Old_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,12);
                	board.UserHK_Yesterday_ZC_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,16);
                	board.UserHK_Taday_New_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,20);
                	board.UserHK_Taday_Old_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,24);
                	board.UserHK_Taday_ZC_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,28);
                	board.ZC_All_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,32);	
                	board.UserHK_Log_Max=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,36);
                	
                	//每4位之间插入'-'。
                	int1=0;
                	for(int k=0;k<16;k++){
                		board.UserHK_Log_Max_ZCM[int1]=SSC_Get_Bufer[k+40];
                		int1++;
                		if((k+1)%4==0&&k!=15){
                			board.UserHK_Log_Max_ZCM[int1]='-';
                			int1++;
							}
                	}
                	}else{
                		board.UserCP_Face_cx_all=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,0);
                    	board.UserCP_Face_ZC_all=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,4);
                    	board.UserCP_Yesterday_New_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,8);
                    	board.UserCP_Yesterday_Old_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,12);
                    	board.UserCP_Yesterday_ZC_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,16);
                    	board.UserCP_Taday_New_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,20);
                    	board.UserCP_Taday_Old_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,24);
                    	board.UserCP_Taday_ZC_Face_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,28);
                    	board.ZC_All_cx=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,32);
                    	board.UserCP_Log_Max=(int)Get_4byte_from_Bufer(SSC_Get_Bufer,36);
                    	
                    	int1=0;
                    	for(int k=0;k<16;k++){
                    		board.UserCP_Log_Max_ZCM[int1]=SSC_Get_Bufer[k+40];
                    		int1++;
                    		if((k+1)%4==0&&k!=15){
                    			board.UserCP_Log_Max_ZCM[int1]='-';
                    			int1++;
    							}
                    	}
                	}           		
        			board.invalidate();
            	}

                //处理注册登录第1步。
            	if(msg.what==17){
        			if(msg.getData().getInt("msg_cx")==3){
        				if(SSC_Get_Bufer[0]=='6'&&SSC_Get_Bufer[1]=='6'){
            				int val=SSC_Get_Bufer[2]; 
            				if(val<0)val=val+256;
            				
            				int fdd=0;
            				
            				if(val!=136 && val > (Inif_Buf[119]^0x5a^0x4c)){
            					Inif_Buf[119]=(byte)(val^0x4c^0x5a);
            					fdd=1;
            				}  
                  			
            			    val= Get_Taday_BZDay();
							if(Get_2byte_from_Bufer(Inif_Buf,150)!=val){
								Move_2byte_to_Bufer(Inif_Buf,150,val);
								fdd=1;
							}
							
							if(fdd==1){
                				Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
                    			 Write_Inif_Bufer_to_SDCard_3file();                    				
                			}
            			}
                	}
            	}
            	
            	
            	//处理注册登录第2步
            	if(msg.what == 18) {
            		int1 =  msg.getData().getInt("msg_cx");
            		if(Get_FWQ_Type==2){
            			board.Read_FWQ_cx= int1;
            			
            			if(int1==4444){
                   			ZC_Proc_Val=-1;
                   			board.ZC_Proc_Val=ZC_Proc_Val;
                   			board.invalidate();
            			}
            		
            			 if (int1 > 20 && int1 != 4444 ) {
            				 
            				for(int k=0;k<9;k++){
            					Send_Head_Bufer[k]=SSC_Get_Bufer[k+2];
            				}
        
        					for(int k=0;k<16;k++){
        						Password_Bufer[k]=SSC_Command_Bufer[k+7];
        					}
        					Password_Bufer[16]=0;

        					My_ZC_Serial_No = (Password_Bufer[7] - 0x30) * 10000 + (Password_Bufer[8] - 0x30) * 1000
        						   + (Password_Bufer[9] - 0x30) * 100 + (Password_Bufer[10] - 0x30) * 10 + (Password_Bufer[11] - 0x30) * 1;
        					
        					board.My_ZC_Serial_No=My_ZC_Serial_No;
        					
        					for(int k=0;k<299;k++){
        						JM_DATA[k]=SSC_Get_Bufer[k+31];
        					}

        					for(int k=0;k<299;k++){
        						board.JM_DATA[k]=SSC_Get_Bufer[k+31];
        					}
        					
        					//校验和与异或校验。
        					byte char16 = 0;
        					byte char17 = 0;
        					for (int k=6; k<214; k++)
        						char16 = (byte)( char16+JM_DATA[k] );

        					for (int k=6; k<214; k++)
        						char17 = (byte)( char17^JM_DATA[k] );

        					if((char16!=JM_DATA[2])||(char17!=JM_DATA[4]))	{
            	        		ZC_Proc_Val=65532;
            	        		Password_Bufer_is_Correct = 0;
            	        		Have_Login_YES=0;
            	        		board.ZC_Proc_Val=ZC_Proc_Val;
                    			board.invalidate();
            	        		return;							
            				}

        					int int17 = 0;
        					if(Send_Head_Bufer[0]=='1') int17 = 1;
        					
        					Send_Head_Bufer[0]='1';

        					int val = ((board.HD_Val+35484)&0xffff)^0x3925;
        					if(Get_2byte_from_Bufer(Send_Head_Bufer,5)==val){
        						board.CopyRight_Y1=1;
        					}else{
        						board.CopyRight_Y1=0;
        					}
        					
        					int j;
        					for(j=0;j<56;j++){
        						DownLoad_DATA[j]=SSC_Get_Bufer[j+9];
        					}
        					DownLoad_DATA[j]=0;

        					Have_Login_YES=1; //帐号已经注册成功
        					board.Have_Login_YES=Have_Login_YES;
        					
        					board.Login_Window_Open=0;   
        			    	board.ZSB1_or_SYB2=1;                
        			    	
        			    	Password_Bufer_is_Correct=1;  //注册成功，密码肯定对。
        			    	//保存帐号，命令串，以及其他数据。
        			    	Save_ZCCode_and_Send_Buf_to_Inif(board,Select_FWQ_No);
            	        	val = Get_2byte_from_Bufer(Send_Head_Bufer,7); 
            	        	Get_After_20130101_Day_by_CX(board,val);  //用户最大使用天数。
            	        	
        					val = (board.HD_Val+35484)&0xffff;
            				if((Get_2byte_from_Bufer(Send_Head_Bufer,5)^0x3925)==val){
        						board.CopyRight_Y2=1;
        					}else{
        						board.CopyRight_Y2=0;
        					}
            		        
    	    				if(int17==0){
    		    				board.CopyRight_Y1=int17;
    		    				board.CopyRight_Y2=int17;
    		    				board.CopyRight_Y3=int17;
    	    					Have_Login_YES=int17;
    	    					board.Have_Login_YES=Have_Login_YES;   
    	    				}
    	    				board.CopyRight_Y1=1;
    	    				board.CopyRight_Y2=1;
    	    				board.CopyRight_Y3=1;
    	    				
    	    				Have_Login_YES=1;
    	    				board.Have_Login_YES=Have_Login_YES;
    	    				
    	    				//开始计时器。
    	    				if (Timer1_Open_Yes == 0) {
    	    					Timer1_Open_Yes = 1;
    	    					TmHandler.postDelayed(runnable, 1000);
    	    				}
    	    				
    	    				Second_js_cx=0;
            			}
            			
            			//服务器返回值错误。
            			if(int1==3){
            				if(SSC_Get_Bufer[0]=='E'){
            					Have_Login_YES=0;
            					board.Have_Login_YES=Have_Login_YES;    
            					ZC_Proc_Val= SSC_Get_Bufer[1]+65523;
            				}else{
            					ZC_Proc_Val= 0;
            				}

                			board.ZC_Proc_Val=ZC_Proc_Val;
                			board.invalidate();
            			}
            		}
            		
            		//6是通道号，退出程序。
                    if(Get_FWQ_Type==6){
                    	byte char11=SSC_Get_Bufer[0];
                    	byte char12=SSC_Get_Bufer[1];
                        if(int1==3 && (char11=='8')&&(char12=='8')){
                        	Clear_Send_Head_to_IniFile(Select_FWQ_No);
                        	 
         					if(Timer1_Open_Yes==1){
         						TmHandler.removeCallbacks(runnable);
         					}
         							
         					if(Timer2_Open_Yes==1){
         						TmHandler2.removeCallbacks(runnable2);
         					}
                        }

        				System.exit(0);  //关闭程序。
                    }		
            	}
            	
            	if(msg.what == 32) {
            		int1 =  msg.getData().getInt("msg_cx");
            	}
            	
            	if(msg.what == 289) {
            		int1 =  msg.getData().getInt("msg_cx");
            	}
            	
            	if(msg.what == 290) {
            		int1 =  msg.getData().getInt("msg_cx");
            	}
            	
            	if(msg.what==17){
            		int1 =  msg.getData().getInt("msg_cx");
            	}
            	
            	if(msg.what == 21) { 
            		int1 =  msg.getData().getInt("msg_cx");  
            		
            		if(board.DownLoad_Type<6){
            			if(int1 < 100 || int1 == 1000){
            				if(Net1_or_Net2==1){
            					//第一个网址没内容再看第二个网址。
            					Net1_or_Net2 =2;
        	  				    board.DownLoad_Type =1;
        	  				    new  Read_NetFile_to_Bufer_Thread("BZLoad.TXT") . start ( ) ;  
        	  				}else{
        	  					board.DownLoad_Type =2;
            					board.invalidate();
            				}
            				
            			}else{
            				int len = int1;
            				if(len > Index_File_Mem_Leng){
            					len = Index_File_Mem_Leng;
            				} 
            				
            				for(int k=0;k<len;k++){
        	    				Index_File_Mem[k]=Work_buf[k];
        	    			}
            				
    	        			if(board.MOYI_OPEN_YES ==1 && board.Have_Login_YES==1) { 
    							Stock_End_Date= board.MOYI_END_VIEW_DAY;
    	        			}
    	        				
    	        			Get_Infm_from_Index_File_Mem(board,len); 	    	
    	            		Check_and_Get_Phone_No_From_FWQ(board);
    					
        					board.invalidate();
            			}
            		}else{
            		
	            		if(board.DownLoad_Type==10){
	            			if(int1 < 100 || int1 == 1000){
	            				if(Net1_or_Net2==1){
	            					Net1_or_Net2 =2;
	        	  				    board.DownLoad_Type =10;
	        	  				    new  Read_NetFile_to_Bufer_Thread("BZLoad.TXT") . start ( ) ;  
	        	  				}else{
	        	  					board.DownLoad_Type =2;
	            					board.invalidate();
	            				}
	            			
	            			}else{
	            				int len = int1;
	            				if(len > Index_File_Mem_Leng){
	            					len = Index_File_Mem_Leng;
	            				} 
	            				
	            				for(int k=0;k<len;k++){
	        	    				Index_File_Mem[k]=Work_buf[k];
	        	    			}
	        	    	
	            				Get_Loseday_Overday_urlstr(Index_File_Mem,len);
	            			}
	            		}
	            		
	            		if(board.DownLoad_Type==11){   
	            			if(int1 < 10){
	            				board.DownLoad_Type =2;
	        					board.invalidate();
	            			}else{
	            				board.overday_add_Bufer_leng=int1;
	            				if(board.overday_add_Bufer_leng>86640)board.overday_add_Bufer_leng=86640;
	            				for(int k=0;k<board.overday_add_Bufer_leng;k++){
	            					board.overday_add_Bufer[k]=Work_buf[k];  
	        	    			}
	            				
	            				board.overday_code=board.New_Sotck_Code;
	            				if(board.K_Stock_Code==board.overday_code)Add_Overday_to_K_Bufer(board); //K线页正显示该股：加入的日线接上
	            			}          			
	            		}
	            		
	            		//每日数据写入文件。
	            		if(board.DownLoad_Type==12){
	            			if(int1 < 20){
	            				board.DownLoad_Type =2;
	        					board.invalidate();
	            			}else{
	            				String strr="";
	            				if(board.New_Sotck_Code>=600000){
	            					strr=strr+"/XGBZDataSH"+"/";
	                			}else{
	                				strr=strr+"/XGBZDataSZ"+"/";
	                			}
	                			
	                			strr=strr+Stock_Code_Val_to_Stock_Code_Str(board.New_Sotck_Code);
	                			strr=strr+".day";
	                			
	                			try {
									Write_Bufer_to_SDCard(Work_buf,0,int1,strr);
								} catch (IOException e) {
									board.DownLoad_Type =2;
									board.invalidate();
								}
								if(board.K_Stock_Code==board.New_Sotck_Code && NEW_READ_K_FILE(board,board.New_Sotck_Code)!=0){
									board.NEED_GET_LEFT_FIRST_SI=1;   //K线页正显示该股：重读新文件
									board.invalidate();
								}
	            			}          			
	            		}
            		}
            	}
            	
            	
            	if(msg.what == 22) { 
            		int1 =  msg.getData().getInt("msg_cx");
            		Down_Open_Yes=0;   //下载线程已结束（含停止、失败），解除下载板锁定
            		
            		if(Down_New1_History2==1){
        				if(int1>0){
        					if(Down_Stop_Yes!= 1){
            					board.W7_Buf[6]=board.W7_Buf[4];
            					board.Down_Code_Val= 999999;
        					}
        					Down_Open_Yes=0;
        					
        					if(board.DaPanF_END_DAY < Sys_DaPan_EndDay ) {
        						board.Read_DaPan_Type = Read_DaPan_File_and_Set(board);
        					}
        					
        					if(CODE_Ver_Date < FWQ_CODE_Ver_Date){
        						int len = ReadFiles(Work_buf,"BZCODE2.TXT");
    							if(len>10000)Write_FWQ_Date_to_BZcode2(FWQ_CODE_Ver_Date);
    							for(int k=0;k<len;k++){
    								board.Recode_buf[k]=Work_buf[k];
    							}
    							
    							CODE_Ver_Date=(int)Get_4byte_from_Bufer(Work_buf,16);  
    							if(CODE_Ver_Date>20000000) CODE_Ver_Date=CODE_Ver_Date-20000000;   
    							
    							int cnt =(int)Get_4byte_from_Bufer(board.Recode_buf,0);  
    							
								if (cnt > board.Result_Gu_Max) {
									cnt = board.Result_Gu_Max;
								}

								for (int k = 0; k < cnt; k++) {
									int code = (int) Get_4byte_from_Bufer(board.Recode_buf, k * 28 + 28);
									board.Recode_Number_int_buf[k] = code;
								}
    					
        						if((board.Input_Select_No>=1)&&(board.Input_Select_No<=5)){
        						    		Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(board,board.Input_Select_No);
        								}
        					}
        				
        					if(BK_Ver_Date < FWQ_BK_Ver_Date){
        						int len = ReadFiles(Work_buf,"bklib.txt");
 
	    		        		for(i = 0;i < len;i++){
	    		        			board.GL_DATA[i]=Work_buf[i];
	    		        		}
	    		        		
	    		        		byte[]  char1 = new byte[8];
	    		        		
	    		        		for(i = 0;i < 4;i++){
	    		        			char1[i]=board.GL_DATA[i+12];
	    		        		}
	    		        		
	    		        		BK_Ver_Date=Get_Buf_Int(char1,0);
	    		        		if(BK_Ver_Date>20000000)BK_Ver_Date=BK_Ver_Date-20000000; 
        					}
        					
        					board.invalidate();
        					new LoadDown_QuQuan_Add_File_Thread("Name").start();
        				}
        				
        				Down_OK_CX++;
        				if(Down_OK_CX<=(Down_MAX_CX+2)){
        					int val=Down_OK_CX^0x4c^0x5a;
        					Inif_Buf[119]=(byte)val;
        					Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
        					Write_Inif_Bufer_to_SDCard_3file();
        				}
            		}

            		//下载历史数据
            		if(Down_New1_History2==2){	
            			if(int1==-1){
            				Down_Open_Yes=0;
            				board.TS_Type=1;
            				board.TS_str1="下载失败，可能网址错误";
            				board.TS_Open_Yes=1;
            				board.invalidate();
            			}
            			
            			if(int1>0){
            				if(Down_Stop_Yes!= 1){
            					board.W7_Buf[6]=board.W7_Buf[4];
            					board.Down_Code_Val= 999999;
        					}
        					Down_Open_Yes=0;
        					
        					board.History1_Have_Load_Yes=History1_Have_Load_Yes;
        					board.History2_Have_Load_Yes=History2_Have_Load_Yes;
        					board.History3_Have_Load_Yes=History3_Have_Load_Yes;
        					board.Read_DaPan_Type= Read_DaPan_File_and_Set(board);
        					board.invalidate();
            			}
            		}
            	}
            	
            	
            	if(msg.what == 23) {  //取出除权数据。
            		int1 =  msg.getData().getInt("msg_cx");
            		if(int1!=0){
            			for(int k=0;k<(int1/4);k++){
            				board.CHU_QUAN[k]=M_CQ_Bufer[k];
        				}
            		}	
            	}
            	
            	if(msg.what == 24) {  //基本数据安装完毕，弹出框。
            		int1 =  msg.getData().getInt("msg_cx");
            		board.Read_DaPan_Type = Read_DaPan_File_and_Set(board);
            		board.XG_ING_YES = 0; 		
            		board.TS_Type=1;
            		board.TS_str1="基本数据安装完毕。最新行情和历史数据安装，请点左侧【下载】";
            		board.TS_Open_Yes=1;
        			board.invalidate();
            	}
            	
            	if(msg.what == 19) {  //弹出框。
            		int1 =  msg.getData().getInt("msg_cx");
            		
            		if(int1<10 && (board.DownLoad_Type==1)){
            			board.DownLoad_Type=4;
            			board.invalidate();
            		}
            		
            		if(int1>10){
    					if(Wait_Second_CX2==0){ //弹出一个框。
    						board.TS_Type=1;
    						board.TS_str1="成功下载文件长度"+int1;
    						board.TS_Open_Yes=1;
    						board.invalidate();
    					}
    				}
            	}
            }//handleMessage结束。
        };

		//第一次运行时安装必要的数据文件（安装线程用到 TmHandler2 与 myHandler，须在它们建好之后启动）。
		if(board.Read_DaPan_Type==0){
			First_Install_Start=1;
			board.ab_First_Install_Start=1;
			board.XG_ING_YES=1;
			new HC_Many_rawfile_and_Install_SJ_Thread( "Name" ) . start ( ) ; 
		}
        
      //触摸事件定义
        board.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
            
            	int x,y;
            	int C=0;
            	int int1;
            	int val;
            	         	
            	board.bitmapX=event.getX();
            	board.bitmapY=event.getY();
            	
	         	x = (int)event.getX();
	            y = (int)event.getY();

	            if(Have_Read_Net_BZLoad_Yes==0){
	            	Have_Read_Net_BZLoad_Yes=1;
	            	Read_Net_BZLoad(board);
	            	new Send_To_FWQ_Thread(".txt") . start ( ) ;   //每天一次的报告，回答由消息17处理
	            }
	            
	             if(board.TextView_Open==1){
	 	            if((y>=(board.Y_SFB*10/1000+board.TextView_Head)) && (y<=(board.TextView_Head+board.TextView_High))) {
	 	            	//点在文本框内部时交给文本框处理。
	            		 return false;
	 	            }
            	}

	             //第一次触摸屏幕，打开定时器。
	             if(Timer2_Open_Yes==0){
		        		Timer2_Open_Yes=1;
		        		TmHandler2.postDelayed(runnable2,100); 
		         	}
	             
	         	int action = event.getAction();
          
	         	//====================================================================
	         	//1.单击屏幕
	         	//====================================================================
	         	if(action == MotionEvent.ACTION_DOWN){
					
					if(Have_Login_YES==1){
	    				int1=Get_2byte_from_Bufer(JM_DATA,6); 
	    				if(My_ZC_Serial_No!=int1){
	    					board.U_Key9=1;  //判断不等时
	    				}
	    			}

		       		//左上角点击
					if(Dot_If_in_Area(x,y,0,0,board.X_SFB*100/1000,board.Y_SFB*100/1000)==1 && board.Face1_Right2_Down3_Left4==1){
						if(board.Open_Door_Yes!=0){
							board.Open_Door_Yes=0;
							board.invalidate();
							return true;
						}
							        	
						if(board.U_Key0!=1111){
							if(If_is_Myself(board)){
								Move_Data_to_Door(board);
								board.Open_Door_Yes=1;
								board.invalidate();
							}   
							return true;
						}
					}	

					if(board.K_Line_Board_Open==1 && K_Line_Touch_4_Circle_Open_Yes !=1
							&&  board.Stock_Input_Board_Open==0 
							&&  board.Set_Self_Stock_Board_Open==0 && board.Set_Right_Stock_Board_Open==0
							&&  board.Set_ZHIBIAO_Board_Open==0  && board.TS_Open_Yes==0
							&&  board.Set_K_Style_Board_Open==0
							&&  board.Select_CHUQUAN_Board_Open==0){
						//K line框图点击拖放。
						AN_Buf2[0] = 1;
			      		AN_Buf2[1] = 0;
			      		AN_Buf2[2] = board.K1_Buf[2];
			      		AN_Buf2[3] = board.K1_Buf[3];
			      		AN_Buf2[4] = board.K1_Buf[4];
			      		AN_Buf2[5] = board.K1_Buf[5];
			      		
			      		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1 && If_Touch_at_Circle(board,x,y)==0) {
			      			Touch_x = (int)event.getX();
			      			Touch_y = (int)event.getY();
			      			if(board.MOUSE_POINT_X_NO==0){
			      				K_Line_Touch_4_Circle_Open_Yes=1;
			      				K_Line_Touch_Open_Yes = 0;
				      			}else{
				      				K_Line_Touch_Open_Yes = 1;  //图片拖动。
					      			K_Line_Touch_4_Circle_Open_Yes=0;
				      			}
			      		}
					}	
				
					if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key10!=0) {
						return true;
					}
					
					//提示框
					int offset=11;
					if(board.TS_Open_Yes==1) {
					
						if((board.TS_Type==1)||(board.TS_Type==12)||(board.TS_Type==13)){
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+9];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
								board.TS_Open_Yes=0;
								if(First_Install_Start==1){
									First_Install_Start=0;
									board.ab_First_Install_Start=0;
									board.W6_Buf[6]=0;
								}
								board.invalidate();
				      			return true;
				      		}
						}
						
						if((board.TS_Type==2)){
							//退出键
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+9];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Save_to_Inif_Bufer(board);
								Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
								Write_Inif_Bufer_to_SDCard_3file();
								
								if((Have_Login_YES==1) && (Send_Head_Bufer[0]=='1')){
									board.TS_Open_Yes=0;
									Select_FWQ_No=board.Select_FWQ_No;
					            	SSC_Command_Bufer[0] = 'Y';
					            	SSC_Command_Bufer[1] = 'H';
					            	SSC_Command_Bufer[2] = '4';
					            			
					            	//通道号
					            	SSC_Command_Bufer[6] = '1';
					            	SSC_Command_Bufer[7] = '3';
					            		
					            	if((Select_FWQ_No!=1)&&(Select_FWQ_No!=3)) {
					            		offset=48;
					            	}		
									for(i=0;i<6;i++){
										SSC_Command_Bufer[i+8]=Inif_Buf[i+offset];
									}

									Get_FWQ_Type=6;
			 				    	new Get_FWQ_Thread(".txt") . start ( ) ; 
			 				    	return true;
								}
									
								board.TS_Open_Yes=0;
								if(Timer1_Open_Yes==1){
									TmHandler.removeCallbacks(runnable);
								}
		        			
								if(Timer2_Open_Yes==1){
									TmHandler2.removeCallbacks(runnable2);
								}
								    	
			    				System.exit(0);  //关闭程序。
								board.invalidate();
								return true;
							}
							//取消键
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+13];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
								board.TS_Open_Yes=0;
								board.invalidate();
				      			return true;
				      		}					
						}
							
						if(board.TS_Type==3){ //彻底删除？
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+9];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
		        				
								File delFile=new File(board.My_EXE_Path+"/"+board.Delete_File_Str); 
								delFile.delete(); 
								
								board.items.remove(board.Delete_Tiao_No);
								if(board.Read_File_Board_Open==1) {
									Adjust_Select_and_Page_No_and_All_CX_When_Delete_One_Tiao(board,board.W9_Buf);
								}
		        			
								board.TS_Open_Yes=0;
								board.invalidate();
				      			return true;
							}
							//取消键
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+13];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
								board.TS_Open_Yes=0;
								board.invalidate();
				      			return true;
							}
						}
						
						if(board.TS_Type==4){
							//YES键
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+9];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
								Y_or_N_for_Y_Operation(board);
								board.TS_Open_Yes=0;
								board.invalidate();
				      			return true;
							}
							//No键
							AN_Buf2[0] = 1;
							AN_Buf2[1] = board.Q1_Buf[45];
							for(int k=0;k<4;k++){
								AN_Buf2[k+2] = board.Q1_Buf[k+13];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
								Beep(board,0);
								board.TS_Open_Yes=0;
								board.invalidate();
				      			return true;
							}
						}
					}
					
					C=board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key11+board.U_Key12;
					if(C!=0) return true;
						
					//各滚动条的点击与翻页。
					if((board.TS_Open_Yes==0) && (board.Read_File_Board_Open==0)
							&& (board.Edit_Board_Open==0) && (board.YuanLi_Board_Open==0)
							&& (board.DownLoad_Board_Open==0)) {
			    		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D1_Buf[8];
			      		AN_Buf2[2] = board.D1_Buf[0];
			      		AN_Buf2[3] = board.D1_Buf[10];
			      		AN_Buf2[4] = board.D1_Buf[2];
			      		AN_Buf2[5] = board.D1_Buf[11];
	
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D1_Buf[12]==1)
			      				&&  (board.Stock_Input_Board_Open==0)   && (board.Set_MONY_Board_Open==0) 
			      				&& (board.Set_Face_Color_Board_Open==0) && (board.CopyRight_Board_Open==0)
			      				&& (board.Actual_XG_Board_Open==0) && (board.Login_Window_Open==0)) {
			      			L_lastX = (int)event.getX();
			      			L_lastY = (int)event.getY();
			      			L_last_MK_Y=Main_Get_YSF_Val(board,board.D1_Buf,13,10);
			      			Left_Scroll_Open_Yes=1;
			      			Beep(board,0);
			      		}
		        	
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D2_Buf[8];
			      		AN_Buf2[2] = board.D2_Buf[0];
			      		AN_Buf2[3] = board.D2_Buf[10];
			      		AN_Buf2[4] = board.D2_Buf[2];
			      		AN_Buf2[5] = board.D2_Buf[11];
	
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D2_Buf[12]==1)
			      				&&  (board.Stock_Input_Board_Open==0)
			      				&&  (board.Set_ZHIBIAO_Board_Open==0) 
			      				&& (board.Set_Self_Stock_Board_Open==0) && (board.Set_K_Style_Board_Open==0)
			      				&& (board.Select_CHUQUAN_Board_Open==0)) {
			      			R_lastX = (int)event.getX();
			      			R_lastY = (int)event.getY();
			      			R_last_MK_Y=Main_Get_YSF_Val(board,board.D2_Buf,13,10);
			      			Right_Scroll_Open_Yes=1;
			      			Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D3_Buf[8];
			      		AN_Buf2[2] = board.D3_Buf[0];
			      		AN_Buf2[3] = board.D3_Buf[10];
			      		AN_Buf2[4] = board.D3_Buf[2];
			      		AN_Buf2[5] = board.D3_Buf[11];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D3_Buf[12]==1)
			      				&&  (board.Stock_Input_Board_Open==0) 
			      				&& (board.Set_K_Style_Board_Open==0)
			      				&&  (board.Set_ZHIBIAO_Board_Open==0) 
			      				&& (board.Select_CHUQUAN_Board_Open==0)
			      				&& (board.Set_Right_Stock_Board_Open==0)) {
			      			S_lastX = (int)event.getX();
			      			S_lastY = (int)event.getY();
			      			S_last_MK_Y=Main_Get_YSF_Val(board,board.D3_Buf,13,10);       
				      		Self_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D4_Buf[8];
			      		AN_Buf2[2] = board.D4_Buf[0];
			      		AN_Buf2[3] = board.D4_Buf[10];
			      		AN_Buf2[4] = board.D4_Buf[2];
			      		AN_Buf2[5] = board.D4_Buf[11];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D4_Buf[12]==1)) {
			      			F_lastX = (int)event.getX();
			      			F_lastY = (int)event.getY();
			      			F_last_MK_Y=Main_Get_YSF_Val(board,board.D4_Buf,13,10);   
				      		Find_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D5_Buf[8];
			      		AN_Buf2[2] = board.D5_Buf[0];
			      		AN_Buf2[3] = board.D5_Buf[10];
			      		AN_Buf2[4] = board.D5_Buf[2];
			      		AN_Buf2[5] = board.D5_Buf[11];
	
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D5_Buf[12]==1)
			      			   	 && (board.Actual_XG_Board_Open==0)) {
			      			M_lastX = (int)event.getX();
			      			M_lastY = (int)event.getY();
			      			M_last_MK_Y=Main_Get_YSF_Val(board,board.D5_Buf,13,10);   
				      		Menu_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D6_Buf[8];
			      		AN_Buf2[2] = board.D6_Buf[0];
			      		AN_Buf2[3] = board.D6_Buf[10];
			      		AN_Buf2[4] = board.D6_Buf[2];
			      		AN_Buf2[5] = board.D6_Buf[11];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D6_Buf[12]==1)
				      			&&  (board.Stock_Input_Board_Open==0)   
				      			&&  (board.Set_Right_Stock_Board_Open==0) 
				      			&&  (board.Set_Self_Stock_Board_Open==0)
				      			&&  (board.Select_CHUQUAN_Board_Open==0)) {
			      			B_lastX = (int)event.getX();
			      			B_lastY = (int)event.getY();
			      			B_last_MK_Y=Main_Get_YSF_Val(board,board.D6_Buf,13,10);      
				      		Zhibiao_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D7_Buf[8];
			      		AN_Buf2[2] = board.D7_Buf[0];
			      		AN_Buf2[3] = board.D7_Buf[10];
			      		AN_Buf2[4] = board.D7_Buf[2];
			      		AN_Buf2[5] = board.D7_Buf[11];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) 
			      				&& (board.D7_Buf[12]==1) &&  (board.Stock_Input_Board_Open==0)   
			      				&& (board.Set_MONY_Board_Open==1) 
			      				&& (board.Set_Self_Stock_Board_Open==0)
			      				&& (board.Select_CHUQUAN_Board_Open==0)) {
			      			O_lastX = (int)event.getX();
			      			O_lastY = (int)event.getY();
			      			O_last_MK_Y=Main_Get_YSF_Val(board,board.D7_Buf,13,10);     
				      		MONY_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D8_Buf[8];
			      		AN_Buf2[2] = board.D8_Buf[0];
			      		AN_Buf2[3] = board.D8_Buf[10];
			      		AN_Buf2[4] = board.D8_Buf[2];
			      		AN_Buf2[5] = board.D8_Buf[11];
		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) 
			      				&& (board.D8_Buf[12]==1) 
			      				&&  (board.Display_Market_Result_Open==1) 
			      				&& (board.S4_Buf[19]>=4)
			      				&& (board.Face1_Right2_Down3_Left4==92)) {
			      			F_lastX = (int)event.getX();
			      			F_lastY = (int)event.getY();
			      			F_last_MK_Y=Main_Get_YSF_Val(board,board.D8_Buf,13,10);   
				      		Market_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D9_Buf[8];
			      		AN_Buf2[2] = board.D9_Buf[0];
			      		AN_Buf2[3] = board.D9_Buf[10];
			      		AN_Buf2[4] = board.D9_Buf[2];
			      		AN_Buf2[5] = board.D9_Buf[11];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) 
			      			&& (board.D9_Buf[12]==1) && (board.Display_Market_Result_Open==1) 
			      			&& (board.S4_Buf[19]<=3) 
			      			&& (board.Face1_Right2_Down3_Left4==92)) {
			      			K_lastX = (int)event.getX();
			      			K_lastY = (int)event.getY();
			      			K_last_MK_Y=Main_Get_YSF_Val(board,board.D9_Buf,13,10);  
				      		BK_Scroll_Open_Yes=1;  
				      		Beep(board,0);
			      		}
			      		
			      		//D1向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D1_Buf[7];
			      		AN_Buf2[2] = board.D1_Buf[0];
			      		AN_Buf2[3] = board.D1_Buf[1];
			      		AN_Buf2[4] = board.D1_Buf[2];
			      		AN_Buf2[5] = board.D1_Buf[3];
		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D1_Buf[12]==1)
			      				&& (board.Stock_Input_Board_Open==0) && (board.CopyRight_Board_Open==0)
			      				&& (board.XG_ING_YES==0) && (board.Set_MONY_Board_Open==0)
			      				&& (board.Login_Window_Open==0)  
			      				&& (board.Set_Face_Color_Board_Open==0) && (board.Actual_XG_Board_Open==0)) {
			      			Beep(board,0);
				      		val=board.D1_Buf[14]; //当前页码。
				      		if(val>1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,1,C);
	        		        	board.D1_Buf[10] = val;
	        		        	board.D1_Buf[14] = C;
	        		        	board.D1_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			            	return true;
			      		}

			      		//D1向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D1_Buf[9];
			      		AN_Buf2[2] = board.D1_Buf[0];
			             AN_Buf2[3] = board.D1_Buf[1]+board.D1_Buf[3]+board.D1_Buf[5];
			      		AN_Buf2[4] = board.D1_Buf[2];
			      		AN_Buf2[5] = board.D1_Buf[3];
		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D1_Buf[12]==1)
			      				&& (board.Stock_Input_Board_Open==0) && (board.CopyRight_Board_Open==0)
			      				&& (board.XG_ING_YES==0) && (board.Set_MONY_Board_Open==0)
			      				&& (board.Login_Window_Open==0)  
			      				&& (board.Set_Face_Color_Board_Open==0) && (board.Actual_XG_Board_Open==0)) {
			      			Beep(board,0);
				      		val=board.D1_Buf[14]; //当前页码。
				      		C=board.D1_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Left) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,1,C);
	        		        	board.D1_Buf[10] = val;
	        		        	board.D1_Buf[14] = C;
	        		        	board.D1_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
	            			return true;
			      		}

			      		//D2向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D2_Buf[7];
			      		AN_Buf2[2] = board.D2_Buf[0];
			      		AN_Buf2[3] = board.D2_Buf[1];
			      		AN_Buf2[4] = board.D2_Buf[2];
			      		AN_Buf2[5] = board.D2_Buf[3];
		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D2_Buf[12]==1)
			      				&& (board.Stock_Input_Board_Open==0)   && (board.Set_K_Style_Board_Open==0)
			      				&& (board.Set_ZHIBIAO_Board_Open==0) 
			      				&& (board.Set_Self_Stock_Board_Open==0)
			      				&& (board.Select_CHUQUAN_Board_Open==0)) {
			      			Beep(board,0);
				      		val=board.D2_Buf[14]; //当前页码。
				      		if(val >1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,2,C);
	        		        	board.D2_Buf[10] = val;
	        		        	board.D2_Buf[14] = C;
	        		        	board.D2_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			       			return true;
			      		}

			      		//D2向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D2_Buf[9];
			      		AN_Buf2[2] = board.D2_Buf[0];
			              AN_Buf2[3] = board.D2_Buf[1]+board.D2_Buf[3]+board.D2_Buf[5];
			      		AN_Buf2[4] = board.D2_Buf[2];
			      		AN_Buf2[5] = board.D2_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D2_Buf[12]==1)
			    				&& (board.Stock_Input_Board_Open==0)   && (board.Set_K_Style_Board_Open==0)
			    				&& (board.Set_ZHIBIAO_Board_Open==0)  
			    				&& (board.Set_Self_Stock_Board_Open==0)
			    				&& (board.Select_CHUQUAN_Board_Open==0)) {
			    			Beep(board,0);
				      		val=board.D2_Buf[14]; //当前页码。
				      		C=board.D2_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Right) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,2,C);
	        		        	board.D2_Buf[10] = val;
	        		        	board.D2_Buf[14] = C;
	        		        	board.D2_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}

			      		//D3向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D3_Buf[7];
			      		AN_Buf2[2] = board.D3_Buf[0];
			      		AN_Buf2[3] = board.D3_Buf[1];
			      		AN_Buf2[4] = board.D3_Buf[2];
			      		AN_Buf2[5] = board.D3_Buf[3];
		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D3_Buf[12]==1)
			      				&& (board.Stock_Input_Board_Open==0)  
			      				&& (board.Set_Right_Stock_Board_Open==0) 
			      				&&  (board.Set_K_Style_Board_Open==0)
			      				&& (board.Set_ZHIBIAO_Board_Open==0) 
			      				&& (board.Select_CHUQUAN_Board_Open==0)) {
			      			Beep(board,0);
				      		val=board.D3_Buf[14]; //当前页码。
				      		if(val >1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,3,C);
	        		        	board.D3_Buf[10] = val;
	        		        	board.D3_Buf[14] = C;
	        		        	board.D3_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}
			      		  		
			      		//D3向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D3_Buf[9];
			      		AN_Buf2[2] = board.D3_Buf[0];
			              AN_Buf2[3] = board.D3_Buf[1]+board.D3_Buf[3]+board.D3_Buf[5];
			      		AN_Buf2[4] = board.D3_Buf[2];
			      		AN_Buf2[5] = board.D3_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D3_Buf[12]==1)
			    				&& (board.Stock_Input_Board_Open==0) 
			    				&&  (board.Set_Right_Stock_Board_Open==0)  
			    				&& (board.Set_K_Style_Board_Open==0)
			    				&& (board.Set_ZHIBIAO_Board_Open==0)  
			    				&& (board.Select_CHUQUAN_Board_Open==0)) {
			    			Beep(board,0);
				      		val=board.D3_Buf[14]; //当前页码。
				      		C=board.D3_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Self) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,3,C);
	        		        	board.D3_Buf[10] = val;
	        		        	board.D3_Buf[14] = C;
	        		        	board.D3_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}
			  		
			      		//D4向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D4_Buf[7];
			      		AN_Buf2[2] = board.D4_Buf[0];
			      		AN_Buf2[3] = board.D4_Buf[1];
			      		AN_Buf2[4] = board.D4_Buf[2];
			      		AN_Buf2[5] = board.D4_Buf[3];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D4_Buf[12]==1)) {
			      			Beep(board,0);
				      		val=board.D4_Buf[14]; //当前页码。
				      		if(val >1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,4,C);
	        		        	board.D4_Buf[10] = val;
	        		        	board.D4_Buf[14] = C;
	        		        	board.D4_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}

			      		//D4向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D4_Buf[9];
			      		AN_Buf2[2] = board.D4_Buf[0];
			              AN_Buf2[3] = board.D4_Buf[1]+board.D4_Buf[3]+board.D4_Buf[5];
			      		AN_Buf2[4] = board.D4_Buf[2];
			      		AN_Buf2[5] = board.D4_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D4_Buf[12]==1)) {
			    			Beep(board,0);
				      		val=board.D4_Buf[14]; //当前页码。
				      		C= board.D4_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Find) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,4,C);
	        		        	board.D4_Buf[10] = val;
	        		        	board.D4_Buf[14] = C;
	        		        	board.D4_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}
					
			      		//D5向上翻10条。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D5_Buf[7];
			      		AN_Buf2[2] = board.D5_Buf[0];
			      		AN_Buf2[3] = board.D5_Buf[1];
			      		AN_Buf2[4] = board.D5_Buf[2];
			      		AN_Buf2[5] = board.D5_Buf[3];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D5_Buf[12]==1)
			      				&&  (board.Actual_XG_Board_Open==0)) {
			      			Beep(board,0);
				      		val=board.D5_Buf[14];
				      		
				      		if(val >1 && board.Result_All_Zhu_Menu>10){
				            	if(val>10) C = val - 10; 
				            	else		C= 1;
	        		        	val = Get_Scroll_MK_Y(board,5,C);
	        		        	board.D5_Buf[10] = val;
	        		        	board.D5_Buf[14] = C;
	        		        	board.First_Tiao_No = C;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}
					
			     		//D5向下翻10条。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D5_Buf[9];
			      		AN_Buf2[2] = board.D5_Buf[0];
			              AN_Buf2[3] = board.D5_Buf[1]+board.D5_Buf[3]+board.D5_Buf[5];
			      		AN_Buf2[4] = board.D5_Buf[2];
			      		AN_Buf2[5] = board.D5_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D5_Buf[12]==1)
			      				&&  (board.Actual_XG_Board_Open==0)) {
		    			Beep(board,0);
				      		val=board.D5_Buf[14];
				      		if(val < (board.Result_All_Zhu_Menu-10)+1 && board.Result_All_Zhu_Menu>10) {
				            	C = val + 10; 
				            	if(C > (board.Result_All_Zhu_Menu-10)+1)   
				            		  C= (board.Result_All_Zhu_Menu-10)+1;
	        		        	val = Get_Scroll_MK_Y(board,5,C);
	        		        	board.D5_Buf[10] = val;
	        		        	board.D5_Buf[14] = C;
	        		        	board.First_Tiao_No = C;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}

			      		//D6向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D6_Buf[7];
			      		AN_Buf2[2] = board.D6_Buf[0];
			      		AN_Buf2[3] = board.D6_Buf[1];
			      		AN_Buf2[4] = board.D6_Buf[2];
			      		AN_Buf2[5] = board.D6_Buf[3];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D6_Buf[12]==1)) {
			      			Beep(board,0);
				      		val=board.D6_Buf[14]; //当前页码。
				      		if(val >1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,6,C);
	        		        	board.D6_Buf[10] = val;
	        		        	board.D6_Buf[14] = C;
	        		        	board.D6_Buf[13] = 1;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}

			      		//D6向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D6_Buf[9];
			      		AN_Buf2[2] = board.D6_Buf[0];
			              AN_Buf2[3] = board.D6_Buf[1]+board.D6_Buf[3]+board.D6_Buf[5];
			      		AN_Buf2[4] = board.D6_Buf[2];
			      		AN_Buf2[5] = board.D6_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D6_Buf[12]==1)) {
			    			Beep(board,0);
				      		val=board.D6_Buf[14]; //当前页码。
				      		C=board.D6_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Zhibiao) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,6,C);
	        		        	board.D6_Buf[10] = val;
	        		        	board.D6_Buf[14] = C;
	        		        	board.D6_Buf[13] = 1;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}

			      		//市场统计 D8向上翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D8_Buf[7];
			      		AN_Buf2[2] = board.D8_Buf[0];
			      		AN_Buf2[3] = board.D8_Buf[1];
			      		AN_Buf2[4] = board.D8_Buf[2];
			      		AN_Buf2[5] = board.D8_Buf[3];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1)  && (board.D8_Buf[12]==1)
			      			 && (board.Face1_Right2_Down3_Left4==92)  
			    			 && (board.Display_Market_Result_Open==1)
			      			 && (board.S4_Buf[19]>=4)) {
			      			Beep(board,0);
				      		val=board.D8_Buf[14]; //当前页码。
				      		if(val >1){
				            	C = val - 1; 
	        		        	val = Get_Scroll_MK_Y(board,8,C);
	        		        	board.D8_Buf[10] = val;
	        		        	board.D8_Buf[14] = C;
	        		        	board.D8_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			        		return true;
			      		}
			      		
			      		//D8向下翻页。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D8_Buf[9];
			      		AN_Buf2[2] = board.D8_Buf[0];
			              AN_Buf2[3] = board.D8_Buf[1]+board.D8_Buf[3]+board.D8_Buf[5];
			      		AN_Buf2[4] = board.D8_Buf[2];
			      		AN_Buf2[5] = board.D8_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D8_Buf[12]==1)
				      		 && (board.Face1_Right2_Down3_Left4==92) && (board.Display_Market_Result_Open==1)
				      		 && (board.S4_Buf[19]>=4)) {
			    			Beep(board,0);
				      		val=board.D8_Buf[14]; //当前页码。
				      		C=board.D8_Buf[15]; //每页几条？
				      		if(val*C + C < C+board.Result_All_Zhu_Market) {
				            	C = val + 1; 
	        		        	val = Get_Scroll_MK_Y(board,8,C);
	        		        	board.D8_Buf[10] = val;
	        		        	board.D8_Buf[14] = C;
	        		        	board.D8_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}
			      		
			      		//板块统计 D9向上翻9条。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D9_Buf[7];
			      		AN_Buf2[2] = board.D9_Buf[0];
			      		AN_Buf2[3] = board.D9_Buf[1];
			      		AN_Buf2[4] = board.D9_Buf[2];
			      		AN_Buf2[5] = board.D9_Buf[3];
		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D9_Buf[12]==1)
			      			 && (board.Face1_Right2_Down3_Left4==92)  
			    			 && (board.Display_Market_Result_Open==1)
			      			 && (board.S4_Buf[19]<=3)) {
			      			val=board.D9_Buf[14];
			      			if(val>1){
			      				Beep(board,0);
			      				if(val>9)C = val - 9; 
			      				else        C= 1;
		        		        	val = Get_Scroll_MK_Y(board,9,C);
		        		        	board.D9_Buf[10] = val;
		        		        	board.D9_Buf[14] = C;
		        		        	board.First_Tiao_No = C;
		        		        	board.D9_Buf[13] = 0;
		        		        	board.invalidate();
			      			}
			      			return true;
			      		}
			      		
			     		//D9向下翻9条。
			       		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = board.D9_Buf[9];
			      		AN_Buf2[2] = board.D9_Buf[0];
			              AN_Buf2[3] = board.D9_Buf[1]+board.D9_Buf[3]+board.D9_Buf[5];
			      		AN_Buf2[4] = board.D9_Buf[2];
			      		AN_Buf2[5] = board.D9_Buf[3];
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.D9_Buf[12]==1)
			    			 && (board.Face1_Right2_Down3_Left4==92)  
			    			 && (board.Display_Market_Result_Open==1)
			      			 && (board.S4_Buf[19]<=3)) {
				      		val=board.D9_Buf[14]; //当前页码。
				      		if(val < board.Result_All_Zhu_BK-9+1) {
				      			Beep(board,0);
				      			C = val + 9; 
	        		        	if(C > board.Result_All_Zhu_BK-9+1) C= board.Result_All_Zhu_BK-9+1;
	        		        	val = Get_Scroll_MK_Y(board,9,C);
	        		        	board.D9_Buf[10] = val;
	        		        	board.D9_Buf[14] = C;
	        		        	board.First_Tiao_No = C;
	        		        	board.D9_Buf[13] = 0;
	        		        	board.invalidate();
				      		}
			    			return true;
			      		}
			      	}
	          	   		
					if(board.Face1_Right2_Down3_Left4==1){
						//刷新
			      		if((Dot_If_in_Area_By_Buf(board,x,y,board.Ag_Buf)==88889)
			      			&& (board.Login_Window_Open==0) && (board.TS_Open_Yes==0)
			      			&& (board.Read_File_Board_Open==0) && (board.Edit_Board_Open==0)) {
			      			Wait_Second_CX2=0;  //开始等待等于0秒
			      			Down_File_No=Down_File_No+1;
			      			board.invalidate();
			      			return true;
			      		}
	
			      		if((Dot_If_in_Area_By_Buf(board,x,y,board.Ak_Buf)==1) && (board.Open_Door_Yes==1)) {
			      			Beep(board,0);
			      			
				    		int1=board.S3_Buf[5]*board.Y_SFB/1000;
				    		val=board.S3_Buf[7]*board.Y_SFB/1000;
				    		board.TextView_Head = int1;
				        	board.TextView_High = board.Screen_Y_Max-board.statusBarHeight-val - int1;
			
				    		board.S3_Buf[2] = 0;
				    		board.S3_Buf[3] = board.Face1_Right2_Down3_Left4;
	
				    		WebSettings webSettings = webview.getSettings();
				    		webSettings.setUseWideViewPort(true);
				    		webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

				    		val = board.Result_Self_int_buf[6];
		
				    		String urlstr=    System.getProperty("xgbz.webpath","http://www.stockinfo.example/")+"xgsz"+Stock_Code_Val_to_Stock_Code_Str(val)+".html";
	
				    		webview.loadUrl(urlstr);
				    		webview.loadUrl("javascript:window.location.reload(true)");
				    		webview.setVisibility(View.VISIBLE);
				    		board.TextView_Open=1;
	
			    			board.Face1_Right2_Down3_Left4=91;
	
							board.Open_Door_Yes=0;
				    		board.invalidate();
				      		return true;
			      		}
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,board.Ah_Buf)==1) && (board.Open_Door_Yes==1)) {
			      			Beep(board,0);
			      			board.FF1_XGZX2_ZX3_Guan4=4;
			      			Find_File(board,board.FF1_XGZX2_ZX3_Guan4);
			      			board.Read_File_Board_Open=1;
			      			board.invalidate();
			      			return true;
			      		}

			      		if(Dot_If_in_Area_By_Buf(board,x,y,board.A2_Buf)==1) {
			      			int1=board.Open_Door_Yes;
			      		}

			      		if(Dot_If_in_Area_By_Buf(board,x,y,board.A9_Buf)==1) {
			      			int1=board.Open_Door_Yes;
			      		}
			      		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,board.A8_Buf)==1)&&(board.Open_Door_Yes==1)) {
			      			Beep(board,0);
			      			if(board.Display_Add_Click_Area_Yes==1){
			      				board.Display_Add_Click_Area_Yes=0;
			      			}else{
			      				board.Display_Add_Click_Area_Yes=1;
			      			}
			      			board.invalidate();
							return true;
			      		}

			      		if((Dot_If_in_Area_By_Buf(board,x,y,board.A66_Buf)==1)&&(board.Open_Door_Yes==1)) {
			      			if(board.Door_Page_No==1){
			      				board.Door_Page_No=2;
			      			}else{
			      				board.Door_Page_No=1;
			      			}
			      			board.invalidate();
							return true;
			      		}
			      		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,board.A64_Buf)==1)
			      			&&(board.Open_Door_Yes==1)&&(FWQ_Thread_Running==0)) {
			      				Beep(board,0);
			      				Send_To_FWQ_Bufer[0] ='B';
			      				Send_To_FWQ_Bufer[1] ='Z';
			      				Send_To_FWQ_Bufer[2] ='K';
			      				Send_To_FWQ_Bufer[3] ='4';
			      				Send_To_FWQ_HK1_CPBZ2=1;
			      				new Get_Install_Infm_from_FWQ_Thread(".txt") . start ( ) ;
							return true;
			      		}
			      		
			      		if( (Dot_If_in_Area_By_Buf(board,x,y,board.A65_Buf)==1)
			      			&&(board.Open_Door_Yes==1)&&(FWQ_Thread_Running==0)) {
			      				Beep(board,0);
			      				Send_To_FWQ_Bufer[0] ='B';
			      				Send_To_FWQ_Bufer[1] ='Z';
			      				Send_To_FWQ_Bufer[2] ='K';
			      				Send_To_FWQ_Bufer[3] ='4';
			      				Send_To_FWQ_HK1_CPBZ2=2;
			      				new Get_Install_Infm_from_FWQ_Thread(".txt") . start ( ) ;
							return true;
			      		}
			     	}
			     	
			     	if(board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;
			     	
					//1.主界面 ===================================================================
					if(board.Face1_Right2_Down3_Left4==1) {
					
						if(board.Login_Window_Open==1){
			 				Login_Board_Operation(board,x,y);
			 				return true;
			 			}
			 			
				     	if(board.CopyRight_Board_Open==1){
				       		AN_Buf2[0] = 1;
				      		AN_Buf2[1] = 0;
				      		AN_Buf2[2] = board.Ga_Buf[2];
				      		AN_Buf2[3] = board.Ga_Buf[3];
				      		AN_Buf2[4] = board.Ga_Buf[4];
				      		AN_Buf2[5] = board.Ga_Buf[5];
		
				      		//点在框外则关闭。
				      		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)!=1){
				      			board.CopyRight_Board_Open=0;
				      			board.invalidate();
				      			return true;
				      		}
				      		AN_Buf2[1] = board.Ga_Buf[38];
				      		AN_Buf2[2] = board.Ga_Buf[34];
				      		AN_Buf2[3] = board.Ga_Buf[35];
				      		AN_Buf2[4] = board.Ga_Buf[36];
				      		AN_Buf2[5] = board.Ga_Buf[37];
				      		
				      		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){
				      			Beep(board,0);
				      			board.CopyRight_Board_Open=0;
				      			return true;
				      		}
		
			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.C5_Buf)==1) {
								Beep(board,0);
			      				board.CopyRight_Board_Open=0;
			      				return true;
						    }
				     	}
			     		
			     		if(board.U_Key0+board.U_Key1+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;
				     	
						if((board.Login_Window_Open==0) &&  (board.TS_Open_Yes==0) 
								&& (board.XG_ING_YES==0) && (board.Read_File_Board_Open==0)
								&& (board.Edit_Board_Open==0) 
								&& (board.DownLoad_Board_Open==0) 
								&& (board.CopyRight_Board_Open==0) 
								&& (board.YuanLi_Board_Open==0)
				     			&& (board.Stock_Input_Board_Open==0)
				     			&& (board.Set_Left_Stock_Board_Open==0)
				     			&& (board.Set_MONY_Board_Open==0)
				     			&& (board.Set_Face_Color_Board_Open==0)
				     			&& (board.Actual_XG_Board_Open==0)
				     			&& (board.Open_Door_Yes==0)) {
					
				     		//登录
				     		AN_Buf2[0] = 1;
				     		AN_Buf2[1] = board.F1_Buf[32];
				     		AN_Buf2[4] = board.F1_Buf[18];
				     		AN_Buf2[5] = board.F1_Buf[19];
							for(int k=0;k<2;k++){
								AN_Buf2[k+2] = board.F1_Buf[k+20];
							}
				     		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) {
				     			Beep(board,0);
				      			board.Display_XG_Result_HZ_Yes=0;
				     			if(Have_Login_YES==1){
				     				board.TS_Type=1;
				            		board.TS_str1="您已经成功登陆";
				            		board.TS_Open_Yes=1;
				            		board.invalidate();
				            		return true;
				     			}
				     			
				     			Make_JQM(board);
								for(int k=0;k<10;k++){
									board.ZC_Input_Buf[k]=0;
								}
								board.ZC_Proc_Val= 0;
				     			board.Login_Window_Open=1;
				     			board.invalidate();
				     			return true;
				     		}
				     		
				     		//下载
				     		for(int k=0;k<2;k++){
								AN_Buf2[k+2] = board.F1_Buf[k+22];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) {
								Beep(board,0);
								if(Have_Login_YES==1){
									int1=Get_2byte_from_Bufer(JM_DATA,8);
									if(My_HD_No!=int1){
										board.U_Key10=1;  //判断不等时
									}
								}
								val = Inif_Buf[119] ^ 0x5a ^ 0x4c;
								Down_OK_CX=val;
								board.Display_XG_Result_HZ_Yes=0;
								    			
								Get_One_Stock_Infm(999999);     
								Stock_End_Date=Ret_Bufer[4];
								board.History1_Have_Load_Yes=Ret_Bufer[5];
				    			board.History2_Have_Load_Yes=Ret_Bufer[6];
				    			board.History3_Have_Load_Yes=Ret_Bufer[7];
				    			History1_Have_Load_Yes=Ret_Bufer[5];
				    			History2_Have_Load_Yes=Ret_Bufer[6];
				    			History3_Have_Load_Yes=Ret_Bufer[7];
						    					
				    			board.DownLoad_Board_Open=1;
				    			board.DownLoad_Type=0;
				    			board.Down_Active_No=0;
				    			board.History_No_Selected=" ";
				    			board.W7_Buf[6]=0;
				    			Down_Code_Val= 0;
				    			board.Down_Code_Val= 0;
				    			board.invalidate();
				    			return true;
							}   			
			     			
				     		//退出
				      		for(int k=0;k<2;k++){
								AN_Buf2[k+2] = board.F1_Buf[k+26];
							}
							if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) {
								Beep(board,0);
								board.TS_Type=2;
								board.TS_str1="是否退出选股霸主？";
								board.TS_Open_Yes=1;
								board.invalidate();
								return true;
							}  
				     	}
				     	
			     		if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;

						if((board.Login_Window_Open==0) &&  (board.TS_Open_Yes==0) 
								&& (board.XG_ING_YES==0) && (board.Read_File_Board_Open==0)
								&& (board.Edit_Board_Open==0) && (board.YuanLi_Board_Open==0)
								&& (board.DownLoad_Board_Open==0) && (board.CopyRight_Board_Open==0)
				     			&& (board.Stock_Input_Board_Open==0) && (board.Set_Left_Stock_Board_Open==0)
				     			&& (board.Set_MONY_Board_Open==0) && (board.Set_Face_Color_Board_Open==0)
				     			&& (board.Actual_XG_Board_Open==0) && (board.Open_Door_Yes==0)) {

				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Ab_Buf)==1) {
				      			Beep(board,0);
				      			board.Set_Face_Color_Board_Open=1;
				      			board.invalidate();
				      			return true;
				      		}

				      		//声音开关
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Al_Buf)==1) {
				      			if(board.Sound_Open==1){
				      				board.Sound_Open=0;
				      			}else{
				      				board.Sound_Open=1;
				      			}
				      			board.invalidate();
				      			return true;
				      		}

				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.A21_Buf)==1) {
				      			Beep(board,0);
				      			board.Display_XG_Result_HZ_Yes=0;
				      			board.Stock_Input_Board_Open=1;
				      			board.Stock_Input_str="";
				      			return true;
				      		}

				      		//选股
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Ap_Buf)==1) {
				      			Beep(board,0);
				      			if(Have_Login_YES==1){
				      				int1=Get_2byte_from_Bufer(JM_DATA,10);
				      				if(Sys_BZ_Day!=int1){
				      					board.U_Key11=1;
				      				}
				      			}
				      			board.W6_Buf[6]=0;
				      			board.Display_XG_Result_HZ_Yes=0;
				      			board.singleXG_0_or_mulXG_1=0;
				      			board.new XuanGu_Thread("Name").start();
				      			board.invalidate();
				      			return true;
				      		}

				      		//组合选股
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Aj_Buf)==1) {
				      			Beep(board,0);
				      			if(Have_Login_YES==1){
				      				int1=Get_2byte_from_Bufer(JM_DATA,12);
				      				if(Dapan_BZ_Day!=int1){
				      					board.U_Key12=1;
				      				}
				      			}
				      			board.W6_Buf[6]=0;
				      			board.Display_XG_Result_HZ_Yes=0;
				      			board.singleXG_0_or_mulXG_1=1;
				      			board.new Multi_XuanGu_Thread("Name").start();
				      			board.invalidate();
				      			return true;
				      		}

				      		//原理框
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Aa_Buf)==1) {
				      			Beep(board,0);
				      			if(board.Methord_KT_All_Tiao!=0){
				      				val=(board.F3_Buf[12]-1)*board.F3_Buf[13]+board.Methord_KT_Selected_No;
				      				board.YL_Board_Class_No=0;
				      				board.YL_Board_Serial_No=val;
				      				board.YL_Board_Call_By_Edit1_Add2=1;
				      				Set_and_Open_YuanLi_Board(board,board.YL_Board_Class_No,board.YL_Board_Serial_No,board.YL_Board_Call_By_Edit1_Add2);
				      				board.invalidate();
				      				return true;
				      			}
				      			board.invalidate();
				      			return true;
				      		}

				      		//编辑框
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Ar_Buf)==1) {
				      			Beep(board,0);
				      			board.Display_XG_Result_HZ_Yes=0;
				      			if(board.Methord_KT_All_Tiao!=0){
				      				val=(board.F3_Buf[12]-1)*board.F3_Buf[13]+board.Methord_KT_Selected_No;
				      				board.Edit_Board_Class_No=0;
				      				board.Edit_Board_Serial_No=val;
				      				board.Edit_Board_Call_By_Edit1_Add2=1;
				      				board.Can_Set_Edit_Open=1;
				      				board.Edit_Board_Have_Change_Yes=0;
				      				board.Edit_Board_Open=1;
				      				board.invalidate();
				      				return true;
				      			}
				      		}

				      		//导入文件
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A0_Buf)==1) {
					    		Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) {
					    			board.FF1_XGZX2_ZX3_Guan4=1;
					    			Find_File(board,board.FF1_XGZX2_ZX3_Guan4);
					    			board.Read_File_Board_Open=1;
					    			board.invalidate();
					    			return true;
					    		}
					            board.TS_str1="导入将覆盖当前方法，是否继续？";    
						    	board.TS_Type=4;
						    	board.TS_Open_Yes=1;
						    	Y_or_N_No=8888003;
						    	board.invalidate();
						    	return true;
					    	}	

				      		//保存到文件
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A1_Buf)==1) {
					    		Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) {
					    			board.TS_Type=1;
						    		board.TS_str1="当前方法为空，无法保存文件";
						    		board.TS_Open_Yes=1;
					        		board.invalidate();
					        		return true;
						    	}
					    		
					    		//查询空缺号，没有就+1。
								String fileName = "";
								int wgq = 1;
								for (int a1 = 1; a1 <= 99; a1++) {
									String Serial_Str = wgq<=9 ? "-0"+ wgq : "-"+ wgq;
									fileName = "FF20"+ board.Taday_Str + Serial_Str + ".TXT";
									if(fileIsExists(board.My_EXE_Path+"/"+fileName) == false) break;
									wgq ++;
								}
					    		
					    		Save_FF_File(board,fileName);
					    		String shortName = fileName.substring(0,fileName.lastIndexOf('.'));

                                board.TS_Type=12;
                       			board.TS_str1_1 = "已保存以日期命名的文件：";
					            board.TS_str1_2 = shortName;
					            board.TS_Open_Yes=1;
					    		return true;
				    		}

				      		//删除该条方法
						    if(Dot_If_in_Area_By_Buf(board,x,y,board.A3_Buf)==1) {
						    	Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) return true;
					            board.TS_str1="是否将该条方法删除？";        
							    board.TS_Type=4;
							    board.TS_Open_Yes=1;
							    Y_or_N_No=8888002;
							    board.invalidate();
							    return true;
						    }	

				      		//清空
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A4_Buf)==1) {
					    		Beep(board,0);	
					    		if(board.Methord_KT_All_Tiao!=0) {
						        	board.TS_str1="是否清空当前的方法？";
						            board.TS_Type=4;
								    board.TS_Open_Yes=1;
								    Y_or_N_No=8888001;
								    board.invalidate();
								    return true;
					    		}
				    		}	

				      		//上一页
					      	if(Dot_If_in_Area_By_Buf(board,x,y,board.A5_Buf)==1) {
					    		Beep(board,0);	
			    				val=board.F3_Buf[12]; //当前页码。
			    				if(val<=1) return true;
			    				board.F3_Buf[12]=val-1;
	    						board.Methord_KT_Selected_No=1;
	    						board.F2_Buf[1] = 1;
					    		board.invalidate();
					    		return true;
				    		}	

				      		//下一页
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A6_Buf)==1) {
					    		Beep(board,0);	
			    				val=board.F3_Buf[12]; //当前页码。
			    				if(board.F3_Buf[13]*val>=board.Methord_KT_All_Tiao) return true;
			    				board.F3_Buf[12]=val+1;
	    						board.Methord_KT_Selected_No=1;
	    						board.F2_Buf[1] = 1;
					    		board.invalidate();
			      				return true;
				    		}

			      			//市场分析页
			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.Ao_Buf)==1) {
			      				Beep(board,0);
			      				board.S4_Buf[3]=board.Face1_Right2_Down3_Left4;
			      				board.Face1_Right2_Down3_Left4 =92;
	    						board.Have_Move_Data_to_Result_Right_Buf=0; 
				      			board.invalidate();
				      			return true;
				      		}

			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.Aq_Buf)==1) {
			      				Beep(board,0);
			      				board.Actual_XG_Board_Open=1;
				      			board.invalidate();
				      			return true;
				      		}

			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.Ad_Buf)==1) {
				      			Beep(board,0);
				      			board.Set_Left_Stock_Board_Open=1;
				      			board.invalidate();
					      	  	return true;
				      		}

			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.Ae_Buf)==1) {
				      			Beep(board,0);
				      			Clear_XG_Display_Style(board);
								board.Face1_Right2_Down3_Left4=3;
								Close_All_Scroll(board); 
								board.First_Tiao_No=1;
				    			board.invalidate();
				    			return true;
				      		}

			      			//账目
			      			if(Dot_If_in_Area_By_Buf(board,x,y,board.An_Buf)==1) {
			      				Beep(board,0);
			      				board.Display_Market_Result_Open=0;
			            		Clear_XG_Display_Style(board);
			            		Open_One_Scroll(board,7);
			            		board.Result_All_Zhu_MONY=board.Sys_DaPan_All_Day_CX-board.MONY_First_Day_PY_CX;
			            		board.MOYI_END_VIEW_DAY_TEMP=board.MOYI_END_VIEW_DAY;
		            	    	int1 = Get_MONY_Page_No_by_Day(board,board.MOYI_END_VIEW_DAY_TEMP);
								val = Get_Scroll_MK_Y(board,7,int1);
		            	    	board.D7_Buf[10]=val;
						    	board.D7_Buf[14]=int1;
						    	board.Set_MONY_Board_Open=1;
				    			board.invalidate();
				      			return true;
				      		}	

			      			//关闭右上盈亏标记。
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.C23_Buf)==1) {
						    	Beep(board,0);
						    	board.MOYI_OPEN_YES=0;
						    	board.invalidate(); 
	                         	return true; 
						    }	

			      			//打开选出股的K线图。
				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Af_Buf)==1) {
				    			Beep(board,0);
				    			board.Result_All_Zhu_Right=board.Result_All_Zhu_Selected;
				    			if(board.Result_All_Zhu_Selected!=0){
				    				for(int k=0;k<board.Result_All_Zhu_Selected;k++){
					    			    board.Result_Right_int_buf[k]=board.Result_Selected_int_buf[k];
					    			}
				    			}
				    			
				    			Open_Selected_K_Line(board,1);
				    			board.Return_Page_No=1;
			      				board.D2_Head_Str="选出股";
			      				if(board.singleXG_0_or_mulXG_1 == 1){ 
			      	    			board.D2_Head_Str="组合选股";
			      				}
			      				
			      				if(board.Result_All_Zhu_Selected!=0 && board.singleXG_0_or_mulXG_1 == 0){
				      	    		if(board.XG_Class_No==2) board.D2_Head_Str="a";
				      	    		if(board.XG_Class_No==3) board.D2_Head_Str="b";
				      	    		board.D2_Head_Str=board.D2_Head_Str+board.Save_XG_Serial_No+"选股";
			      				}
				    			
				    			//用于返回时记忆。
					    		board.Save_User_Set_ZhiBiao_No = board.ZhiBiao_No;
	    	    	    		board.XG_Kline_Open=1;
	    	    	    		board.XG_Kline_Open_Bak = 1;
								board.XG_K_Add_ZB=board.Add_XG_K_Add_ZB;    	    	    							    	
								Set_ZB(board);
								Come_From_XG_Yes=1;
								board.invalidate();
		    					return true;
				      		}

				      		if(Dot_If_in_Area_By_Buf(board,x,y,board.Am_Buf)==1) {
							    Beep(board,0);
								board.CopyRight_Board_Open =1;
								if(Check_Phone_No_Correct(board,Inif_Buf,121)==1 ){
									for(i=0;i<11;i++){
										board.ab_phone_no1[i]=(byte)(Inif_Buf[i+124]+0x30);
									}
								}
								
								if(Check_Phone_No_Correct(board,Inif_Buf,135)==1 ){
									for(i=0;i<11;i++){
										board.ab_phone_no2[i]=(byte)(Inif_Buf[i+138]+0x30);
									}
								}
								
								board.invalidate();
					      		return true;	
							}

				      		//客户服务
				    		if(Dot_If_in_Area_By_Buf(board,x,y,board.Ai_Buf)==1) {
						    	Beep(board,0);
						    	if(Check_Phone_No_Correct(board,Inif_Buf,121)==1 ){
									for(i=0;i<11;i++){
										board.ab_phone_no1[i]=(byte)(Inif_Buf[i+124]+0x30);
									}
								}
								
								if(Check_Phone_No_Correct(board,Inif_Buf,135)==1 ){
									for(i=0;i<11;i++){
										board.ab_phone_no2[i]=(byte)(Inif_Buf[i+138]+0x30);
									}
								}
						    	
						    	board.S1_Buf[2] =0;
						    	board.S1_Buf[3] =board.Face1_Right2_Down3_Left4;
				           		Set_Mtextview(board,board.S1_Buf,board.Help_str);
				            	Mtextview.setVisibility(View.VISIBLE);
				            	board.TextView_Open=1;
				    			board.Face1_Right2_Down3_Left4=81;
				        		board.invalidate();
						      	return true;	
						    }

				    		if(Dot_If_in_Area_By_Buf(board,x,y,board.C19_Buf)==1) {
						    	Beep(board,0);
					       		board.F2_Buf[1] = 0;
					       		board.invalidate();
	    						return true;
					    	}
						}

			     		if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;

			     		//停止选股
			     		if(Dot_If_in_Area_By_Buf(board,x,y,board.Au_Buf)==1) {
			     			Beep(board,0);
			     			board.XG_Stop_Yes=1;
			     		}

			     		if((Dot_If_in_Area_By_Buf(board,x,y,board.C1_Buf)==1) && (board.TS_Open_Yes==0)
			     				&& (board.DownLoad_Board_Open==0) && (First_Install_Start==0)
			     				&& (board.Login_Window_Open==0) && (board.Stock_Input_Board_Open==0)
			     				&& (board.Set_Left_Stock_Board_Open==0) && (board.Set_MONY_Board_Open==0)) {
			     			Beep(board,0);
							board.TS_Type=2;
							board.TS_str1="是否退出选股霸主？";
							board.TS_Open_Yes=1;
							board.invalidate();
							return true;
			     		}
					    					      	
						if(board.Stock_Input_Board_Open==1)
							Stock_Input_Board_Operation(board,x,y);
			    					      	
						if(board.Set_Left_Stock_Board_Open==1){
							Set_Left_Stock_Board_Operation(board,x,y);
						}
				      	
						if(board.Read_File_Board_Open==1){
							C=board.FF1_XGZX2_ZX3_Guan4;   //Find_File 所用类别：1方法 2股票列表 4全部文件
							Read_File_Board_Operation(board,x,y,C);
							board.invalidate();
							return true;
						}
						
						if(board.Edit_Board_Open==1){
							Edit_Board_Operation(board,x,y);
							board.invalidate();
							return true;
						}	
									      	
			        	if(board.Set_MONY_Board_Open==1){
							Set_MONY_Board_Operation(board,x,y);
				    		board.invalidate();
				      		return true;
						}
			        	
			        	if(board.DownLoad_Board_Open==1){
							DownLoad_Board_Operation(board,x,y);
				    		board.invalidate();
				      		return true;
						}
						
			     		if(board.Set_Face_Color_Board_Open==1){
							Set_Face_Color_Board_Operation(board,x,y);
				    		board.invalidate();
				      		return true;
						}
			     		
			     		if(board.Actual_XG_Board_Open==1){
							Actual_XG_Board_Operation(board,x,y);
				    		board.invalidate();
				      		return true;
						}

			      		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = 0;
			      		AN_Buf2[2] = board.R1_Buf[2];
			      		AN_Buf2[3] = board.R1_Buf[3];
			      		AN_Buf2[4] = board.R1_Buf[4];
			      		AN_Buf2[5] = board.R1_Buf[5];

			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && 
			      		  	(board.Login_Window_Open==0) &&  (board.TS_Open_Yes==0) 
							&& (board.XG_ING_YES==0) && (board.Read_File_Board_Open==0)
							&& (board.Edit_Board_Open==0) && (board.YuanLi_Board_Open==0) 
							&& (board.DownLoad_Board_Open==0) && (board.CopyRight_Board_Open==0)
							&& (board.Stock_Input_Board_Open==0) && (board.Set_Left_Stock_Board_Open==0)
							&& (board.Set_MONY_Board_Open==0) && (board.Set_Face_Color_Board_Open==0)
							&& (board.Actual_XG_Board_Open==0) && (board.R1_Buf[0]==1)) {
			      			Open_Left_Bufer_Stock(board,x,y);
			      		}  
				     	
			      		//方法列表点击选择
				    	AN_Buf2[0] = 1;
				    	AN_Buf2[1] = 0;
				    	AN_Buf2[2] = board.F3_Buf[2];
				    	AN_Buf2[3] = board.F3_Buf[3];
				    	AN_Buf2[4] = board.F3_Buf[4];
				    	AN_Buf2[5] = board.F3_Buf[5];
				     		
				    	if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) &&
				    			(board.Login_Window_Open==0) &&  (board.TS_Open_Yes==0) 
								&& (board.XG_ING_YES==0) && (board.Read_File_Board_Open==0)
								&& (board.Edit_Board_Open==0) && (board.YuanLi_Board_Open==0) 
								&& (board.DownLoad_Board_Open==0) && (board.CopyRight_Board_Open==0)
								&& (board.Stock_Input_Board_Open==0) && (board.Set_Left_Stock_Board_Open==0)
								&& (board.Set_MONY_Board_Open==0) && (board.Set_Face_Color_Board_Open==0)
								&& (board.Actual_XG_Board_Open==0)) {
				    	
				    		int1 = board.Methord_KT_All_Tiao;
							val = board.F3_Buf[13];
							C= board.F3_Buf[12];
				    		
							//得到实际点击的行号，没有点中为0。
							int row = 1;
				     		while(true){
				     			if(row>val){
				     				row=0;
				     				break;
				     			}
				     			AN_Buf2[2] = board.F3_Buf[28]*1000/board.X_SFB;
				     			AN_Buf2[3] = board.F3_Buf[29]*1000/board.Y_SFB+(row-1)*board.F3_Buf[32]*1000/board.Y_SFB;
				     			AN_Buf2[4] = board.F3_Buf[30]*1000/board.X_SFB;
				     			AN_Buf2[5] = board.F3_Buf[31]*1000/board.Y_SFB;

				     			if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) && (board.TS_Open_Yes==0)) {
				     				break;
				     			}
				     			row++;
				     		}
				     		
				     		if(row!=0 && board.Methord_KT_Selected_No!=row){
				     			Clear_XG_Display_Style(board);
				     			board.Au_Buf[0]=0;
				     			if((C-1)*val+row<=int1){
				     				Beep(board,0);
				     				board.Methord_KT_Selected_No=row;
				     				board.F2_Buf[1] = 1;
				     			}
				     		}
				     		board.invalidate();
				     		return true;
				      	}

				     	if(board.YuanLi_Board_Open==1){
				    		AN_Buf2[1] = board.F8_Buf[34];
				    		AN_Buf2[2] = board.F8_Buf[30];
				    		AN_Buf2[3] = board.F8_Buf[31];
				    		AN_Buf2[4] = board.F8_Buf[32];
				    		AN_Buf2[5] = board.F8_Buf[33];
				    		
				    		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1
				    			  &&  (board.TS_Open_Yes==0) ) {
		    	    			Beep(board,0);
		    	    			board.YuanLi_Board_Open=0;
		    		            board.TextView_Open=0;
		    		            Mtextview.setVisibility(View.INVISIBLE); 
				    			board.invalidate();
				      			return true;
				      		}
				     	}
					}

					//2.K线界面 ==================================================================
					if(board.Face1_Right2_Down3_Left4==2) {

			     		if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;
			     		
				     	if((board.TS_Open_Yes==0) 
				    		  &&   (board.Read_File_Board_Open==0)
				    		  &&   (board.Edit_Board_Open==0) 
				    		  &&   (board.Stock_Input_Board_Open==0)
				    		  &&   (board.Set_Self_Stock_Board_Open==0) 
				    		  &&   (board.Set_ZHIBIAO_Board_Open==0) 
				    		  &&   (board.Select_CHUQUAN_Board_Open==0)
				    		  &&   (board.Set_K_Style_Board_Open==0)   			  
				    		  &&   (board.Set_Right_Stock_Board_Open==0)) {

				    	    	//返回
				    	    	if(Dot_If_in_Area_By_Buf(board,x,y,board.Av_Buf)==1) {
				    	    		Beep(board,0);
				    	    		board.Face1_Right2_Down3_Left4=board.Return_Page_No;
				    	    		if(board.Face1_Right2_Down3_Left4==0) board.Face1_Right2_Down3_Left4=1;
				    	    		board.K_Line_Board_Open=0; 
				    	    		board.R2_Buf[0]=0;
				    	    		board.D2_Buf[12]=0;
				    	    		board.C6_Buf[0]=0;
				    	    		board.AB_Buf[0]=0;
				    	    		
					    	    	//恢复信号区宽度
				    	    		int1 = board.K1_Buf[2];
				    	    		board.K1_Buf[4]=board.K1_Buf[4]+int1;
				    	    		board.K1_Buf[2]=0;
				    	    		board.invalidate();
									return true;
				      			}

				    	    	//右栏股票设置
 			      				if(Dot_If_in_Area_By_Buf(board,x,y,board.AB_Buf)==1){
 			      					Beep(board,0);
 			      					board.D2_Buf[1]=board.Gb_Buf[3]+board.Gb_Buf[39]-1;
 			      					board.R2_Buf[3]=board.D2_Buf[1]+1;   //列表随滚动条下移(关闭时恢复 51)
 			      					board.D2_Buf[10]=board.D2_Buf[3]+board.D2_Buf[1];
 			      					board.D2_Buf[14]=1;
 			      					board.D2_Buf[13]=0;
 			      					board.Set_Right_Stock_Board_Open=1;
 			      					return true;
 			      				}

 			      				//关闭右栏
			      				if(Dot_If_in_Area_By_Buf(board,x,y,board.C6_Buf)==1) {
			      					Beep(board,0);
					      			board.R2_Buf[0]=0;
			    	    			board.D2_Buf[12]=0;
			    	    			board.C6_Buf[0]=0;
			    	    			board.AB_Buf[0]=0;

			    		    		int1 = board.K1_Buf[2];
					    	    	board.K1_Buf[4]=board.K1_Buf[4]+int1;						    	    		
					    	    	board.K1_Buf[2]=0;
			    		      		board.NEED_GET_LEFT_FIRST_SI=1;   //从头开始取信息。
			    		      		board.invalidate();
			    		      		return true;	
			    		      	}
				      		
				      			//右栏点击切换K线图
				      			if(board.R2_Buf[0]==1){
				      				int a1 = board.D2_Buf[14];
				      				int a2 = board.D2_Buf[15];

				      				AN_Buf2[0] = 1;
				      				AN_Buf2[1] = 0;
				      				AN_Buf2[2] = board.R2_Buf[23]*1000/board.X_SFB;
				      				AN_Buf2[4] = board.R2_Buf[25]*1000/board.X_SFB;
				      				AN_Buf2[5] = board.R2_Buf[26]*1000/board.Y_SFB;
				      				int int3=board.R2_Buf[27]*1000/board.Y_SFB;
	
				      				int row;
				      				for(row=1;row<=a2;row++){
				      					AN_Buf2[3] = board.R2_Buf[24]*1000/board.Y_SFB;
				      					AN_Buf2[3] = AN_Buf2[3]+(row-1)*int3;
				      					if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1){	
				      						break;
				      					}
				      				}
				      				if(row>a2) row=0;
	
				      				if(row!=0){
				      					int1=(a1-1)*a2+row;
				      					if(int1<=board.Result_All_Zhu_Right){
				      						Beep(board,0);
				      						board.D2_Buf[13]=row;
				      						board.D3_Buf[13]=0;
							     				
				      						if(Open_File_and_Set_K_Line(board,board.Result_Right_int_buf[int1-1])==0) {
				      							return true;
				      						}
							
				      						if(Come_From_XG_Yes==1){
				      							board.XG_Kline_Open=board.XG_Kline_Open_Bak;
				      							board.XG_K_Add_ZB=board.Add_XG_K_Add_ZB;
				      							Set_ZB(board);
				      						}else{
				      							Back_ZB(board);
				      							board.XG_Kline_Open=0;
				      						}
	
				      						board.MOUSE_POINT_X_NO=0;  //不放大。
				      						board.invalidate();
				      						return true;
				      					}
				      				}
				      			} 
				      			
				      			if(board.K_Line_Board_Open==1 && K_Line_Board_Operation(board,x,y)==1){
					    			board.invalidate();
						      		return true;
				      			}
				    	}

			    		if(board.Stock_Input_Board_Open==1){
			    			Stock_Input_Board_Operation(board,x,y);
			      		}
				      
				     	if(board.Set_ZHIBIAO_Board_Open==1){
							Set_ZHIBIAO_Board_Operation(board,x,y);
				     	}  
				     	
				     	if(board.Set_K_Style_Board_Open==1){
							Set_K_Style_Board_Operation(board,x,y);
				     	}  
				     	
				     	if(board.Set_Self_Stock_Board_Open==1){
							Set_Self_Stock_Board_Operation(board,x,y);
				     	}  

				     	if(board.Set_Right_Stock_Board_Open==1){
							Set_Right_Stock_Board_Operation(board,x,y);
				     	}  
				     	
				     	if(board.Select_CHUQUAN_Board_Open==1){
							Select_CHUQUAN_Board_Operation(board,x,y);
				     	}
					}
				      		    	
			    	//3.选股界面 ==================================================================
			    	if(board.Face1_Right2_Down3_Left4==3) {
			    		
			    		if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key8+board.U_Key9+board.U_Key10+board.U_Key11+board.U_Key12!=0) return true;
					 
			    		if( (board.TS_Open_Yes==0) && (board.Read_File_Board_Open==0)
			    			&&  (board.Edit_Board_Open==0) 
			    			&& (board.YuanLi_Board_Open==0) 
			    			&& (board.Actual_XG_Board_Open==0)	 ) {
	    	    
	    	      			if(Dot_If_in_Area_By_Buf(board,x,y,board.C18_Buf)==1 ) {
	    	    	    		Beep(board,0);
	    	    	    		board.Face1_Right2_Down3_Left4=1;
	    	    	    		Close_All_Scroll(board); 
	    	    	    		board.F2_Buf[1] = 1;
			      				board.invalidate();
			      				return true;
			      			}	

		      				//返回键
		      				if(Dot_If_in_Area_By_Buf(board,x,y,board.Ac_Buf)==1) {
		      					Beep(board,0);
		      					board.Face1_Right2_Down3_Left4=1;
		      					Close_All_Scroll(board); 
		      					board.F2_Buf[1] = 1;
			      				board.invalidate();
				      	  		return true;
		      				}	

		      				//编辑框
		      				if(Dot_If_in_Area_By_Buf(board,x,y,board.Ay_Buf)==1) {
		      					Beep(board,0);
			      				if(board.Selected_Class_No==2 || board.Selected_Class_No==3){
			      					Set_and_Open_Edit_Board(board);
									board.invalidate();
			      				}
			      				return true;
		      				}	

		      				if(Dot_If_in_Area_By_Buf(board,x,y,board.Aq_Buf)==1) {
		      					Beep(board,0);
		      					board.Actual_XG_Board_Open=1; 
			      				board.invalidate();
			      				return true;
			      			}

		      				//原理框
		      				if(Dot_If_in_Area_By_Buf(board,x,y,board.Az_Buf)==1) {
		      					Beep(board,0);
    			     			board.YL_Board_Class_No=board.Selected_Class_No;
					     		board.YL_Board_Serial_No=board.Selected_Tiao_No+board.First_Tiao_No-1;
    			     			board.YL_Board_Call_By_Edit1_Add2=2;
		      					Set_and_Open_YuanLi_Board(board,board.YL_Board_Class_No,board.YL_Board_Serial_No,board.YL_Board_Call_By_Edit1_Add2);
								board.invalidate(); 
						      	return true;
		      				}	

		      				//导入文件
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A0_Buf)==1) {
					    		Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) {
					    			board.FF1_XGZX2_ZX3_Guan4=1;
					    			Find_File(board,board.FF1_XGZX2_ZX3_Guan4);
					    			board.Read_File_Board_Open=1;
					    			board.invalidate();
					    			return true;
					    		}
					            board.TS_str1="导入将覆盖当前方法，是否继续？";    
						    	board.TS_Type=4;
						    	board.TS_Open_Yes=1;
						    	Y_or_N_No=8888003;
						    	board.invalidate();
						    	return true;
					    	}	

				      		//保存到文件
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A1_Buf)==1) {
					    		Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) {
					    			board.TS_Type=1;
						    		board.TS_str1="当前方法为空，无法保存文件";
						    		board.TS_Open_Yes=1;
					        		board.invalidate();
					        		return true;
						    	}
					    		
					    		//查询空缺号，没有就+1。
								String fileName = "";
								int wgq = 1;
								for (int a1 = 1; a1 <= 99; a1++) {
									String Serial_Str = wgq<=9 ? "-0"+ wgq : "-"+ wgq;
									fileName = "FF20"+ board.Taday_Str + Serial_Str + ".TXT";
									if(fileIsExists(board.My_EXE_Path+"/"+fileName) == false) break;
									wgq ++;
								}
					    		
					    		Save_FF_File(board,fileName);
					    		String shortName = fileName.substring(0,fileName.lastIndexOf('.'));

                                board.TS_Type=12;
                       			board.TS_str1_1 = "已保存以日期命名的文件：";
					            board.TS_str1_2 = shortName;
					            board.TS_Open_Yes=1;
					    		return true;
				    		}

			      			//删除该条方法
						    if(Dot_If_in_Area_By_Buf(board,x,y,board.A3_Buf)==1) {
						    	Beep(board,0);
					    		if(board.Methord_KT_All_Tiao==0) return true;
					            board.TS_str1="是否将该条方法删除？";        
							    board.TS_Type=4;
							    board.TS_Open_Yes=1;
							    Y_or_N_No=8888002;
							    board.invalidate();
							    return true;
						    }	

				      		//清空
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A4_Buf)==1) {
					    		Beep(board,0);	
					    		if(board.Methord_KT_All_Tiao!=0) {
						        	board.TS_str1="是否清空当前的方法？";
						            board.TS_Type=4;
								    board.TS_Open_Yes=1;
								    Y_or_N_No=8888001;
								    board.invalidate();
								    return true;
					    		}
				    		}	

				      		//上一页
					      	if(Dot_If_in_Area_By_Buf(board,x,y,board.A5_Buf)==1) {
					    		Beep(board,0);	
			    				val=board.F3_Buf[12]; //当前页码。
			    				if(val<=1) return true;
			    				board.F3_Buf[12]=val-1;
	    						board.Methord_KT_Selected_No=1;
					    		board.invalidate();
					    		return true;
				    		}	

				      		//下一页
					    	if(Dot_If_in_Area_By_Buf(board,x,y,board.A6_Buf)==1) {
					    		Beep(board,0);	
			    				val=board.F3_Buf[12]; //当前页码。
			    				if(board.F3_Buf[13]*val>=board.Methord_KT_All_Tiao) return true;
			    				board.F3_Buf[12]=val+1;
	    						board.Methord_KT_Selected_No=1;
					    		board.invalidate();
			      				return true;
				    		}
			    		}

			    		if(board.Actual_XG_Board_Open==1){
							Actual_XG_Board_Operation(board,x,y);
				    		board.invalidate();
				      		return true;
						}

				    	//选股菜单
				    	AN_Buf2[0] = 1;
				      	AN_Buf2[1] = 0;
				      	AN_Buf2[2] = board.F6_Buf[2];
				      	AN_Buf2[3] = board.F6_Buf[11];
				      	AN_Buf2[4] = board.F6_Buf[4];
				      	AN_Buf2[5] = board.F6_Buf[5]+board.F6_Buf[13]+4;
				     	
				     	if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1
	    			      		&&  (board.TS_Open_Yes==0) && (board.Read_File_Board_Open==0)
	    			      		&&  (board.Edit_Board_Open==0) 
	    			      		&&  (board.YuanLi_Board_Open==0)
	    			      		&&  (board.Actual_XG_Board_Open==0)) {
				     		XuanGu_Menu_Operation(board,x,y);
				     		board.invalidate();
							return true;
				    	}
				     	
			      		if(board.Edit_Board_Open==1) {
					    	Edit_Board_Operation(board,x,y);
							board.invalidate(); 
							return true;
						}
			
				     	C=board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7;
				     	C=C+board.U_Key10+board.U_Key11+board.U_Key12;
				     	if(C!=0) return true;
					     	
						if(board.Read_File_Board_Open==1){
							Read_File_Board_Operation(board,x,y,1);
							board.invalidate();
							return true;
						}

				     	if(board.YuanLi_Board_Open==1){
				    		AN_Buf2[1] = board.F8_Buf[34];
				    		AN_Buf2[2] = board.F8_Buf[30];
				    		AN_Buf2[3] = board.F8_Buf[31];
				    		AN_Buf2[4] = board.F8_Buf[32];
				    		AN_Buf2[5] = board.F8_Buf[33];
				    		
				    		if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) {
		    	    			Beep(board,0);
		    	    			board.YuanLi_Board_Open=0;
		    		            board.TextView_Open=0;
		    		            Mtextview.setVisibility(View.INVISIBLE); 
				    			board.invalidate();
				      			return true;
				      		}
				     	}

			    		//方法列表点击选择
			    		AN_Buf2[0] = 1;
			      		AN_Buf2[1] = 0;
			      		AN_Buf2[2] = board.F3_Buf[2];
			      		AN_Buf2[3] = board.F3_Buf[3];
			      		AN_Buf2[4] = board.F3_Buf[4];
			      		AN_Buf2[5] = board.F3_Buf[5];
				     		
			      		if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) &&  (board.TS_Open_Yes==0) 
								&& (board.Read_File_Board_Open==0)
								&& (board.Edit_Board_Open==0) && (board.YuanLi_Board_Open==0) 
								&& (board.Actual_XG_Board_Open==0)) {
			    	
					    	int1 = board.Methord_KT_All_Tiao;
							val = board.F3_Buf[13];
							C= board.F3_Buf[12];
				    		
							int row = 1;
			     			while(true){
			     				if(row>val){
			     					row=0;
			     					break;
			     				}
			     				AN_Buf2[2] = board.F3_Buf[28]*1000/board.X_SFB;
			     				AN_Buf2[3] = board.F3_Buf[29]*1000/board.Y_SFB+(row-1)*board.F3_Buf[32]*1000/board.Y_SFB;
			     				AN_Buf2[4] = board.F3_Buf[30]*1000/board.X_SFB;
			     				AN_Buf2[5] = board.F3_Buf[31]*1000/board.Y_SFB;

			     				if((Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1)
			     						&& (board.TS_Open_Yes==0)) {
			     					break;
			     				}
			     				row++;
			     			}

			     			if(row!=0 && (C-1)*val+row<=int1){   
		     					Beep(board,0);
		     					board.Methord_KT_Selected_No=row;
		     					board.F2_Buf[1] = 1;
		     				}
			     			board.invalidate();
			     			return true;
				    	}
					}   	
					    		
			    	//4.==============================================================================
				    if(board.Face1_Right2_Down3_Left4==4) {
			      		if(Dot_If_in_Area_By_Buf(board,x,y,board.C17_Buf)==1) {
			    			Beep(board,0);
			    			board.Face1_Right2_Down3_Left4=3;
			    			Mtextview.setVisibility(View.INVISIBLE); 
				            board.TextView_Open=0;
				    		board.invalidate();
				      		return true;
						}	
			     		
					    //帮助关闭
				      	AN_Buf2[1] = board.F8_Buf[34];
				    	AN_Buf2[2] = board.F8_Buf[30];
				    	AN_Buf2[3] = board.F8_Buf[31];
				    	AN_Buf2[4] = board.F8_Buf[32];
				    	AN_Buf2[5] = board.F8_Buf[33];
				    		
				    	if(Dot_If_in_Area_By_Buf(board,x,y,AN_Buf2)==1) {
			    	    	Beep(board,0);
			    	    	board.Face1_Right2_Down3_Left4=3;
			    	    	Mtextview.setVisibility(View.INVISIBLE); 
			            	board.TextView_Open=0;
			    			board.invalidate();
			      			return true;
			      		}
				    }
					    	
			    	//81
			    	if(board.Face1_Right2_Down3_Left4==81) {
					     if(Dot_If_in_Area_By_Buf(board,x,y,board.C17_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S1_Buf[3];
					    	Mtextview.setVisibility(View.INVISIBLE); 
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
					      	
					    if(Dot_If_in_Area_By_Buf(board,x,y,board.As_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S1_Buf[3];
					    	Mtextview.setVisibility(View.INVISIBLE); 
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
			    	}
					    	
			    	//82
			    	if(board.Face1_Right2_Down3_Left4==82) {
					    if(Dot_If_in_Area_By_Buf(board,x,y,board.C17_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S2_Buf[3];
					    	Mtextview.setVisibility(View.INVISIBLE); 
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
					      	
					    if(Dot_If_in_Area_By_Buf(board,x,y,board.As_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S2_Buf[3];
					    	Mtextview.setVisibility(View.INVISIBLE); 
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
			    	}
					    	
			    	//91 网页界面
			    	if(board.Face1_Right2_Down3_Left4==91) {
					     if(Dot_If_in_Area_By_Buf(board,x,y,board.C17_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S3_Buf[3];
					    	webview.stopLoading();
					    	webview.setVisibility(View.INVISIBLE); 			            	
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
					      	
					    if(Dot_If_in_Area_By_Buf(board,x,y,board.As_Buf)==1) {
					    	Beep(board,0);
					    	board.Face1_Right2_Down3_Left4=board.S3_Buf[3];
					    	webview.stopLoading();
					    	webview.setVisibility(View.INVISIBLE); 			            	
					        board.TextView_Open=0;
					    	board.invalidate();
					      	return true;
						}
			    	}

			    	//92 市场分析界面
			    	if( (board.Face1_Right2_Down3_Left4==92) && (board.XG_ING_YES==0)) {
			    		if(board.U_Key0+board.U_Key1+board.U_Key2+board.U_Key3+board.U_Key4+board.U_Key5+board.U_Key6+board.U_Key7+board.U_Key8+board.U_Key9+board.U_Key12!=0) return true;
						Market_FX_Page_Operation(board,x,y);
						return true;
					}
				}
				else if(action == MotionEvent.ACTION_UP){
					//抬起时关闭拖动状态。
					if(Left_Scroll_Open_Yes==1){
						Left_Scroll_Open_Yes=0;
						return true;
					}
					if(Right_Scroll_Open_Yes==1){
						Right_Scroll_Open_Yes=0;
						return true;
					}
					if(Self_Scroll_Open_Yes==1){
						Self_Scroll_Open_Yes=0;
						return true;
					}
					if(Find_Scroll_Open_Yes==1){
						Find_Scroll_Open_Yes=0;
						return true;
					}
					if(Menu_Scroll_Open_Yes==1){
						Menu_Scroll_Open_Yes=0;
						return true;
					}
					if(Zhibiao_Scroll_Open_Yes==1){
						Zhibiao_Scroll_Open_Yes=0;
						return true;
					}
					if(MONY_Scroll_Open_Yes==1){
						MONY_Scroll_Open_Yes=0;
						return true;
					}
					if(Market_Scroll_Open_Yes==1){
						Market_Scroll_Open_Yes=0;
						return true;
					}
					if(BK_Scroll_Open_Yes==1){
						BK_Scroll_Open_Yes=0;
						return true;
					}
					if(K_Line_Touch_Open_Yes==1){
						K_Line_Touch_Open_Yes=0;
						board.K_Line_Touch_Open_Yes=0;
						return true;
					}
					if(K_Line_Touch_4_Circle_Open_Yes==1){
						K_Line_Touch_4_Circle_Open_Yes=0;
						board.K_Line_Touch_4_Circle_Open_Yes=0;
						return true;
					}
				}
				else if(action == MotionEvent.ACTION_MOVE){

					if(K_Line_Touch_Open_Yes==1 && board.Draw_K_Line_ing==0) {
				     	int x1 =  (int)event.getX();
			           	int y1 =  (int)event.getY();
					     		
			           	//移动足够距离后才移动游标。
		        		if((Math.abs(Touch_y-y1)>=(board.Y_SFB*10/1000)) || (Math.abs(Touch_x-x1)>=(board.X_SFB*10/1000))) {
				     		val=Get_Mouse_Move_No(board,x1);
				     		if( val<=board.K_NUMBER && val >=1){
				     			board.MOUSE_POINT_X_NO = val;
					      		board.MOUSE_GZ_y = y1;
					      		board.MOUSE_GZ_y_Bak = 1;
		    					board.Draw_K_Line_ing=1;
					      		board.invalidate();
	                  			return true;
				      		}
		        		}
					}
		        		
					if(K_Line_Touch_4_Circle_Open_Yes==1 && board.Draw_K_Line_ing==0) {
						int x1 =  (int)event.getX();
			            int y1 =  (int)event.getY();
		                	
			            int1=Math.abs(Touch_y-y1);
			            val=Math.abs(Touch_x-x1);
			            
			            board.move_x_cx=val;
			            board.move_y_cx=int1;
			            	
		            	if((int1>val)&&(int1!=0)) {   //上下移动时缩放K线宽度。
		            		if((Touch_y-y1)>=(board.Y_SFB*20/1000) && Right_Scroll_Open_Yes==0){
		            			K_Width_to_Add(board);
		            			K_Line_Touch_4_Circle_Open_Yes=0;
		            			board.MOUSE_POINT_X_NO = 0;
			            		board.Draw_K_Line_ing=1;
			            		board.invalidate();
		                  		return true;
		            		}
	  
		            		if((y1-Touch_y)>=(board.Y_SFB*20/1000) && Right_Scroll_Open_Yes==0){
		            			K_Width_to_Reduce(board);
		            			K_Line_Touch_4_Circle_Open_Yes=0;
		            			board.MOUSE_POINT_X_NO = 0;
		            			board.Draw_K_Line_ing=1;
			            		board.invalidate();
		            			return true;
		            		}
	  
		            		if(int1>=(board.X_SFB*4/1000)){
		            			board.MOUSE_POINT_X_NO = 0;
		            		}
		            	}
		                		
		            	//左右移动时平移K线。
		            	if(int1<val && val!=0 && (val-int1)>=(board.X_SFB*4/1000) && Right_Scroll_Open_Yes==0){
	          				int Q = Get_Mouse_Move_No(board,x1);
	          				int W = Get_Mouse_Move_No(board,Touch_x);
	              			int newSi = board.LEFT_FIRST_SI-(Q-W)*board.RECODE_LENG_UNIT;

                  			if(newSi<board.HEAD_LENG_UNIT) newSi=board.HEAD_LENG_UNIT;
                  			if(newSi>board.END_VIEW_SI- board.RECODE_LENG_UNIT*board.K_NUMBER)
                  				newSi=board.END_VIEW_SI- board.RECODE_LENG_UNIT*board.K_NUMBER;
                  			board.LEFT_FIRST_SI=newSi;
                  			Touch_x = x1;
	              			board.NEED_GET_LEFT_FIRST_SI = 0;
	              			board.MOUSE_POINT_X_NO = 0;
	        				board.Draw_K_Line_ing=1;
			            	board.invalidate();
		                  	return true;
		            	}
					}

					if(Left_Scroll_Open_Yes==1 && board.XG_ING_YES==0
					   		   &&(board.Read_File_Board_Open==0)
					   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
		            	y = (int)event.getY();
		            	Scroll_Up_and_Down_Move(board,x,y,1);
		            	board.invalidate();
		            	return true;
					}
			            
					if((Right_Scroll_Open_Yes==1)
						   		   &&(board.Read_File_Board_Open==0)
						   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
			            y = (int)event.getY();
			            Scroll_Up_and_Down_Move(board,x,y,2);
			            board.invalidate();
			            return true;
					}
			           
					if(Self_Scroll_Open_Yes==1
							   		   &&(board.Read_File_Board_Open==0)
							   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
			            y = (int)event.getY();
			            Scroll_Up_and_Down_Move(board,x,y,3);
			            board.invalidate();
			            return true;
					}

					if(Find_Scroll_Open_Yes==1
							   		   &&(board.Read_File_Board_Open==0)
							   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
			            y = (int)event.getY();
				        Scroll_Up_and_Down_Move(board,x,y,4);
			            board.invalidate();
			            return true;
					}

					if(Menu_Scroll_Open_Yes==1
							   		   &&(board.Read_File_Board_Open==0)
							   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
			            y = (int)event.getY();
			            Scroll_Up_and_Down_Move(board,x,y,5); 
			            board.invalidate();
			            return true;
					}

					if(Zhibiao_Scroll_Open_Yes==1 
							   		   &&(board.Read_File_Board_Open==0)
							   		   &&(board.Edit_Board_Open==0)){
						x = (int)event.getX();
			            y = (int)event.getY();
						Scroll_Up_and_Down_Move(board,x,y,6);
			            board.invalidate();
			            return true;
					}
			           
					if(MONY_Scroll_Open_Yes==1 
							   		   &&(board.Set_MONY_Board_Open==1) ){
						x = (int)event.getX();
			            y = (int)event.getY();
						Scroll_Up_and_Down_Move(board,x,y,7);
			            board.invalidate();
			            return true;
					}
			           
					if(Market_Scroll_Open_Yes==1 
							   		   &&(board.Face1_Right2_Down3_Left4==92) 
			   		   				   &&(board.Display_Market_Result_Open==1)
			   		   				   &&(board.S4_Buf[19]>=4)){
						x = (int)event.getX();
			            y = (int)event.getY();
						Scroll_Up_and_Down_Move(board,x,y,8);
			            board.invalidate();
			            return true;
					}

					if(BK_Scroll_Open_Yes==1 
							   		   &&(board.Face1_Right2_Down3_Left4==92) 
							   		   &&(board.Display_Market_Result_Open==1)
							   		   &&(board.S4_Buf[19]<=3) ){
						x = (int)event.getX();
			            y = (int)event.getY();
						Scroll_Up_and_Down_Move(board,x,y,9); 
			            board.invalidate();
			            return true;
					}
				}

				if(Auto_Guolv_Yes==0){
					board.invalidate();
				}
			    return true;    		
			}
    	 });

        frameLayout.addView(board);  
	}

    // 判断点是否落在 Buf 描述的点击区域内，Buf[1] 按两位一组存放区域扩展百分比
    private int Dot_If_in_Area_By_Buf(SSQBZView ab, int x1,int y1, int [] Buf)
    {
        int XX_SFB = 1000, YY_SFB = 1000;
        // The scale is taken from X1_Buf, then X_SFB, and falls back to 1000 (no scaling) when
        // both are zero.
        XX_SFB= ab.X1_Buf[0]; 	if(XX_SFB==0) XX_SFB= ab.X_SFB;  	if(XX_SFB==0) XX_SFB=1000;
        YY_SFB= ab.X1_Buf[1];  	if(YY_SFB==0) YY_SFB= ab.Y_SFB;    	if(YY_SFB==0) YY_SFB=1000;
        // An area with Buf[0] equal to 0 never matches.
        if(Buf[0]==0) return 0;
        int x0= Get_SF_Val(XX_SFB, Buf, 2);
        int y0= Get_SF_Val(YY_SFB,Buf, 3);
        int x2= Get_SF_Val(XX_SFB,Buf, 4);
        int y2= Get_SF_Val(YY_SFB,Buf, 5);
        int nn= Buf[1];
        if(nn!=0 && ab.Add_Click_Area_Yes==1)
        {
            // Buf[1] holds four two-digit percentages, from the high digits down: left, right, up,
            // down. For example, 10200530 gives left 10, right 20, up 5 and down 30.
            int yyd= nn %100;
            nn= nn / 100;
            int yyu= nn %100;
            nn= nn / 100;
            int xxr= nn %100;
            nn= nn / 100;
            int xxl= nn %100;
            // The growth percentages are taken of the width and height, not of the position.
            int nxl=x2*xxl/100;
            int nxr=x2*xxr/100;
            // If the left growth would push x0 to zero or below, it is cut to x0. The width still
            // grows by the cut amount, so the right edge stays where the full left growth would
            // put it.
            if(x0-nxl<=0) nxl=x0;
            x0= x0- nxl;
            x2= x2+ nxl+ nxr;
            int nyu=y2*yyu/100;
            int nyd=y2*yyd/100;
            if(y0-nyu<=0) nyu=y0;
            y0= y0- nyu;
            y2= y2+ nyu+ nyd;
        }
        // Both edges count as inside the area.
        if(x1 >=x0 && x1 <=x0+x2 && y1 >=y0 && y1 <=y0+y2)
            return 1;
        else
            return 0;
    }

    private int Get_SF_Val(int x_sfb, int [] Buf, int SI) // SI==2左；3顶；4宽；5高
    {
        // Values from 4000 up to 9999 are used as they are; any other value is scaled by
        // x_sfb/1000, so 200 at a scale of 1500 gives 300.
        if(Buf[SI] >= 4000 && Buf[SI] < 10000)
            return Buf[SI];
        else
            return Buf[SI]*x_sfb/1000;
    }

    private String read() { // 读数据
        try (FileInputStream inStream = this.openFileInput("crazyit.bin")) {
            byte[] buffer = new byte[1024];
            int hasRead = 0;
            StringBuilder sb = new StringBuilder("");
            while ((hasRead = inStream.read(buffer)) > 0) {
                sb.append(new String(buffer, 0, hasRead));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing file, gives null.
            return null;
        }
    }

    private void write(String content) { // 写数据
        try {
            // Each call adds one line to the end of the file.
            FileOutputStream fos = this.openFileOutput("crazyit.bin",
                    Context.MODE_APPEND);
            PrintStream ps = new PrintStream(fos);
            ps.println(content);
            ps.close();
        } catch (Exception e) {
        }
    }

    private String Bufer_to_String(byte[] Work_buf, int Start_PY, int Leng_cx) // 字节转十六进制文本
    {
        byte [] s = new byte[Leng_cx*3 + 2];
        int i;
        for (i = 0; i < Leng_cx; i++)
        {
            int abc = Work_buf[Start_PY+i];
            if (abc < 0) abc += 256;
            s[i * 3 + 0] = (byte)(abc / 16);
            if (s[i * 3 + 0] <= 9) s[i * 3 + 0] += 0x30;
            else s[i * 3 + 0] += 0x37;
            s[i * 3 + 1] = (byte)(abc % 16);
            if (s[i * 3 + 1] <= 9) s[i * 3 + 1] += 0x30;
            else s[i * 3 + 1] += 0x37;
            s[i * 3 + 2] = 0x20; // space
        }
        s[Leng_cx * 3 + 0] = 0; // end
        // trim drops both the trailing space and the zero byte, so bytes 0A and FF give "0A FF".
        return new String(s).trim();
    }
    private void Move_4byte_to_Bufer(byte [] Work_buf,int PY_SI, long val) // 低字节在前
    {
        long i1,i2,i3,i4,a;
        a = val;
        // Only the low 32 bits of val are kept, lowest byte first, so 0x12345678 is stored as 78
        // 56 34 12.
        i1 = a & 0xFF; a = a >> 8;
        i2 = a & 0xFF; a = a >> 8;
        i3 = a & 0xFF; a = a >> 8;
        i4 = a & 0xFF;
        Work_buf[PY_SI * 1 + 0] = (byte) i1;
        Work_buf[PY_SI * 1 + 1] = (byte) i2;
        Work_buf[PY_SI * 1 + 2] = (byte) i3;
        Work_buf[PY_SI * 1 + 3] = (byte) i4;
    }

    private void Move_2byte_to_Bufer(byte [] Work_buf,int PY_SI, int val) // 低字节在前
    {
        int i1,i2,a;
        a = val;
        i1 = a & 0xFF; a = a >> 8;
        i2 = a & 0xFF;
        Work_buf[PY_SI * 1 + 0] = (byte) i1;
        Work_buf[PY_SI * 1 + 1] = (byte) i2;
    }

    private int Get_2byte_from_Bufer(byte [] Work_buf, int PY_SI)
    {
        // This reads two bytes, low byte first, as an unsigned value from 0 to 65535. For example,
        // 34 12 gives 4660.
        int s=0;
        int abc = Work_buf[PY_SI+1];
        if (abc < 0) abc += 256;
        s+=abc;
        s= s << 8;
        abc = Work_buf[PY_SI+0];
        if (abc < 0) abc += 256;
        s += abc;
        return s;
    }

    // 联网下载文件并保存到本地
    private int GetfromNet(String Netpath_File, String SaveFileName)
    {
        try{
            // URL
            URL url =new URL(Netpath_File);

            // 联网
            URLConnection conn=url.openConnection();
            InputStream is;

            int num = 1;            ////初始化读取字节数
            int dsp = 0;
            byte[] buf = new byte[200000];
            conn.connect();

            //数据流
            is=conn.getInputStream();
            // The saved file is replaced on each download.
            FileOutputStream fos = this.openFileOutput(SaveFileName, 0);
            while((num=is.read(buf))>0)
            {
                fos.write(buf, 0, num);
                dsp+=num;
            }
            is.close(); fos.close(); //	关闭输入流
            return dsp;

        }catch(Exception e)
        {
        }
        // Any exception gives 0, the same result as an empty download.
        return 0; // 没有数据
    }

    private int ReadFiles(byte[] bufer, String Filename)
    {
        int len;
        try
        {
            FileInputStream fis = openFileInput(Filename);
            // There is a single read, so at most bufer.length bytes are read. An empty file gives
            // -1, and any failure gives 0.
            len=fis.read(bufer);
            fis.close();
        }catch(Exception e)
        {
            return 0;
        }
        return len;
    }

    private int Write_Buf_to_File(byte [] Buf, int SI, int Write_cx, String Filename) // 新建并写文件
    {
        try
        {
            // Mode 0 replaces any existing file.
            FileOutputStream fos = this.openFileOutput(Filename, 0);
            fos.write(Buf,SI,Write_cx);
            fos.close();
        }catch(Exception e)
        {
            return 0;
        }
        return Write_cx;
    }

    private void Set_Work_Tiao(SSQBZView ab, int Work_Leng)
    {
        ab.W6_Buf[6] = Work_Leng;
    }

    private int Byte6_Bufer_to_int(byte [] buf, int si, int Byte_cx) // 数字字符转整数，删除前导零
    {
        int val = 0;
        if (Byte_cx == 0) return 0;
        int i=0;
        while (i<Byte_cx)
        {
            // After the leading zeros are skipped, only 1 to 6 digits are converted. "000123"
            // gives 123, and all zeros or more than six digits give 0.
            if(buf[i+si] == '0') { Byte_cx--; i++; } else break; // 删除前导零
        }
        if (Byte_cx == 0) return 0;
        if (Byte_cx == 1) { val = buf[i+si] - '0'; return val; }
        if (Byte_cx == 2) { val = (buf[i+si] - '0') * 10 + buf[i+1+si] - '0'; return val; }
        if (Byte_cx == 3) { val = (buf[i+si] - '0') * 100 + (buf[i+1+si] - '0') * 10 + buf[i+2+si] - '0'; return val; }
        if (Byte_cx == 4) { val = (buf[i+si] - '0') * 1000 + (buf[i+1+si] - '0') * 100 + (buf[i+2+si] - '0') * 10 + buf[i+3+si] - '0'; return val; }
        if (Byte_cx == 5) { val = (buf[i+si] - '0') * 10000 + (buf[i+1+si] - '0') * 1000 + (buf[i+2+si] - '0') * 100 + (buf[i+3+si] - '0') * 10 + buf[i+4+si] - '0'; return val; }
        if (Byte_cx == 6) { val = (buf[i+si] - '0') * 100000 + (buf[i+1+si] - '0') * 10000 + (buf[i+2+si] - '0') * 1000 + (buf[i+3+si] - '0') * 100 + (buf[i+4+si] - '0') * 10 + buf[i+5+si] - '0'; return val; }
        return 0;
    }

    private void Clear_one_Bufer(byte [] buf, int start_si, int Byte_cx) // = 0
    {
        int i;
        for (i=0;i<Byte_cx;i++) buf[start_si+i] = 0;
    }

    private void Move_to_Temp_Bufer_of_ab(byte [] buf, int Start_PY, int Leng_cx, SSQBZView ab)
    {
        for(int i=0;i<Leng_cx;i++) ab.Temp_Bufer[i] = buf[Start_PY+i];
    }
    private int Get_Scroll_MK_Y( SSQBZView ab, final int Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9, final int Page_No)
    {
        int 	Y_Step_Cnt_SI=0, Last_Show=0;
        // For a type outside 1 to 9 this zero-filled array is used.
        int[] 	Buf_MK_CP =new int[19];	//品种信息（参数，个数，高度的顶部）
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) //至本
            Buf_MK_CP = ab.D1_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) //行业
            Buf_MK_CP = ab.D2_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3)  //自选
            Buf_MK_CP = ab.D3_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4)  //风云
            Buf_MK_CP = ab.D4_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5)  //选股器
            Buf_MK_CP = ab.D5_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) //指标
            Buf_MK_CP = ab.D6_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) //资金
            Buf_MK_CP = ab.D7_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) //市场
            Buf_MK_CP = ab.D8_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) //大盘
            Buf_MK_CP = ab.D9_Buf;
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==1) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Left;Last_Show = Buf_MK_CP[15];
        }    //至本
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==2) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Right;Last_Show = Buf_MK_CP[15];
        }   //行业
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==3) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Self;Last_Show = Buf_MK_CP[15];
        }    //自选
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==4) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Find;Last_Show = Buf_MK_CP[15];
        }     //风云
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Menu - 10 + 1;Last_Show = 1;
        }//选股器
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==6) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Zhibiao;Last_Show = Buf_MK_CP[15];
        }   //指标
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==7) {Y_Step_Cnt_SI = ab.Result_All_Zhu_MONY;Last_Show = Buf_MK_CP[15];
        }     //资金
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==8) {Y_Step_Cnt_SI = ab.Result_All_Zhu_Market;Last_Show = Buf_MK_CP[15];
        }     //市场
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9) {Y_Step_Cnt_SI = ab.Result_All_Zhu_BK - 9 + 1;Last_Show = 1;}   //大盘
        int Last_Show_Page2=Last_Show;
        int Y_SB_Len = Buf_MK_CP[5]; 	//实际长度
        int Y_Step_Cnt =Buf_MK_CP[11];

        if (Page_No <= 1)
            return (Buf_MK_CP[1] + Buf_MK_CP[3]);
        // Types 5 and 9 move one row per page.
        if(Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==5 || Left1_Right2_Self3_Find4_Menu5_Zhibiao6_MONY7_Market8_BK9==9)
            Last_Show_Page2=1;
        int XUAN = (Page_No-1) * Last_Show_Page2; // 页序号
        // Near the last page the position is pinned to the lowest point. Division further down is
        // reached only when the count is larger than XUAN+step+1.
        if((XUAN+Last_Show_Page2+1) >= Y_Step_Cnt_SI){
            return (Buf_MK_CP[1] + Buf_MK_CP[3] + Y_SB_Len-Y_Step_Cnt);
        }
        else
        {
            // For example, with a top of 100, length 500, Y_Step_Cnt 50, count 90, step 1 and page
            // 10, this gives 10*450/90+100 = 150. The result is then clamped to the range from top
            // to top+length-Y_Step_Cnt.
            int nn = (XUAN+1) * (Y_SB_Len-Y_Step_Cnt) / Y_Step_Cnt_SI + Buf_MK_CP[1] + Buf_MK_CP[3];
            if(nn<Buf_MK_CP[1] + Buf_MK_CP[3]) nn = Buf_MK_CP[1] + Buf_MK_CP[3];
            if(nn>Buf_MK_CP[1] + Buf_MK_CP[3]+Y_SB_Len-Y_Step_Cnt) nn=Buf_MK_CP[1] + Buf_MK_CP[3]+Y_SB_Len-Y_Step_Cnt;
            return nn;
        }

    }

    /**
     * Fills MSQBZView's parameter tables from the CRLF-separated text in BZ_Buf. A table line is
     * '+', the table name, then values between '{' and '}'. Lines starting with neither '+' nor
     * '-' are comments. Afterwards sets screen size and scale from the X1 table.
     */
    private void Screen_Adjust(SSQBZView MSQBZView, byte [] BZ_Buf){
        int bi,bj,ati;
        byte [] ATT_Buf = new byte[20];
        int  atxy_cx;
            bj=0;
            // At most 200 lines after the first are examined, and a line starting with '-' ends
            // parsing early. Every scan below assumes the terminator it seeks exists in BZ_Buf;
            // otherwise it throws ArrayIndexOutOfBoundsException.
            for(bi=0;bi<200;bi++){
                //跳到下一行开头
                for(;BZ_Buf[bj]!=13||BZ_Buf[bj+1]!=10;bj++);
                // Skipping the CR LF pair lands on the start of the next line. The first search
                // starts at offset 0, so nothing before the first CRLF is ever read as a
                // parameter.
                bj=bj+2;
                //提取参数 如果不是+号则是注释 遇到-号则结束
                if(BZ_Buf[bj]==45){
                        break;
                }
                //判断是否+号
                if(BZ_Buf[bj]==43){
                    // Four name bytes are read whatever the name's length. For a two-character
                    // name the extra bytes are whatever follows it, such as '{' or digits, which
                    // is why longer names are tested later.
                    bj++;
                    byte bb1=BZ_Buf[bj];
                    byte bb2=BZ_Buf[bj+1];
                    byte bb3=BZ_Buf[bj+2];
                    byte bb4=BZ_Buf[bj+3];

                    //按参数名选择要写入的表
                    if(bb1==65&&bb2==48)AN_Buf=MSQBZView.A0_Buf;
                    if(bb1==65&&bb2==49)AN_Buf=MSQBZView.A1_Buf;
                    if(bb1==65&&bb2==50)AN_Buf=MSQBZView.A2_Buf;
                    if(bb1==65&&bb2==51)AN_Buf=MSQBZView.A3_Buf;
                    if(bb1==65&&bb2==52)AN_Buf=MSQBZView.A4_Buf;
                    if(bb1==65&&bb2==53)AN_Buf=MSQBZView.A5_Buf;
                    if(bb1==65&&bb2==54)AN_Buf=MSQBZView.A6_Buf;
                    if(bb1==65&&bb2==56)AN_Buf=MSQBZView.A8_Buf;
                    if(bb1==65&&bb2==57)AN_Buf=MSQBZView.A9_Buf;
                    if(bb1==65&&bb2==97)AN_Buf=MSQBZView.Aa_Buf;
                    if(bb1==65&&bb2==98)AN_Buf=MSQBZView.Ab_Buf;
                    if(bb1==65&&bb2==99)AN_Buf=MSQBZView.Ac_Buf;
                    if(bb1==65&&bb2==100)AN_Buf=MSQBZView.Ad_Buf;
                    if(bb1==65&&bb2==101)AN_Buf=MSQBZView.Ae_Buf;
                    if(bb1==65&&bb2==102)AN_Buf=MSQBZView.Af_Buf;
                    if(bb1==65&&bb2==103)AN_Buf=MSQBZView.Ag_Buf;
                    if(bb1==65&&bb2==104)AN_Buf=MSQBZView.Ah_Buf;
                    if(bb1==65&&bb2==105)AN_Buf=MSQBZView.Ai_Buf;
                    if(bb1==65&&bb2==106)AN_Buf=MSQBZView.Aj_Buf;
                    if(bb1==65&&bb2==107)AN_Buf=MSQBZView.Ak_Buf;
                    if(bb1==65&&bb2==108)AN_Buf=MSQBZView.Al_Buf;
                    if(bb1==65&&bb2==109)AN_Buf=MSQBZView.Am_Buf;
                    if(bb1==65&&bb2==110)AN_Buf=MSQBZView.An_Buf;
                    if(bb1==65&&bb2==111)AN_Buf=MSQBZView.Ao_Buf;
                    if(bb1==65&&bb2==112)AN_Buf=MSQBZView.Ap_Buf;
                    if(bb1==65&&bb2==113)AN_Buf=MSQBZView.Aq_Buf;
                    if(bb1==65&&bb2==114)AN_Buf=MSQBZView.Ar_Buf;
                    if(bb1==65&&bb2==115)AN_Buf=MSQBZView.As_Buf;
                    if(bb1==65&&bb2==116)AN_Buf=MSQBZView.At_Buf;
                    if(bb1==65&&bb2==117)AN_Buf=MSQBZView.Au_Buf;
                    if(bb1==65&&bb2==118)AN_Buf=MSQBZView.Av_Buf;
                    if(bb1==65&&bb2==121)AN_Buf=MSQBZView.Ay_Buf;
                    if(bb1==65&&bb2==122)AN_Buf=MSQBZView.Az_Buf;
                    if(bb1==65&&bb2==65)AN_Buf=MSQBZView.AA_Buf;
                    if(bb1==65&&bb2==66)AN_Buf=MSQBZView.AB_Buf;
                    if(bb1==65&&bb2==67)AN_Buf=MSQBZView.AC_Buf;
                    if(bb1==65&&bb2==68)AN_Buf=MSQBZView.AD_Buf;
                    if(bb1==65&&bb2==69)AN_Buf=MSQBZView.AE_Buf;
                    // Every test runs, and three-character names are tested after the
                    // two-character name with the same prefix. For "+A20" the earlier A2 match is
                    // therefore overwritten here by A20. Keep any longer name below its shorter
                    // prefix.
                    if(bb1==65&&bb2==50&&bb3==48)AN_Buf=MSQBZView.A20_Buf;
                    if(bb1==65&&bb2==50&&bb3==49)AN_Buf=MSQBZView.A21_Buf;
                    if(bb1==65&&bb2==50&&bb3==50)AN_Buf=MSQBZView.A22_Buf;
                    if(bb1==65&&bb2==50&&bb3==51)AN_Buf=MSQBZView.A23_Buf;
                    if(bb1==65&&bb2==50&&bb3==52)AN_Buf=MSQBZView.A24_Buf;
                    if(bb1==65&&bb2==50&&bb3==53)AN_Buf=MSQBZView.A25_Buf;
                    if(bb1==65&&bb2==50&&bb3==54)AN_Buf=MSQBZView.A26_Buf;
                    if(bb1==65&&bb2==50&&bb3==55)AN_Buf=MSQBZView.A27_Buf;
                    if(bb1==65&&bb2==50&&bb3==56)AN_Buf=MSQBZView.A28_Buf;
                    if(bb1==65&&bb2==50&&bb3==57)AN_Buf=MSQBZView.A29_Buf;
                    if(bb1==65&&bb2==51&&bb3==48)AN_Buf=MSQBZView.A30_Buf;
                    if(bb1==65&&bb2==51&&bb3==49)AN_Buf=MSQBZView.A31_Buf;
                    if(bb1==65&&bb2==51&&bb3==50)AN_Buf=MSQBZView.A32_Buf;
                    if(bb1==65&&bb2==51&&bb3==51)AN_Buf=MSQBZView.A33_Buf;
                    if(bb1==65&&bb2==51&&bb3==52)AN_Buf=MSQBZView.A34_Buf;
                    if(bb1==65&&bb2==51&&bb3==53)AN_Buf=MSQBZView.A35_Buf;
                    if(bb1==65&&bb2==51&&bb3==54)AN_Buf=MSQBZView.A36_Buf;
                    if(bb1==65&&bb2==51&&bb3==55)AN_Buf=MSQBZView.A37_Buf;
                    if(bb1==65&&bb2==51&&bb3==56)AN_Buf=MSQBZView.A38_Buf;
                    if(bb1==65&&bb2==51&&bb3==57)AN_Buf=MSQBZView.A39_Buf;
                    if(bb1==65&&bb2==52&&bb3==48)AN_Buf=MSQBZView.A40_Buf;
                    if(bb1==65&&bb2==52&&bb3==49)AN_Buf=MSQBZView.A41_Buf;
                    if(bb1==65&&bb2==52&&bb3==50)AN_Buf=MSQBZView.A42_Buf;
                    if(bb1==65&&bb2==52&&bb3==51)AN_Buf=MSQBZView.A43_Buf;
                    if(bb1==65&&bb2==52&&bb3==52)AN_Buf=MSQBZView.A44_Buf;
                    if(bb1==65&&bb2==52&&bb3==53)AN_Buf=MSQBZView.A45_Buf;
                    if(bb1==65&&bb2==52&&bb3==54)AN_Buf=MSQBZView.A46_Buf;
                    if(bb1==65&&bb2==52&&bb3==55)AN_Buf=MSQBZView.A47_Buf;
                    if(bb1==65&&bb2==52&&bb3==56)AN_Buf=MSQBZView.A48_Buf;
                    if(bb1==65&&bb2==52&&bb3==57)AN_Buf=MSQBZView.A49_Buf;
                    if(bb1==65&&bb2==53&&bb3==48)AN_Buf=MSQBZView.A50_Buf;
                    if(bb1==65&&bb2==53&&bb3==49)AN_Buf=MSQBZView.A51_Buf;
                    if(bb1==65&&bb2==53&&bb3==50)AN_Buf=MSQBZView.A52_Buf;
                    if(bb1==65&&bb2==53&&bb3==56)AN_Buf=MSQBZView.A58_Buf;
                    if(bb1==65&&bb2==53&&bb3==57)AN_Buf=MSQBZView.A59_Buf;
                    if(bb1==65&&bb2==54&&bb3==50)AN_Buf=MSQBZView.A62_Buf;

                    if(bb1==66&&bb2==48)AN_Buf=MSQBZView.B0_Buf;

                    if(bb1==66&&bb2==49)AN_Buf=MSQBZView.B1_Buf;
                    if(bb1==66&&bb2==50)AN_Buf=MSQBZView.B2_Buf;
                    if(bb1==66&&bb2==51)AN_Buf=MSQBZView.B3_Buf;
                    if(bb1==66&&bb2==49&&bb3==49)AN_Buf=MSQBZView.B11_Buf;
                    if(bb1==66&&bb2==49&&bb3==50)AN_Buf=MSQBZView.B12_Buf;
                    if(bb1==66&&bb2==49&&bb3==51)AN_Buf=MSQBZView.B13_Buf;
                    if(bb1==66&&bb2==49&&bb3==52)AN_Buf=MSQBZView.B14_Buf;
                    if(bb1==67&&bb2==49)AN_Buf=MSQBZView.C1_Buf;
                    if(bb1==67&&bb2==50)AN_Buf=MSQBZView.C2_Buf;
                    if(bb1==67&&bb2==51)AN_Buf=MSQBZView.C3_Buf;
                    if(bb1==67&&bb2==52)AN_Buf=MSQBZView.C4_Buf;
                    if(bb1==67&&bb2==53)AN_Buf=MSQBZView.C5_Buf;
                    if(bb1==67&&bb2==54)AN_Buf=MSQBZView.C6_Buf;
                    if(bb1==67&&bb2==55)AN_Buf=MSQBZView.C7_Buf;
                    if(bb1==67&&bb2==56)AN_Buf=MSQBZView.C8_Buf;
                    if(bb1==67&&bb2==57)AN_Buf=MSQBZView.C9_Buf;
                    if(bb1==67&&bb2==49&&bb3==48)AN_Buf=MSQBZView.C10_Buf;
                    if(bb1==67&&bb2==49&&bb3==49)AN_Buf=MSQBZView.C11_Buf;
                    if(bb1==67&&bb2==49&&bb3==50)AN_Buf=MSQBZView.C12_Buf;
                    if(bb1==67&&bb2==49&&bb3==51)AN_Buf=MSQBZView.C13_Buf;
                    if(bb1==67&&bb2==49&&bb3==52)AN_Buf=MSQBZView.C14_Buf;
                    if(bb1==67&&bb2==49&&bb3==53)AN_Buf=MSQBZView.C15_Buf;
                    if(bb1==67&&bb2==49&&bb3==54)AN_Buf=MSQBZView.C16_Buf;
                    if(bb1==67&&bb2==49&&bb3==55)AN_Buf=MSQBZView.C17_Buf;
                    if(bb1==68&&bb2==49)AN_Buf=MSQBZView.D1_Buf;
                    if(bb1==68&&bb2==50)AN_Buf=MSQBZView.D2_Buf;
                    if(bb1==68&&bb2==51)AN_Buf=MSQBZView.D3_Buf;
                    if(bb1==68&&bb2==52)AN_Buf=MSQBZView.D4_Buf;
                    if(bb1==68&&bb2==53)AN_Buf=MSQBZView.D5_Buf;
                    if(bb1==68&&bb2==54)AN_Buf=MSQBZView.D6_Buf;
                    if(bb1==68&&bb2==55)AN_Buf=MSQBZView.D7_Buf;
                    if(bb1==68&&bb2==56)AN_Buf=MSQBZView.D8_Buf;
                    if(bb1==68&&bb2==57)AN_Buf=MSQBZView.D9_Buf;

                    if(bb1==69&&bb2==48)AN_Buf=MSQBZView.E0_Buf;
                    if(bb1==69&&bb2==49)AN_Buf=MSQBZView.E1_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==49)AN_Buf=MSQBZView.E201_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==50)AN_Buf=MSQBZView.E202_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==51)AN_Buf=MSQBZView.E203_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==54)AN_Buf=MSQBZView.E206_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==55)AN_Buf=MSQBZView.E207_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==56)AN_Buf=MSQBZView.E208_Buf;
                    if(bb1==69&&bb2==50&&bb3==48&&bb4==57)AN_Buf=MSQBZView.E209_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==49)AN_Buf=MSQBZView.E301_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==54)AN_Buf=MSQBZView.E306_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==55)AN_Buf=MSQBZView.E307_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==57)AN_Buf=MSQBZView.E309_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==97)AN_Buf=MSQBZView.E30a_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==98)AN_Buf=MSQBZView.E30b_Buf;
                    if(bb1==69&&bb2==51&&bb3==48&&bb4==99)AN_Buf=MSQBZView.E30c_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==50)AN_Buf=MSQBZView.E312_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==51)AN_Buf=MSQBZView.E313_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==52)AN_Buf=MSQBZView.E314_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==53)AN_Buf=MSQBZView.E315_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==54)AN_Buf=MSQBZView.E316_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==55)AN_Buf=MSQBZView.E317_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==56)AN_Buf=MSQBZView.E318_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==98)AN_Buf=MSQBZView.E31b_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==99)AN_Buf=MSQBZView.E31c_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==101)AN_Buf=MSQBZView.E31e_Buf;
                    if(bb1==69&&bb2==51&&bb3==49&&bb4==102)AN_Buf=MSQBZView.E31f_Buf;
                    if(bb1==69&&bb2==51&&bb3==50&&bb4==57)AN_Buf=MSQBZView.E329_Buf;
                    if(bb1==69&&bb2==51&&bb3==51&&bb4==53)AN_Buf=MSQBZView.E335_Buf;


                    if(bb1==70&&bb2==49)AN_Buf=MSQBZView.F1_Buf;
                    if(bb1==70&&bb2==50)AN_Buf=MSQBZView.F2_Buf;
                    if(bb1==70&&bb2==51)AN_Buf=MSQBZView.F3_Buf;
                    if(bb1==70&&bb2==52)AN_Buf=MSQBZView.F4_Buf;
                    if(bb1==70&&bb2==53)AN_Buf=MSQBZView.F5_Buf;
                    if(bb1==70&&bb2==54)AN_Buf=MSQBZView.F6_Buf;
                    if(bb1==70&&bb2==55)AN_Buf=MSQBZView.F7_Buf;
                    if(bb1==70&&bb2==56)AN_Buf=MSQBZView.F8_Buf;
                    if(bb1==70&&bb2==97)AN_Buf=MSQBZView.Fa_Buf;
                    if(bb1==70&&bb2==98)AN_Buf=MSQBZView.Fb_Buf;

                    if(bb1==71&&bb2==49)AN_Buf=MSQBZView.G1_Buf;
                    if(bb1==71&&bb2==50)AN_Buf=MSQBZView.G2_Buf;
                    if(bb1==71&&bb2==51)AN_Buf=MSQBZView.G3_Buf;
                    if(bb1==71&&bb2==52)AN_Buf=MSQBZView.G4_Buf;
                    if(bb1==71&&bb2==53)AN_Buf=MSQBZView.G5_Buf;
                    if(bb1==71&&bb2==53&&bb3==49)AN_Buf=MSQBZView.G51_Buf;
                    if(bb1==71&&bb2==54)AN_Buf=MSQBZView.G6_Buf;
                    if(bb1==71&&bb2==55)AN_Buf=MSQBZView.G7_Buf;
                    if(bb1==71&&bb2==56)AN_Buf=MSQBZView.G8_Buf;
                    if(bb1==71&&bb2==57)AN_Buf=MSQBZView.G9_Buf;
                    if(bb1==71&&bb2==97)AN_Buf=MSQBZView.Ga_Buf;
                    if(bb1==71&&bb2==98)AN_Buf=MSQBZView.Gb_Buf;

                    if(bb1==73&&bb2==49)AN_Buf=MSQBZView.I1_Buf;
                    if(bb1==73&&bb2==50)AN_Buf=MSQBZView.I2_Buf;
                    if(bb1==73&&bb2==51)AN_Buf=MSQBZView.I3_Buf;
                    if(bb1==73&&bb2==52)AN_Buf=MSQBZView.I4_Buf;
                    if(bb1==73&&bb2==53)AN_Buf=MSQBZView.I5_Buf;

                    if(bb1==74&&bb2==49)AN_Buf=MSQBZView.J1_Buf;
                    if(bb1==74&&bb2==50)AN_Buf=MSQBZView.J2_Buf;
                    if(bb1==74&&bb2==51)AN_Buf=MSQBZView.J3_Buf;
                    if(bb1==74&&bb2==52)AN_Buf=MSQBZView.J4_Buf;
                    if(bb1==74&&bb2==53)AN_Buf=MSQBZView.J5_Buf;
                    if(bb1==74&&bb2==54)AN_Buf=MSQBZView.J6_Buf;
                    if(bb1==74&&bb2==55)AN_Buf=MSQBZView.J7_Buf;
                    if(bb1==74&&bb2==56)AN_Buf=MSQBZView.J8_Buf;
                    if(bb1==74&&bb2==57)AN_Buf=MSQBZView.J9_Buf;
                    if(bb1==74&&bb2==97)AN_Buf=MSQBZView.Ja_Buf;
                    if(bb1==74&&bb2==98)AN_Buf=MSQBZView.Jb_Buf;
                    if(bb1==74&&bb2==99)AN_Buf=MSQBZView.Jc_Buf;
                    if(bb1==74&&bb2==100)AN_Buf=MSQBZView.Jd_Buf;
                    if(bb1==74&&bb2==101)AN_Buf=MSQBZView.Je_Buf;
                    if(bb1==74&&bb2==102)AN_Buf=MSQBZView.Jf_Buf;
                    if(bb1==74&&bb2==103)AN_Buf=MSQBZView.Jg_Buf;
                    if(bb1==74&&bb2==104)AN_Buf=MSQBZView.Jh_Buf;
                    if(bb1==74&&bb2==105)AN_Buf=MSQBZView.Ji_Buf;
                    if(bb1==74&&bb2==106)AN_Buf=MSQBZView.Jj_Buf;
                    if(bb1==74&&bb2==107)AN_Buf=MSQBZView.Jk_Buf;
                    if(bb1==74&&bb2==108)AN_Buf=MSQBZView.Jl_Buf;

                    if(bb1==75&&bb2==49)AN_Buf=MSQBZView.K1_Buf;
                    if(bb1==75&&bb2==50)AN_Buf=MSQBZView.K2_Buf;

                    if(bb1==76&&bb2==49)AN_Buf=MSQBZView.L1_Buf;

                    if(bb1==77&&bb2==49)AN_Buf=MSQBZView.M1_Buf;
                    if(bb1==77&&bb2==50)AN_Buf=MSQBZView.M2_Buf;

                    if(bb1==78&&bb2==49)AN_Buf=MSQBZView.N1_Buf;

                    if(bb1==80&&bb2==49)AN_Buf=MSQBZView.P1_Buf;

                    if(bb1==81&&bb2==49)AN_Buf=MSQBZView.Q1_Buf;

                    if(bb1==82&&bb2==49)AN_Buf=MSQBZView.R1_Buf;
                    if(bb1==82&&bb2==50)AN_Buf=MSQBZView.R2_Buf;
                    if(bb1==82&&bb2==51)AN_Buf=MSQBZView.R3_Buf;
                    if(bb1==82&&bb2==52)AN_Buf=MSQBZView.R4_Buf;
                    if(bb1==82&&bb2==53)AN_Buf=MSQBZView.R5_Buf;
                    if(bb1==82&&bb2==54)AN_Buf=MSQBZView.R6_Buf;
                    if(bb1==82&&bb2==54)AN_Buf=MSQBZView.R6_Buf;
                    if(bb1==82&&bb2==56)AN_Buf=MSQBZView.R8_Buf;

                    if(bb1==83&&bb2==49)AN_Buf=MSQBZView.S1_Buf;
                    if(bb1==83&&bb2==50)AN_Buf=MSQBZView.S2_Buf;
                    if(bb1==83&&bb2==51)AN_Buf=MSQBZView.S3_Buf;
                    if(bb1==83&&bb2==52)AN_Buf=MSQBZView.S4_Buf;

                    if(bb1==84&&bb2==49)AN_Buf=MSQBZView.T1_Buf;
                    if(bb1==84&&bb2==50)AN_Buf=MSQBZView.T2_Buf;

                    if(bb1==87&&bb2==49)AN_Buf=MSQBZView.W1_Buf;
                    if(bb1==87&&bb2==50)AN_Buf=MSQBZView.W2_Buf;
                    if(bb1==87&&bb2==54)AN_Buf=MSQBZView.W6_Buf;
                    if(bb1==87&&bb2==55)AN_Buf=MSQBZView.W7_Buf;
                    if(bb1==87&&bb2==56)AN_Buf=MSQBZView.W8_Buf;
                    if(bb1==87&&bb2==57)AN_Buf=MSQBZView.W9_Buf;
                    if(bb1==87&&bb2==97)AN_Buf=MSQBZView.Wa_Buf;

                    if(bb1==88&&bb2==49)AN_Buf=MSQBZView.X1_Buf;
                    if(bb1==88&&bb2==50)AN_Buf=MSQBZView.X2_Buf;

                    if(bb1==90&&bb2==49)AN_Buf=MSQBZView.Z1_Buf;

                    //是否为待接收参数 开始标志
                    for(;BZ_Buf[bj]!=123;bj++);
                    // The '{' search has no bound and may cross into later lines. If no '{'
                    // follows a "+" name, it runs off the end of BZ_Buf and throws.
                    bj++;
                    //T开头: 按 下标,数值 成对写入
                    if( BZ_Buf[bj]==84 ){
                        // Pair form: "{T3,50 T7,20}" sets AN_Buf[3] = 50 and AN_Buf[7] = 20, and
                        // entries not named keep their values. The 'T' must come right after '{'.
                        // "{ T3,50}" with a space is read as a plain list, setting entries 0 and 1
                        // to 3 and 50. At most 100 pairs are read.
                        for(ati=0;ati<100;ati++){
                            //提取参数结束标志
                            for(;BZ_Buf[bj]!=84&&BZ_Buf[bj]!=125;bj++);
                            // A '}' ends the pairs. Text between pairs is skipped up to the next
                            // 'T'.
                            if( BZ_Buf[bj]==125 ) break;
                            //先找数值
                            for (; BZ_Buf[bj] < 0x30 || BZ_Buf[bj] > 0x39; bj++);
                            atxy_cx = 0;
                            for(; BZ_Buf[bj] <= 0x39 && BZ_Buf[bj] >= 0x30; bj++) {
                                ATT_Buf[atxy_cx] = BZ_Buf[bj];
                                atxy_cx++;
                            }
                            // ATT_Buf holds 20 bytes, so a digit run longer than 20 throws
                            // ArrayIndexOutOfBoundsException. The buffer is reused without
                            // clearing; atxy_cx says how many bytes belong to this run.
                            int sz=Byte_Bufer_to_int(ATT_Buf,atxy_cx);
                            //再找参数数值
                            for(;BZ_Buf[bj]<0x30||BZ_Buf[bj]>0x39;bj++);
                            atxy_cx = 0;
                            for (; BZ_Buf[bj] <= 0x39 && BZ_Buf[bj] >= 0x30; bj++){
                                ATT_Buf[atxy_cx] = BZ_Buf[bj];
                                atxy_cx++;
                            }
                            int ci=Byte_Bufer_to_int(ATT_Buf,atxy_cx);
                            // The index is used directly, so it must be below AN_Buf's length or
                            // this throws ArrayIndexOutOfBoundsException.
                            AN_Buf[sz]=ci;
                        }
                    }
                    else{
                        //提取参数
                        //找到start到结束之间则为此表的最多100个参数
                        int ai;
                        //找结尾
                        for ( ai = bj;  BZ_Buf[ai] != 125;ai++ );
                        //寻找参数个数
                        for (ati = 0; ati < 100; ati++) {
                            //跳过非数字字符
                            for (; BZ_Buf[bj] < 0x30 || BZ_Buf[bj] > 0x39; bj++) if (bj >= ai)break;
                            // Stops at the '}' found above, so a list may span several lines.
                            // Parsing resumes at the next CRLF after this point.
                            if (bj >= ai)break;
                            atxy_cx = 0;
                            //提取数字
                            for (; BZ_Buf[bj] <= 0x39 && BZ_Buf[bj] >= 0x30; bj++) {
                                ATT_Buf[atxy_cx] = BZ_Buf[bj];
                                atxy_cx++;
                            }
                            int ci = Byte_Bufer_to_int(ATT_Buf, atxy_cx);
                            // Plain list form: "{10,20,30}" sets entries 0, 1 and 2 in order. Any
                            // non-digit separates values, so a minus sign is skipped and "-5"
                            // stores 5. Values past the hundredth are not read.
                            AN_Buf[ati] = ci;
                        }
                    }
                }
            }
            //按X1表中的屏幕尺寸计算缩放比例
            if(MSQBZView.X1_Buf[2]!=0&&MSQBZView.X1_Buf[3]!=0){
                // Screen size is applied only when both width (entry 2) and height (entry 3) are
                // nonzero. A zero entry 4 keeps the current statusBarHeight.
                if(MSQBZView.X1_Buf[2]!=0)Screen_X_Max = MSQBZView.X1_Buf[2];
                if(MSQBZView.X1_Buf[3]!=0)Screen_Y_Max = MSQBZView.X1_Buf[3];
                if(MSQBZView.X1_Buf[4]!=0)statusBarHeight = MSQBZView.X1_Buf[4];
                MSQBZView.Screen_X_Max = Screen_X_Max;
                MSQBZView.Screen_Y_Max = Screen_Y_Max;
                MSQBZView.X_SFB = Screen_X_Max * 1000 / MSQBZView.BZScreen_X_Max;
                // Scale is in thousandths and truncated. Example: height 2400, status bar 80 and
                // BZScreen_Y_Max 1600 give (2400 - 80) * 1000 / 1600 = 1450. A zero BZScreen_Y_Max
                // throws ArithmeticException.
                MSQBZView.Y_SFB = (Screen_Y_Max - statusBarHeight) * 1000 / MSQBZView.BZScreen_Y_Max;
                // Both scale factors end up as the vertical ratio, so horizontal and vertical
                // sizes scale alike.
                MSQBZView.X_SFB=MSQBZView.Y_SFB;
            }
    }

    private void Add_Seconds_to_My_Timer_Bufer(SSQBZView ab, int Add_Seconds_cx) {
        int iHour = ab.Z1_Buf[7] + Add_Seconds_cx / 3600;  //--- 换算小时(整数)后小时 ...
        int iMinute = ab.Z1_Buf[8] + Add_Seconds_cx % 3600 / 60;         //--- 换算分钟(整数)后分钟...
        int iSecond = ab.Z1_Buf[9] + Add_Seconds_cx % 3600 % 60;        //--- 换算成秒(整数)后秒数...

        if (iSecond >= 60) {
            iSecond -= 60;
            iMinute++;
        }
        if (iMinute >= 60) {
            iMinute -= 60;
            iHour++;
        }
        if (iHour >= 24) iHour -= 24;
        ab.Z1_Buf[7] = iHour;
        ab.Z1_Buf[8] = iMinute;
        ab.Z1_Buf[9] = iSecond;
    }

    private void Add_Bufer_To_Big_LIB(byte[] Big_DS, byte[] Bufer_DS, int Bufer_SI) {
        Get_4byte_from_Bufer(Big_DS, 0);
        Get_4byte_from_Bufer(Big_DS, 4);
    }

    // Time_val is hour*100+minute; returns the draw number for that time of day (0 if outside the draw periods)
    private int Get_Qi_No_By_Date_Time(int Time_val) {
        int Qi_No;
        int Time_Point;

        if (Time_val <= 159) {
            if (Time_val < 5) {
                Qi_No = 120;
            } else {
                Time_Point = 10;
                Qi_No = 1;
                while (Time_val >= Time_Point) {
                    Qi_No++;
                    Time_Point += 5;
                    if (Time_Point % 100 == 60) {
                        Time_Point += 100;
                        Time_Point -= 60;
                    }
                }
            }
        } else {
            Qi_No = 0;
        }
        if (Time_val >= 1000 && Time_val < 2200) {
            Qi_No = 24;
            Time_Point = 1010;
            while (Time_val >= Time_Point) {
                Qi_No++;
                Time_Point += 10;
                if (Time_Point % 100 == 60) {
                    Time_Point += 100;
                    Time_Point -= 60;
                }
            }
        }
        if (Time_val >= 2200 && Time_val < 2400) {
            Qi_No = 96;
            Time_Point = 2205;
            while (Time_val >= Time_Point) {
                Qi_No++;
                Time_Point += 5;
                if (Time_Point % 100 == 60) {
                    Time_Point += 100;
                    Time_Point -= 60;
                }
            }
        }
        return Qi_No;
    }

    private int Main_Get_XSF_Val(SSQBZView ab, int[] Buf, int sfb_py, int Val_SI) {
        int SFB = ab.X_SFB;
        if (SFB == 0) SFB = 1000;
        int Val = Buf[Val_SI];
        if (Val >= 4000) return Val; //--- 不缩放...
        return Val * SFB / 1000;
    }

    private int Main_Get_YSF_Val(SSQBZView ab, int[] Buf, int sfb_py, int Val_SI) {
        int SFB = ab.Y_SFB;
        if (SFB == 0) SFB = 1000;
        int Val = Buf[Val_SI];
        if (Val >= 4000) return Val; //--- 不缩放...
        return Val * SFB / 1000;
    }

    private int Val_restore_to_Y_No_SF(SSQBZView ab, int[] Buf, int sfb_py, int Y_Val) {
        int SFB = ab.Y_SFB;
        return Y_Val * 1000 / (SFB == 0 ? 1000 : SFB);
    }

    // 0: correct, -10: no key, -11: key too short, -12: checksum wrong, -13: key does not match HD_Val
    private int Cheak_Password_If_Correct(SSQBZView ab) {
        byte[] Key_Buf = new byte[16];
        int Check_Ret;
        int Sum_cx;
        int k;

        if (ab.Get_Key_Buf[0] == 0) return -10;
        if (ab.Get_Key_Buf[0] < 16) return -11;

        for (k = 0; k < 16; k++) Key_Buf[k] = ab.Get_Key_Buf[k + 1];

        Check_Ret = -12;
        if (Key_Buf[0] == '8') {
            Sum_cx = 0;
            for (k = 0; k < 12; k++) Sum_cx += (k + 2) * (Key_Buf[k] - '0');
            Sum_cx = Sum_cx % 100;
            if (Key_Buf[12] == Sum_cx / 10 + '0' && Key_Buf[13] == Sum_cx % 10 + '0') {
                Sum_cx = 0;
                for (k = 0; k < 14; k++) Sum_cx += (k + 5) * (Key_Buf[k] - '0');
                Sum_cx = Sum_cx % 100;
                if (Key_Buf[14] == Sum_cx / 10 + '0' && Key_Buf[15] == Sum_cx % 10 + '0') Check_Ret = 0;
            }
        }
        if (Check_Ret == -12) return Check_Ret;

        byte bKey = (byte) (Key_Buf[1] - '0');
        int Key_Val = (bKey * 4096 + bKey * 256 + bKey * 16 + bKey)
                ^ ((Key_Buf[2] - '0') * 10000 + (Key_Buf[3] - '0') * 1000 + (Key_Buf[4] - '0') * 100
                + (Key_Buf[5] - '0') * 10 + (Key_Buf[6] - '0') * 1);
        return Key_Val != ab.HD_Val ? -13 : 0;
    }

    // Writes the date Day_CX days after 2013-01-01 as "YYYY?MM?DD" digits into ab.Useful_Day_Bufer
    private void Get_After_20130101_Day_by_CX(SSQBZView ab, int Day_CX) {
        int Year = Day_CX / 365 + 2013;
        int Day = Day_CX % 365 + 1;
        int Month;
        int Month_Days;

        //--- 扣除已过的闰日...
        if (Year > 2016 && Year <= 2020) Day--;
        if (Year > 2020 && Year <= 2024) Day -= 2;
        if (Year > 2024 && Year <= 2028) Day -= 3;

        if (Year % 4 == 0) MONTH_TAB[1] = 29;
        else MONTH_TAB[1] = 28;

        for (Month = 0; Month < 12; Month++) {
            Month_Days = MONTH_TAB[Month];
            if (Month_Days < 0) Month_Days += 256;
            if (Day <= Month_Days) break;
            Day -= Month_Days;
        }
        Month = Month + 1;

        ab.Useful_Day_Bufer[0] = (byte) (Year / 1000 + 48);
        ab.Useful_Day_Bufer[1] = (byte) (Year % 1000 / 100 + 48);
        ab.Useful_Day_Bufer[2] = (byte) (Year % 100 / 10 + 48);
        ab.Useful_Day_Bufer[3] = (byte) (Year % 100 % 10 + 48);
        ab.Useful_Day_Bufer[5] = (byte) (Month / 10 + 48);
        ab.Useful_Day_Bufer[6] = (byte) (Month % 10 + 48);
        ab.Useful_Day_Bufer[8] = (byte) (Day / 10 + 48);
        ab.Useful_Day_Bufer[9] = (byte) (Day % 10 + 48);
    }

    private void Clear_Send_Head_to_IniFile(int FWQ_No) {
        int Start_py;

        if (FWQ_No != 1 && FWQ_No != 3) Inif_Buf[1] = 0;
        else Inif_Buf[0] = 0;

        Start_py = (FWQ_No != 1 && FWQ_No != 3) ? 48 : 11;

        Send_Head_Bufer[0] = 0;
        Send_Head_Bufer[1] = 0;
        Send_Head_Bufer[2] = 0;
        Send_Head_Bufer[3] = 0;
        Send_Head_Bufer[4] = 0;
        Send_Head_Bufer[5] = 0;

        for (int k = 0; k < 6; k++) Inif_Buf[Start_py + k] = Send_Head_Bufer[k];
        Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
    }

    private void Save_ZCCode_and_Send_Buf_to_Inif(SSQBZView ab, int FWQ_No) {
        int Start_py = (FWQ_No != 1 && FWQ_No != 3) ? 48 : 11;

        if (FWQ_No != 1 && FWQ_No != 3) Inif_Buf[1] = (byte) FWQ_No;
        else Inif_Buf[0] = (byte) FWQ_No;

        for (int k = 0; k < 6; k++) Inif_Buf[Start_py + k] = Send_Head_Bufer[k + 1];
        for (int k = 0; k < 16; k++) Inif_Buf[k + 17] = ab.Get_Key_Buf[k + 1]; //--- 注册码...

        Write_Buf_to_File(Inif_Buf, 0, 200, XGBZ_Inif_File);
    }

    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                filename = filename.substring(dot + 1);
            }
        }
        return filename;
    }

    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    // Buf[13]: total count, Buf[14]: page number, Buf[15]: lines per page, Buf[16]: selected line on page
    private void Adjust_Select_and_Page_No_and_All_CX_When_Delete_One_Tiao(SSQBZView ab, int[] Buf) {
        if (Buf[13] == 0) return;
        Buf[13]--;
        int All_CX = Buf[13];
        int Page_No = Buf[14];
        int Page_Lines = Buf[15];
        int Select_No = Buf[16];
        if ((Page_No - 1) * Page_Lines + Select_No > All_CX) {
            if (Select_No > 1) {
                Buf[16] = Select_No - 1;
            } else if (Page_No > 1) {
                Buf[14] = Page_No - 1;
                Buf[16] = Page_Lines;
            }
        }
    }

    // Copies the raw resource bzcode2 to the file BZCODE2.TXT; returns the number of bytes read
    private int Read_RAW_bzcode() {
        int Read_cx = 0;
        try {
            InputStream stream = getResources().openRawResource(R.raw.bzcode2);
            int read = stream.read(Work_buf);
            stream.close();
            Write_Buf_to_File(Work_buf, 0, read, "BZCODE2.TXT");
            Read_cx = read;
        } catch (Exception e) {
        }
        return Read_cx;
    }

    private void Beep(SSQBZView ab, int No) {
        if (ab.Sound_Open == 0) return;
        if (No == 0) soundPool.play(soundId3, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 1) soundPool.play(soundId1, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 2) soundPool.play(soundId2, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 3) soundPool.play(soundId3, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 4) soundPool.play(soundId4, 0.7F, 0.7F, 1, 0, 1.0F);
        if (No == 5) soundPool.play(soundId5, 1.0F, 1.0F, 0, 0, 1.0F);
        if (No == 6) soundPool.play(soundId6, 1.0F, 1.0F, 0, 0, 1.0F);
        if (No == 7) soundPool.play(soundId7, 1.0F, 1.0F, 0, 0, 1.0F);
    }

    private void Move_Data_to_Door(SSQBZView ab) {
        Move_to_Temp_Bufer_of_ab(Inif_Buf, 0, 180, ab);

        ab.ab_Down_OK_CX = Inif_Buf[119];     //--- 下载情况,0:无数据，1：下载正常数据, 2:手工号列...

        ab.Net1_or_Net2 = Net1_or_Net2;
        ab.loseday_cx = loseday_cx;  //--- 过次的天数...
        ab.overday_cx = overday_cx;  //--- 过滤的天数...
    }

    private void Clear_canshu(SSQBZView ab) {
        int i;

        ab.CopyRight_Y1 = 0;
        ab.CopyRight_Y2 = 0;
        ab.CopyRight_Y3 = 0;

        ab.Run1_cx = 0;
        ab.Run2_cx = 0;
        ab.Run3_cx = 0;

        for (i = 0; i < 15; i++) LZD_JM_BUF[i] = 0;
    }

    private void Get_HD_Val(SSQBZView ab) {
        String Serial;
        int Serial_Leng_cx = 0;
        byte[] Date_Bufer = new byte[5];
        byte[] Get_Date_bf = new byte[5];


        Serial = Build.SERIAL; //--- IDs...
        Serial_Leng_cx = Serial.length();
        if (Serial_Leng_cx >= 5) {
            Date_Bufer = Serial.substring(Serial_Leng_cx - 5, Serial_Leng_cx).getBytes();

            for (int i = 0; i < 5; i++) {
                if (Date_Bufer[i] >= 48 && Date_Bufer[i] <= 57) Get_Date_bf[i] = (byte) (Date_Bufer[i] - 48);
                else Get_Date_bf[i] = (byte) (Date_Bufer[i] % 10); //--- 不合法...
            }
            if (Get_Date_bf[0] >= 6) Get_Date_bf[0] = (byte) (10 - Get_Date_bf[0]);

            ab.HD_Val = Get_Date_bf[0] * 10000 + Get_Date_bf[1] * 1000 + Get_Date_bf[2] * 100 + Get_Date_bf[3] * 10 + Get_Date_bf[4];
            if (ab.HD_Val == 0) ab.HD_Val = 1;

            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 0; //--- 序列号获取计算机号0---- ...
        } else {
            Get_Date_bf[3] = (byte) (ab.Get_HD_MAC_Buf[6] % 16);

            Get_Date_bf[0] = (byte) ((ab.Get_HD_MAC_Buf[3] + ab.Get_HD_MAC_Buf[7]) % 16);
            Get_Date_bf[1] = (byte) ((ab.Get_HD_MAC_Buf[4] + ab.Get_HD_MAC_Buf[8]) % 16);
            Get_Date_bf[2] = (byte) ((ab.Get_HD_MAC_Buf[5] + ab.Get_HD_MAC_Buf[9]) % 16);

            ab.HD_Val = Get_Date_bf[3] * 4096 + Get_Date_bf[2] * 256 + Get_Date_bf[1] * 16 + Get_Date_bf[0] * 1;

            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 1; //--- 采用MAC组合获取计算机号1---- ...
        }
    }
    private void Get_HD_Val_New(SSQBZView ab) {
        String Serial;
        int Serial_Leng_cx = 0;
        byte[] Date_Bufer;
        byte[] Get_Date_bf = new byte[5];

        Serial = Build.SERIAL; //--- IDs...
        ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 0;
        if (Serial.length() <= 7) {
            //--- 序列号太短时，用设备信息各字段长度组成替代串...
            byte bLan1 = (byte) (Build.HOST.length() % 10 + 48);
            byte bLan2 = (byte) (Build.ID.length() % 10 + 48);
            byte bLan3 = (byte) (Build.MANUFACTURER.length() % 10 + 48);
            byte bLan4 = (byte) (Build.MODEL.length() % 10 + 48);
            byte bLan5 = (byte) (Build.PRODUCT.length() % 10 + 48);
            byte bLan6 = (byte) (Build.TAGS.length() % 10 + 48);
            byte bLan7 = (byte) (Build.TYPE.length() % 10 + 48);
            byte bLan8 = (byte) (Build.USER.length() % 10 + 48);

            byte bLan9 = (byte) (Build.BOARD.length() % 10 + 48);
            byte bLan10 = (byte) (Build.BRAND.length() % 10 + 48);
            byte bLan11 = (byte) (Build.CPU_ABI.length() % 10 + 48);
            byte bLan12 = (byte) (Build.DEVICE.length() % 10 + 48);
            byte bLan13 = (byte) (Build.BOARD.length() % 10 + 48);

            byte[] Date_Bufer_New = new byte[]{bLan1, bLan2, bLan3, bLan4, bLan5, bLan6, bLan7, bLan8, bLan9, bLan10, bLan11, bLan12, bLan13};
            Serial = new String(Date_Bufer_New);
            ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 = 3; //--- 序列号获取计算机号3---- ...
        }
        ab.Build_Serial = Serial;

        Serial_Leng_cx = Serial.length();
        Date_Bufer = Serial.substring(Serial_Leng_cx - 5, Serial_Leng_cx).getBytes();
        for (int i = 0; i < 5; i++) {
            if (Date_Bufer[i] >= 48 && Date_Bufer[i] <= 57) Get_Date_bf[i] = (byte) (Date_Bufer[i] - 48);
            else Get_Date_bf[i] = (byte) (Date_Bufer[i] % 10); //--- 不合法...
        }
        if (Get_Date_bf[0] >= 6) Get_Date_bf[0] = (byte) (10 - Get_Date_bf[0]);
        ab.HD_Val = Get_Date_bf[0] * 10000 + Get_Date_bf[1] * 1000 + Get_Date_bf[2] * 100 + Get_Date_bf[3] * 10 + Get_Date_bf[4];
        if (ab.HD_Val == 0) ab.HD_Val = 1;



    //------- 取出 recuse 前2个4位数入数据包 ...

        String recuse = "99999"+Serial;
        Serial_Leng_cx = recuse.length();
        Date_Bufer = recuse.substring(Serial_Leng_cx - 10, Serial_Leng_cx).getBytes();
        byte[] Get_Date_New = new byte[4];
        byte bfuhao1, bfuhao2;

        if (Date_Bufer[0]>= 48 && Date_Bufer[0] <= 57) bfuhao1 = (byte) (Date_Bufer[0] - 48);
        else bfuhao1 = (byte) (Date_Bufer[0] % 10); //--- 不合法...

        if (Date_Bufer[1]>= 48 && Date_Bufer[1] <= 57) bfuhao2 = (byte) (Date_Bufer[1] - 48);
        else bfuhao2 = (byte) (Date_Bufer[1] % 10); //--- 不合法...

        if (ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3 == 0) Main_User_Face_Infm_Bufer[0] = (byte)(bfuhao1*10+bfuhao2);
        else Main_User_Face_Infm_Bufer[0] = (byte)(bfuhao1*10+bfuhao2+100);

        for (int i = 0; i < 4; i++) {
            if (Date_Bufer[i+2] >= 48 && Date_Bufer[i+2] <= 57) Get_Date_New[i] = (byte) (Date_Bufer[i+2] - 48);
            else Get_Date_New[i] = (byte) (Date_Bufer[i+2] % 10); //--- 不合法...
        }
        int iRet_Val0 = Get_Date_New[0] * 1000 + Get_Date_New[1] * 100 + Get_Date_New[2] * 10 + Get_Date_New[3]*1;
        Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer, 1, iRet_Val0);

        for (int i = 0; i < 4; i++) {
            if (Date_Bufer[i+6] >= 48 && Date_Bufer[i+6] <= 57) Get_Date_New[i] = (byte) (Date_Bufer[i+6] - 48);
            else Get_Date_New[i] = (byte) (Date_Bufer[i+6] % 10); //--- 不合法...
        }
        int iRet_Val1 = Get_Date_New[0] * 1000 + Get_Date_New[1] * 100 + Get_Date_New[2] * 10 + Get_Date_New[3]*1;
        Move_2byte_to_Bufer(Main_User_Face_Infm_Bufer, 3, iRet_Val1);
    }

    private void Make_JQM(SSQBZView ab) {
        int i;
        byte[] B1 = new byte[16];
        ab.jqm_Buf[3] = (byte) (ab.HD_Val / 10000);
        ab.jqm_Buf[4] = (byte) (ab.HD_Val % 10000 / 1000);
        ab.jqm_Buf[5] = (byte) (ab.HD_Val % 10000 % 1000 / 100);
        ab.jqm_Buf[6] = (byte) ((ab.HD_Val % 10000 % 1000 % 100) / 10);
        ab.jqm_Buf[7] = (byte) ((ab.HD_Val % 10000 % 1000 % 100) % 10);
        ab.jqm_Buf[8] = (byte) ((ab.Get_HD_MAC_Buf[9 + 1]) % 10);
        ab.jqm_Buf[9] = (byte) ((ab.Get_HD_MAC_Buf[9 + 2]) % 10);
        ab.jqm_Buf[10] = (byte) (ab.SDK_Ver / 10);
        ab.jqm_Buf[11] = (byte) (ab.SDK_Ver % 10);

        int cx = 0;
        for (i = 0, cx = 0; i < 9; i++) {
            cx = cx + (7 + (i + 1)) * ab.jqm_Buf[2 + i + 1];
        }
        ab.jqm_Buf[0] = (byte) (ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3);
        ab.jqm_Buf[1] = (byte) (cx % 100 / 10);
        ab.jqm_Buf[2] = (byte) (cx % 100 % 10);

        for (i = 0; i < 12; i++) {
            ab.jqm_Buf[i] = (byte) (ab.jqm_Buf[i] + 48);
        }
        B1[0] = (byte) '8';
        B1[1] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[2 + i] = (byte) ab.jqm_Buf[i];
        }
        B1[5 + 1] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[6 + 1 + i] = (byte) ab.jqm_Buf[i + 4];
        }
        B1[9 + 2] = (byte) '-';
        for (i = 0; i < 4; i++) {
            B1[10 + 2 + i] = (byte) ab.jqm_Buf[i + 8];
        }
        ab.jqm = new String(B1);
    }

    private int Get_DownLoad_Time_Val(byte[] DATA_Buf, int Si) {
        int Get_Time_i;
        int Get_Time_CX;
        byte[] bf3 = new byte[10];

        Get_Time_CX = 0;
        while (DATA_Buf[Si] != '0') Si++;

        //--- 从其后第2个字符起收集数字，直到")"...
        for (Get_Time_i = Si + 2; DATA_Buf[Get_Time_i] != ')'; Get_Time_i++) {
            if (DATA_Buf[Get_Time_i] >= '0' && DATA_Buf[Get_Time_i] <= '9') {
                bf3[Get_Time_CX] = DATA_Buf[Get_Time_i];
                Get_Time_CX = Get_Time_CX + 1;
                if (Get_Time_CX >= 10) break;
            }
        }

        return ((bf3[0] - '0') * 100000000 + (bf3[1] - '0') * 10000000 + (bf3[2] - '0') * 1000000 + (bf3[3] - '0') * 100000 + (bf3[4] - '0') * 10000 + (bf3[5] - '0') * 1000 + (bf3[6] - '0') * 100 + (bf3[7] - '0') * 10 + (bf3[8] - '0') * 1);
    }

    private void UN_Press_to_Files(SSQBZView ab, byte[] DATA_Buf) {
        int FileNo;
        int DATA_si;
        int FileName_leng;
        int FileName_py;
        byte[] bFileName;
        int File_BIG_Start_py;
        int File_BIG_Len;
        int Count_of_File;

        Count_of_File = DATA_Buf[0];
        if (Count_of_File == 0) return;
        for (FileNo = 0; FileNo < Count_of_File; FileNo++) {
            DATA_si = 16 + 32 * FileNo;
            File_BIG_Start_py = (int) Get_4byte_from_Bufer(DATA_Buf, DATA_si + 0);
            File_BIG_Len = (int) Get_4byte_from_Bufer(DATA_Buf, DATA_si + 4);

            FileName_py = DATA_si + 8;
            FileName_leng = 0;
            while (DATA_Buf[FileName_py + FileName_leng] != '\0') {
                FileName_leng++;
                if (FileName_leng > 24) break;
            }
            bFileName = new byte[FileName_leng];
            for (int i = 0; i < FileName_leng; i++)
                bFileName[i] = DATA_Buf[FileName_py + i];
            Write_Buf_to_File(DATA_Buf, File_BIG_Start_py, File_BIG_Len, new String(bFileName));
        }
    }

    private void Save_Date_to_Inif() {
        int Day_CX, Time_CX;
        // 实例化一个Calendar类对象。它是抽象类，因此不能用new操作符来创建实例。
        Calendar calendar = Calendar.getInstance();
// 获取系统的日期
        int year, month, day, hour, minute;

        minute = calendar.get(Calendar.MINUTE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.SECOND);
        // 获取月份
        // Calendar类中月份的表示是从0开始的，所以实际使用的时候还要在用月份加1得到今天的月份
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        Day_CX = Get_After_20130101_CX(year, month, day);
        Time_CX = hour * 60 + minute;

        Move_2byte_to_Bufer(Inif_Buf, 2, Day_CX);
        Move_2byte_to_Bufer(Inif_Buf, 4, Time_CX);
    }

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
        // Adds one day for each leap day already passed: 1 from 2017, 2 from 2021, 3 from 2025, 4
        // from 2029, and one more every four years.
        if ((Year_Val >= 2017) && (Year_Val < 2021)) {
            Dot_CX++;
        }
        if ((Year_Val >= 2021) && (Year_Val < 2025)) {
            Dot_CX = Dot_CX + 2;
        }
        if ((Year_Val >= 2025)) {
            Dot_CX = Dot_CX + (Year_Val - 2013) / 4;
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
            l_lastY = F_lastY;
            l_last_MK_Y = F_last_MK_Y;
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
                }else if (file.getName().length() >= 2) {
                    // Names shorter than two characters match no prefix and are passed over.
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

    private void Read_File_Board_Operation(SSQBZView ab, int x1, int y1, int FF1_XGZX2_ZX3_Guan4_Right5) {
        int Dot_Yes;
        String temp1;
        AN_Buf2[0]=1;AN_Buf2[1]=0;AN_Buf2[2]= ab.W9_Buf[2];AN_Buf2[3]= ab.W9_Buf[3];AN_Buf2[4]= ab.W9_Buf[4];AN_Buf2[5]=ab.W9_Buf[5];
        if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) {
            int Ts_cx = ab.W9_Buf[13], Page_No = ab.W9_Buf[14], Page_Lines = ab.W9_Buf[15], Select_No = ab.W9_Buf[16];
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
                String filename=ab.items.get((Page_No - 1) * Page_Lines + Select_No - 1);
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
                    // The "(date).TXT" part is dropped from the last '(' (the date may be 8 digits or
                    // "m" plus the simulation day), then a trailing "(k)", then the "XG" prefix.
                    temp1=filename.substring(0,Math.max(filename.lastIndexOf('('),2));
                    if(temp1.endsWith(")")&&(temp1.lastIndexOf('('))>=2){
                        temp1=temp1.substring(0,(temp1.lastIndexOf('(')));
                    }
                    ab.D2_Head_Str =temp1.substring(2,temp1.length());
                    ab.D2_Buf[14] = 1;
                    Clear_One_Scroll(ab,2);
                    ab.Read_File_Board_Open=0;
                    if(ab.Result_All_Zhu_Right>0)Open_Selected_K_Line(ab,1);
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
                ab.Delete_File_Str = ab.items.get((Page_No - 1) * Page_Lines + Select_No - 1);
                ab.Delete_Tiao_No=(Page_No - 1) * Page_Lines + Select_No - 1;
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
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0&&Page_No > 1) {// 上一页
                Beep(ab, 0);
                ab.W9_Buf[14] = (Page_No - 1);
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
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1&&ab.TS_Open_Yes==0&&Page_No * Page_Lines < Ts_cx) {// 下一页
                Beep(ab, 0);
                ab.W9_Buf[14] = (Page_No + 1);
                ab.W9_Buf[16] = 1;
                return;
            }
// 文件名列表：左右两排，每排 Page_Lines/2 个
            if (Page_Lines == 0) Page_Lines = 18;
            // Each column holds Page_Lines/2 rows, so the row height is the list
            // height*2/Page_Lines. A height of 900 with 18 entries gives rows of 100.
            int Ybit=(ab.W9_Buf[10] - ab.W9_Buf[9])*2 / Page_Lines;
            AN_Buf2[1]=0;
            AN_Buf2[2]= ab.W9_Buf[2]+ ab.W9_Buf[8]; //单排区域
            AN_Buf2[4]= ab.W9_Buf[4]/2- ab.W9_Buf[8];
            AN_Buf2[5]=Ybit;
            int Half=Page_Lines/2;
            for(Dot_Yes=1;Dot_Yes<=Half;Dot_Yes++){
                AN_Buf2[3]= ab.W9_Buf[3]+ ab.W9_Buf[9] + (Dot_Yes - 1) * Ybit ;
                if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) break;
            }
            // If no row was hit, the loop ends with Dot_Yes=Half+1, so this turns it into 0.
            if(Dot_Yes>Half)Dot_Yes=0;
// Dot_Yes 是选定的文件序号，0 表示没有点到
            if(Dot_Yes!=0&&(Page_No-1)*Page_Lines+Dot_Yes<=Ts_cx){
                Beep(ab,0);
                ab.W9_Buf[16]=Dot_Yes;
                return;
            }
            // The right column is tested only when no left row was hit. Its slots are numbered
            // Half+1 to Page_Lines, and it reuses the left column's width and row height.
            if(Dot_Yes==0){
                AN_Buf2[2] = ab.W9_Buf[2]+ ab.W9_Buf[4]/2;  // 双排区域
                for(int k=Half+1;k<=Page_Lines;k++){
                    AN_Buf2[3]= ab.W9_Buf[3]+ ab.W9_Buf[9] + (k - Half - 1) * Ybit ;
                    if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.TS_Open_Yes==0) {
                        Dot_Yes=k;break;
                    }
                }
                if(Dot_Yes!=0&&(Page_No-1)*Page_Lines+Dot_Yes<=Ts_cx){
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

    /**
     * Click handling runs in order: class tabs, then formula rows, then a second click on the
     * selected row. Each step returns so one click triggers only one action.
     */
    private void XuanGu_Menu_Operation(SSQBZView ab, int x1, int y1)
    {
        // AN_Buf2[2..5] hold the area tested by Dot_If_in_Area_By_Buf. This first area covers the
        // whole menu, so clicks outside it do nothing.
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;//黑
        AN_Buf2[2]=ab.F6_Buf[2];
        AN_Buf2[3]=ab.F6_Buf[11];
        AN_Buf2[4]=ab.F6_Buf[4];
        AN_Buf2[5]=ab.F6_Buf[5]+ab.F6_Buf[13]+4;   //整个选股菜单区域

        if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)  //点击在菜单区域内了
		{
			int Class_No=0;
			// Uses the field i as the loop counter, so the value of i is overwritten by every
			// call.
			for(i=1;i<=4;i++)   //标题可以选择方法分类了  共有4分类，可以循环选择
			{
				AN_Buf2[1]=0;//黑
				// The four tabs sit side by side, each shifted by F6_Buf[14].
				AN_Buf2[2]=ab.F6_Buf[10]+(i-1)*ab.F6_Buf[14];
				AN_Buf2[3]=ab.F6_Buf[11];
				AN_Buf2[4]=ab.F6_Buf[12];
				AN_Buf2[5]=ab.F6_Buf[13];

				if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)   //选择在标题区域了，可以选择不同方法了
				{
					Class_No=i;
					break;
				}
			}
			if(Class_No!=0)   //选择了新的方法
			{
				Beep( ab,0);
				ab.Selected_Class_No=Class_No;    //当前选择了第几类方法了
				ab.First_Tiao_No=1;
				ab.Selected_Tiao_No=1;    //默认选择第1条

				// Class 4 starts with no row selected, and the row branch below never selects one
				// in class 4.
				if(ab.Selected_Class_No==4)
					ab.Selected_Tiao_No=0;    //公式末默认不选择

				if(ab.Selected_Class_No==1) ab.Result_All_Zhu_Menu=ab.L_Tiao_cx;    //联想方法类
				if(ab.Selected_Class_No==2) ab.Result_All_Zhu_Menu=ab.A_Tiao_cx;
				if(ab.Selected_Class_No==3) ab.Result_All_Zhu_Menu=ab.B_Tiao_cx;
				if(ab.Selected_Class_No==4) ab.Result_All_Zhu_Menu=ab.C_Tiao_cx;

				Clear_One_Scroll( ab,5);//显示一下公式
				return;
			}

			int Tiao_No=0;
			for(i=1;i<=10;i++)   //标题下可以选择某条公式了  滚动共显示10条公式  所以循环设置每条公式
			{
				AN_Buf2[1]=0;//黑
				// Row areas are scaled by 1000/X_SFB and 1000/Y_SFB, and rows are stacked by step
				// F6_Buf[35]. X_SFB and Y_SFB must not be 0.
				AN_Buf2[2]=ab.F6_Buf[32]*1000/ab.X_SFB;;
				AN_Buf2[3]=(ab.F6_Buf[33]+(i-1)*ab.F6_Buf[35])*1000/ab.Y_SFB;
				AN_Buf2[4]=ab.F6_Buf[34]*1000/ab.X_SFB;
				AN_Buf2[5]=ab.F6_Buf[35]*1000/ab.Y_SFB;

				if(Dot_If_in_Area_By_Buf( ab,x1,y1,AN_Buf2)==1 && ab.TS_Open_Yes==0)   //点击在某条公式区域了
				{
					Tiao_No=i;
					break;
				}
			}
			if(Tiao_No!=0)   //选择了某条方法了
			{
				if(Tiao_No!=ab.Selected_Tiao_No)   //比原先不同了
				{
					// Rows past the end of the list are ignored. Example: First_Tiao_No=1 and
					// Result_All_Zhu_Menu=7 means clicks on rows 8 to 10 only return.
					if(ab.First_Tiao_No+Tiao_No-1<=ab.Result_All_Zhu_Menu && ab.Selected_Class_No!=4)   //可以选择新条目  又不是公式末
					{
						Beep( ab,0);
						ab.Selected_Tiao_No=Tiao_No;
					}
					return;
				}

				//再次点击同条目，要打开详细界面了
				Beep( ab,0);

				if(ab.Selected_Class_No==1)   //是联想方法
				{
					ab.YL_Board_Class_No=1;    //当前的联想方法分类序号   1是联想方法
					ab.YL_Board_Serial_No=ab.Selected_Tiao_No;//当前选择了第几个
					ab.YL_Board_Call_By_Edit1_Add2=2;
					Set_and_Open_YuanLi_Board(ab,ab.YL_Board_Class_No,ab.YL_Board_Serial_No,ab.YL_Board_Call_By_Edit1_Add2);
				}

				if(ab.Selected_Class_No==2 || ab.Selected_Class_No==3)
				{
					Set_and_Open_Edit_Board(ab);
					return;
				}
			}
			return;
		}
    }

    /**
     * Parses Byte_cx ASCII digits, with the first byte as the most significant. Example: "0042"
     * with Byte_cx=4 skips two zeros and returns 42. More than 9 digits after the leading zeros
     * returns 0.
     */
    private int Byte_Bufer_to_int(byte[] Buf,int Byte_cx)
    {
        if(Byte_cx==0) return 0;

        int SI=0;
        int cx1=Byte_cx;
        //0x30是字符0，0x39是字符9   使用最初的字节作为高位字节
        while(SI<Byte_cx)
        {
            if(Buf[SI]!=48) break;  //去掉前导的0

            cx1=cx1-1;
            SI=SI+1;
        }

        if(cx1==0) return 0;    //全部是0时，返回0
        if(cx1==1) return (Buf[SI+0]-48)*1;
        if(cx1==2) return (Buf[SI+0]-48)*10+(Buf[SI+1]-48)*1;
        if(cx1==3) return (Buf[SI+0]-48)*100+(Buf[SI+1]-48)*10+(Buf[SI+2]-48)*1;
        if(cx1==4) return (Buf[SI+0]-48)*1000+(Buf[SI+1]-48)*100+(Buf[SI+2]-48)*10+(Buf[SI+3]-48)*1;
        if(cx1==5) return (Buf[SI+0]-48)*10000+(Buf[SI+1]-48)*1000+(Buf[SI+2]-48)*100+(Buf[SI+3]-48)*10+(Buf[SI+4]-48)*1;
        if(cx1==6) return (Buf[SI+0]-48)*100000+(Buf[SI+1]-48)*10000+(Buf[SI+2]-48)*1000+(Buf[SI+3]-48)*100+(Buf[SI+4]-48)*10+(Buf[SI+5]-48)*1;
        if(cx1==7) return (Buf[SI+0]-48)*1000000+(Buf[SI+1]-48)*100000+(Buf[SI+2]-48)*10000+(Buf[SI+3]-48)*1000+(Buf[SI+4]-48)*100+(Buf[SI+5]-48)*10+(Buf[SI+6]-48)*1;
        if(cx1==8) return (Buf[SI+0]-48)*10000000+(Buf[SI+1]-48)*1000000+(Buf[SI+2]-48)*100000+(Buf[SI+3]-48)*10000+(Buf[SI+4]-48)*1000+(Buf[SI+5]-48)*100+(Buf[SI+6]-48)*10+(Buf[SI+7]-48)*1;
        if(cx1==9) return (Buf[SI+0]-48)*100000000+(Buf[SI+1]-48)*10000000+(Buf[SI+2]-48)*1000000+(Buf[SI+3]-48)*100000+(Buf[SI+4]-48)*10000+(Buf[SI+5]-48)*1000+(Buf[SI+6]-48)*100+(Buf[SI+7]-48)*10+(Buf[SI+8]-48)*1;

        return 0;
    }

    /**
     * Reads a count line and then one code per CRLF line into the left, self-selected or right
     * buffer, chosen by xg1_self2_right3. Returns the number of codes read, or 0 if the file does
     * not match.
     */
    private int Get_XuanGu_and_Self_DATA(SSQBZView ab,byte[] Work_DATA,int File_cx,int xg1_self2_right3)  //取回所有选股或自选或左侧股票代码
    {
        if(File_cx>Work_DATA.length) File_cx=Work_DATA.length;

        int CX1=0;
        int SI=0;
        while(1==1)
        {
            // Skips ASCII bytes until the first byte of 160 or more. The four bytes found there
            // must match the fixed header.
            CX1=Work_DATA[SI];
            if(CX1<0)
            {
                CX1=CX1+256;
            }
            if(CX1>=160) break;  //第1个汉字开始了

            SI=SI+1;
            if(SI>=File_cx) break;
        }

        if(SI+3>=File_cx) return 0; //不是正常文件

        int H0=Work_DATA[SI+0]; if(H0<0) H0=H0+256;
        int H1=Work_DATA[SI+1]; if(H1<0) H1=H1+256;
        int H2=Work_DATA[SI+2]; if(H2<0) H2=H2+256;
        int H3=Work_DATA[SI+3]; if(H3<0) H3=H3+256;
        if(H0==176 && H1==212 && H2==214 && H3==247) {} //文件头两个汉字 符合文件规定
        else  File_cx=0; //文件头不符合文件规定

        if(File_cx==0) return 0; //不是正常文件

        byte[] Buf=new byte[20];
        //取股票条数
        SI=SI+4;//跳过文件头两个汉字
        while(1==1)
        {
            if(SI>=File_cx) return 0; //不是正常文件
            if(Work_DATA[SI]>=0x30 && Work_DATA[SI]<=0x39) break;

            SI=SI+1;
        }

        int i=0;
        while(1==1)
        {
            if(SI>=File_cx || Work_DATA[SI]<0x30 || Work_DATA[SI]>0x39) break;
            // Only the first 20 digits are kept. A longer run is still skipped, so the scan stays
            // aligned.
            if(i<Buf.length)
            {
                Buf[i]=Work_DATA[SI];
                i=i+1;
            }
            SI=SI+1;
        }
        int Stock_Code_cx=i;
        int xg_cx=Byte_Bufer_to_int(Buf,Stock_Code_cx);

        // The count is capped at Result_Gu_Max, so the target arrays are never written past that
        // many entries.
        if(xg_cx>ab.Result_Gu_Max)  xg_cx=ab.Result_Gu_Max;   //最多装入    Result_Gu_Max  条

        if(xg_cx==0) return 0;  //必须要有一个股票代码

        for(int m=0;m<xg_cx;m++)    //从回车"\r\n"后面取股票代码
        {
            while(1==1)
            {
                if(SI+1<File_cx && Work_DATA[SI+0]==13 && Work_DATA[SI+1]==10 ) break;
                SI=SI+1;
                if(SI>=File_cx)
                {
                    File_cx=0;
                    break;
                }
            }
            if(File_cx==0) break;

            SI=SI+2;  //跳过"\r\n"的2个字节
            while(1==1)
            {
                if(SI<File_cx && Work_DATA[SI]>=0x30 && Work_DATA[SI]<=0x39) break;

                SI=SI+1;
                if(SI>=File_cx)
                {
                    File_cx=0;
                    break;
                }
            }
            if(File_cx==0) break;  //不是正常文件

            i=0;
            while(1==1)
            {
                if(SI>=File_cx || Work_DATA[SI]<0x30 || Work_DATA[SI]>0x39) break;
                if(i<Buf.length)
                {
                    Buf[i]=Work_DATA[SI];
                    i=i+1;
                }
                SI=SI+1;
            }
            Stock_Code_cx=i;
            // Codes keep at most their first 6 digits. Example: "6000001" is read as 600000.
            if(Stock_Code_cx>6) Stock_Code_cx=6; //最多是6个字节的股票代码
            int xg_code=Byte_Bufer_to_int(Buf,Stock_Code_cx);


            if(xg1_self2_right3==1) ab.Result_Left_int_buf[m]=xg_code;
            if(xg1_self2_right3==2) ab.Result_Self_int_buf [m]=xg_code;
            if(xg1_self2_right3==3) ab.Result_Right_int_buf[m]=xg_code;

        }
        // If any expected line is missing, the whole result is 0, even though some codes were
        // already stored.
        if(File_cx==0)  xg_cx=0;    //自选文件或选股文件参数错误
        return xg_cx;   //返回读入的股票代码条数
    }

    /**
     * Reads the formula file written by Save_FF_File into Methord_Bufer, one slot of
     * Methord_KT_Tiao_Leng bytes per formula. Returns the formula count, or 0 on any format error.
     */
    private int Get_FF_DATA(SSQBZView ab, byte[] Work_DATA, int File_cx) {
        if (File_cx > Work_DATA.length) {
            File_cx = Work_DATA.length;
        }
        int CX1 = 0;
        int SI = 0;

        while (1 == 1) {
            CX1 = Work_DATA[SI];
            if (CX1 < 0) {
                CX1 = CX1 + 256;
            }
            if (CX1 >= 160) {    //第1个汉字开始了
                break;
            }
            SI = SI + 1;
            if (SI >= File_cx) {
                break;
            }
        }

        int xg_cx;
        if (SI + 3 >= File_cx) {
            return 0;// 不是正常文件
        }
        int H0 = Work_DATA[SI + 0];
        if (H0 < 0) {
            H0 = H0 + 256;
        }
        int H1 = Work_DATA[SI + 1];
        if (H1 < 0) {
            H1 = H1 + 256;
        }
        int H2 = Work_DATA[SI + 2];
        if (H2 < 0) {
            H2 = H2 + 256;
        }
        int H3 = Work_DATA[SI + 3];
        if (H3 < 0) {
            H3 = H3 + 256;
        }
        // 文件头两个汉字符合文件规定，否则不是正常文件
        if (H0 != 176 || H1 != 212 || H2 != 214 || H3 != 247) {
            File_cx = 0;
            xg_cx = 0;
        } else {
            // 取公式条数
            SI = SI + 4;// 跳过文件头两个汉字
            while (SI < File_cx && (Work_DATA[SI] < 0x30 || Work_DATA[SI] > 0x39)) {
                SI = SI + 1;
            }
            if (SI >= File_cx) {
                return 0;// 不是正常文件
            }

            // The count has one or two digits. Example: "12" gives 12, and "7:" gives 7.
            if (SI + 1 < File_cx && Work_DATA[SI + 1] >= 0x30 && Work_DATA[SI + 1] <= 0x39) {
                xg_cx = (Work_DATA[SI + 0] - 0x30) * 10 + (Work_DATA[SI + 1] - 0x30) * 1;    //共几条公式  2位字节数字
            } else {
                xg_cx = (Work_DATA[SI + 0] - 0x30) * 1;    //共几条公式  1位字节数字
            }
            if (xg_cx > ab.Methord_KT_All_Tiao_Max) {
                xg_cx = ab.Methord_KT_All_Tiao_Max;   //最多装入
            }

            for (int m = 0; m < xg_cx; m++)    //从回车"\r\n"后面取公式
            {
                while (1 == 1) {
                    if (SI + 1 < File_cx && Work_DATA[SI + 0] == 13 && Work_DATA[SI + 1] == 10) {
                        break;
                    }
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }
                if (File_cx == 0) {
                    break;
                }
                SI = SI + 2;  //跳过"\r\n"的2个字节
                if (SI >= File_cx) {
                    File_cx = 0;
                    break;
                }
                // Bytes are signed, so bytes of 0x80 and above are below 97 and are skipped along
                // with ASCII below 'a'.
                while (Work_DATA[SI] < 97) {    //跳到公式开头的小写字母
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }

                if (File_cx == 0) {
                    break;// 不是正常文件
                }
                int i = 0;
                while (1 == 1) {
                    if (Work_DATA[SI] == ';') {
                        break;
                    }
                    // Two bytes must stay free in the slot for the ';' and the 0 terminator. A
                    // longer formula rejects the whole file.
                    if (i + 2 >= ab.Methord_KT_Tiao_Leng) {
                        File_cx = 0;
                        break;
                    }
                    ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i] = Work_DATA[SI];  //装入公式
                    i = i + 1;
                    SI = SI + 1;
                    if (SI >= File_cx) {
                        File_cx = 0;
                        break;
                    }
                }
                if (File_cx == 0) {
                    break;// 没有找到";"  文件结束
                }
                ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i] = ';';  //加入";" 用来标志公式结束
                ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng * m + i + 1] = 0;    //末尾1字节设置为0，用来终止文本字符串
            }
        }

        if (File_cx == 0) {
            xg_cx = 0;// 方法文件参数错误
        }
        return xg_cx;// 返回公式条数
    }

    /**
     * ZhiBiao_Ini has 16 ints per indicator. Index 0 is the parameter count, and min/max pairs
     * start at index 6. Returns the first Edit number (5 and up) whose value is out of range, or
     * 0.
     */
    private int Check_Edit_5_9_If_Over_Max_Min(SSQBZView ab, int ZB_No)
    {
        int n=ab.ZhiBiao_Ini[ZB_No*16+0];
        int i=0;    //第一个Edit序号是5，最后一个序号是9

        while(i<n)
        {
            int x=Get_Val_from_Edit( ab,5+i);
            int miv=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+0];
            int mav=ab.ZhiBiao_Ini[ZB_No*16+6+i*2+1];

            if(x<miv || x>mav) break;
            i=i+1;
        }

        if(i>=n) return 0;   //所有参数都在范围内，返回0
        return 5+i;   //序号是5+i的edit出现问题了
    }

    private int Get_Val_from_Edit(SSQBZView ab, int Edit_No)
    {
        // Edit_Buf has 15 ints per Edit, starting at Edit 5. Index 1 is the digit count and the
        // digits start at index 5. Buf holds 10 digits.
        int n=ab.Edit_Buf[(Edit_No-5)*15+1];

        if(n==0) return 0;  //什么都没有输入

        byte[] Buf=new byte[10];
        for(int j=0;j<n;j++)
            Buf[j]=(byte)ab.Edit_Buf[(Edit_No-5)*15+5+j];

        int x=Byte_Bufer_to_int(Buf,n);
        if(Edit_No==12 || Edit_No==13)   //均线1，均线2
        {
            // A one-digit moving average is scaled. Example: "5" becomes 50.
            if(n==1) x=x*10;   //仅是1位均线时，乘以10，1->10
        }
        return x;
    }

    /**
     * An Edit counts as missing when its flag at offset 0 is 1 and its length at offset 1 is 0.
     * Edits 12 and 13 are not checked.
     */
    private int Check_Edit_5_13_If_Input(SSQBZView ab)   //返回第一个没有输入的Edit序号，都输入了，返回0
    {
        if(ab.Edit_Buf[0]==1 && ab.Edit_Buf[1]==0) return 5;

        if(ab.Edit_Buf[15]==1 && ab.Edit_Buf[16]==0) return 6;

        if(ab.Edit_Buf[30]==1 && ab.Edit_Buf[31]==0) return 7;

        if(ab.Edit_Buf[45]==1 && ab.Edit_Buf[46]==0) return 8;

        if(ab.Edit_Buf[60]==1 && ab.Edit_Buf[61]==0) return 9;

        if(ab.Edit_Buf[75]==1 && ab.Edit_Buf[76]==0) return 10;

        if(ab.Edit_Buf[90]==1 && ab.Edit_Buf[91]==0) return 11;

        if(ab.Edit_Buf[135]==1 && ab.Edit_Buf[136]==0) return 14;

        return 0;
    }

    /**
     * Converts a 1-based serial number into a page number and a position on that page. Example:
     * with 5 per page, 7 gives page 2, row 2, and 10 gives page 2, row 5.
     */
    private void Set_Methord_KT_Page_No_Selected_No(SSQBZView ab, int Serial_No)   //序号是从1开始的
    {
        if(Serial_No==0) return;   //序号从1开始

        int c=ab.F3_Buf[13];  //每页条数，默认5条
        if(c==0) c=5;
        int n=Serial_No/c;    //求页号从1开始
        int x=Serial_No%c;

        if(x != 0) n=n+1;
        if(x==0) x=c;

        ab.Methord_KT_Selected_No=x;   //日线KT序号
        ab.F3_Buf[12]=n;    //日线KT页号
        ab.F2_Buf[1]=1;
    }

    private void Delete_one_Tiao_Methord_KT(SSQBZView ab, int Serial_No)
    {
        if(Serial_No>ab.Methord_KT_All_Tiao) return;   //超出界限范围

        if(Serial_No==0) return;  //KT条目序号不能是0

        //删除中间序号的条目，后面的条目前移
        int DI=ab.Methord_KT_Tiao_Leng*(Serial_No-1);    //移入目标，DI
        int SI=ab.Methord_KT_Tiao_Leng*(Serial_No-1)+ab.Methord_KT_Tiao_Leng;//要删除的条目后面的1条KT条目的首字节
        int cc=(ab.Methord_KT_All_Tiao-Serial_No)*ab.Methord_KT_Tiao_Leng;   //要移动的字节数
        for(int n=0;n<cc;n++)
        {
            ab.Methord_Bufer[DI+n]=ab.Methord_Bufer[SI+n];   //向前移位
        }

        ab.Methord_KT_All_Tiao=ab.Methord_KT_All_Tiao-1;    //公式减少1条

        // Deleting the last formula moves the selection to the new last one.
        if(Serial_No>ab.Methord_KT_All_Tiao)
        {
            Set_Methord_KT_Page_No_Selected_No( ab,ab.Methord_KT_All_Tiao); //内部已使选中序号移动到最末一条序号上
        }
    }

    public void Save_FF_File(SSQBZView ab, String Filename)     //保存方法文件 ab.Methord_KT_All_Tiao 是总条数
    {
        if(ab.Methord_KT_All_Tiao==0) return;   //没有数据要存入

        // The file layout is a GBK header with the count, then CRLF before each formula, then a
        // final CRLF. Get_FF_DATA reads back this layout.
        String s1 = "霸主选股方法共"+ab.Methord_KT_All_Tiao+"条:";
        int cx1=0;
        byte[] Buf = null;
        try {
            Buf = s1.getBytes("GBK");
            cx1=Buf.length;
        } catch (UnsupportedEncodingException e) {
        }
        for(int n=0;n<cx1;n++) Work_buf[n]=Buf[n];
        int SI=cx1+0;    //Work_Buf中已存储的字节数

        for(int m=0;m<ab.Methord_KT_All_Tiao;m++)    //有ab.Methord_KT_All_Tiao条公式了
        {
            Work_buf[SI+0]=13;Work_buf[SI+1]=10;SI=SI+2;   //存入0D 0A
            int n=0;
            while(1==1)
            {
                // Copies up to the 0 terminator, so the ';' stored before it is written too.
                if(ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*m+n]==0) break;

                Work_buf[SI]=ab.Methord_Bufer[ab.Methord_KT_Tiao_Leng*m+n];
                n=n+1;
                SI=SI+1;

            }
        }
        Work_buf[SI+0]=13;Work_buf[SI+1]=10;SI=SI+2;   //存入0D 0A

        Write_Buf_to_File( Work_buf,0,SI, Filename);//存入文件
    }

    public void Y_or_N_for_Y_Operation(SSQBZView ab)
    {
        // Y_or_N_No holds the code of the confirmed dialog. This branch has no return, but the
        // later checks cannot match 8888001.
        if(Y_or_N_No==8888001)
        {
            ab.Methord_KT_All_Tiao=0;
            ab.Ar_Buf[0]=0;
            Clear_XG_Display_Style( ab);
        }

        int No=Y_or_N_No;

        if(No==8888002)  //删除方法序号
        {
            int KT_No = ab.Methord_KT_Selected_No + (ab.F3_Buf[12]-1)*ab.F3_Buf[13];    //日线KT当前选择序号
            Delete_one_Tiao_Methord_KT( ab,KT_No);
            Clear_XG_Display_Style( ab);
            return;
        }

        if(No==8888003)   //读入方法文件
        {
            ab.FF1_XGZX2_ZX3_Guan4 = 1;

            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open = 1;
            Clear_XG_Display_Style( ab);
            ab.invalidate();
            return;
        }

        if(No==8888004)   //报错消息框确定了
        {
            ab.Edit_Board_Open=0;  //关闭Edit输入板

            ab.Red_Error_Edit_No=0;  //无出错的edit框
            return;
        }

        if(No==8888005)   //是下载数据
        {
            Down_Code_Val = 0;
            Down_Open_Yes = 1;

            Down_Stop_Yes=0;    //下载中点击画面，会设置成1。所以每次開始要初始化

            ab.W7_Buf[6]=0;  //下载消息框中不显示提示文字
            Down_Have_cx = 0;
            ab.Down_Code_Val = -1;

            Down_New1_History2 = 2;  // 1是日线最新数据   2是历史数据

            // Any Down_Active_No other than 1, 2 or 3 gives an empty file name.
            String f = ab.Down_Active_No == 1 ? "sj2021t2024.txt" : "";
            f = ab.Down_Active_No == 2 ? "sj2011t2020.txt" : f;
            f = ab.Down_Active_No == 3 ? "sj1990t2010.txt" : f;
            new Read_NetFile_to_Bufer_and_Install_Thread(f).start();
            return;
        }

        if(No==8888006)   //清空所有自选股并保存
        {
            ab.Result_All_Zhu_Self=0;    //自选股票0条
            ab.Have_Move_at_Self_Stock_Board=0;   //自选股票板上删除1条股票被设置为1
            Clear_One_Scroll( ab,3);   //自选显示清空

            Save_Self_File( ab,ab.Save_ZX_Filename);    //存入内部自选文件
            return;
        }

        if(No==8888007)   //全部自选股票导入
        {
            if(ab.Have_Move_at_Self_Stock_Board!=0)
            {
                ab.Have_Move_at_Self_Stock_Board=0;
                Save_Self_File( ab,ab.Save_ZX_Filename);    //存入内部自选文件
            }

            ab.FF1_XGZX2_ZX3_Guan4=3;//自选文件

            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open=1;
            return;
        }

        if(No==8888008)   //选择XC文件
        {
            ab.FF1_XGZX2_ZX3_Guan4=5;
            Find_File( ab,ab.FF1_XGZX2_ZX3_Guan4);
            ab.Read_File_Board_Open=1;
            return;
        }

        if(No==8888009)   //清空右侧选股
        {
            ab.Result_All_Zhu_Right=0;    //右侧选股票0条
            Clear_One_Scroll( ab,2);   //右侧显示清空
            Save_Right_File( ab,ab.Save_XC_Filename);    //存入内部选中文件
        }

    }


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
            Check_cx = Read_NetFile_to_Bufer(Check_Path + Fname,Work_buf); //下载指定文件.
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

	private void Get_Infm_from_Index_File_Mem(SSQBZView View01,int Work_Len){
		int Work_Leng=0;
		int cx_dq=0,cx_type=0;
		int KK1,Old_File_Date,New_File_Date=0;
		int Line_cx,B_Last=0,Use_Last=0,B_Cx;
		int Size_Val,Size_Rem;
		byte[] Work_bufer=new byte[20];
		byte[] Old_File_Date_buf=new byte[20];//旧数据日期
		byte[] New_File_Date_buf=new byte[10];//新数据日期
		byte[] New_Data_Time_buf=new byte[15];
		int Jmp_cx,Jmp_k;

		New_File_Leng=0;//重置文件长度

		for(cx_dq=0;;cx_dq++){//找到"---"
			if(Index_File_Mem[cx_dq]=='-'){
				if(Index_File_Mem[cx_dq+1]=='-'){
					if(Index_File_Mem[cx_dq+2]=='-'){
						break;
					}
				}
			}
		}
		for(;;cx_dq++){
			if(Index_File_Mem[cx_dq]=='='){
				break;
			}
		}
		Kill_Type=Index_File_Mem[cx_dq+1] -0x30;			//提取退出程序类型参数
		for(cx_type=0;;cx_type++){										//取下载最大次数参数
			if(Index_File_Mem[cx_type]=='-'){
				if(Index_File_Mem[cx_type+1]=='-'){
					if(Index_File_Mem[cx_type+2]=='-'){
						break;
					}
				}
			}
		}
		for(;;cx_type++){
			if(Index_File_Mem[cx_type]==('(')){
				break;
			}
		}
		if(Index_File_Mem[cx_type+2]==')'){//一位数下载次数
				Down_MAX_CX=Index_File_Mem[cx_type+1]-0x30;
			}
		if(Index_File_Mem[cx_type+3]==')'){//两位数下载次数
				Down_MAX_CX=(Index_File_Mem[cx_type + 1]-0x30) * 10
							+(Index_File_Mem[cx_type+2]-0x30) * 1;
			}
		if(Index_File_Mem[cx_type + 4] ==')'){//三位数下载次数
				Down_MAX_CX=(Index_File_Mem[cx_type + 1]-0x30) * 100
							+(Index_File_Mem[cx_type + 2]-0x30) * 10
							+(Index_File_Mem[cx_type+3]-0x30) * 1;
			}


//********************************************************************************
//取下载编码文件日期参数函数
//********************************************************************************

		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='-'){
				if(Index_File_Mem[Jmp_cx+1]=='-'){
					if(Index_File_Mem[Jmp_cx+2]=='-'){
						break;
					}
				}
			}
		}
		for(;(Index_File_Mem[Jmp_cx]!='C'  ||  Index_File_Mem[Jmp_cx+1]!='O'  ||  Index_File_Mem[Jmp_cx+2]!='D' ||  Index_File_Mem[Jmp_cx+3]!='E')&&  Jmp_cx<Work_Len-3;Jmp_cx++) {
		}


		if(Jmp_cx<Work_Len-3){
			for(Jmp_cx=Jmp_cx+5,Jmp_k=0;Jmp_k<Work_bufer.length  &&  Index_File_Mem[Jmp_cx]>=0x30  &&  Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找编码文件日期参数
				Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx];//得到字符串一复制
				}
			FWQ_CODE_Ver_Date=Byte_Bufer_to_int(Work_bufer,Jmp_k);//得到编码文件日期
			if(FWQ_CODE_Ver_Date>20000000){
				FWQ_CODE_Ver_Date=FWQ_CODE_Ver_Date-20000000;
				}
			}
		else{
			FWQ_CODE_Ver_Date=0;
			}
		View01.FWQ_CODE_Ver_Date=FWQ_CODE_Ver_Date;
//********************************************************************************
//取下载自选股资料日期参数函数
//********************************************************************************

		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='-'){
				if(Index_File_Mem[Jmp_cx+1]=='-'){
					if(Index_File_Mem[Jmp_cx+2]=='-'){
						break;
					}
				}
			}
		}
		for(;(Index_File_Mem[Jmp_cx]!='X'  ||  Index_File_Mem[Jmp_cx+1]!='G'  ||  Index_File_Mem[Jmp_cx+2]!='S' ||  Index_File_Mem[Jmp_cx+3]!='Z')&& Jmp_cx<Work_Len-3;Jmp_cx++) {
		}


		if(Jmp_cx<Work_Len-3){
			for(Jmp_cx=Jmp_cx+5,Jmp_k=0;Jmp_k<Work_bufer.length  &&  Index_File_Mem[Jmp_cx]>=0x30  &&  Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找自选股参数
				Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx];//得到字符串一复制
				}
			FWQ_XGSZ_Ver_Date=Byte_Bufer_to_int(Work_bufer,Jmp_k);//得到自选股文件日期
			}
		else{
			FWQ_XGSZ_Ver_Date=0;
			}

//********************************************************************************
//取下载板块资料日期参数函数
//********************************************************************************

		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='-'){
				if(Index_File_Mem[Jmp_cx+1]=='-'){
					if(Index_File_Mem[Jmp_cx+2]=='-'){
						break;
					}
				}
			}
		}
		for(;(Index_File_Mem[Jmp_cx]!='B'  ||  Index_File_Mem[Jmp_cx+1]!='K')  &&  Jmp_cx<Work_Len-3;Jmp_cx++) {
		}
		if(Jmp_cx<Work_Len-3){
			for(Jmp_cx=Jmp_cx+3,Jmp_k=0;Jmp_k<Work_bufer.length  &&  Index_File_Mem[Jmp_cx]>=0x30  &&  Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找板块参数
				Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx];//得到字符串一复制
			}
			FWQ_BK_Ver_Date=Byte_Bufer_to_int(Work_bufer,Jmp_k);//得到板块文件日期
			if(FWQ_BK_Ver_Date>20000000){
				FWQ_BK_Ver_Date=FWQ_BK_Ver_Date-20000000;
				}
		}
		else{
			FWQ_BK_Ver_Date=0;
		}


 
//********************************************************************************
//取下载权息日期参数函数
//********************************************************************************

		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='-'){
				if(Index_File_Mem[Jmp_cx+1]=='-'){
					if(Index_File_Mem[Jmp_cx+2]=='-'){
						break;
					}
				}
			}
		}
		for(;(Index_File_Mem[Jmp_cx]!='C'  ||  Index_File_Mem[Jmp_cx+1]!='Q') &&  Jmp_cx<Work_Len-3;Jmp_cx++) {
		}
		if(Jmp_cx<Work_Len-3){
			for(Jmp_cx=Jmp_cx+3,Jmp_k=0;Jmp_k<Work_bufer.length  &&  Index_File_Mem[Jmp_cx]>=0x30  &&  Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找权息参数
				Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx];//得到字符串一复制
			}
			FWQ_CQ_Ver_Date=Byte_Bufer_to_int(Work_bufer,Jmp_k);//得到日期
			if(FWQ_CQ_Ver_Date>20000000){
				FWQ_CQ_Ver_Date=FWQ_CQ_Ver_Date-20000000;
				}

			for(Jmp_cx=Jmp_cx-3; Index_File_Mem[Jmp_cx]!=','; Jmp_cx++){//找到','
				}
			for(Jmp_cx=Jmp_cx+1,Jmp_k=0;Index_File_Mem[Jmp_cx]!=']'&  Jmp_k<29 ; Jmp_k++ ,Jmp_cx++ ){
				FWQ_CQ_Add_File[Jmp_k]=Index_File_Mem[Jmp_cx];
				}
			FWQ_CQ_Add_File[Jmp_k]=0;
		}
		else{
			FWQ_CQ_Ver_Date=0;
			}
		View01.FWQ_CQ_Ver_Date=FWQ_CQ_Ver_Date;
//********************************************************************************
//取下载联系电话参数函数
//********************************************************************************
		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='-'){
				if(Index_File_Mem[Jmp_cx+1]=='-'){
					if(Index_File_Mem[Jmp_cx+2]=='-'){
						break;
					}
				}
			}
		}
		for(;(Index_File_Mem[Jmp_cx]!='L'  ||  Index_File_Mem[Jmp_cx+1]!='X')  &&  Jmp_cx<Work_Len-3;Jmp_cx++) {
		}
		if(Jmp_cx<Work_Len-3){	
	        	for(Jmp_cx=Jmp_cx+3,Jmp_k=0;Jmp_k<FWQ_phone_no1.length-1   &&   Index_File_Mem[Jmp_cx]>=0x30   &&   Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找服务器电话一参数
				FWQ_phone_no1[Jmp_k+1]=(byte)(Index_File_Mem[Jmp_cx]-0x30);//得到字符串一复制
			}
			FWQ_phone_no1[0]=(byte)Jmp_k;                       //服务器电话号码一长度

			for(Jmp_cx=Jmp_cx-3;Index_File_Mem[Jmp_cx]!=',';Jmp_cx++){//找到','
			}

			for(Jmp_cx=Jmp_cx+1,Jmp_k=0;Jmp_k<FWQ_phone_no2.length-1   &&  Index_File_Mem[Jmp_cx]>=0x30   &&  Index_File_Mem[Jmp_cx]<=0x39 ;Jmp_cx++,Jmp_k++){//找服务器电话二参数
				FWQ_phone_no2[Jmp_k+1]=(byte)(Index_File_Mem[Jmp_cx]-0x30);//得到字符串二复制
			}
			FWQ_phone_no2[0]=(byte)Jmp_k;                       //服务器电话号码二长度

		}
		else{
			FWQ_phone_no1[0]=0;                                 //服务器电话号码一长度
			FWQ_phone_no2[0]=0;                                 //服务器电话号码二长度
		}
//********************************************************************************
//取下载文件参数函数
//********************************************************************************
		for(Jmp_cx=0;;Jmp_cx++) {
			if(Index_File_Mem[Jmp_cx]=='T'  &&  Index_File_Mem[Jmp_cx+1]=='('){
				break;
			}
		}//找到下载种类
		KK1=Index_File_Mem[Jmp_cx+2] - '0';

		for(Jmp_cx=0;;Jmp_cx++){//找到"TM("
			if(Index_File_Mem[Jmp_cx]=='T'  &&  Index_File_Mem[Jmp_cx+1]=='M'  &&  Index_File_Mem[Jmp_cx+2]=='('){
				break;
			}
		}
		Jmp_cx=Jmp_cx+3;
		for(Jmp_k=0;Jmp_k<5;Jmp_k++){
			New_Data_Time_buf[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
		}
		New_Data_Time_buf[Jmp_k]=0;
		if(KK1==1){
			View01.DownLoad_Type=3;
			View01.Down_str3=null;
			return;
		}
		
		Jmp_cx=0;
		for(B_Cx=0;B_Cx<30;B_Cx++){//查找包含本地结束日期的文件行
			do{
				if(Index_File_Mem[Jmp_cx]=='\r'  &&  Index_File_Mem[Jmp_cx + 1]=='\n'  &&  Index_File_Mem[Jmp_cx+2]=='B'){
					break;
				}
				Jmp_cx++;
			}while(Index_File_Mem[Jmp_cx+2]!='-'  &&  Index_File_Mem[Jmp_cx+3]!='-');
			if(Index_File_Mem[Jmp_cx+2]=='-'  ||  Index_File_Mem[Jmp_cx+3]=='-'){//到达结束符号，使用最后记录的文件行
				Use_Last=1;
				break;
			}
			Line_cx=Jmp_cx+2;//文件行起始处
			for(Jmp_cx=Line_cx;Index_File_Mem[Jmp_cx]!='[';Jmp_cx++){}//找到日期起始字符
			Jmp_cx++;
			for(Jmp_k=0;Jmp_k<17;Jmp_k++){
				Old_File_Date_buf[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
				}
			Old_File_Date_buf[Jmp_k]=0;
			Old_File_Date_buf[8]='-';
			Old_File_Date=Byte_Bufer_to_int(Old_File_Date_buf,8);//得到文件起始日期
			for(Jmp_k=0;Jmp_k<8;Jmp_k++){
				New_File_Date_buf[Jmp_k]=Old_File_Date_buf[9+Jmp_k];
				}
			New_File_Date=Byte_Bufer_to_int(New_File_Date_buf,8);	  //得到文件结束日期
			B_Last=Line_cx;

			if(Stock_End_Date>=New_File_Date){//没有新数据
				break;
			}
			if(Stock_End_Date>=Old_File_Date){//本地结束日期在该文件日期范围内
				for(Jmp_cx=Line_cx,Work_Leng=0;Work_Leng<New_File_Name.length-1  &&  Index_File_Mem[Jmp_cx]!='.';Jmp_cx++,Work_Leng++){
					New_File_Name[Work_Leng]=Index_File_Mem[Jmp_cx];//文件名称字符
				}
				New_File_Name[Work_Leng]=0;
				for(Jmp_cx=Line_cx;Index_File_Mem[Jmp_cx]!='(';Jmp_cx++){}
				Jmp_cx++;//文件长度起始处
				for(Jmp_k=0;Jmp_k<8;Jmp_k++){
					Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
				}
				Work_bufer[Jmp_k]=0;
				New_File_Leng=Byte_Bufer_to_int(Work_bufer,Jmp_k);
				break;
			}
			Jmp_cx=Line_cx;
		}

		if(Stock_End_Date>=New_File_Date){
			View01.Down_str3=null;
			New_File_Leng=0;
			if(KK1==0){
				View01.Down_str1=Stock_End_Date + " (新数据在交易日" + new String(New_Data_Time_buf,0,5) + "发布)";
				View01.Down_str3= " 暂无";
				View01.DownLoad_Type=4;
				New_File_Leng=0;
				return ;
			}
			if(KK1==2){
				View01.Down_str1=""+Stock_End_Date;
				View01.Down_str2="当前已是最新数据";
				View01.Down_str3="无新的数据";
				View01.DownLoad_Type=5;
				New_File_Leng=0;
			}
			return;
		}

		if(Use_Last==1){//取最后记录的文件行
			for(Jmp_cx=B_Last,Work_Leng=0;Work_Leng<New_File_Name.length-1  &&  Index_File_Mem[Jmp_cx]!='.';Jmp_cx++,Work_Leng++){
				New_File_Name[Work_Leng]=Index_File_Mem[Jmp_cx];
			}
			New_File_Name[Work_Leng]=0;
			for(Jmp_cx=B_Last;Index_File_Mem[Jmp_cx]!='[';Jmp_cx++){}
			Jmp_cx++;
			for(Jmp_k=0;Jmp_k<17;Jmp_k++){
				Old_File_Date_buf[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
			}
			Old_File_Date_buf[Jmp_k]=0;
			Old_File_Date_buf[8]='-';
			for(Jmp_cx=B_Last;Index_File_Mem[Jmp_cx]!='(';Jmp_cx++){}
			Jmp_cx++;//文件长度起始处
			for(Jmp_k=0;Jmp_k<8;Jmp_k++){
				Work_bufer[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
			}
			Work_bufer[Jmp_k]=0;
			New_File_Leng=Byte_Bufer_to_int(Work_bufer,Jmp_k);
		}

		View01.Down_str1=Stock_End_Date+"";                    //结束日期
		for(Jmp_k=0;Jmp_k<8;Jmp_k++){
			New_File_Date_buf[Jmp_k]=Old_File_Date_buf[9+Jmp_k];
		}
		New_File_Date=Byte_Bufer_to_int(New_File_Date_buf,8);
		if(New_File_Name[0]=='B'  &&  New_File_Name[1]=='Z'  &&  New_File_Name[2]=='N'  &&  New_File_Name[3]=='1'  &&  New_File_Name[4]=='D'){
			View01.Down_str2=""+New_File_Date;
			}
		else{
			View01.Down_str2=Stock_End_Date+"-"+New_File_Date;
			}
		View01.Down_str3=new String(New_File_Name,0,Work_Leng);
		if(New_File_Leng<1000000){
			Size_Val=New_File_Leng/10;
			if(New_File_Leng%10>=5){Size_Val++;}//得到下载文件长度-KB
			View01.Down_str4= ""+Size_Val/100+".";
			Size_Rem=Size_Val%100;
			if(Size_Rem<=9){
				View01.Down_str4= View01.Down_str4+"0"+Size_Rem+"K";
				}
			else{
				View01.Down_str4=View01.Down_str4+Size_Rem+"K";
				}
		}
		else{
			Size_Val=New_File_Leng/10000;
			if(New_File_Leng%10000>=5000){Size_Val++;}//得到下载文件长度-MB
			View01.Down_str4= ""+Size_Val/100+".";
			Size_Rem=Size_Val%100;
			if(Size_Rem<=9){
				View01.Down_str4= View01.Down_str4+"0"+Size_Rem+"M";
				}
			else{
				View01.Down_str4=View01.Down_str4+Size_Rem+"M";
				}
		}
		View01.DownLoad_Type=6;
		return;
	}

	//***************************************************************************
	//// 取buf按字顺序的第SI个数函数
	//***************************************************************************

private int Get_Buf_Int(byte[]Buf,int Si){
	     return(int)Get_4byte_from_Bufer(Buf,Si*4);
	}



	//******************************************************************************
	///  股票代码数值转股票代码字符函数
	//******************************************************************************
private String Stock_Code_Val_to_Stock_Code_Str(int Code_Val){
	  String str1;

	  str1=""+Code_Val;
	  if(Code_Val>9   ||   Code_Val<0 ){
		  if(Code_Val>99  ||  Code_Val<10 ) {
			  if(Code_Val>999  ||  Code_Val<100) {
				  if(Code_Val>9999  ||  Code_Val<1000) {
					  if(Code_Val>99999   ||  Code_Val<10000) {
						  if(Code_Val<100000){
							  return  "";
						  }
						  return  str1;
					  }
					  return "0"+str1;
				  }
				  return "00"+str1;
			  }
			  return "000"+str1;
		  }
		  return "0000"+str1;
	  }
	  return "00000" +str1;
  }

	//******************************************************************************
	//*
	//* 函数  名:  Download_Data_Insatll(byte[]Work_buf)                     *
	//* 基本功能:  下载装入初值                                               *
	//* 入口参数:                                                             *
	//* 1，下载资料缓冲区                                                     *
	//******************************************************************************/
	private void Download_Data_Insatll(byte[]Work_buf){
		int stock_code;          //股票代码
		int stock_len;           //股票信息整个长度
		int buf_Leng;            //股票数据长度
		int buf_cx;
		int All_cx;
		long dw_buf;
		int K2,k3;
 
		All_cx=First_Install_all_cx=Get_Buf_Int(Work_buf,0);//得到总共安装股票数量
		First_Install_have_cx=0;				     //置已安装数
		buf_cx=3;//跳过缓冲区首3字
		for(K2=0;K2<All_cx;K2++){
			if(buf_cx+1>=Work_buf.length/4){
				break;
			}
			if(Get_Buf_Int(Work_buf,buf_cx+1)>19800000){//判断股票代码哪种格式
					dw_buf=Get_4byte_from_Bufer(Work_buf,buf_cx*4);//得到股票代码、长度
					stock_len=(int)(dw_buf&0x00000FFF);
					stock_code=0x00FFFFFF&(int)(dw_buf>>12);//得到股票代码
					buf_Leng=stock_len-1;           		//得到股票信息长度
					k3=1;
                    }
			else{
					stock_code=Get_Buf_Int(Work_buf,buf_cx);      //得到股票代码
					stock_len=Get_Buf_Int(Work_buf,buf_cx+1);//得到股票信息整个长度
					k3=2;
					buf_Leng=stock_len-2;
            }
			if(stock_len<k3  ||  stock_len>Work_buf.length/4-buf_cx){
				break;
			}
			Stock_Data_Move_to_File(stock_code,Work_buf,buf_cx+k3,buf_Leng);//数据进入存储文件
			buf_cx=buf_cx+stock_len;
			First_Install_have_cx++;
	}
}

	//******************************************************************************
	//*
	//* 函数  名:  Read_NetFile_to_Bufer(String  Netpath_File)              *
	//* 基本功能:  读取网络文件到缓冲区，返回读取字节数                         *
	//******************************************************************************
private int Read_NetFile_to_Bufer(String Netpath_File,byte[]Buf){
        try {
            URL url = new URL(Netpath_File);
            URLConnection connection = url.openConnection();//连接
            connection.connect();
            InputStream input = connection.getInputStream();//得到输入流
            byte[] data = new byte[1024];
            int idx = 0;
            int count;
            while ((count = input.read(data)) > 0) {
                for (int i = 0; i < count; i++) {
                    Buf[idx] = data[i];
                    idx++;
                }
            }
            input.close();
			return idx;
        } catch (Exception e) {
			return 0;
        }
}

    private int Read_CQAdd_File_and_Add_to_Big_CQ_Biao_old(byte[] Work_Bufer,
                                                           int Work_Bufer_Leng){
        int Add_CQ_cx=0,Work_Bufer_Si=0;
        int P1=0,P2,P3,Code_Val,Date_Val,Work_cx,cx1,cx2,cx5;
        byte[] Byte_Bufer = new byte[30];
        byte[] Code_Byte_Bufer = new byte[10];
        float[] Float_Bufer = new float[20];
        while(Work_Bufer_Si < (Work_Bufer_Leng-4)){
            Work_cx = 0;
            while(Work_cx < 100){
                while(Work_Bufer[Work_Bufer_Si]!='/' && ++Work_Bufer_Si <= (Work_Bufer_Leng - 4)) {}
                if(Work_Bufer_Si > (Work_Bufer_Leng - 4)) break;
                P2=Work_Bufer_Si+1;   //P2在/后
                P3=P2;
                while(Work_Bufer[P3]!='/' && ++P3 <= (Work_Bufer_Leng - 4)) {}
                if(P3 > (Work_Bufer_Leng - 4) || (P3 - Work_Bufer_Si) >= 16){
                    P1 = Work_Bufer_Si; Work_Bufer_Si = P3;
                    break;
                }
                Work_cx++; //第1个/或第2个/的位置
                P1 = Work_Bufer_Si; Work_Bufer_Si = P2;
            }
            if(Work_Bufer_Si > (Work_Bufer_Leng - 4)) break;
            Work_Bufer_Si = P1;
            for(;Work_Bufer[Work_Bufer_Si]<'0'||Work_Bufer[Work_Bufer_Si]>'9';Work_Bufer_Si++){} //查找数字位置
            cx1=0;  cx2=6;
            while( (cx1<cx2)) {
                Code_Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                Work_Bufer_Si++;  cx1++;
            }
            Code_Byte_Bufer[cx1]=0; //6位数标准转换
            Code_Val = Byte_Bufer_to_int(Code_Byte_Bufer, cx1);
            Float_Bufer[0]=Code_Val+6000000;
            Float_Bufer[1]=1;  //1 个股 3 个股超本
            Work_Bufer_Si-=2;
            for(;Work_Bufer[Work_Bufer_Si]!=',';Work_Bufer_Si++){}
            Work_Bufer_Si++;

            for(;Work_Bufer[Work_Bufer_Si]<'0'||Work_Bufer[Work_Bufer_Si]>'9';Work_Bufer_Si++){} //查找数字位置
            cx1=0;
            while(Work_Bufer[Work_Bufer_Si]>='0' && Work_Bufer[Work_Bufer_Si]<='9' ){
                Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                Work_Bufer_Si++;
                cx1++;    if(cx1 >= 8) break;
            }
            Byte_Bufer[cx1] = 0;
            Date_Val = Byte_Bufer_to_int(Byte_Bufer, 8); //日期 年月日转整数
            Byte_Bufer[0] = '0'; //转数据
            Byte_Bufer[1] = '0';
            Float_Bufer[5] = Byte_Bufer_to_int(Byte_Bufer, 8); //权息

            Work_Bufer_Si-=2;
            for(;Work_Bufer[Work_Bufer_Si]!=',';Work_Bufer_Si++){}
            do{ Work_Bufer_Si++; }while(Work_Bufer[Work_Bufer_Si]==' ');

            if(Work_Bufer[Work_Bufer_Si]!=','){//如果初价=,就不用转换
                Byte_Bufer[0]=0;cx5=0;
                while(Work_Bufer[Work_Bufer_Si]!=','){
                    Byte_Bufer[cx5]=Work_Bufer[Work_Bufer_Si];
                    Work_Bufer_Si++; cx5++;
                }   Byte_Bufer[cx5]=0;
                Float_Bufer[6]=(float) Double.parseDouble(new String(Byte_Bufer, 0, cx5));
            }else{
                Float_Bufer[6]=0;
            }
            for(Work_Bufer_Si++;Work_Bufer[Work_Bufer_Si]==' ';Work_Bufer_Si++){}

            if(Work_Bufer[Work_Bufer_Si]!=','&&Work_Bufer[Work_Bufer_Si]!=';'){//如果收盘=,就不用转换
                Byte_Bufer[0]=0;cx5=0;
                while(Work_Bufer[Work_Bufer_Si]<='9'){
                    Byte_Bufer[cx5]=Work_Bufer[Work_Bufer_Si];
                    Work_Bufer_Si++; cx5++;
                }   Byte_Bufer[cx5]=0;
                Float_Bufer[7]=(float) Double.parseDouble(new String(Byte_Bufer, 0, cx5));
                while(Work_Bufer[Work_Bufer_Si]!=','&&Work_Bufer[Work_Bufer_Si]!=';') Work_Bufer_Si++;
            }else{
                Float_Bufer[7]=0;
            }
            if( Work_Bufer[Work_Bufer_Si]!=';' ){
                do{ Work_Bufer_Si++; }while(Work_Bufer[Work_Bufer_Si]==' ');
                if(Work_Bufer[Work_Bufer_Si]!=','){//如果最高=,就不用转换
                    Byte_Bufer[0]=0;cx5=0;
                    while(Work_Bufer[Work_Bufer_Si]!=','){
                        Byte_Bufer[cx5]=Work_Bufer[Work_Bufer_Si];
                        Work_Bufer_Si++; cx5++;
                    }   Byte_Bufer[cx5]=0;
                    Float_Bufer[8]=(float) Double.parseDouble(new String(Byte_Bufer, 0, cx5));
                }else{
                    Float_Bufer[8]=0;
                }
                Work_Bufer_Si++;
                for(;Work_Bufer[Work_Bufer_Si]==' ';Work_Bufer_Si++){}
                if(Work_Bufer[Work_Bufer_Si]!=';'){//如果最低=;就不用转换,直接跳过
                    Byte_Bufer[0]=0;cx5=0;
                    while(Work_Bufer[Work_Bufer_Si]<='9'){
                        Byte_Bufer[cx5]=Work_Bufer[Work_Bufer_Si];
                        Work_Bufer_Si++; cx5++;
                    }   Byte_Bufer[cx5]=0;
                    Float_Bufer[9]=(float) Double.parseDouble(new String(Byte_Bufer, 0, cx5));
                }else{
                    Float_Bufer[9]=0;
                }
            }else{
                Float_Bufer[8]=0;
                Float_Bufer[9]=0;
            }
            cx5 = Add_New_Tiao_to_Big_CQ_Biao(Code_Val,Date_Val,Float_Bufer);
            if(cx5==1){ Add_CQ_cx++; }
        }
        if(Add_CQ_cx!=0){
            cx1 = ( (int)M_CQ_Bufer[0] +1)* CQ_File_Tiao_Leng *4;  //存盘数据量
            String WCQ_FileNam = My_EXE_Path + "/fbzcq";
            cx2 = cx1/4;
            float[] Float_Stock_Dat = new float[cx2];
            for(cx5=0;cx5<cx2;cx5++){  Float_Stock_Dat[cx5] =  M_CQ_Bufer[ cx5 ];}
            writeFloatToData_High_Speed(Float_Stock_Dat,WCQ_FileNam,cx2);
            return (cx1);
        }else{
            return (0);
        }
    }

    private int Read_CQAdd_File_and_Add_to_Big_CQ_Biao(byte[] Work_Bufer,
                                                       int Work_Bufer_Leng){
        int Add_CQ_cx=0,Work_Bufer_Si=0;
        int P1=0,P2,P3,Code_Val,Date_Val,Work_cx,cx1,cx2,cx5;
        byte[] Byte_Bufer = new byte[30];
        byte[] Code_Byte_Bufer = new byte[10];
        float[] Float_Bufer = new float[20];
        while (Work_Bufer_Si < (Work_Bufer_Leng - 4)) {
            Work_cx = 0;
            while (Work_cx < 200) {
                while (Work_Bufer[Work_Bufer_Si] != '/' && ++Work_Bufer_Si <= (Work_Bufer_Leng - 4)) {}
                //Work_Bufer_Si在第1个/ 的下面
                if (Work_Bufer_Si > (Work_Bufer_Leng - 4)) break;
                P2 = Work_Bufer_Si + 1; //P2在/ 后面
                P3 = P2;
                while (Work_Bufer[P3] != '/' && ++P3 <= (Work_Bufer_Leng - 4)) {} //往后找第2个/
                if (P3 > (Work_Bufer_Leng - 4) || (P3 - Work_Bufer_Si) >= 16) {
                    P1 = Work_Bufer_Si; //P1在/ 下面
                    Work_Bufer_Si = P3;
                    break;
                }
                Work_cx++; //第1个/或第2个/的位置
                P1 = Work_Bufer_Si;
                Work_Bufer_Si = P2;
            }
            if (Work_Bufer_Si > (Work_Bufer_Leng - 4)) break;
            Work_Bufer_Si = P1;
            for (; Work_Bufer[Work_Bufer_Si] < '0' || Work_Bufer[Work_Bufer_Si] > '9'; Work_Bufer_Si++) {} //查找代码的第1个数字
            cx1 = 0;
            cx2 = 6;
            while (cx1 < cx2) {
                Code_Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                Work_Bufer_Si++;
                cx1++;
            }
            Code_Byte_Bufer[cx1] = 0;
            Code_Val = Byte_Bufer_to_int(Code_Byte_Bufer, cx1);
            Float_Bufer[0] = Code_Val + 6000000;
            Float_Bufer[1] = 1;  //1 个股 3 个股超本
            Work_Bufer_Si -= 2;
            for (; Work_Bufer[Work_Bufer_Si] != ','; Work_Bufer_Si++) {} //查找代码后面的,
            for (Work_cx = 0; Work_cx < 100; Work_cx++) {
                Float_Bufer[5] = 0;Float_Bufer[6] = 0;Float_Bufer[7] = 0;Float_Bufer[8] = 0;Float_Bufer[9] = 0;
                for (; Work_Bufer[Work_Bufer_Si] < '0' || Work_Bufer[Work_Bufer_Si] > '9'; Work_Bufer_Si++) {} //查找下个日期的首数字
                cx1 = 0;
                while ((Work_Bufer[Work_Bufer_Si] >= '0') && (Work_Bufer[Work_Bufer_Si] <= '9')) {
                    Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                    Work_Bufer_Si++;
                    cx1++;
                    if (cx1 >= 8) break;
                }
                Byte_Bufer[cx1] = 0;
                Date_Val = Byte_Bufer_to_int(Byte_Bufer, 8); //日期 年月日转整数
                Byte_Bufer[0] = '0'; //转权息参数
                Byte_Bufer[1] = '0';
                Float_Bufer[5] = Byte_Bufer_to_int(Byte_Bufer, 8);
                Work_Bufer_Si -= 2; //回到日期中
                for (; Work_Bufer[Work_Bufer_Si] != ','; Work_Bufer_Si++) {} //查找日期后面的,
                do {
                    Work_Bufer_Si++;
                }//从初 后面第1个数开始
                while (Work_Bufer[Work_Bufer_Si] == ' ');
                if (Work_Bufer[Work_Bufer_Si] != ',') {
                    Byte_Bufer[0] = 0;
                    cx1 = 0;
                    while (Work_Bufer[Work_Bufer_Si] != ',') {
                        Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                        Work_Bufer_Si++;
                        cx1++;
                    }
                    Byte_Bufer[cx1] = 0;
                    Float_Bufer[6] = (float) Double.parseDouble(new String(Byte_Bufer, 0, cx1));
                }//初价
                Work_Bufer_Si++;
                while (Work_Bufer[Work_Bufer_Si] == ' ') {
                    Work_Bufer_Si++;
                }//从 ,后面第1个数开始 如果没有数就是,就不转
                if ((Work_Bufer[Work_Bufer_Si] != ',') && (Work_Bufer[Work_Bufer_Si] != ';')) {
                    Byte_Bufer[0] = 0;
                    cx1 = 0;
                    while ((Work_Bufer[Work_Bufer_Si] <= '9') && (Work_Bufer[Work_Bufer_Si] != ',')) {
                        Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                        Work_Bufer_Si++;
                        cx1++;
                    }
                    Byte_Bufer[cx1] = 0;
                    Float_Bufer[7] = (float) Double.parseDouble(new String(Byte_Bufer, 0, cx1));
                    for (; ; ) {
                        if ((Work_Bufer[Work_Bufer_Si] == ',') || (Work_Bufer[Work_Bufer_Si] == ';')) {
                            break;
                        }
                        Work_Bufer_Si++;
                    }
                }//收价
                if (Work_Bufer[Work_Bufer_Si] != ';') {//如果最后不是;，而跳过,后面第1个数
                    do {
                        Work_Bufer_Si++;
                    } while (Work_Bufer[Work_Bufer_Si] == ' ');
                    if (Work_Bufer[Work_Bufer_Si] != ',') {
                        Byte_Bufer[0] = 0;
                        cx1 = 0;
                        while (Work_Bufer[Work_Bufer_Si] != ',') {
                            Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                            Work_Bufer_Si++;
                            cx1++;
                        }
                        Byte_Bufer[cx1] = 0;
                        Float_Bufer[8] = (float) Double.parseDouble(new String(Byte_Bufer, 0, cx1)); //高
                    }
                    Work_Bufer_Si++; //从,后面第1个数开始,如果没有数就是,
                    while (Work_Bufer[Work_Bufer_Si] == ' ') {
                        Work_Bufer_Si++;
                    }
                    if (Work_Bufer[Work_Bufer_Si] != ';') {
                        Byte_Bufer[0] = 0;
                        cx1 = 0;
                        while (Work_Bufer[Work_Bufer_Si] <= '9') {
                            Byte_Bufer[cx1] = Work_Bufer[Work_Bufer_Si];
                            Work_Bufer_Si++;
                            cx1++;
                        }
                        Byte_Bufer[cx1] = 0;
                        Float_Bufer[9] = (float) Double.parseDouble(new String(Byte_Bufer, 0, cx1));
                    } //低
                }
                cx1 = Add_New_Tiao_to_Big_CQ_Biao(Code_Val, Date_Val, Float_Bufer);
                if (cx1 == 1) {
                    Add_CQ_cx++;
                }
                if(Work_Bufer[Work_Bufer_Si+1]=='/'){ //下面可能是日期或/
                    break;
                }
            }
        }
        if (Add_CQ_cx != 0) {
            cx1 = ((int)M_CQ_Bufer[0] + 1) * CQ_File_Tiao_Leng * 4; //存盘数据量
            String WCQ_FileNam = My_EXE_Path + "/fbzcq";
            cx2 = cx1 / 4;
            float[] Float_Stock_Dat = new float[cx2];
            for (cx5 = 0; cx5 < cx2; cx5++) {
                Float_Stock_Dat[cx5] = M_CQ_Bufer[cx5];
            }
            writeFloatToData_High_Speed(Float_Stock_Dat, WCQ_FileNam, cx2);
            return (cx1);
        } else {
            return (0);
        }
    }



    private int Add_New_Tiao_to_Big_CQ_Biao(int Code_Val,int Date_Val,float[] Float_Bufer){
        //返回 0=无数据加入或修改 1=成功
        int P1,P2=0,P3,P4,cx1,cx2,cx3=0,cx4;
        P1=(int)M_CQ_Bufer[0];
        Code_Val=Code_Val+6000000;
        for(cx1=1;cx1<=P1;cx1++){ //找代码
            P2=CQ_File_Head_Leng+(cx1-1)*CQ_File_Tiao_Leng;
            if(Code_Val<=(int)M_CQ_Bufer[P2+0]){
                break;
            }
        }
        if(cx1>P1){  return (0); } //没有代码
        if(Code_Val<(int)M_CQ_Bufer[P2+0]){ //表中无此代码,插入代码行和日期行
            P3=CQ_File_Head_Leng+(P1-1)*CQ_File_Tiao_Leng+CQ_File_Tiao_Leng-1; //表尾
            P4=P3+ 2*CQ_File_Tiao_Leng;
            cx2=CQ_File_Head_Leng+(P1-1)*CQ_File_Tiao_Leng+CQ_File_Tiao_Leng-P2;
            for(cx3=0;cx3<cx2;cx3++){  M_CQ_Bufer[P4-cx3]=M_CQ_Bufer[P3-cx3];  }
            for(cx3=0;cx3<10;cx3++){     M_CQ_Bufer[P2+cx3] = Float_Bufer[cx3];  }
            M_CQ_Bufer[0]=P1+2;
            return (1);         //新增一条股票代码
        }//代码
        //date
        P3=(int)M_CQ_Bufer[P2+1];  //当前代码中有几条天记录
        if(P3==0) return (0); //代码中无日期放回

        cx1=P2+CQ_File_Tiao_Leng;
        cx3=0;
        for(cx2=0;cx2<P3;cx2++){ //比较
            cx3 = (int)M_CQ_Bufer[cx1+cx2*CQ_File_Tiao_Leng+0];
            cx3 = cx3 + (cx3>800000 ? 19000000 : 20000000); //两位年份还原为年月日
            if(Date_Val<=cx3) break;  //==相等就修改 !=插入
        }//date
        if(cx2>=P3 || Date_Val<cx3){
            cx3=cx1+cx2*CQ_File_Tiao_Leng;     //前插
            P4=CQ_File_Head_Leng+(P1-1)*CQ_File_Tiao_Leng+CQ_File_Tiao_Leng-1; //表尾
            cx2=P4+1-cx3;
            for(cx4=0;cx4<cx2;cx4++){  M_CQ_Bufer[P4+CQ_File_Tiao_Leng-cx4]=M_CQ_Bufer[P4-cx4];  }
            for(cx4=0;cx4<5;cx4++){  M_CQ_Bufer[cx4+cx3]=Float_Bufer[cx4+5];  }
            M_CQ_Bufer[P2+1]=P3+1;  M_CQ_Bufer[0]=P1+1;
            return (1);
        }//插入

        if(Date_Val==cx3){
            cx3=cx1+cx2*CQ_File_Tiao_Leng;
            if(M_CQ_Bufer[cx3+0]==Float_Bufer[5] && M_CQ_Bufer[cx3+1]==Float_Bufer[6]
                    && M_CQ_Bufer[cx3+2]==Float_Bufer[7] && M_CQ_Bufer[cx3+3]==Float_Bufer[8]
                    && M_CQ_Bufer[cx3+4]==Float_Bufer[9]  ) return(0); //内容相等不修改
            for(cx4=0;cx4<5;cx4++){  M_CQ_Bufer[cx4+cx3]=Float_Bufer[cx4+5];  }
            return (1);
        }//修改
        return(0);
    }

    private int Read_NetFile_to_Bufer_and_Install(String File_Path_Path,byte[] Work_Bufer){
        int cx1,d,Data_Leng;
        int Work_leng,Si,Wait_Leng,End_Si,Move_Leng;
        byte[] Net_read_Bufer = new byte[1024];
        InputStream is = null;
        Wait_Leng = (Work_buf_leng - 100000); //缓冲中数据达到此量才开始处理
        if(Wait_Leng>210000){ Wait_Leng = 200000; }
        Down_Have_cx=0;       Down_Code_Val=0;
        Down_Over_cx=0;
        try {
            int bufferLen = 0;
            URL url = new URL(File_Path_Path); //网址
            URLConnection conn = url.openConnection();
            conn.connect();
            is = conn.getInputStream(); //输入流
            int b=1;
            Si=3;
            while (b > 0 && Down_Stop_Yes!=1){ //一次网络大读
                b = is.read(Net_read_Bufer);
                if(b > Work_Bufer.length - bufferLen){ throw new IOException(); }
                for(cx1=0;cx1<b;cx1++){
                    Work_Bufer[bufferLen]=Net_read_Bufer[cx1]; bufferLen++;
                }
                if(bufferLen< Wait_Leng && b>0 ) { continue; }
                //数据够量或数据已读完就进行处理
                if(Down_Have_cx==0){
                    Down_All_cx=Get_Buf_Int(Work_Bufer,0);
                }
                for(;Down_Have_cx < Down_All_cx &&Down_Code_Val != 999999&& Down_Stop_Yes==0 ;){
                    Work_leng = Get_Buf_Int(Work_Bufer,Si+1);
                    if( Work_leng>19800000 ){ //1980年以后的年月日: 代码和长度合在一个4字节中
                        long Head_Val=Get_4byte_from_Bufer(Work_Bufer,4*Si);
                        Work_leng=(int)(Head_Val&0xfffL); Down_Code_Val = 0xffffff&(int)(Head_Val>>12); d=1; Data_Leng=Work_leng-1;
                    }else{//老版本格式: 代码和长度各占一个整数
                        Down_Code_Val = Get_Buf_Int(Work_Bufer,Si);
                        Work_leng = Get_Buf_Int(Work_Bufer,Si+1);
                        d=2; Data_Leng=Work_leng-2;
                    }
                    if(Work_leng < d || Work_leng > Work_Bufer.length/4){ throw new IOException(); }
                    End_Si=Work_leng+Si;
                    if((End_Si+3)*4>bufferLen && b>0 ){ //最后不完整的一条移到缓冲开头
                        cx1=4*Si;
                        Move_Leng=bufferLen-cx1;
                        for(bufferLen=0;bufferLen<Move_Leng;bufferLen++){ Work_Bufer[bufferLen]=Work_Bufer[bufferLen+cx1]; }
                        if( Down_Code_Val==999999) Down_Code_Val =0;
                        Down_Over_cx++; Si=0;
                        break;  //读取下块后再处理
                    }
                    if(End_Si*4>bufferLen){ throw new IOException(); }
                    Stock_Data_Move_to_File(Down_Code_Val,Work_Bufer,Si+d,Data_Leng);
                    Down_Have_cx++;
                    Si=End_Si;
                }//循环 处理下一条
                if(Down_Have_cx>=Down_All_cx) { break; }//检测结束
            }//处理下块件
            is.close();
        }catch (Exception e){ Down_Have_cx=0-1; }//try
        return(Down_Have_cx);
    }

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
        FileLen = 0;
        if (ret == true) {
            FileLen = Read_File_from_SDCard(Read_SPJ_Start, 0, File_Name);
            if (FileLen == 0) {
                Read_SD_Err_cx++;
            }
        }
        // A file that reads back with no record after its header is written anew, like a missing
        // one.
        if (FileLen > HEAD_LENG_UNIT * 4) {//exist

            ret = true;
            Write_Data_Len = 0;
            // Si and the other positions below count 4-byte ints, not bytes. Int index 8 (byte 32)
            // is the first record after the header.
            Si = FileLen / 4;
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
                    if ((Si3 - Si < Data_Leng) && (Si3 != FileLen / 4)) {
                        int Move_cx = FileLen / 4 - Si3;
                        int Src_End = FileLen / 4 - 1;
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

                        if ((Si + Data_Leng) * 4 >= FileLen) {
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
                    Si = Get_Buf_Int(Read_SPJ_Start, Data / 4 - unit_len);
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

                    FileLen = Data / 4 - HEAD_LENG_UNIT;
                    Sys_DaPan_All_Day_CX = FileLen / unit_len;
                    for (int Day_Si = 0; Day_Si < Sys_DaPan_All_Day_CX; Day_Si++) {
                        Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                        if (Data / 10000 == 1990) {
                            History1_Have_Load_Yes = 1;
                        }
                        if (Data / 10000 == 2011) {
                            History2_Have_Load_Yes = 1;
                        }
                        if (Data / 10000 == 2021) {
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
                    Si = Get_Buf_Int(Read_SPJ_Start, Write_Data_Len / 4 - unit_len);
                    Stock_End_Date = Si;
                    if (Sys_DaPan_EndDay < Si) {
                        Sys_DaPan_EndDay = Si;
                    }
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }
                    Sys_DaPan_All_Day_CX = (Write_Data_Len / 4 - HEAD_LENG_UNIT) / unit_len;
                }
                if (Down_New1_History2 == 2) {
                    Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT);
                    if (Sys_DaPan_FirstDay > Si) {
                        Sys_DaPan_FirstDay = Si;
                    }

                    Sys_DaPan_All_Day_CX = (Write_Data_Len / 4 - HEAD_LENG_UNIT) / unit_len;
                    for (int Day_Si = 0; Day_Si < Sys_DaPan_All_Day_CX; Day_Si++) {
                        Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                        if (Data / 10000 == 1990) {
                            History1_Have_Load_Yes = 1;
                        }
                        if (Data / 10000 == 2011) {
                            History2_Have_Load_Yes = 1;
                        }
                        if (Data / 10000 == 2021) {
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
        int File_Len;
        int History_Have_Load_Yes[] = new int[3];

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
            File_Len = Read_File_from_SDCard(Read_SPJ_Start, 0, File_Name);
            Data = File_Len / 4;

            Si = (Data - HEAD_LENG_UNIT) / unit_len;
            Ret_Bufer[0] = File_Len;
            Ret_Bufer[1] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + 0);
            Ret_Bufer[2] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + unit_len + 0);
            Ret_Bufer[3] = Si;
            Si = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + (Ret_Bufer[1] - 1) * unit_len);
            Ret_Bufer[4] = Si;
            History_Have_Load_Yes[0] = 0;
            History_Have_Load_Yes[1] = 0;
            History_Have_Load_Yes[2] = 0;
            for (int Day_Si = 0; Day_Si < Ret_Bufer[1]; Day_Si++) {
                Data = Get_Buf_Int(Read_SPJ_Start, HEAD_LENG_UNIT + Day_Si * unit_len + 0);
                if (Data / 10000 == 1990) {
                    History_Have_Load_Yes[0] = 1;
                }
                if (Data / 10000 == 2011) {
                    History_Have_Load_Yes[1] = 1;
                }
                if (Data / 10000 == 2021) {
                    History_Have_Load_Yes[2] = 1;
                }
            }

            Ret_Bufer[5] = History_Have_Load_Yes[0];
            Ret_Bufer[6] = History_Have_Load_Yes[1];
            Ret_Bufer[7] = History_Have_Load_Yes[2];
        }
    }

    /**
     * Input_No selects 1 ShangHai and ShenZhen, 2 ShangHai, 3 ShenZhen, 4 Beijing, 5 KeChuangBan,
     * 6 Chuangyeban. Any other value changes nothing.
     */
    private void Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(SSQBZView ab, int Input_No) {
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

    //overday 股票的 .add 文件（与 .day 同格式：32字节头+日线记录）已在 overday_add_Bufer：
    //日期晚于K线缓冲末日的记录接到 K_Stock_Bufer 尾部
    private void Add_Overday_to_K_Bufer(SSQBZView ab) {
        int unit = ab.RECODE_LENG_UNIT, n = ab.overday_add_Bufer_leng / 4;
        for (int si = HEAD_LENG_UNIT; si + unit <= n; si += unit) {
            int day = Get_Buf_Int(ab.overday_add_Bufer, si);
            if (day <= ab.FILE_END_VIEW_DAY) continue;
            if ((ab.FILE_END_VIEW_SI + unit) * 4 > ab.K_Stock_Bufer.length) break;
            for (int k = 0; k < unit * 4; k++) ab.K_Stock_Bufer[ab.FILE_END_VIEW_SI * 4 + k] = ab.overday_add_Bufer[si * 4 + k];
            ab.FILE_END_VIEW_SI += unit;
            ab.FILE_END_VIEW_DAY = day;
        }
        ab.BZlength = ab.FILE_END_VIEW_SI * 4;
        if (ab.MOYI_OPEN_YES == 0) {
            ab.END_VIEW_DAY = ab.FILE_END_VIEW_DAY;
            ab.END_VIEW_SI = ab.FILE_END_VIEW_SI;
        }
        ab.NEED_GET_LEFT_FIRST_SI = 1;
        ab.invalidate();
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
        ab.FILE_END_VIEW_SI = File_Len / 4;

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

    private int K_Line_Board_Operation(final SSQBZView ab, int x1 , int y1)
    {
        AN_Buf2[0] = 1;
        AN_Buf2[1] = 0;
        AN_Buf2[2] = ab.K1_Buf[2];
        AN_Buf2[3] = 0;
        AN_Buf2[4] = ab.Screen_X_Max * 1000 / ab.X_SFB;
        AN_Buf2[5] = ab.Screen_Y_Max * 1000 / ab.Y_SFB;
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2) == 1&&ab.TS_Open_Yes==0) {
            if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C10_Buf) == 1 && ab.C10_Buf[0] == 1) {//返回键
                Beep(ab, 0);
                ab.Face1_Right2_Down3_Left4 = ab.Return_Page_No;
                // A zero return page falls back to page 1.
                if (ab.Face1_Right2_Down3_Left4 == 0) {
                    ab.Face1_Right2_Down3_Left4 = 1;
                }
                Close_All_Scroll(ab);
                ab.K_Line_Board_Open = 0;
                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.C15_Buf) == 1 && ab.XG_Kline_Open == 1) {//新股左下角控制键
                Beep(ab, 0);
                ab.XG_Kline_Open = 0;
                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A23_Buf) == 1) {//K线图默认属性设置
                Beep(ab, 0);
                ab.Set_K_Style_Board_Open = 1;
                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A24_Buf) == 1) {//指数切换键
                Beep(ab, 0);
                if (ab.K_Display_Bigpan_SH1_SZ2 == 1) {
                    // If the load fails, 0 is returned and the index selection is left unchanged.
                    // The flag flips only after a successful load.
                    if(Open_File_and_Set_K_Line(ab , 999999)==0)return 0;
                    Back_ZB(ab);//刷新指标
                    ab.XG_Kline_Open = 0;
                    ab.K_Display_Bigpan_SH1_SZ2 = 2;
                    ab.D2_Buf[13] = 0;
                    ab.D3_Buf[13] = 0;
                    return 1;
                } else {
                    if(Open_File_and_Set_K_Line(ab , 399001)==0)return 0;
                    Back_ZB(ab);//刷新指标
                    ab.XG_Kline_Open = 0;
                    ab.D2_Buf[13] = 0;
                    ab.D3_Buf[13] = 0;
                    ab.K_Display_Bigpan_SH1_SZ2 = 1;
                    return 1;
                }
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A25_Buf) == 1) {//日周月键
                Beep(ab, 0);
                // This cycles 1, 2, 3, 1. Width index 1 is used for values 2 and 3, and 2 for
                // value 1. The cursor is cleared and the left edge is recomputed.
                if (ab.Is_Day_Week_Month == 1) {
                    ab.Is_Day_Week_Month = 2;
                    ab.K_NUM_WIDTH_NO  =1;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                } else if (ab.Is_Day_Week_Month == 2) {
                    ab.Is_Day_Week_Month = 3;
                    ab.K_NUM_WIDTH_NO  =1;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                } else {
                    ab.Is_Day_Week_Month = 1;
                    ab.K_NUM_WIDTH_NO   =2;
                    ab.NEED_GET_LEFT_FIRST_SI =1;
                    ab.MOUSE_POINT_X_NO=0;
                    return 1;
                }

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A26_Buf) == 1) {//除权键
                Beep(ab, 0);
                ab.Select_CHUQUAN_Board_Open = 1;
                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A27_Buf) == 1) {//指标键
                Beep(ab, 0);
                    int pic_No=ab.D6_Buf[15];
                    // Numbers above the per-page count go to page 2. For example, with pic_No 8,
                    // ZhiBiao_No 10 selects page 2, slot 2.
                    if( ab.ZhiBiao_No>pic_No){
                        ab.D6_Buf[14] = 2;
                        ab.D6_Buf[13] =ab.ZhiBiao_No-pic_No;
                    }else{
                        ab.D6_Buf[14] = 1;
                        ab.D6_Buf[13] =ab.ZhiBiao_No;
                    }

                ab.Set_ZHIBIAO_Board_Open = 1;
                ab.To_Set_Zhibiao_No =  -1;

                return 1;

            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A20_Buf) == 1) {//股票代码输入键

                Beep(ab, 0);
                ab.Stock_Input_Board_Open = 1;
                ab.Stock_Input_str ="";

                return 1;
            } else if (Dot_If_in_Area_By_Buf(ab, x1, y1, ab.A22_Buf) == 1) {//切换成分时键
                Beep(ab, 0);
                if(ab.K1_Buf[6]==0){
                    ab.K1_Buf[6]=1;
                }else{
                    ab.K1_Buf[6]=0;
                }
                return 1;
            }
            // If_Touch_at_Circle overwrites AN_Buf2 with its own rectangles, so every later hit
            // test that uses AN_Buf2 refills it first. It returns 0 whenever K1_Buf[1] is 0.
            int Which_Part=If_Touch_at_Circle( ab , x1,y1);//范围内已含了k1[1]=0
            // Any non-zero part consumes the touch, including the centre (5) and presses made
            // while Draw_K_Line_ing is 1.
            if(Which_Part!=0){
                // Draw_K_Line_ing stays 1 after a change, so further width or shift presses are
                // ignored until it is cleared again.
                if(Which_Part==1&& ab.Draw_K_Line_ing==0){//放大K线
                    if(ab.K_NUM_WIDTH_NO>=1){
                        Beep(ab, 0);
                        K_Width_to_Add(ab);
                        if(ab.MOUSE_POINT_X_NO!=0){
                            // The cursor is re-resolved at its old x after the width change. It is
                            // kept only if a bar exists there.
                            int No = Get_Mouse_Move_No(ab , ab.MOUSE_GZ_x);
                            if(No >= 1){//如果新控点有数据要改变控点位置
                                ab.MOUSE_POINT_X_NO = No;
                                ab.MOUSE_GZ_y_Bak=1;
                            }
                        }
                        ab.Draw_K_Line_ing=1;
                    }
                    return 1;
                }else if(Which_Part==3&& ab.Draw_K_Line_ing==0){//缩小K线
                    if(ab.K_NUM_WIDTH_NO < ab.K_NUM_WIDTH_NO_MAX){
                        Beep(ab, 0);
                        K_Width_to_Reduce(ab);
                        if(ab.MOUSE_POINT_X_NO!=0){
                            int No = Get_Mouse_Move_No(ab , ab.MOUSE_GZ_x);
                            if(No >= 1){
                                ab.MOUSE_POINT_X_NO = No;
                            }
                        }
                        ab.Draw_K_Line_ing=1;
                    }
                    return 1;
                }else if(Which_Part==4&& ab.Draw_K_Line_ing==0){//左移K线
                    Beep(ab, 0);
                    // With a cursor shown, the left and right parts move the cursor one bar within
                    // 1..K_NUMBER instead of scrolling. The press is consumed even at the edge.
                    if(ab.MOUSE_POINT_X_NO!=0){
                        if(ab.MOUSE_POINT_X_NO>1){
                            ab.MOUSE_POINT_X_NO = ab.MOUSE_POINT_X_NO-1;
                            ab.MOUSE_GZ_y =0;
                            ab.MOUSE_GZ_y_Bak=0;        //不能以前面的y为准
                            ab.Draw_K_Line_ing=1;
                        }
                        return 1;
                    }
                        if(ab.LEFT_FIRST_SI>ab.HEAD_LENG_UNIT){
                            // Without a cursor, the view pages left by K_NUMBER-1 records, keeping
                            // one bar on screen, and never goes below HEAD_LENG_UNIT. For example,
                            // 5000-32*49 gives 3432. NEED_GET_LEFT_FIRST_SI=0 keeps this explicit
                            // offset.
                            int X_SI = ab.LEFT_FIRST_SI - ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
                            if(X_SI < ab.HEAD_LENG_UNIT ){
                                X_SI = ab.HEAD_LENG_UNIT;
                            }
                            ab.LEFT_FIRST_SI = X_SI;
                            ab.NEED_GET_LEFT_FIRST_SI = 0;
                            ab.Draw_K_Line_ing=1;
                            ab.invalidate();
                        }
                    return 1;
                }else if(Which_Part==2&& ab.Draw_K_Line_ing==0){//右移K线
                    Beep(ab, 0);
                    if(ab.MOUSE_POINT_X_NO!=0){
                        if(ab.MOUSE_POINT_X_NO<ab.K_NUMBER){
                            ab.MOUSE_POINT_X_NO = ab.MOUSE_POINT_X_NO+1;
                            ab.MOUSE_GZ_y =0;//强迫对准k线中间
                            ab.MOUSE_GZ_y_Bak=0;
                            ab.Draw_K_Line_ing=1;
                        }
                        return 1;
                    }
                        // X_SI0 is the start of the last full screen. Paging right stops there.
                        int X_SI0 = ab.END_VIEW_SI - ab.RECODE_LENG_UNIT*ab.K_NUMBER;
                        if(ab.LEFT_FIRST_SI < X_SI0){
                            int X_SI = ab.LEFT_FIRST_SI + ab.RECODE_LENG_UNIT*(ab.K_NUMBER-1);
                            if(X_SI<=X_SI0){
                                ab.LEFT_FIRST_SI = X_SI;
                            }else{
                                ab.LEFT_FIRST_SI = X_SI0;
                            }
                            ab.NEED_GET_LEFT_FIRST_SI = 0;
                            ab.Draw_K_Line_ing=1;
                            ab.invalidate();
                        }
                    return 1;
                }else if(Which_Part==6&& ab.Draw_K_Line_ing==0){//向下翻页面
                    Beep(ab, 0);
                    int New_Stock_Code;
                    int Stock_Code= ab.K_Stock_Code;
                    if(ab.Stock_Page_Down_Code!=0){
                        Stock_Code=ab.Stock_Page_Down_Code;
                    }
                    New_Stock_Code = Get_Next_Code_Val_for_ab(ab , Stock_Code);
                    int ret=Open_File_and_Set_K_Line(ab , New_Stock_Code);
                    // The attempted code is remembered even when the open fails, so the next press
                    // steps past an unreadable code instead of retrying it. On success the
                    // opposite direction's code is cleared.
                    ab.Stock_Page_Down_Code=New_Stock_Code;
                    if(ret!=0)//读成功直接刷新
                    {
                        ab.Stock_Page_Up_Code =0;
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open =0;
                        ab.MOUSE_POINT_X_NO =0;
                        ab.invalidate();
                    }
                    return 1;

                }else if(Which_Part==7&& ab.Draw_K_Line_ing==0){//向上翻页面
                    Beep(ab, 0);
                    int New_Stock_Code;
                    int Stock_Code= ab.K_Stock_Code;
                    if(ab.Stock_Page_Up_Code!=0)
                    {
                        Stock_Code=ab.Stock_Page_Up_Code;
                    }
                    New_Stock_Code = Get_Last_Code_Val_for_ab(ab , Stock_Code);
                    int ret = Open_File_and_Set_K_Line(ab , New_Stock_Code);
                    // Same rule as paging down: the attempted code is kept even on failure, and
                    // the down code is reset only after a successful open.
                    ab.Stock_Page_Up_Code =New_Stock_Code;
                    if(ret !=0)//读成功直接刷新
                    {
                        ab.Stock_Page_Down_Code =0;
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open =0;
                        ab.MOUSE_POINT_X_NO = 0;
                        ab.invalidate();
                    }
                    return 1;
                }
                return 1;
            }else if(ab.K1_Buf[15]!=0&&Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.A7_Buf)==1){//点击零线键
                Beep(ab, 0);
                if(ab.K1_Buf[16]==0){//普通点击，改成零线
                    ab.K1_Buf[16]=1;
                }else{
                    ab.K1_Buf[16]=0;
                }
                return 1;

            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.C9_Buf)==1){
                Beep(ab, 0);
                ab.R3_Buf[0]=0;
                ab.D3_Buf[12]=0;
                ab.C9_Buf[0]=0;
                ab.AC_Buf[0]=0;
                // This uses this activity's Screen_X_Max, not ab's. Closing the list gives the K
                // area the full width right of K1_Buf[2].
                int K_One_Screen_Leng_Abs =   Screen_X_Max*1000/ab.X_SFB;
                int First_K_Leng_Abs = K_One_Screen_Leng_Abs-ab.K1_Buf[2];//新的放满的
                ab.K1_Buf[4]= First_K_Leng_Abs;
                ab.NEED_GET_LEFT_FIRST_SI=1;
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.A28_Buf)==1){//复线
                Beep(ab, 0);
                // Only the off state is handled. When R2_Buf[0] is already 1, the touch falls
                // through to the later tests.
                if(ab.R2_Buf[0]==0){//原来是0
                    ab.R2_Buf[0]=1;
                    ab.D2_Buf[12]=1;
                    ab.C6_Buf[0]=1;
                    ab.AB_Buf[0]=1;
                    // The K area starts right after the D2 and R2 widths, plus 2 for the border
                    // lines.
                    ab.K1_Buf[2]=ab.D2_Buf[2]+ab.R2_Buf[4]+2;//不包边界线
                    ab.K1_Buf[4]= ab.K1_Buf[4]-ab.D2_Buf[2]-ab.R2_Buf[4]-2;
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }
            }
            if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AC_Buf)==1&& ab.AC_Buf[0]==1){
                Beep(ab, 0);
                ab.D3_Buf[1]=ab.G3_Buf[3]+ab.G3_Buf[39]-1;
                ab.R3_Buf[3]=ab.D3_Buf[1]+1;   //列表随滚动条下移到板标题下(关闭时恢复 51)
                // The bottom edge is the top plus the new height.
                ab.D3_Buf[10]=ab.D3_Buf[3]+ab.D3_Buf[1];
                ab.D3_Buf[14]=1;
                ab.Set_Self_Stock_Board_Open=1;//自选股拉出来
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AD_Buf)==1&& ab.K_Stock_Code!=0){//加入自选股键
                Beep(ab, 0);
                int All_Self_Num= ab.Result_All_Zhu_Self;
                //现存在则不加
                for(i= 0 ; i < All_Self_Num ; i++){
                    if(ab.K_Stock_Code==ab.Result_Self_int_buf[i])  {
                        break;
                    }
                }
                // An already stored code only shows a hint, and nothing is saved.
                if(i<All_Self_Num){//已存过
                    Set_and_Open_Hide_TS(ab, 30, 99999999 ,ab.B_BOTTOM-40*ab.Y_SFB/1000,Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已在自选股中", 6, 6);

                    return 1;
                }else if(All_Self_Num==0){//第一次录

                }else{
                    //整体后移一位，新股票放在最前
                    int j=All_Self_Num-1;
                    for(i= 0 ; i < All_Self_Num ; i++){
                        ab.Result_Self_int_buf[j+1] =ab.Result_Self_int_buf[j];
                        j--;
                        if(j<0) break;
                    }
                }
                ab.Result_Self_int_buf[0]= ab.K_Stock_Code;
                ab.Result_All_Zhu_Self++;
                // With the list open, selection jumps to page 1, row 1, where the new code now
                // sits. Otherwise a hint is shown.
                if( ab.R3_Buf[0]==1) {
                    ab.D3_Buf[14]=1;
                    ab.D3_Buf[13] = 1;
                    ab.D2_Buf[13] = 0;
                }else{
                    Set_and_Open_Hide_TS(ab, 30, 99999999 ,ab.B_BOTTOM-40*ab.Y_SFB/1000,Stock_Code_Val_to_Stock_Code_Str(ab.K_Stock_Code)+"已加入自选股中", 7, 6);
                }
                //保存自选股
                Save_Self_File(ab ,  ab.Save_ZX_Filename);
                return 1;
            }else if(Dot_If_in_Area_By_Buf(ab , x1,y1 , ab.AE_Buf)==1){//自选股键
                Beep(ab, 0);
                // Opening the list shrinks the K width by the list width. Closing restores the
                // full-screen width.
                if( ab.R3_Buf[0]==0){//原来是0
                    ab.R3_Buf[0]=1;
                    ab.D3_Buf[12]=1;
                    ab.R3_Buf[3]=50+1;
                    ab.D3_Buf[1]= 50;
                    ab.C9_Buf[0]=1;
                    ab.AC_Buf[0]=1;
                    ab.K1_Buf[4]= ab.K1_Buf[4]-ab.D3_Buf[2]-ab.R3_Buf[4]-2;
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }else if( ab.R3_Buf[0]==1){//原来是1
                    ab.R3_Buf[0]=0;
                    ab.D3_Buf[12]=0;
                    ab.C9_Buf[0]=0;
                    ab.AC_Buf[0]=0;
                    int K_One_Screen_Leng_Abs =   Screen_X_Max*1000/ab.X_SFB;
                    int First_K_Leng_Abs = K_One_Screen_Leng_Abs-ab.K1_Buf[2];
                    ab.K1_Buf[4]= First_K_Leng_Abs;//新的放满的
                    ab.NEED_GET_LEFT_FIRST_SI=1;
                    return 1;
                }
            }
            //点击自选股列表中的一行
            if( ab.R3_Buf[0]==1){
                int pageNo =  ab.D3_Buf[14];
                int All_Page  =  ab.D3_Buf[15];
                AN_Buf2[0]=1;
                AN_Buf2[1]=0;
                AN_Buf2[2] = ab.R3_Buf[23] * 1000 / ab.X_SFB;
                AN_Buf2[4] = ab.R3_Buf[25] * 1000 / ab.X_SFB;
                AN_Buf2[5] = ab.R3_Buf[26] * 1000 / ab.Y_SFB;
                int W_Jianxi = ab.R3_Buf[27] * 1000 / ab.Y_SFB;
                int Zhu_No_On_Circle=0;
                // Rows are stacked W_Jianxi apart, starting at R3_Buf[24]. This loop's i shadows
                // the field i.
                for(int i=1;i<=All_Page;i++){
                    AN_Buf2[3] = ab.R3_Buf[24] * 1000 / ab.Y_SFB+(i-1)*W_Jianxi;
                    if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1){
                        Zhu_No_On_Circle =i;
                        break;
                    }
                }
                if(Zhu_No_On_Circle!=0 ){
                    // The row number is 1-based across pages, with D3_Buf[15] as rows per page.
                    // Page 2, 10 rows, row 3 gives 13, which reads Result_Self_int_buf[12]. Rows
                    // past the stored count fall through to the cursor test.
                    int Zhu_No=(pageNo-1)* All_Page + Zhu_No_On_Circle;
                    if(Zhu_No<=ab.Result_All_Zhu_Self) {
                        Beep(ab, 0);
                        ab.D3_Buf[13] = Zhu_No_On_Circle;
                        ab.D2_Buf[13] = 0;
                        //读入股票数据
                        int ret=Open_File_and_Set_K_Line(ab , ab.Result_Self_int_buf[Zhu_No-1]);
                        // D3_Buf[13] and D2_Buf[13] have already changed when the read fails.
                        if(ret==0)return 0;//读失败直接return
                        Back_ZB(ab);//刷新指标
                        ab.XG_Kline_Open=0;
                        ab.MOUSE_POINT_X_NO=0;
                        return 1;
                    }
                }
            }

            //显鼠标
            AN_Buf2[0]=1;
            AN_Buf2[1]=0;
            AN_Buf2[2] = ab.K1_Buf[2];
            AN_Buf2[3] = ab.K1_Buf[3];
            AN_Buf2[4] = ab.K1_Buf[4];
            AN_Buf2[5] = ab.K1_Buf[5];
            // A tap in the K area hides a shown cursor. Otherwise it places the cursor on the
            // tapped bar, but only if that bar number is at most K_NUMBER.
            if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1&&ab.TS_Open_Yes==0) {
                if(ab.MOUSE_POINT_X_NO!=0){
                    ab.MOUSE_POINT_X_NO =0;
                    return 1;
                }else {
                    int No = Get_Mouse_Move_No(ab, x1);
                    if (No <= ab.K_NUMBER) {
                        ab.MOUSE_POINT_X_NO = No;
                        ab.MOUSE_GZ_y = y1;
                        ab.MOUSE_GZ_y_Bak=1;
                        return 1;
                    }
                }
            }


        }

        // 0 means the touch was not handled here or a stock file failed to open.
        return 0;
    }

    //得到K线图板触点部位
    //返回值 0未触及，1上圈，2右圈，3下圈，4左圈，5中间，6右上小圈，7左上小圈
    private int If_Touch_at_Circle(final SSQBZView ab,  int x1 , int y1){
        if(ab.K1_Buf[1]==0)return 0;
        int Circle_Rr=ab.K_Circle_r;
        int Circle_y=ab.K_Circle_y;
        int Circle_x=ab.K_Circle_x;
//        圆圈范围
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        // The outer box spans 8/3*Rr left of centre and is 16/3*Rr wide and 4*Rr tall. With Rr=60
        // it starts 160 px left of Circle_x and is 320 by 240 px, converted to thousandths.
        AN_Buf2[2] = (ab.K_Circle_x -Circle_Rr*5/3-Circle_Rr)*1000/ab.X_SFB;
        AN_Buf2[3] = (ab.K_Circle_y -Circle_Rr*2)*1000/ab.Y_SFB;
        AN_Buf2[4] = (Circle_Rr*2+Circle_Rr*10/3)*1000/ab.X_SFB;
        AN_Buf2[5] =  (Circle_Rr*4)*1000/ab.Y_SFB;
        // Outside the outer box, only the two small circles of radius Rr/2 are checked. They sit
        // at Circle_x plus or minus 5/3*Rr, Rr/2 below the top of the K-line area, which is
        // converted from thousandths to pixels.
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)!=1){
            int distance = Circle_Rr/2;
            int Top_y=    ab.K1_Buf[3]*ab.Y_SFB/1000+ab.K1_Buf[10]*ab.Y_SFB/1000;
            Top_y += distance;
            if( Math.abs(x1- (Circle_x+Circle_Rr*5/3))*Math.abs(x1- (Circle_x+Circle_Rr*5/3))+
                    Math.abs(y1-Top_y)*Math.abs(y1-Top_y)<=distance*distance)
            {
                return 6;
            }else if( Math.abs(x1- (Circle_x-Circle_Rr*5/3))*Math.abs(x1- (Circle_x-Circle_Rr*5/3))+
                    Math.abs(y1-Top_y)*Math.abs(y1-Top_y)<=distance*distance){
                return 7;
            }
            return 0;

        }else if(Math.abs(x1-Circle_x)*Math.abs(x1-Circle_x)+
                 Math.abs(y1-(Circle_y-Circle_Rr))*Math.abs(y1-(Circle_y-Circle_Rr))<=Circle_Rr*Circle_Rr){//上圈
            return 1;
        }else if(Math.abs(x1-Circle_x)*Math.abs(x1-Circle_x)+Math.abs(y1-(Circle_y+Circle_Rr))*Math.abs(y1-(Circle_y+Circle_Rr))<=Circle_Rr*Circle_Rr){//下圈
            return 3;
        }else if(Math.abs(x1-(Circle_x-Circle_Rr*5/3))*Math.abs(x1-(Circle_x-Circle_Rr*5/3))+Math.abs(y1-Circle_y)*Math.abs(y1-Circle_y)<=Circle_Rr*Circle_Rr){//左返圈
            return 4;
        }else if(Math.abs(x1-(Circle_x+Circle_Rr*5/3))*Math.abs(x1-(Circle_x+Circle_Rr*5/3))+Math.abs(y1-Circle_y)*Math.abs(y1-Circle_y)<=Circle_Rr*Circle_Rr){//右返圈
            return 2;
        }
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2] = (Circle_x-Circle_Rr)*1000/ab.X_SFB;
        AN_Buf2[3] = (Circle_y-Circle_Rr/2)*1000/ab.Y_SFB;
        AN_Buf2[4] = Circle_Rr*2*1000/ab.X_SFB;
        AN_Buf2[5] = Circle_Rr*1000/ab.Y_SFB;
        if(Dot_If_in_Area_By_Buf(ab , x1,y1 , AN_Buf2)==1){//中间
            return 5;
        }

        return 0;
    }

private int Get_Stock_GUBEN_for_ab(SSQBZView ab, int Stock_code_val)
{
int i,No;
int Stock_No;
Stock_No = (int)Get_4byte_from_Bufer(ab.Recode_buf,0);
if(Stock_No>ab.Result_Gu_Max)
	Stock_No = ab.Result_Gu_Max;
if(Stock_No==0) { 
	return 0; 
}
No=ab.Code_Biao_Head_Leng_Unit;
for(i=0;i<Stock_No;i++)
	{
	if(Stock_code_val==ab.Recode_Number_int_buf[i]) 
	 {
		break;
	 }
	No=No+ab.Code_Biao_Item_Leng_Unit;
	}
// On a miss, All_GUBEN and Share_GUBEN keep their previous values.
if(i>=Stock_No)  {
	return 0; 
}
// Offsets are unit indexes times 4. Both values sit 4 and 5 units into the matched item.
All_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(No+4)*4);
Share_GUBEN=(int)Get_4byte_from_Bufer(ab.Recode_buf,(No+5)*4);

return 1;
}

private int Get_Next_Code_Val_for_ab(SSQBZView ab, int Stock_code_val)
{
	int Stock_No;
	int i;
	Stock_No = (int)Get_4byte_from_Bufer(ab.Recode_buf,0);
	if(Stock_No>ab.Result_Gu_Max)
	   Stock_No = ab.Result_Gu_Max;
	if(Stock_No==0) { 
		return 1;
	}
	for(i=0;i<Stock_No;i++)
		{
		if(Stock_code_val==ab.Recode_Number_int_buf[i]) 
			 break;
		}
	if(i>=Stock_No)  {
		return 1;
	}
	// 1 means there is no neighbour, so a real code of 1 cannot be told apart from it.
	if(i==Stock_No-1) { 
		return 1; 
	}
	return ab.Recode_Number_int_buf[i+1];
}

private int Get_Last_Code_Val_for_ab(SSQBZView ab, int Stock_code_val)
{
	int Stock_No;
	int i;
	Stock_No = (int)Get_4byte_from_Bufer(ab.Recode_buf,0);
	if(Stock_No>ab.Result_Gu_Max) 
	   Stock_No = ab.Result_Gu_Max;
	if(Stock_No==0) { 
		return 1; 
	}
	for(i=0;i<Stock_No;i++)
		{
		if(Stock_code_val==ab.Recode_Number_int_buf[i]) 
			 break;
		}
	if(i>=Stock_No)  {
		return 1; 
	}
	if(i==0) { 
		return 1; 
	}
	return ab.Recode_Number_int_buf[i-1];
}

private int Open_File_and_Set_K_Line(SSQBZView ab, int Stock_Code)
{
if(!Pre_Open_Stock_File(ab,Stock_Code)) {
	return 0; 
}

if(NEW_READ_K_FILE(ab,Stock_Code)==0) { 
	return 0; 
}

// The code is stored only after both file steps succeed, so a failed open leaves the view on its
// old stock.
ab.K_Stock_Code=Stock_Code;
ab.Stock_Page_Down_Code=0;
ab.Stock_Page_Up_Code=0;

if(Get_Stock_GUBEN_for_ab(ab,ab.K_Stock_Code)==1)
	{
	ab.All_GUBEN = All_GUBEN;
	ab.Share_GUBEN = Share_GUBEN;
	}
else
	{
	ab.All_GUBEN = 0;
	ab.Share_GUBEN = 0;
	}

ab.Is_Day_Week_Month=1;
ab.K_NUM_WIDTH_NO=2;
ab.NEED_GET_LEFT_FIRST_SI=1;
return Stock_Code;
}

// Returns the 1-based K-line slot at x position Mouse_Move_x, or 0 if none is found.
private int Get_Mouse_Move_No(SSQBZView ab, int Mouse_Move_x)
{
	int Move_No;
	for(Move_No=1;Move_No<10000;Move_No++)
			{
	    	  // With ABC_LEFT 10, width 6, gap 2 and x 20 this gives slot 2. Any x left of
	    	  // ABC_LEFT gives 1.
	    	  if(ab.ABC_LEFT +(ab.K_WIDTH+ab.K_MIDDLE)*(Move_No-1) + ab.K_WIDTH>=Mouse_Move_x) break;
	    	  if(ab.ABC_LEFT +(ab.K_WIDTH+ab.K_MIDDLE)*(Move_No-1) + ab.K_WIDTH + ab.K_MIDDLE>=Mouse_Move_x) break;
		    }
	   if(Move_No>=10000) return 0;
	   return Move_No;
}

// Decodes the 4-byte little-endian float stored at slot Si of Buf.
private float Get_Buf_float(byte[] Buf, int Si)
{
float ret;
int y;
int z;
int i;
int Data_int;
int jie_si;

if(Buf[0+Si*4]==0 && Buf[1+Si*4]==0 && Buf[2+Si*4]==0 && Buf[3+Si*4]==0) return (float)0.0;
ret=(float)0;
{
y=(Buf[3+Si*4]<0)?Buf[3+Si*4]+256:Buf[3+Si*4];
z=(Buf[2+Si*4]<0)?Buf[2+Si*4]+256:Buf[2+Si*4];
y<<=1;
if(If_Bit_n_is_1(z,8)==true) y++;
// For example, 1.5f is stored as 00 00 C0 3F. y is 63, shifted to 126, and the top bit of 0xC0
// makes it 127, so jie_si is 0. ret starts at 1, and mantissa bit 23 adds 0.5.
jie_si=y-127;

// Exponents below -9 are returned as 0.
if(jie_si<-9) return (float)0;

if(jie_si>=0)
{
Data_int=z<<8;
y=(Buf[1+Si*4]<0)?Buf[1+Si*4]+256:Buf[1+Si*4];
Data_int=Data_int+y;
Data_int=Data_int<<8;
y=(Buf[0+Si*4]<0)?Buf[0+Si*4]+256:Buf[0+Si*4];
Data_int=Data_int+y;

if(If_Bit_n_is_1(Data_int,24)==false)
	{
		// Bit 24 holds the exponent's low bit. Forcing it to 1 makes it the mantissa's leading
		// one.
		Data_int=Data_int+(int)Math.pow(2,23);
	}

if(jie_si!=0)
{
// Integer part: bits from 24 downward, one per power of two
for(y=1;y<=jie_si+1 && y<=24;y++)
	{
	if(If_Bit_n_is_1(Data_int,25-y)==true)
		{
		ret=ret+(float)(int)Math.pow(2,jie_si+1-y);
		}
	}
}
else ret=1;

i=jie_si+1;
y=24-i;
if(y>0 && i<24)
{
	// Fraction part: remaining bits after the integer part
	for(z=1;z<=y;z++)
		{
		if(If_Bit_n_is_1(Data_int,25-i-z)==true)
			{
			ret=ret+(float)1.0/(int)Math.pow(2,z);
			}
		}
}
}
else
{
if(jie_si<0)
	{
	Data_int=z<<8;
	y=(Buf[1+Si*4]<0)?Buf[1+Si*4]+256:Buf[1+Si*4];
	Data_int=Data_int+y;
	Data_int=Data_int<<8;
	y=(Buf[0+Si*4]<0)?Buf[0+Si*4]+256:Buf[0+Si*4];
	Data_int=Data_int+y;
if(If_Bit_n_is_1(Data_int,24)==false)
	{
	Data_int=Data_int+(int)Math.pow(2,23);
	}
y=24-(jie_si+1);
for(z=1;z<=y;z++)
	{
	if(If_Bit_n_is_1(Data_int,24-jie_si-z)==true)
		{
		ret=ret+(float)1.0/(int)Math.pow(2,z);
		}
	}
	}
}
}
return ret;
}

private void Set_and_Open_Hide_TS(SSQBZView ab, int delay_cx,int x,int y,String TS_str,int HZ_cx,int CHR_cx)
{
ab.Hide_TS_str1=TS_str;

ab.Hide_TS_Delay=delay_cx;
ab.Hide_TS_x=x;
ab.Hide_TS_y=y;
ab.Hide_TS_HZ_cx=HZ_cx;
ab.Hide_TS_CHR_cx=CHR_cx;
ab.Hide_TS_Open_Yes=1;
}

private void K_Width_to_Add(SSQBZView ab)
{
	int i1,i2;
	int cx;
if(ab.K_NUM_WIDTH_NO >= 1)  
	{
	ab.K_NUM_WIDTH_NO--;
   	// Pairs in the table are bar width at 2n and gap at 2n+1.
   	i1=ab.K_NUM_WIDTH_NO*2+0;
   	i2=(ab.K_NUM_WIDTH_NO)*2+1;
   	cx=Get_K_Line_cx(ab,ab.K_WIDTH_TAB[i1],ab.K_WIDTH_TAB[i2]);
   	if(cx<ab.K_NUMBER) 
   	{
   		// Moving the start right by the dropped records keeps the right end fixed. Setting
   		// NEED_GET_LEFT_FIRST_SI to 0 keeps this start.
   		ab.LEFT_FIRST_SI=ab.LEFT_FIRST_SI+(ab.K_NUMBER-cx)*ab.RECODE_LENG_UNIT;
   		ab.NEED_GET_LEFT_FIRST_SI=0;
   	}
   	ab.K_WIDTH=ab.K_WIDTH_TAB[i1];
   	ab.K_MIDDLE=ab.K_WIDTH_TAB[i2];
	}
}

private void K_Width_to_Reduce(SSQBZView ab)
{
	int i1,i2;
	int cx;
if(ab.K_NUM_WIDTH_NO < ab.K_NUM_WIDTH_NO_MAX)
	{
	ab.K_NUM_WIDTH_NO++;
	i1=ab.K_NUM_WIDTH_NO*2+0;
	i2=(ab.K_NUM_WIDTH_NO)*2+1;
	cx=Get_K_Line_cx(ab,ab.K_WIDTH_TAB[i1],ab.K_WIDTH_TAB[i2]);
	if(cx>ab.K_NUMBER) 
	   {
		ab.LEFT_FIRST_SI=ab.LEFT_FIRST_SI-(cx-ab.K_NUMBER)*ab.RECODE_LENG_UNIT;
		ab.NEED_GET_LEFT_FIRST_SI=0;
		// The start never moves before the first record after the header.
		if(ab.LEFT_FIRST_SI<ab.HEAD_LENG_UNIT) ab.LEFT_FIRST_SI=ab.HEAD_LENG_UNIT;
	   }
	ab.K_WIDTH=ab.K_WIDTH_TAB[i1];
	ab.K_MIDDLE=ab.K_WIDTH_TAB[i2];
	}
}

// Number of K-lines of the given width and gap that fit the view, capped at K_VIEW_HAVE_DAY_CX.
private int Get_K_Line_cx(SSQBZView ab, int wide_,int middle_)
{
	int i;
	int Max;
	Max=ab.K1_Buf[4]*ab.X_SFB/1000;
	for(i=1;i<1000*1000;i++)
	   {
	   // With Max 100, width 6 and gap 2 this returns 12, since 11*8+6=94 fits and 12*8+6=102 does
	   // not.
	   if((wide_+middle_)*i+wide_>Max) break;
	   if((wide_+middle_)*i+wide_+middle_>Max) break;
	   }
	if(i<=0) i=1;
	if(i>ab.K_VIEW_HAVE_DAY_CX) i=ab.K_VIEW_HAVE_DAY_CX;
	return i;
}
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
                int Btn_yb = ab.G1_Buf[19] * ab.Y_SFB / 1000;
                int sw = ab.G1_Buf[20] * ab.X_SFB / 1000;
                int sh = ab.G1_Buf[21] * ab.Y_SFB / 1000;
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
                        ab.Stock_Input_str = ab.Stock_Input_str + ab.Key_StrBuf1[u - 1];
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

            // [0] keeps the value set for the title test; [1] goes back to 0 for the buttons.
            // Buttons 1..6 each set Input_Select_No to their own number.
            AN_Buf2[1] = 0;
            AN_Buf2[2] = ab.G2_Buf[44];  //Select buttons, 6 values apart in G2_Buf
            AN_Buf2[3] = ab.G2_Buf[45];
            AN_Buf2[4] = ab.G2_Buf[46];
            AN_Buf2[5] = ab.G2_Buf[47];
            if ((Dot_If_in_Area_By_Buf(ab, x1, y1, AN_Buf2) == 1)) {
                Beep(ab, 0);
                ab.Input_Select_No = 1;
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                Set_All1_Hu2_Shen3_Bei4_Kechuan5_Chuanye6_by_Input_No(ab, ab.Input_Select_No);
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
                    view.D3_Buf[10] = Get_Scroll_MK_Y(view, 3, view.D3_Buf[14]);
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
                        view.D3_Buf[10] = Get_Scroll_MK_Y(view, 3, view.D3_Buf[14]);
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
                    if (view.D3_Buf[13] == 0 && view.D3_Buf[14] > 1) {
                        view.D3_Buf[14] = view.D3_Buf[14] - 1;
                        view.D3_Buf[13] = Pmaxinum;
                        view.D3_Buf[10] = Get_Scroll_MK_Y(view, 3, view.D3_Buf[14]);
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
                int W_Jianxi = view.R3_Buf[27] * 1000 / view.Y_SFB;
                AN_Buf2[5] = view.R3_Buf[26] * 1000 / view.Y_SFB;
                for (int j = 1; j <= Pmaxinum; j++) {
                    AN_Buf2[3] = view.R3_Buf[24] * 1000 / view.Y_SFB +
                            (j - 1) * W_Jianxi;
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
                    if (view.D2_Buf[13] == 0 && view.D2_Buf[14] > 1) {
                        view.D2_Buf[14] = view.D2_Buf[14] - 1;
                        view.D2_Buf[13] = Pmaxinum;
                        view.D2_Buf[10] = Get_Scroll_MK_Y(view, 2, view.D2_Buf[14]);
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
                int W_Jianxi = view.R2_Buf[27] * 1000 / view.Y_SFB;
                AN_Buf2[5] = view.R2_Buf[26] * 1000 / view.Y_SFB;
                for (int j = 1; j <= Pmaxinum; j++) {
                    AN_Buf2[3] = view.R2_Buf[24] * 1000 / view.Y_SFB + (j - 1) * W_Jianxi;
                    if (Dot_If_in_Area_By_Buf(view, x1, y1, AN_Buf2) == 1) {
                        k = j;
                        break;
                    }
                }
                if (k != 0) {
                    //需要与 选出股总数进行比较
                    // Rows past the end of the list are not selectable.
                    if (((k1 - 1) * Pmaxinum + k) <= view.Result_All_Zhu_Right) {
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

    private void Select_CHUQUAN_Board_Operation(SSQBZView ab,int x1,int y1)
    {//点选择
        // AN_Buf2 is the shared hit box: [1] draw mode, [2] left, [3] top, [4] width, [5] height.
        // Every test overwrites it, so later tests must refill every slot they rely on.
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G4_Buf[2];
        AN_Buf2[3]=ab.G4_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G4_Buf[4]);//宽
        AN_Buf2[5]=(ab.G4_Buf[5]);//高
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            // Each band is a third of the height by integer division. With height 100 the bands
            // are 33 high and cover 99 rows, so a tap in the leftover row hits no band and the
            // board stays open.
            int YY_Num=ab.G4_Buf[5]/3;
            AN_Buf2[5]=YY_Num;
            int Click_Area_No=0;
            int y;
            for (y=1;y<=3;y++)
            {
                AN_Buf2[3]=ab.G4_Buf[3]+(y-1)*YY_Num;
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                { Click_Area_No=y;break;}
            }
            if (Click_Area_No!=0)
            {
                if (Click_Area_No==1) ab.CQ0_QFQ1_HFQ2=0;
                if (Click_Area_No==2) ab.CQ0_QFQ1_HFQ2=1;
                if (Click_Area_No==3) ab.CQ0_QFQ1_HFQ2=2;
                ab.Select_CHUQUAN_Board_Open=0;
            }
        }
        else ab.Select_CHUQUAN_Board_Open=0;
    }


    private void Set_ZHIBIAO_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G5_Buf[2];
        AN_Buf2[3]=ab.G5_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G5_Buf[4]);//宽
        AN_Buf2[5]=(ab.G5_Buf[5]);//高
        // While a message is open (TS_Open_Yes!=0), taps on this board are ignored and nothing
        // closes.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1
                &&ab.TS_Open_Yes==0)
        {
            AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[2]=ab.G5_Buf[34];
            AN_Buf2[3]=ab.G5_Buf[35];//Y 靠上
            AN_Buf2[4]=(ab.G5_Buf[36]);//宽
            AN_Buf2[5]=(ab.G5_Buf[37]);//高
            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
            {
                // The global indicator number is (page-1)*per page+position on page, so page 2, 8
                // per page, position 3 gives 11. The confirm button and C13_Buf do the same thing.
                Beep(ab,0);ab.ZhiBiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                ab.Save_User_Set_ZhiBiao_No=ab.ZhiBiao_No;
                ab.Red_Error_Zhibiao_No=0;
                ab.Set_ZHIBIAO_Board_Open=0;
                Close_One_Scroll(ab,6);
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C13_Buf)==1)
            {
                Beep(ab,0);ab.ZhiBiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                ab.Save_User_Set_ZhiBiao_No=ab.ZhiBiao_No;
                ab.Red_Error_Zhibiao_No=0;
                ab.Set_ZHIBIAO_Board_Open=0;
                Close_One_Scroll(ab,6);
            }
            else
            {//取消
                AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                AN_Buf2[2]=ab.G5_Buf[45];
                AN_Buf2[3]=ab.G5_Buf[46];//Y 靠上
                AN_Buf2[4]=(ab.G5_Buf[47]);//宽
                AN_Buf2[5]=(ab.G5_Buf[48]);//高
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                {
                    Beep(ab,0);
                    ab.To_Set_Zhibiao_No=0;
                    ab.Main_Order_Set_Val_to_Editer_Yes=1;
                    ab.G5_Buf[42]=0;//用来控制绘图
                    ab.Red_Error_Zhibiao_No=0;
                }
                else
                {//取消 --> 重置
                    AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                    AN_Buf2[2]=ab.G5_Buf[51];
                    AN_Buf2[3]=ab.G5_Buf[52];//Y 靠上
                    AN_Buf2[4]=(ab.G5_Buf[53]);//宽
                    AN_Buf2[5]=(ab.G5_Buf[54]);//高
                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                    {
                        Beep(ab,0);
                        // Reset loads the selected indicator number into the editor, while cancel
                        // above loads 0.
                        ab.To_Set_Zhibiao_No=(ab.D6_Buf[14]-1)*ab.D6_Buf[15]+ab.D6_Buf[13];
                        ab.Main_Order_Set_Val_to_Editer_Yes=1;
                        ab.G5_Buf[42]=0;//用来控制绘图
                        ab.Red_Error_Zhibiao_No=0;
                    }
                    else
                    {//调节
                        AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                        AN_Buf2[2]=ab.G5_Buf[57];
                        AN_Buf2[3]=ab.G5_Buf[58];//Y 靠上
                        AN_Buf2[4]=(ab.G5_Buf[59]);//宽
                        AN_Buf2[5]=(ab.G5_Buf[60]);//高
                        int Can_Move_Yes=1;//是否可以移动
                        // A negative number (set to -1 after picking from the list) or 13 blocks
                        // both adjust and micro-move until reset puts a real number back.
                        if (ab.To_Set_Zhibiao_No<0) Can_Move_Yes=0;
                        if (ab.To_Set_Zhibiao_No==13) Can_Move_Yes=0;
                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&Can_Move_Yes==1)
                        {
                            Beep(ab,0);
                            // Adjust sends order 2 and micro-move sends order 1. Both put the same
                            // value into G5_Buf[42], which the drawing code reads.
                            ab.Main_Order_Move_Val_to_Zhibiao_Yse=2;
                            ab.G5_Buf[42]=170000000;//用来控制绘图
                            ab.Red_Error_Zhibiao_No=0;
                        }
                        else
                        {//微移
                            AN_Buf2[1]=ab.G5_Buf[38];//方式 0黑 1白 上移
                            AN_Buf2[2]=ab.G5_Buf[63];
                            AN_Buf2[3]=ab.G5_Buf[64];//Y 靠上
                            AN_Buf2[4]=(ab.G5_Buf[65]);//宽
                            AN_Buf2[5]=(ab.G5_Buf[66]);//高
                            Can_Move_Yes=1;//是否可以移动
                            if (ab.To_Set_Zhibiao_No<0) Can_Move_Yes=0;
                            if (ab.To_Set_Zhibiao_No==13) Can_Move_Yes=0;
                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&Can_Move_Yes==1)
                            {
                                Beep(ab,0);
                                // Micro-move runs only when fields 5 to 13 are filled and fields 5
                                // to 9 are in range. A result of 5 to 9 names the field to mark
                                // red and opens the message. Adjust below skips these checks.
                                int Check_Red=Check_Edit_5_13_If_Input(ab);
                                if (Check_Red>=5&&Check_Red<=9)
                                {
                                    ab.TS_Type=1;
                                    ab.TS_str1="红色标记处没有输入";
                                    ab.Red_Error_Zhibiao_No=Check_Red;
                                    ab.TS_Open_Yes=1;
                                }
                                else
                                {
                                    Check_Red=Check_Edit_5_9_If_Over_Max_Min(ab,ab.To_Set_Zhibiao_No);
                                    if (Check_Red>=5&&Check_Red<=9)
                                    {
                                        ab.TS_Type=1;
                                        ab.TS_str1="红色标记处超出范围";
                                        ab.Red_Error_Zhibiao_No=Check_Red;
                                        ab.TS_Open_Yes=1;
                                    }
                                    else
                                    {//微移 主
                                        ab.Main_Order_Move_Val_to_Zhibiao_Yse=1;
                                        ab.G5_Buf[42]=170000000;//用来控制绘图
                                    }
                                }

                            }
                            else
                            {
                                int AA0=(ab.G5_Buf[2]+ab.G5_Buf[14])*ab.X_SFB/1000;//左
                                int AA1=(ab.G5_Buf[3]+ab.G5_Buf[15])*ab.Y_SFB/1000;//上
                                int AA2=(ab.G5_Buf[18]*ab.X_SFB/1000);
                                int AA3=(ab.G5_Buf[19]*ab.Y_SFB/1000);
                                AN_Buf2[0]=1;
                                AN_Buf2[1]=0;//方式 0黑 1白 上移
                                AN_Buf2[2]=ab.G5_Buf[2]+ab.G5_Buf[14];
                                AN_Buf2[3]=ab.G5_Buf[3]+ab.G5_Buf[15];
                                AN_Buf2[4]=(ab.G5_Buf[16]);//宽
                                AN_Buf2[5]=(ab.G5_Buf[17]);//高
                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
                                {
                                    int Select_No=1,X1=0,Y1=0;
                                    // The ten keys form 5 columns by 2 rows, scanned row by row.
                                    // Key n types the digit n-1, so key 1 types '0' and key 10
                                    // types '9'. Bounds are inclusive, so a tap on a shared edge
                                    // goes to the earlier key. With no hit the loop leaves
                                    // Select_No at 11.
                                    for (Select_No=1;Select_No<=10;Select_No++)
                                    {
                                        if (x1>=X1*AA2+AA0&&x1<=X1*AA2+AA0+AA2)
                                        {
                                            if (y1>=Y1*AA3+AA1&&y1<=Y1*AA3+AA1+AA3)
                                            {//在区域内
                                                break;//Select_No 就是选择
                                            }
                                        }
                                        X1++;
                                        if (X1>=5){X1=0;Y1++;}
                                    }
                                    if (Select_No<=10)
                                    {
                                        int Edit_No=ab.E0_Buf[10],Now_No=ab.E0_Buf[11],MAX_No=ab.E0_Buf[12];
                                        // Each edit field owns 15 ints starting at (Edit_No-5)*15:
                                        // +0 shown flag, +1 characters entered, +2 left, +3 top,
                                        // +4 maximum length, +5 onward the characters. Field 7
                                        // therefore starts at 30.
                                        int Edit_MAX_No=ab.Edit_Buf[(Edit_No-5)*15+4];
                                        int Edit_YES_No=ab.Edit_Buf[(Edit_No-5)*15+1];
                                        ab.Red_Error_Zhibiao_No=0;
                                        // With E0_Buf[12]==1 the cursor is on the last character
                                        // or just past it. A digit overwrites that slot, and the
                                        // count grows by one only when the cursor was past the
                                        // end.
                                        if (MAX_No==1)
                                        {//改
                                            // stored as the digit character ('0' = 48)
                                            ab.Edit_Buf[(Edit_No-5)*15+5+Now_No-1]=Select_No+48-1;
                                            if (Now_No>Edit_YES_No)
                                            {//只加一个字符
                                                Beep(ab,0);
                                                ab.Edit_Buf[(Edit_No-5)*15+1]=Edit_YES_No+1;
                                            }
                                            if (Now_No<Edit_MAX_No)
                                            {
                                                Beep(ab,0);
                                                ab.E0_Buf[11]=Now_No+1;
                                            }
                                        }
                                        else
                                        {//插
                                            ab.Edit_Buf[(Edit_No-5)*15+5+Now_No-1]=Select_No+48-1;
                                            ab.Edit_Buf[(Edit_No-5)*15+1]=Now_No;
                                            ab.E0_Buf[12]=1;
                                            if (Now_No<Edit_MAX_No)
                                            {
                                                Beep(ab,0);
                                                ab.E0_Buf[11]=Now_No+1;
                                            }
                                        }
                                    }

                                }
                                else
                                {
                                    // Backspace sits in column 4 of a third row, just under the
                                    // ten-key grid. That is why it is tested only after the grid
                                    // has missed.
                                    int AA4=AA0+AA2*4;
                                    int AA5=AA1+AA3*2;
                                    if (x1>=AA4&&x1<=AA4+AA2&&y1>=AA5&&y1<=AA5+AA3)
                                    {//退格
                                        ab.Edit_Board_Have_Change_Yes=1;
                                        int Edit_No=ab.E0_Buf[10],Now_No=ab.E0_Buf[11],MAX_No=ab.E0_Buf[12];
                                        int Edit_MAX_No=ab.Edit_Buf[(Edit_No-5)*15+4];
                                        int Edit_YES_No=ab.Edit_Buf[(Edit_No-5)*15+1];
                                        ab.Red_Error_Zhibiao_No=0;
                                        if (MAX_No==1)
                                        {

                                            // When the cursor is past the end, backspace only
                                            // moves the cursor back and keeps the count. A later
                                            // press, with the cursor now on the last character,
                                            // lowers the count.
                                            if (Now_No>Edit_YES_No)
                                            {
                                                if (Edit_YES_No!=0)
                                                {
                                                    Beep(ab,0);
                                                    ab.E0_Buf[11]=Now_No-1;
                                                }
                                            }
                                            else
                                            {
                                                if (Now_No>1)
                                                {
                                                    Beep(ab,0);
                                                    ab.E0_Buf[11]=Now_No-1;
                                                }
                                                if (ab.Edit_Buf[(Edit_No-5)*15+1]>=1)
                                                    ab.Edit_Buf[(Edit_No-5)*15+1]=ab.Edit_Buf[(Edit_No-5)*15+1]-1;
                                            }

                                        }
                                        else
                                        {//退格
                                            Beep(ab,0);
                                            ab.Edit_Buf[(Edit_No-5)*15+1]=Now_No-1;
                                            ab.E0_Buf[12]=1;
                                        }
                                        // Returning here keeps the same tap from also reaching the
                                        // indicator list or the field hit tests below.
                                        return;
                                    }
                                    if (ab.R6_Buf[0]==1)
                                    {
                                        int Zhibiao_Page=ab.D6_Buf[14];
                                        int Per_Page_Zhibiao_Num=ab.D6_Buf[15];
                                        AN_Buf2[0]=1;
                                        AN_Buf2[1]=0;//方式 0黑 1白 上移
                                        // List rows are stored in screen units and converted back
                                        // with 1000/X_SFB and 1000/Y_SFB. The hit box starts 48
                                        // further left, and its width grows by 48, so only the
                                        // left side is widened.
                                        AN_Buf2[2]=1000*ab.R6_Buf[23]/ab.X_SFB-48;
                                        AN_Buf2[4]=1000*ab.R6_Buf[25]/ab.X_SFB+48;
                                        AN_Buf2[5]=1000*ab.R6_Buf[26]/ab.Y_SFB;
                                        int Out_Y_Add=1000*ab.R6_Buf[27]/ab.Y_SFB;
                                        int Select_No=0,Zhibiao_No=1;
                                        for (Zhibiao_No=1;Zhibiao_No<=Per_Page_Zhibiao_Num;Zhibiao_No++)
                                        {
                                            AN_Buf2[3]=1000*ab.R6_Buf[24]/ab.Y_SFB+(Zhibiao_No-1)*Out_Y_Add;
                                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1) {Select_No=Zhibiao_No;break;}
                                        }
                                        if (Select_No!=0)
                                        {
                                            Select_No=(Zhibiao_Page-1)*Per_Page_Zhibiao_Num+Select_No;//需要换算成 总指标ID
                                            // On a partly filled last page, a row past
                                            // ZhiBiao_No_MAX still consumes the tap but selects
                                            // nothing.
                                            if (Select_No<=ab.ZhiBiao_No_MAX){
                                                Beep(ab,0);
                                                ab.D6_Buf[13]=Select_No-(Zhibiao_Page-1)*Per_Page_Zhibiao_Num;//被选中的指标在该页的编号
                                                // -1 marks a fresh selection, which blocks adjust
                                                // and micro-move until reset.
                                                ab.To_Set_Zhibiao_No=-1;//重新调节
                                                ab.G5_Buf[42]=0;
                                            }
                                            return;
                                        }

                                    }
                                    int Select_Edit_Buf_No=0;
                                    int Edit_True_Count=0;int Edit_Max_Count=0;
                                    int EY=0;
                                    // The loop breaks on the first hit, so EY and Edit_True_Count
                                    // still belong to the tapped field when used below. Fields
                                    // only take taps while YuanLi_Board_Open==0.
                                    for (EY=5;EY<=9;EY++)
                                    {
                                        if (ab.Edit_Buf[(EY-5)*15+0]==1)
                                        {
                                            int Out_Left=ab.Edit_Buf[(EY-5)*15+2];
                                            int Out_y=ab.Edit_Buf[(EY-5)*15+3];
                                            Edit_Max_Count=ab.Edit_Buf[(EY-5)*15+4];
                                            Edit_True_Count=ab.Edit_Buf[(EY-5)*15+1];
                                            int x2;
                                            for (x2=1;x2<=Edit_Max_Count;x2++)
                                            {
                                                AN_Buf2[1]=ab.E0_Buf[39];//方式 0黑 1白 上移
                                                AN_Buf2[2]=Out_Left*1000/ab.X_SFB+(x2-1)*ab.E0_Buf[8];
                                                AN_Buf2[3]=Out_y*1000/ab.Y_SFB;//Y 靠上
                                                AN_Buf2[4]=(ab.E0_Buf[8]);//宽
                                                AN_Buf2[5]=(ab.E0_Buf[9]);//高
                                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                                                    if (ab.YuanLi_Board_Open==0)
                                                    {
                                                        Select_Edit_Buf_No=x2;break;
                                                    }

                                                }
                                            }
                                            if (Select_Edit_Buf_No!=0) break;//找到了
                                        }
                                    }
                                    if (Select_Edit_Buf_No!=0)
                                    {
                                        ab.E0_Buf[10]=EY;
                                        // A tap past the entered text puts the cursor one past the
                                        // end, never further.
                                        if (Select_Edit_Buf_No<=Edit_True_Count)
                                        {
                                            Beep(ab,0);
                                            ab.E0_Buf[11]=Select_Edit_Buf_No;
                                            // E0_Buf[12] becomes the count of characters from the
                                            // cursor to the end. Tapping character 2 of a
                                            // five-character entry gives 4. Only a tap past the
                                            // end, or on the last character, leaves it at 1.
                                            ab.E0_Buf[12]=Edit_True_Count-ab.E0_Buf[11]+1;
                                        }
                                        else
                                        {
                                            Beep(ab,0);
                                            ab.E0_Buf[11]=Edit_True_Count+1;
                                            ab.E0_Buf[12]=1;//加一个符号点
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


    private void Set_K_Style_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        AN_Buf2[0]=1;
        AN_Buf2[1]=0;
        AN_Buf2[2]=ab.G6_Buf[2];
        AN_Buf2[3]=ab.G6_Buf[3];//Y 靠上
        AN_Buf2[4]=(ab.G6_Buf[4]);//宽
        AN_Buf2[5]=(ab.G6_Buf[5]);//高
        // Any tap outside the board closes it. Inside it, the first matching button wins, in this
        // order.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            AN_Buf2[1]=ab.G6_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[2]=ab.G6_Buf[34];
            AN_Buf2[3]=ab.G6_Buf[35];//Y 靠上
            AN_Buf2[4]=(ab.G6_Buf[36]);//宽
            AN_Buf2[5]=(ab.G6_Buf[37]);//高
            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1){
                Beep(ab,0);
                ab.Set_K_Style_Board_Open=0;

            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C14_Buf)==1)
            {
                Beep(ab,0);
                ab.Set_K_Style_Board_Open=0;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A29_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[9]=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A30_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[9]=2;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A31_Buf)==1)
            {//声音开
                Beep(ab,0);
                ab.Sound_Open=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A32_Buf)==1)
            {//声音闭
                Beep(ab,0);
                ab.Sound_Open=0;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A33_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[1]=1;
            }
            else if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A34_Buf)==1)
            {
                Beep(ab,0);
                ab.K1_Buf[1]=0;
            }

        }
        else
        {
            ab.Set_K_Style_Board_Open=0;
        }
    }


    private void Set_MONY_Board_Operation(SSQBZView ab,int x1,int y1)
    {
        // Key_Buf1 is 1, so these writes fill AN_Buf2[0..5] in the same layout as the other
        // boards.
        int Key_Buf1=1;
        AN_Buf2[Key_Buf1-1]=1;
        AN_Buf2[Key_Buf1+0]=0;
        AN_Buf2[Key_Buf1+1]=ab.G7_Buf[2];
        AN_Buf2[Key_Buf1+2]=ab.G7_Buf[3];//Y 靠上
        AN_Buf2[Key_Buf1+3]=(ab.G7_Buf[4]);//宽
        AN_Buf2[Key_Buf1+4]=(ab.G7_Buf[5]);//高
        // Unlike the other boards, a tap outside this board leaves it open.
        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
        {
            AN_Buf2[Key_Buf1+0]=ab.G7_Buf[38];//方式 0黑 1白 上移
            AN_Buf2[Key_Buf1+1]=ab.G7_Buf[34];
            AN_Buf2[Key_Buf1+2]=ab.G7_Buf[35];//Y 靠上
            AN_Buf2[Key_Buf1+3]=(ab.G7_Buf[36]);//宽
            AN_Buf2[Key_Buf1+4]=(ab.G7_Buf[37]);//高

            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
            {
                Beep(ab,0);
                // Confirm and C16_Buf both commit the temporary day value and close scroll 7.
                ab.MOYI_END_VIEW_DAY=ab.MOYI_END_VIEW_DAY_TEMP;
                Close_One_Scroll(ab,7);
                ab.Set_MONY_Board_Open=0;

            }
            else
            {
                if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C16_Buf)==1)
                {
                    Beep(ab,0);
                    ab.MOYI_END_VIEW_DAY=ab.MOYI_END_VIEW_DAY_TEMP;
                    Close_One_Scroll(ab,7);
                    ab.Set_MONY_Board_Open=0;
                }
                else
                {
                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A35_Buf)==1)
                    {
                        Beep(ab,0);
                        ab.MOYI_OPEN_YES=1;
                    }
                    else
                    {
                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,ab.A36_Buf)==1)
                        {
                            Beep(ab,0);
                            ab.MOYI_OPEN_YES=0;
                        }
                        else
                        {//滚动益
                            AN_Buf2[Key_Buf1-1]=1;
                            AN_Buf2[Key_Buf1+0]=ab.D7_Buf[7];//方式 0黑 1白 上移
                            AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0];
                            AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1];//Y 靠上
                            AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                            AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                            // These four arrows act only while D7_Buf[12]==1. D7_Buf[14] holds the
                            // shown period in 1..Result_All_Zhu_MONY. Each move recomputes the
                            // scroll offset in D7_Buf[10] and clears D7_Buf[13].
                            if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                            {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                Beep(ab,0);
                                if (ab.D7_Buf[14]>1)
                                {
                                    int MON_NOW=ab.D7_Buf[14]-1;
                                    ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                    ab.D7_Buf[14]=MON_NOW;
                                    ab.D7_Buf[13]=0;
                                }
                            }
                            else
                            {
                                AN_Buf2[Key_Buf1-1]=1;
                                AN_Buf2[Key_Buf1+0]=ab.D7_Buf[9];//方式 0黑 1白 上移
                                AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0];
                                // The down arrow sits below the up arrow by its own height plus
                                // the gap in D7_Buf[5].
                                AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];//Y 靠上
                                AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                    Beep(ab,0);
                                    if (ab.D7_Buf[14]<ab.Result_All_Zhu_MONY)
                                    {
                                        int MON_NOW=ab.D7_Buf[14]+1;
                                        ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                        ab.D7_Buf[14]=MON_NOW;
                                        ab.D7_Buf[13]=0;
                                    }
                                }
                                else
                                {
                                    // The step-by-10 buttons sit 90 units left of the single-step
                                    // arrows and are tested after them.
                                    AN_Buf2[Key_Buf1-1]=1;
                                    AN_Buf2[Key_Buf1+0]=ab.D7_Buf[7];//方式 0黑 1白 上移
                                    AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0]-90;
                                    AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1];//Y 靠上
                                    AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                    AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                    if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                    {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                        Beep(ab,0);
                                        if (ab.D7_Buf[14]>1)
                                        {
                                            // The step is clamped at 1, so 14 goes to 4 and 7 goes
                                            // to 1.
                                            int MON_Down_Per=10;int MON_NOW=ab.D7_Buf[14];
                                            if (MON_NOW>MON_Down_Per)
                                            {
                                                MON_NOW=MON_NOW-MON_Down_Per;
                                            }
                                            else
                                            {
                                                MON_NOW=1;
                                            }
                                            ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                            ab.D7_Buf[14]=MON_NOW;
                                            ab.D7_Buf[13]=0;
                                        }
                                    }
                                    else
                                    {
                                        AN_Buf2[Key_Buf1-1]=1;
                                        AN_Buf2[Key_Buf1+0]=ab.D7_Buf[9];//方式 0黑 1白 上移
                                        AN_Buf2[Key_Buf1+1]=ab.D7_Buf[0]-90;
                                        AN_Buf2[Key_Buf1+2]=ab.D7_Buf[1]+ab.D7_Buf[3]+ab.D7_Buf[5];//Y 靠上
                                        AN_Buf2[Key_Buf1+3]=ab.D7_Buf[2];//宽
                                        AN_Buf2[Key_Buf1+4]=(ab.D7_Buf[3]);//高
                                        if (Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1&&ab.D7_Buf[12]==1)
                                        {//D7_Buf[14]=当前显示周期 最右跟 Result_All_Zhu_MONY 配合
                                            Beep(ab,0);
                                            if (ab.D7_Buf[14]<ab.Result_All_Zhu_MONY)
                                            {
                                                int MON_Down_Per=10;int MON_NOW=ab.D7_Buf[14];
                                                // The step is clamped at the last period. With 100
                                                // periods, 85 goes to 95 and 95 goes to 100.
                                                if (MON_NOW<ab.Result_All_Zhu_MONY-MON_Down_Per)
                                                {
                                                    MON_NOW=MON_NOW+MON_Down_Per;
                                                }
                                                else{
                                                    MON_NOW=ab.Result_All_Zhu_MONY;
                                                }
                                                ab.D7_Buf[10]=Get_Scroll_MK_Y(ab,7,MON_NOW);
                                                ab.D7_Buf[14]=MON_NOW;
                                                ab.D7_Buf[13]=0;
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
    }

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

        int Top_Gap, Bottom_Gap;

        Top_Gap = (ab.S3_Buf[5] * ab.Y_SFB) / 1000;
        Bottom_Gap = (ab.S3_Buf[7] * ab.Y_SFB) / 1000;

        ab.TextView_Head = Top_Gap;
        ab.TextView_High = (ab.Screen_Y_Max - ab.statusBarHeight - Bottom_Gap) - Top_Gap;

        // The current page is saved in S3_Buf[3] before it is replaced by 91 below, so the caller
        // can return to it.
        ab.S3_Buf[2] = 0;
        ab.S3_Buf[3] = ab.Face1_Right2_Down3_Left4;

        WebSettings wset = webview.getSettings();
        wset.setUseWideViewPort(true);
        wset.setLoadWithOverviewMode(true);

        int Sys_Date_Int;
        String str;

        // 网页地址可由系统属性 xgbz.webpath 改指本机（测试与启动用），缺省为原地址
        if (Page_No == 1) {
            if (Net1_or_Net2 == 2) {
                str = System.getProperty("xgbz.webpath", "http://www.site-b.example/") + "xgsz20200202-4.html";
            } else {
                str = System.getProperty("xgbz.webpath", "http://www.site-a.example/") + "xgsz20200202-4.html";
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
            str = System.getProperty("xgbz.webpath", "http://www.site-b.example/") + "xgsz" + Sys_Date_Int + "-" + (Page_No - 1) + ".html";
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
                if (Input_byte[i] > 57) break;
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
                if (ab.ZHIBIAO_StrBuf[i - 1].contains(Input_str)) {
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
        ab.Face1_Right2_Down3_Left4 = 2;
        ab.Return_Page_No = 1;

        // Screen width in units scaled by X_SFB/1000, less K1_Buf[2]. For example, 1080 * 1000 /
        // 1000 - 200 = 880. X_SFB must be nonzero.
        ab.K1_Buf[4] = (Screen_X_Max * 1000) / ab.X_SFB - ab.K1_Buf[2];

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

    private void Get_Stock_Code_Biao_SI(SSQBZView ab, int Stock_code_val) {
        int i, Stock_Counter;
        // The first 4 bytes of Recode_buf hold the stock count, capped at Result_Gu_Max. A count
        // of 0 or no match leaves both indexes at 0, which callers read as not found.
        Stock_Counter = (int) Get_4byte_from_Bufer(ab.Recode_buf, 0);
        if (Stock_Counter > ab.Result_Gu_Max) {
            Stock_Counter = ab.Result_Gu_Max;
        }
        if (Stock_Counter == 0) {
            ab.Code_Biao_SI = 0;
            ab.Recode_buf_SI = 0;
            return;
        }
        ab.Code_Biao_SI = ab.Code_Biao_Head_Leng_Unit;
        ab.Recode_buf_SI = 28;
        for (i = 0; i < Stock_Counter; i++) {
            if (Stock_code_val == ab.Recode_Number_int_buf[i]) {
                break;
            }
            ab.Code_Biao_SI += ab.Code_Biao_Item_Leng_Unit;
            // Record i starts at 28*(i+1), so a match at i=2 gives Recode_buf_SI=84.
            ab.Recode_buf_SI += 28;
        }
        if (i < Stock_Counter) {
            return;
        } else {
            ab.Code_Biao_SI = 0;
            ab.Recode_buf_SI = 0;
        }
        return;
    }
    private int save_ab_FloatToFile(SSQBZView ab, float adj[], int cx, String FILENAME) {
        try {
            FileOutputStream of = openFileOutput(FILENAME, MODE_PRIVATE);
            DataOutputStream dos = new DataOutputStream(of);
            int i = 0;
            // Writes at most cx floats, fewer if adj is shorter, big-endian. It returns the count
            // written, or 0 on IOException.
            for (float f : adj) {
                dos.writeFloat(f);
                i++;
                if (i >= cx) {
                    break;
                }
            }
            dos.flush();
            dos.close();
            of.close();
            return i;
        } catch (IOException e) {
        }
        return 0;
    }
    private int saveFloatToFile(float adj[], int cx, String FILENAME) {
        try {
            FileOutputStream of = openFileOutput(FILENAME, MODE_PRIVATE);
            DataOutputStream dos = new DataOutputStream(of);
            int i = 0;
            for (float f : adj) {
                dos.writeFloat(f);
                i++;
                if (i >= cx) {
                    break;
                }
            }
            dos.flush();
            dos.close();
            of.close();
            return i;
        } catch (IOException e) {
        }
        return 0;
    }

    private int getFloat_ab_FromFile(SSQBZView ab, float adj[], String FILENAME) {
        try {
            FileInputStream fin = openFileInput(FILENAME);
            DataInputStream dis = new DataInputStream(fin);
            int i = 0;
            int j = 0;
            while (dis.available() > 0) {
                adj[i++] = dis.readFloat();
                j++;
            }
            fin.close();
            dis.close();
            return j;
        } catch (IOException e) {
        }
        return 0;
    }

    private int getFloatFromFile(float adj[], String FILENAME) {
        try {
            FileInputStream fin = openFileInput(FILENAME);
            DataInputStream dis = new DataInputStream(fin);
            int i = 0;
            int j = 0;
            // Reads until no bytes remain, so adj must hold file size / 4 floats. On IOException
            // the floats already read stay in adj, but 0 is returned.
            while (dis.available() > 0) {
                adj[i++] = dis.readFloat();
                j++;
            }
            fin.close();
            dis.close();
            return j;
        } catch (IOException e) {
        }
        return 0;
    }

    private int Read_RAW_CQFile_to_Bufer_Change_and_Save_to_File(SSQBZView ab, String FILENAME) {
        int real_size = 0;
        int need_size = 0;
        byte[] dst4 = {0, 0, 0, 0};
        int i, k;
        InputStream is;
        FileOutputStream os;
        byte buffer[] = new byte[1200000];
        try {
            is = getResources().openRawResource(R.raw.bzcq1);
            // A single read fills at most the buffer size and may return less. An empty resource
            // gives -1, the write below then throws, and the method returns 0.
            real_size = is.read(buffer);
            is.close();
            // 每4字节倒序
            k = real_size / 4;
            for (i = 0; i < k; i++) {
                dst4[3] = buffer[i * 4 + 0];
                dst4[2] = buffer[i * 4 + 1];
                dst4[1] = buffer[i * 4 + 2];
                dst4[0] = buffer[i * 4 + 3];
                for (int t = 0; t < 4; t++) {
                    buffer[i * 4 + t] = dst4[t];
                }
            }
            need_size = 0;
        } catch (Exception e) {
            return 0;
        }
        try {
            os = openFileOutput(FILENAME, MODE_PRIVATE);
            os.write(buffer, 0, real_size);
            os.close();
            need_size=real_size;
        } catch (Exception e) {
            need_size = 0;
        }
        if (real_size != need_size) {
            need_size = 0;
        }
        return need_size;
    }

    private int Read_RAW_BKLIB_to_Bufer_and_Save_to_File(SSQBZView ab, String FILENAME) {
        int Get_size = 0;
        int need_size = 0;
        int i;
        InputStream is;
        FileOutputStream os;
        byte buffer[] = new byte[300000];
        try {
            is = getResources().openRawResource(R.raw.bklib);
            // A single read caps the data at 300000 bytes. GL_DATA gets the same bytes that are
            // written to the file.
            Get_size = is.read(buffer);
            is.close();
            for (i = 0; i < Get_size; i++) {
                ab.GL_DATA[i] = buffer[i];
            }
            need_size = 0;
        } catch (Exception e) {
            return 0;
        }
        try {
            os = openFileOutput(FILENAME, MODE_PRIVATE);
            os.write(buffer, 0, Get_size);
            os.close();
            need_size = Get_size;
        } catch (Exception e) {
            need_size = 0;
        }
        if (Get_size != need_size) {
            need_size = 0;
        }
        return need_size;
    }

    private int  getFileSize(String FileName){
        File file = new File(FileName);
        int size=0;
        // Missing files and directories give 0. Sizes above the int range are truncated by the
        // cast.
        if (file.exists() && !file.isDirectory()) {
            size=(int)file.length();
        }
        return size;
    }
    /**
     * Reads up to 4*FN bytes as big-endian floats, the same order DataOutputStream writes. adt
     * must not be longer than FN, and on IOException adt keeps whatever it held.
     */
    private void readFloatFromData_High_Speed(float adt[], String path, int FN) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(path, "rw");
            FileChannel fc = randomAccessFile.getChannel();
            ByteBuffer buf = ByteBuffer.allocate(4*FN);
            buf.clear();
            fc.read(buf);
            buf.rewind();
            FloatBuffer floatBuffer = buf.asFloatBuffer();
            floatBuffer.get(adt);
            fc.close();
        } catch (IOException e) {

        }
    }
    /**
     * The float view keeps its own position, so buf stays at 0 and fc.write sends all 4*FN bytes,
     * zero-filled past adt. "rw" does not truncate, so a longer existing file keeps its old tail.
     * adt must hold no more than FN floats. The result is a byte count, not a float count.
     */
    private int writeFloatToData_High_Speed(float adt[], String path, int FN) {
        int i=0;
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(path, "rw");
            FileChannel fc = randomAccessFile.getChannel();
            i = 4*FN;
            ByteBuffer buf = ByteBuffer.allocate(i);
            buf.clear();
            FloatBuffer floatBuffer = buf.asFloatBuffer();
            floatBuffer.put(adt);
            fc.write(buf);
            buf.rewind();
            fc.close();
        } catch (IOException e) {
            i = 0;
        }
        return i;
    }

    private int Get_Change_To_Old_Serial_No(SSQBZView ab, int Class_No, int Current_No) {
        /*
        Class_No 为 1,2,4 时无需转换;
        Class_No=3 时按 B_To_Old_TAB 转换成老版的 Serial_No,
        返回值为0表示没找到老类型对应值
        */
        int Serial_No = Current_No;
        if (Class_No == 1 || Class_No == 2 || Class_No == 4/*扩展*/) {
            return Current_No;
        }
        if (Class_No == 3) {
            if (Current_No == 0) {
                return 0;
            }
            // B_To_Old_TAB[0] holds the entry count, so valid indexes are 1..count. Anything else
            // returns 0.
            if (Current_No > ab.B_To_Old_TAB[0]) {
                return 0;
            }
            Serial_No = ab.B_To_Old_TAB[Current_No];
            return Serial_No;
        }
        return 0;
    }

    private int Get_Class_No_Serial_No_from_DS_SI(SSQBZView ab, byte[] Bufer, int Bufer_SI) {
        /*
        Bufer[Bufer_SI+0]==99 大数据类型
        Bufer[Bufer_SI+0]==98 地板数据类型
        Bufer[Bufer_SI+0]==97 买卖量数据类型
        返回 类型*256 + 后面一位或两位十进制编号
        */
        int Digit1 = 0;
        int Class_No = 0;
        if (Bufer[Bufer_SI + 0] == 99) {
            Class_No = 4;
        } else if (Bufer[Bufer_SI + 0] == 98) {
            Class_No = 3;
        } else if (Bufer[Bufer_SI + 0] == 97) {
            Class_No = 2;
        } else {
            Class_No = 0;
        }
        Digit1 = Bufer[Bufer_SI + 1];
        int Digit2 = Bufer[Bufer_SI + 2];
        if (Digit2 >= 48 && Digit2 <= 57) {
            // Bytes 1 and 2 are ASCII digits, with 48 as '0'. For example, 98,'1','2' gives
            // 3*256+12 = 780. If byte 2 is not a digit, only byte 1 is used.
            Class_No = Class_No * 256 + (Digit1 - 48) * 10 + (Digit2 - 48);
        } else {
            Class_No = Class_No * 256 + (Digit1 - 48) * 1;
        }
        return Class_No;
    }
    private void Set_ZB(SSQBZView ab) {
        int i;
        if (ab.XG_K_Add_ZB == 1) {//MA
            // Slot 0 of each save buffer is a flag and count. Saving only while it is 0 keeps the
            // user's own settings from being overwritten by a second Set_ZB.
            if (ab.XG_K_Add_Ma_Bufer_Save[0] == 0) {
                ab.XG_K_Add_Ma_Bufer_Save[0] = 5;
                for (i = 0; i < 5; i++) {
                    ab.XG_K_Add_Ma_Bufer_Save[i + 1] = ab.JG_Ma_Buf[i];
                }
            }
            for (i = 0; i < 5; i++) {
                ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 1;
        }
        if (ab.XG_K_Add_ZB == 3) {//RSI
            if (ab.XG_K_Add_RSI_Bufer_Save[0] == 0) {
                ab.XG_K_Add_RSI_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_RSI_Bufer_Save[i + 1] = ab.RSI_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 2;
        }
        if (ab.XG_K_Add_ZB == 4) {//BIAS
            if (ab.XG_K_Add_BIAS_Bufer_Save[0] == 0) {
                ab.XG_K_Add_BIAS_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_BIAS_Bufer_Save[i + 1] = ab.BIAS_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 3;
        }
        if (ab.XG_K_Add_ZB == 7) {//KDJ
            if (ab.XG_K_Add_KDJ_Bufer_Save[0] == 0) {
                ab.XG_K_Add_KDJ_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_KDJ_Bufer_Save[i + 1] = ab.KDJ_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 6;
        }
        if (ab.XG_K_Add_ZB == 5) {//MACD
            if (ab.XG_K_Add_MACD_Bufer_Save[0] == 0) {
                ab.XG_K_Add_MACD_Bufer_Save[0] = 3;
                for (i = 0; i < 3; i++) {
                    ab.XG_K_Add_MACD_Bufer_Save[i + 1] = ab.MACD_Buf[i];
                }
            }
            for (i = 0; i < 3; i++) {
                ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 4;
        }
        if (ab.XG_K_Add_ZB == 8) {//BOOL
            if (ab.XG_K_Add_BOOL_Bufer_Save[0] == 0) {
                ab.XG_K_Add_BOOL_Bufer_Save[0] = 2;
                for (i = 0; i < 2; i++) {
                    ab.XG_K_Add_BOOL_Bufer_Save[i + 1] = ab.BOOL_Buf[i];
                }
            }
            for (i = 0; i < 2; i++) {
                ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer[i + 1];
            }
            ab.ZhiBiao_No = 7;
        }
    }
    private void Back_ZB(SSQBZView ab) {
        int i;
        if (ab.XG_Kline_Open == 0) {
            return;
        }
        if (ab.XG_K_Add_ZB == 1) {//MA
            // Nothing was saved, so nothing is restored. This return also skips the ZhiBiao_No
            // reset at the end.
            if (ab.XG_K_Add_Ma_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 5; i++) {
                ab.JG_Ma_Buf[i] = ab.XG_K_Add_Ma_Bufer_Save[i + 1];
            }
            // Clearing the flag lets the next Set_ZB save fresh user values.
            ab.XG_K_Add_Ma_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 3) {//RSI
            if (ab.XG_K_Add_RSI_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.RSI_Buf[i] = ab.XG_K_Add_RSI_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_RSI_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 4) {//BIAS
            if (ab.XG_K_Add_BIAS_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.BIAS_Buf[i] = ab.XG_K_Add_BIAS_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_BIAS_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 7) {//KDJ
            if (ab.XG_K_Add_KDJ_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.KDJ_Buf[i] = ab.XG_K_Add_KDJ_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_KDJ_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 5) {//MACD
            if (ab.XG_K_Add_MACD_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 3; i++) {
                ab.MACD_Buf[i] = ab.XG_K_Add_MACD_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_MACD_Bufer_Save[0] = 0;
        }
        if (ab.XG_K_Add_ZB == 8) {//BOOL
            if (ab.XG_K_Add_BOOL_Bufer_Save[0] == 0) {
                return;
            }
            for (i = 0; i < 2; i++) {
                ab.BOOL_Buf[i] = ab.XG_K_Add_BOOL_Bufer_Save[i + 1];
            }
            ab.XG_K_Add_BOOL_Bufer_Save[0] = 0;
        }
        ab.ZhiBiao_No = ab.Save_User_Set_ZhiBiao_No;
    }
    // 返回 2 读到上证大盘, 1 读到深证大盘, 0 都没读到
    private int Read_DaPan_File_and_Set(SSQBZView ab) {
        int Read_File_Size = 0;
        int SH = 0, SZ = 0;
        // Shanghai is tried first. Shenzhen is read only when the Shanghai file gives 0 bytes.
        String File_Name = "/XGBZDataSH/" + "999999.day";
        Read_File_Size = Read_File_from_SDCard(ab.DP_pBZbufer, 0, File_Name);
        if (Read_File_Size != 0) {
            SH = 2;
        } else {
            SZ = 1;
            File_Name = "/XGBZDataSZ/" + "399001.day";
            Read_File_Size = Read_File_from_SDCard(ab.DP_pBZbufer, 0, File_Name);
            if (Read_File_Size != 0) {
            } else {
                SZ = 0;
            }
        }
        if (SH == 2 || SZ == 1) {
            int LSR = 0, LSR_1 = 0;

                // Day-index files use 7-int records while per-stock data uses 5, so both units are
                // switched here and restored at the end. Every read between the switch and the
                // restore must use the 7-int layout.
                LSR_1 = HEAD_LENG_UNIT;
                LSR = RECODE_LENG_UNIT;
                HEAD_LENG_UNIT = 8;
                RECODE_LENG_UNIT = 7;
            ab.DaPanF_END_SI=Read_File_Size/4;
            // The day is the first int of the last record, which starts one record length before
            // the end index.
            ab.DaPanF_END_DAY = Get_Buf_Int(ab.DP_pBZbufer, ab.DaPanF_END_SI - RECODE_LENG_UNIT);
            Sys_DaPan_EndDay = ab.DaPanF_END_DAY;
            Sys_DaPan_FirstDay = Get_Buf_Int(ab.DP_pBZbufer, HEAD_LENG_UNIT + 0);
            // Record count from the file size. For example, 4000 bytes is 1000 ints, and (1000 -
            // 8) / 7 = 141 days.
            Sys_DaPan_All_Day_CX = (Read_File_Size / 4 - HEAD_LENG_UNIT) / RECODE_LENG_UNIT;
            ab.Sys_DaPan_EndDay = Sys_DaPan_EndDay;
            ab.Sys_DaPan_FirstDay = Sys_DaPan_FirstDay;
            ab.Sys_DaPan_All_Day_CX = Sys_DaPan_All_Day_CX;
                HEAD_LENG_UNIT = LSR_1;
                RECODE_LENG_UNIT = LSR;

        }
        return SH == 2 ? SH : SZ;
    }
    private int Get_MONY_Page_No_by_Day(SSQBZView ab, int MONY_Day) {
        int i, Page_No = 0, Max_Page = 0, Day, s;
        Max_Page = ab.Sys_DaPan_All_Day_CX - ab.MONY_First_Day_PY_CX;
        Page_No = 1;
        for (i = 0; i < Max_Page; i++) {
            // Day records sit after the 8-int head, 7 ints each, starting MONY_First_Day_PY_CX
            // records in.
            s = 8 + ab.MONY_First_Day_PY_CX * 7 + i * 7;
            Day = Get_Buf_Int(ab.DP_pBZbufer, s);
            if (Day >= MONY_Day) {
                break;
            }
            Page_No++;
        }
        // 1-based page of the first day on or after MONY_Day. It is Max_Page+1 if none is found,
        // and 1 if Max_Page <= 0.
        return Page_No;
    }
    private void Set_and_Open_Edit_Board(SSQBZView ab) {
        ab.Edit_Board_Class_No = ab.Selected_Class_No;
        // Converts the 1-based visible row to an absolute serial number. For example, first row 11
        // and selected row 3 give 13.
        ab.Edit_Board_Serial_No = ab.Selected_Tiao_No + ab.First_Tiao_No - 1;
        ab.Edit_Board_Call_By_Edit1_Add2 = 2;
        ab.Can_Set_Edit_Open = 1;
        ab.Edit_Board_Have_Change_Yes = 0;
        ab.Edit_Board_Open = 1;
    }
    //选股方法的原理说明文字（选股一项写出其内容）
    private String Get_YuanLi_Str(SSQBZView ab, int Class_No, int Serial_No, int Edit1_Add2) {
        // Class 0 is the method list (Serial_No its position, so the text shows its own
        // parameters), 1 the 联想方法 rows, 2/3 the a/b library. The texts live in the view.
        return ab.XG_YuanLi_Str(Class_No, Serial_No);
    }
    private void Set_and_Open_YuanLi_Board(SSQBZView ab, int Class_No, int Serial_No, int Edit1_Add2) {
        int H, h1, h2, hk;
        String Str;
        ab.YL_Board_Class_No = Class_No;
        ab.YL_Board_Serial_No = Serial_No;
        ab.YL_Board_Call_By_Edit1_Add2 = Edit1_Add2;
        if (ab.YL_Board_Class_No == 2 || ab.YL_Board_Class_No == 3 ||ab.YL_Board_Class_No == 0) {
            ab.YuanLi_Board_Open = 0;
            Str = Get_YuanLi_Str(ab, ab.YL_Board_Class_No, ab.YL_Board_Serial_No, ab.YL_Board_Call_By_Edit1_Add2);
            ab.S2_Buf[1] = ab.YL_Board_Class_No;
            ab.S2_Buf[2] = ab.YL_Board_Serial_No;
            // The current face value is stored before it is replaced by 82 below.
            ab.S2_Buf[3] = ab.Face1_Right2_Down3_Left4;
            h1 = ab.S2_Buf[5] * ab.Y_SFB / 1000;
            h2 = ab.S2_Buf[7] * ab.Y_SFB / 1000;
            hk = ab.Y_SFB * 20 / 1000;
            H = (ab.X_SFB * 2 / 1000 + (ab.Screen_Y_Max - h1 - h2 - ab.statusBarHeight - hk * 2) * 400 / 300) * 1000 / ab.X_SFB + 10;
            // 宽屏再加高
            if (ab.Screen_X_Max * 100 / ab.Screen_Y_Max >= 180) {
                H = H + 10;
            }
            ab.S2_Buf[4] = H;
            Set_Mtextview(ab, ab.S2_Buf, Str);
            Mtextview.setVisibility(View.VISIBLE);
            ab.TextView_Open = 1;
            ab.Face1_Right2_Down3_Left4 = 82;
        }
        // Class 4 opens no board.
        if (ab.YL_Board_Class_No == 1) {
            Str = Get_YuanLi_Str(ab, 1, ab.YL_Board_Serial_No, 2);
            ab.S1_Buf[2] = ab.YL_Board_Serial_No;
            ab.S1_Buf[3] = ab.Face1_Right2_Down3_Left4;
            Set_Mtextview(ab, ab.S1_Buf, Str);
            Mtextview.setVisibility(View.VISIBLE);
            ab.TextView_Open = 1;
            ab.Face1_Right2_Down3_Left4 = 81;
        }
    }
    private int Get_color_By_Val(int Color_val, int H_M_L) {// 0单色 1红 2绿 3蓝
        if (H_M_L == 3) {
            // Color_val packs three decimal fields as RRRGGGBBB. For example, 255128064 gives red
            // 255, green 128 and blue 64.
            return Color_val % 1000;
        }
        if (H_M_L == 2) {
            return (Color_val / 1000) % 1000;
        }
        if (H_M_L == 1) {
            return (Color_val / 1000) / 1000;
        }
        return 0;
    }
    private void Renew_Anniu_Proc(SSQBZView ab) {
        // Reloads the layout, re-adjusts the screen, then redraws.
        ReadFiles(Screen_Bufer, "pm66.txt");
        Screen_Adjust(ab, Screen_Bufer);
        ab.invalidate();
    }

    // 设置 Mtextview 的外观和内容
    private void Set_Mtextview(SSQBZView ab, int[] S_Buf,String Show_Str)
    {
    // 1. 动态计算 Mtextview 的新布局 (基于屏幕百分比)

        // 获取布局参数
        ViewGroup.LayoutParams mtextviewParms = Mtextview.getLayoutParams();
        // 强制转换为 MarginLayoutParams 以便设置边距
        ViewGroup.MarginLayoutParams margParmas = (ViewGroup.MarginLayoutParams) mtextviewParms;

        // Layout values in S_Buf are in thousandths of the scale factors. For example, X_SFB 1080
        // and S_Buf[4] 50 give a left margin of 54 px.
        int Y1 = (ab.Y_SFB * S_Buf[5])/1000;
        int X1 = (ab.X_SFB * S_Buf[4])/1000;
        int X2 = (ab.X_SFB * S_Buf[6])/1000;
        int Y2 = (ab.Y_SFB * S_Buf[7])/1000;

        // 保存实际使用的像素值
        ab.TextView_Head = Y1;
        // The text height is the screen height minus the status bar and both vertical margins. For
        // example, 2000 - 80 - 100 - 200 = 1620.
        ab.TextView_High = (ab.Screen_Y_Max - ab.statusBarHeight) - Y2 - Y1;

        // 设置新的边距 (Left, Top, Right, Bottom)
        margParmas.setMargins(X1, Y1, X2, Y2);
        Mtextview.setLayoutParams(mtextviewParms);

        // 设置文字大小
        int Size_1 = (ab.Y_SFB * S_Buf[16])/1000;
        // The size is already in pixels after scaling, so the PX unit keeps Android from scaling
        // it again.
        Mtextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, Size_1);
    // 2. 设置 Mtextview 的外观和内容

        // a. 设置字体颜色
        //Color_1 文字 Color_2 背景
        int Color_1 = S_Buf[15];
        int R = Get_color_By_Val(Color_1,1);
        int G = Get_color_By_Val(Color_1,2);
        int B = Get_color_By_Val(Color_1,3);
        Mtextview.setTextColor(Color.rgb(R, G, B));

        // b. 设置背景颜色
        int Color_2 = S_Buf[14];
        R = Get_color_By_Val(Color_2,1);
        G = Get_color_By_Val(Color_2,2);
        B = Get_color_By_Val(Color_2,3);
        Mtextview.setBackgroundColor(Color.rgb(R, G, B));

        // c. 文本靠左
        Mtextview.setGravity(Gravity.LEFT);

        // d. 滚动位置重置到 (0, 0)
        Mtextview.scrollTo(0, 0);

        // e. 设置要显示的字符串
        Mtextview.setText(Show_Str);

    }

    // 处理大盘分析页面 面板
    private void Market_FX_Page_Operation(SSQBZView ab,int MouseX,int MouseY)
    {
        // Handles one touch on the market analysis page. Branches are tested in order and only the
        // first match acts.
        if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.C22_Buf) == 1)
        {
            Beep(ab,0);
            // 清除从大盘页面拷贝到结果页的条数
            if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
            {
                // The right result count is cleared only when its list was filled from this page.
                ab.Result_All_Zhu_Right = 0;
            }
            // 回到首页
            ab.Face1_Right2_Down3_Left4 = 1;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A49_Buf) == 1)
        {
            Beep(ab,0);
            // 清除从大盘页面拷贝到结果页的条数
            if (ab.Have_Move_Data_to_Result_Right_Buf == 1)
            {
                ab.Result_All_Zhu_Right = 0;
            }
            // 回到首页
            ab.Face1_Right2_Down3_Left4 = 1;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A51_Buf) == 1) // 阶段1
        {
            // A click on the stage that is already selected does nothing. Changing the stage
            // clears the result count, the display flag and W8_Buf[6], so old results are not
            // drawn for the new choice.
            if (ab.S4_Buf[19] !=1)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 1;//阶段
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A52_Buf) == 1) // 阶段2
        {
            if (ab.S4_Buf[19] !=2)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 2;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A53_Buf) == 1) // 阶段3
        {
            if (ab.S4_Buf[19] !=3)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 3;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制
                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A54_Buf) == 1) //市 分类
        {
            if (ab.S4_Buf[19] !=4)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 4;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A55_Buf) == 1) //成  分类
        {
            if (ab.S4_Buf[19] !=5)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 5;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A56_Buf) == 1) //涨  分类
        {
            if(ab.S4_Buf[19] != 6)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 6;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A57_Buf) == 1) //散  分类
        {
            if (ab.S4_Buf[19] !=7)
            {
                Beep(ab,0);
                ab.S4_Buf[19] = 7;
                ab.Result_All_Zhu_Market = 0;
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                ab.W8_Buf[6] =0;
                ab.invalidate();
            }
        }
        // S4_Buf[22] 范围 1~3
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A58_Buf) == 1 && ab.S4_Buf[22] > 1)
        {
            Beep(ab,0);
            ab.S4_Buf[22] =ab.S4_Buf[22] - 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A59_Buf) == 1 && ab.S4_Buf[22] < 3)
        {
            Beep(ab,0);
            ab.S4_Buf[22] =ab.S4_Buf[22] + 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        // S4_Buf[23] 范围 1~5
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A60_Buf) == 1 && ab.S4_Buf[23] > 1)
        {
            Beep(ab,0);
            ab.S4_Buf[23] =ab.S4_Buf[23] - 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A61_Buf) == 1 && ab.S4_Buf[23] < 5)
        {
            Beep(ab,0);
            ab.S4_Buf[23] =ab.S4_Buf[23] + 1;
            ab.Result_All_Zhu_Market = 0;
            ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

            ab.W8_Buf[6] =0;
            ab.invalidate();
        }

        // 点击了 开始选择 控件
        else if (Dot_If_in_Area_By_Buf(ab,MouseX,MouseY,ab.A50_Buf) == 1)
        {
            //涨跌分类结果已显示时,没有任何反应
            if (ab.S4_Buf[19] ==6 && ab.Display_Market_Result_Open ==1)
                return;
            // 还没有选择阶段
            if (ab.S4_Buf[19] ==0)
            {
                ab.TS_Type = 1; //打开提示
                ab.TS_str1 =  ab.Market_TS1;
                ab.TS_Open_Yes = 1;
                ab.invalidate();
            }
            else if (ab.S4_Buf[19] ==4 || ab.S4_Buf[19] ==5 || ab.S4_Buf[19] ==6 || ab.S4_Buf[19] ==7 )
            {
                Clear_One_Scroll(ab,8);
                ab.D8_Buf[13] =0;//当前选择的行
                ab.D8_Buf[14] =1;//当前是第几页
                // The display flag is cleared before the thread starts.
                ab.Display_Market_Result_Open = 0; //大盘选出数据 显示是否开始 绘制
                SSQBZView.Market_Thread thr = ab.new Market_Thread("Name");
                // 响应用户的单击，新建线程并启动
                thr.start();
                ab.invalidate();
            }
            else if (ab.S4_Buf[19] ==1 || ab.S4_Buf[19] ==2 || ab.S4_Buf[19] ==3  )
            {
                Clear_One_Scroll(ab,9);
                ab.D9_Buf[13] =0;//当前选择的行

                ab.D9_Buf[14] =1;//当前是第几页
                ab.Display_Market_Result_Open = 0; // 大盘选出数据 显示是否开始 绘制

                SSQBZView.Market_BK_Thread thr = ab.new Market_BK_Thread("Name");
                // 响应用户的单击，新建线程并启动
                thr.start();
                ab.invalidate();
            }
        }
        // 单击 市/成/散 结果中的一行 打开K线
        else if (ab.R8_Buf[0] == 1 && ab.Display_Market_Result_Open ==1 && (ab.S4_Buf[19] == 4 ||ab.S4_Buf[19] == 5||ab.S4_Buf[19] == 7))
        {
            //D8_Buf[14] 当前页面号 //D8_Buf[15] 每页最大显示行数
            int D8_Page_No = ab.D8_Buf[14];
            int Max_Scroll_Line = ab.D8_Buf[15];

            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            AN_Buf2[2] =ab.R8_Buf[23];
            // Screen pixels are turned back into layout units (*1000/X_SFB), the inverse of the
            // (X_SFB*value)/1000 scaling in Set_Mtextview. The multiply comes first so the integer
            // division does not drop precision.
            AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
            AN_Buf2[4] =ab.R8_Buf[25];
            // The hit width is 40 units narrower than the stored row width.
            AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB  - 40;
            AN_Buf2[5] =ab.R8_Buf[26];  //行高
            AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
            int High = ab.R8_Buf[27];  //行距
            High = High * 1000/ab.Y_SFB;
            int Line_Stock_No = 0 ;
            for (int i = 1;i <= Max_Scroll_Line;i++) {
                AN_Buf2[3] = ab.R8_Buf[24];//内容开始位置Y
                AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
                AN_Buf2[3] += (i-1) * High;
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Line_Stock_No = i;
                    break;
                }
            }
            if (Line_Stock_No != 0)
            {
                // This gives the 1-based position in the whole list. For example, page 3 with 10
                // rows per page and row 4 gives 24. Clicks on empty rows past the result count are
                // ignored.
                int Stock_No = (D8_Page_No - 1) * Max_Scroll_Line + Line_Stock_No ;
                if (Stock_No <= ab.Result_All_Zhu_Market)
                {
                    Beep(ab,0);
                    ab.D8_Buf[13] = Line_Stock_No; //当前选中的行
                    //1 更新当前 结果页的 条数和股票代码
                    ab.Result_All_Zhu_Right = ab.Result_All_Zhu_Market;

                    // Comp_Bufer holds (code, value) pairs starting at index 2. The 0-based result
                    // i has its code at 2*i+2. The 1-based loops below read the code at 2*i and
                    // the value at 2*i+1.
                    for(i = 0;i <   ab.Result_All_Zhu_Right;i++)
                        ab.Result_Right_int_buf[i] = ab.Comp_Bufer[2*i+2+0];
                    //2 提示已经拷贝完整
                    ab.Have_Move_Data_to_Result_Right_Buf = 1;
                    //3 直接打开这个结果
                    Open_Selected_K_Line(ab, Stock_No);
                    //4 返回页号 当前标题
                    ab.Return_Page_No = 92;
                    ab.D2_Head_Str  =  Get_Selct_Input_Str(ab.S4_Buf[19]);
                    Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                    Back_ZB(ab);
                    ab.XG_Kline_Open = 0;
                    ab.invalidate();
                }
            }
        }
        else if (ab.Display_Market_Result_Open ==1 && ab.S4_Buf[19] == 6)
        {
            //S4_Buf[31]框的高     S4_Buf[29]涨框的底部Y    S4_Buf[28]跌框的底部Y
            //涨选涨
            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            // The box top is the box bottom minus the box height.
            AN_Buf2[3] = ab.S4_Buf[29] - ab.S4_Buf[31];
            AN_Buf2[4] = ab.Screen_X_Max* 1000/ab.X_SFB;
            AN_Buf2[4] -= ab.S4_Buf[24];
            AN_Buf2[4] -= ab.S4_Buf[26];
            // The movement grid has 11 equal columns across the screen width minus the left margin
            // S4_Buf[24] and the right margin S4_Buf[26]. For example, width 1000 with margins 50
            // and 50 gives 900/11 = 81 per column. Column 3 then starts at 50 + 2*81 = 212.
            AN_Buf2[4] = AN_Buf2[4]/11; //一共11列
            AN_Buf2[5] = ab.S4_Buf[31];  //行高
            int Zhang_Value = 0;
            int Left_2_Value = ab.S4_Buf[24];
            for (int i = 1;i <= 11;i++) {
                AN_Buf2[2] = (i-1) * AN_Buf2[4] +   Left_2_Value;//X偏移
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Zhang_Value = i;
                    break;
                }
            }
            if (Zhang_Value != 0)
            {
                Beep(ab,0);
                int Count_Blk_Line = ab.Market_Select_6_CX;// 总条数
                int Cx_Count = 0;
                for (i = 1;i <= Count_Blk_Line;i++)
                {
                    int ZDF_Val =  ab.Comp_Bufer[2*i+1+0];
                    int Ret = Get_ZDF_Serial_No(ab,ZDF_Val);
                    if (Ret == Zhang_Value )
                    {
                        ab.Result_Right_int_buf[Cx_Count] = ab.Comp_Bufer[2*i+0];
                        Cx_Count++;
                    }
                }
                //1 更新当前 结果页的 条数和股票代码
                ab.Result_All_Zhu_Right = Cx_Count;
                //2 提示已经拷贝完整
                ab.Have_Move_Data_to_Result_Right_Buf = 1;
                //3 直接打开这个结果
                Open_Selected_K_Line(ab, 1);
                //4 返回页号 当前标题
                ab.Return_Page_No = 92;
                ab.D2_Head_Str  = Get_Selct_Input_Str(ab.S4_Buf[19]);
                Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                Back_ZB(ab);
                ab.XG_Kline_Open = 0;
                ab.invalidate();
                return;
            }
            //跌选跌
            AN_Buf2[3] = ab.S4_Buf[28] - ab.S4_Buf[31];
            Zhang_Value = 0;
            for (int i = 1;i <= 11;i++) {
                AN_Buf2[2] = (i-1) * AN_Buf2[4] +   Left_2_Value;//X偏移
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    // Up-row columns map to serials 1 to 11 and down-row columns to 12 to 22.
                    // These match the 22 ranges in Get_ZDF_Serial_No.
                    Zhang_Value = i+11;
                    break;
                }
            }
            if (Zhang_Value != 0)
            {
                Beep(ab,0);

                int Count_Blk_Line = ab.Market_Select_6_CX;// 总条数
                int Cx_Count = 0;
                for (i = 1;i <= Count_Blk_Line;i++)
                {
                    int ZDF_Val =  ab.Comp_Bufer[2*i+1+0];
                    int Ret = Get_ZDF_Serial_No(ab,ZDF_Val);
                    if (Ret == Zhang_Value )
                    {
                        ab.Result_Right_int_buf[Cx_Count] = ab.Comp_Bufer[2*i+0];
                        Cx_Count++;
                    }
                }
                //1 更新当前 结果页的 条数和股票代码
                ab.Result_All_Zhu_Right = Cx_Count;
                //2 提示已经拷贝完整
                ab.Have_Move_Data_to_Result_Right_Buf = 1;
                //3 直接打开这个结果
                Open_Selected_K_Line(ab, 1);
                //4 返回页号 当前标题
                ab.Return_Page_No = 92;
                ab.D2_Head_Str  = Get_Selct_Input_Str(ab.S4_Buf[19]);
                Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                Back_ZB(ab);
                ab.XG_Kline_Open = 0;
                ab.invalidate();
                return;
            }
        }
        //单击板块结果中的一行 打开K线 //ab.S4_Buf[19]当前是哪个阶段
        else if ( ab.D9_Buf[12]  == 1 &&ab.Display_Market_Result_Open ==1 && (ab.S4_Buf[19] == 1 ||ab.S4_Buf[19] == 2||ab.S4_Buf[19] == 3))
        {
            int D9_Page_no = ab.D9_Buf[14];
            int Screen_Max_Line = ab.D9_Buf[15];
            AN_Buf2[0] =1;		//0是否启动,1启动
            AN_Buf2[1] =0;
            AN_Buf2[2] =ab.S4_Buf[42];
            AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
            AN_Buf2[4] = ab.S4_Buf[44];
            AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB - 40;
            AN_Buf2[5] = ab.S4_Buf[45];  //行高
            AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
            int High =  ab.S4_Buf[45];  //行距
            High = High * 1000/ab.Y_SFB;
            int Line_Stock_No = 0 ;
            for (int i = 1;i <= Screen_Max_Line;i++) {
                AN_Buf2[3] = ab.S4_Buf[43];//板块内容开始位置Y

                AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
                AN_Buf2[3] += (i-1) * High;
                int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
                if (Ret == 1) {
                    Line_Stock_No = i;
                    break;
                }
            }
            if (Line_Stock_No != 0)
            {
                int BK_No = D9_Page_no + Line_Stock_No - 1; //板块号
                if (BK_No <= ab.Result_All_Zhu_BK)
                {
                    Beep(ab,0);
                    ab.D9_Buf[13] = Line_Stock_No;//选择了哪行  ab.D9_Buf[14] 当前第几页  ab.D9_Buf[15]每页多少行

                    // This loop runs only once. It exists so that break can leave early when the
                    // buffer is empty or BK_No is past the stored block count, and then nothing is
                    // changed.
                    for(int i = 0;i < 1;i++)
                    {
                        //1 先找到 当前板块号 内容
                        int Work_No2 = 0;

                        int Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                        if (Len2 == 0)
                            break;
                        if (BK_No > Len2)
                            break;

                        // Block records begin at byte 16. Bytes 0 and 1 hold the number of blocks,
                        // which was checked against BK_No above.
                        Work_No2 = 16;

                        for(int y = 0; y < BK_No - 1;y++)
                        {
                            Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                            int BK_Name_Len =  ab.BK_Stock_Result_Buf[Work_No2 + 5];
                            // Each block record is a 6-byte head (2-byte little-endian entry count
                            // at offset 0, name length at offset 5), then the name, then 6 bytes
                            // per entry. For example, a count of 3 and a name length of 4 make a
                            // record of 6 + 4 + 18 = 28 bytes.
                            Work_No2 +=(6 + BK_Name_Len) + 6 * Len2; //= + (板块头6 + 板块名长度) +6 * 当前内容条数(6字节1条)
                        }
                        //当前板块的条数和名字长度
                        Len2 = Get_2byte_from_ab_Bufer(ab, ab.BK_Stock_Result_Buf,Work_No2);
                        int BK_Name_Len =  ab.BK_Stock_Result_Buf[Work_No2 + 5];
                        Work_No2 +=(6 + BK_Name_Len);

                        int Count_Blk_Line = Len2;// 总条数
                        for (int y = 0;y < Count_Blk_Line;y++)
                        {
                            // The first 3 bytes of each 6-byte entry are read as the stock code.
                            // The other 3 bytes are not used here.
                            int Ret = Get_3byte_from_UnChar_ab_Bufer(ab,ab.BK_Stock_Result_Buf, Work_No2 + 6 * y + 0);
                            //拷贝数据到结果缓存
                            ab.Result_Right_int_buf[y] = Ret;
                        }
                        ab.Result_All_Zhu_Right =  Count_Blk_Line;

                        //2.拷贝完成
                        ab.Have_Move_Data_to_Result_Right_Buf = 1;
                        //直接打开这个结果
                        Open_Selected_K_Line(ab, 1);
                        //返回页号 当前标题
                        ab.Return_Page_No = 92;
                        ab.D2_Head_Str = ab.BK_Name_Buf[BK_No - 1];  //板块名
                        Come_From_XG_Yes = 0; //不是从 自选股/持股 进入
                        Back_ZB(ab);
                        ab.XG_Kline_Open = 0;
                        ab.invalidate();
                        break;
                    }
                }
            }
        }
    }

    private void  Open_Selected_K_Line(SSQBZView ab,int Open_Stock_No)
    {
        ab.K1_Buf[2] = ab.D2_Buf[2] + ab.R2_Buf[4] + 2; // K线 左边距
        int K_Width = Screen_X_Max* 1000/ab.X_SFB - ab.K1_Buf[2];
        ab.K1_Buf[4] = K_Width;// K线 宽度
        int mm15 = ab.D2_Buf[15];
        //1.计算 所在页和行
        int Work_Page = Open_Stock_No / mm15;
        int Work_Line =   Open_Stock_No % mm15;
        if (Work_Line != 0)
            Work_Page++;
        ab.D2_Buf[14] = Work_Page; //当前页
        // An exact multiple belongs on the last row of the previous page, not on row 0 of the next
        // one.
        if (Work_Line == 0)
            Work_Line = mm15;
        ab.D2_Buf[13] = Work_Line; //当前行
        int SV_Y = Get_Scroll_MK_Y(ab,2,Work_Page);
        ab.D2_Buf[10] = SV_Y;
        //2.打开K线文件, 失败则打开默认代码
        int Ret = 0;
        // An empty right list or item 0 opens code 999999. A return of 0 from
        // Open_File_and_Set_K_Line means failure, and that also falls back to 999999.
        if (ab.Result_All_Zhu_Right == 0 || Open_Stock_No == 0)
        {
            Ret = Open_File_and_Set_K_Line(ab,999999);
        }
        else
        {
            Ret = Open_File_and_Set_K_Line(ab, ab.Result_Right_int_buf[Open_Stock_No-1]);
            if (Ret == 0)
                Ret = Open_File_and_Set_K_Line(ab, 999999);
        }

        //3. 日K
        ab.Is_Day_Week_Month =1;
        ab.NEED_GET_LEFT_FIRST_SI = 1; //必须重新更新k左边距
        ab.MOUSE_POINT_X_NO = 0;
        //关闭所有滚动条
        Close_All_Scroll(ab);
        ab.D3_Buf[13] = 0;
        ab.C9_Buf[0] = 0;
        ab.AC_Buf[0] = 0;
        ab.R2_Buf[0] = 1;
        ab.D2_Buf[12] = 1;
        ab.C6_Buf[0] = 1;
        ab.AB_Buf[0] = 1;

        //4. 来到k线板块
        ab.Face1_Right2_Down3_Left4 = 2;
        ab.K_Line_Board_Open = 1; //打开K线板块
    }

    /**
     * Reads an unsigned 16-bit little-endian value at PY_SI. Java bytes are signed, so negative
     * values get 256 added. For example, bytes 0x34, 0x12 give 0x1234 = 4660. The result is always
     * between 0 and 65535.
     */
    private int Get_2byte_from_ab_Bufer(SSQBZView ab, byte[] Work_buf,int PY_SI)
    {
        int Result = 0;
        int WK_Data = Work_buf[PY_SI + 1];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = Work_buf[PY_SI + 0];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;

        return Result;
    }

    /**
     * Reads an unsigned 24-bit little-endian value at DJ_SI, with the same sign correction. For
     * example, bytes 0x01, 0x02, 0x03 give 0x030201 = 197121.
     */
    private int Get_3byte_from_UnChar_ab_Bufer(SSQBZView ab,byte[] DJ_Bufer,int DJ_SI)
    {
        int Result = 0;
        int WK_Data = DJ_Bufer[DJ_SI + 2];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = DJ_Bufer[DJ_SI + 1];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;
        Result = Result << 8;

        WK_Data = DJ_Bufer[DJ_SI + 0];
        if (WK_Data <  0)
            WK_Data =WK_Data + 256;
        Result += WK_Data;

        return Result;
    }

    private void Open_Left_Bufer_Stock(SSQBZView ab,int MouseX,int MouseY)
    {
        int Work_Page = ab.D1_Buf[14]; //当前页面
        int Line_Max = ab.D1_Buf[15]; //每页最多显示行数
        int Line_Stock_No = 0;
        AN_Buf2[0] =1;		//0是否启动,1启动
        AN_Buf2[1] =0;
        AN_Buf2[2] =ab.R1_Buf[23];
        AN_Buf2[2] = AN_Buf2[2] * 1000/ab.X_SFB;
        AN_Buf2[4] =ab.R1_Buf[25];
        AN_Buf2[4] = AN_Buf2[4] * 1000/ab.X_SFB;
        AN_Buf2[5] =ab.R1_Buf[26];  //行高
        AN_Buf2[5] = AN_Buf2[5] * 1000/ab.Y_SFB;
        int High =  ab.R1_Buf[27];  //行距
        High = High * 1000/ab.Y_SFB;
        for (int i = 1;i <= Line_Max;i++){

            AN_Buf2[3] = ab.R1_Buf[24];//内容开始位置Y

            AN_Buf2[3] = AN_Buf2[3] * 1000/ab.Y_SFB;
            AN_Buf2[3] += (i-1) * High;
            int Ret = Dot_If_in_Area_By_Buf(ab,MouseX,MouseY, AN_Buf2);
            if (Ret == 1) {
                Line_Stock_No = i;
                break;
            }
        }

        if(Line_Stock_No != 0)
        {
            int Stock_No = (Work_Page - 1) * Line_Max + Line_Stock_No;
            if (Stock_No <= ab.Result_All_Zhu_Left)
            {
                ab.D1_Buf[13] = Line_Stock_No;
                int Ret = Open_File_and_Set_K_Line(ab,ab.Result_Left_int_buf[Stock_No-1]);
                // The list panel closes and the page changes only when the stock file opened. The
                // view is redrawn either way.
                if (Ret != 0)
                {
                    Beep(ab,0);
                    this.Close_One_Scroll(ab,1); //关闭左滚动条
                    ab.D3_Buf[13] = 0;
                    ab.D2_Buf[13] = 0;//当前行-> 变为无 选中行
                    Back_ZB(ab);
                    ab.XG_Kline_Open = 0;
                    this.From_Face_Page_To_Right_Page(ab);
                    ab.MOUSE_POINT_X_NO = 1;

                }
                ab.invalidate();
            }
        }
    }

    /**
     * Market_ZDF holds 22 inclusive [min, max] pairs. This returns the 1-based number of the first
     * range that contains ZDF_Val. If ranges overlap, the first one wins. It returns 0 when no
     * range matches, and that value never equals a clicked serial.
     */
    private int Get_ZDF_Serial_No(SSQBZView ab,int ZDF_Val)
    {
        int Ret = 0;
        int Min = 0;
        int Max = 0;
        int i = 1;
        for(i = 1;i <= 22;i++)
        {
            Min = ab.Market_ZDF[(i-1)*2+0];
            Max = ab.Market_ZDF[(i-1)*2+1];
            if (ZDF_Val >= Min && ZDF_Val <=  Max)
                break;
        }
        if (i <= 22)
            Ret = i;
        return Ret;
    }

	/**
	 * Builds the 200-byte settings record from scratch; every byte not set below stays 0.
	 */
	private void Set_Inif_Bufe_When_Build_Inif(SSQBZView ab)
	{
		for(int i=0;i<200;i++)Inif_Buf[i]=0;
		Inif_Buf[101]=1;
		Inif_Buf[102]=(byte) ab.Set_Face_All_Val;
		Inif_Buf[103]=(byte) ab.Set_Face_Head_Val;
		Inif_Buf[104]=(byte) ab.Set_Face_Face_Val;
		Inif_Buf[105]=(byte) ab.Set_Windows_Face_Val;			
		Inif_Buf[106]=(byte) 1;
		Inif_Buf[107]=(byte) 1;
				
		int A_i=ab.HD_Date;
		Move_2byte_to_Bufer(Inif_Buf,110,A_i);
		Inif_Buf[112]=(byte) ab.HD_Val_From_Serial_0_MacZuhe_1_Date_3;		
		A_i=ab.HD_Val;
		Move_2byte_to_Bufer(Inif_Buf,113,A_i);
	         
        Inif_Buf[119]=(byte) 23;

        // Each number block is copied only when its check digits pass.
        if(Check_Phone_No_Correct(ab,phone_no1,0)==1)
	    {
  	       for(int k=0;k<14;k++)Inif_Buf[k+121]=phone_no1[k];  	        		
        } 
        if(Check_Phone_No_Correct(ab,phone_no2,0)==1)
	    {
  	       for(int k=0;k<14;k++)Inif_Buf[k+135]=phone_no2[k];  	        		
        } 
        Inif_Buf[150]=0;
        Inif_Buf[151]=0;
        for(int k=0;k<7;k++)Inif_Buf[k+152]=ab.User_Face_Infm_Bufer[k];        		
        Move_4byte_to_Bufer(Inif_Buf,196,20200202);

	}			
	
	private void Get_from_Inif_Bufe(SSQBZView ab)
	{
		// Each stored byte is range-checked, and out-of-range values fall back to 1.
		if(Inif_Buf[101]>=0&&Inif_Buf[101]<=1)
		{
			ab.Sound_Open=Inif_Buf[101];
		}
		else
        {
        	ab.Sound_Open=1;	
        } 
				
  		Set_Head_Face_Windows_Color(ab,Inif_Buf[102],Inif_Buf[103], Inif_Buf[104], Inif_Buf[105]);			
       
		if(Inif_Buf[106]>=1&&Inif_Buf[106]<=2)
		{
			ab.K1_Buf[9]=Inif_Buf[106];
		}
		else
        {
        	ab.K1_Buf[9]=1;	
        } 
		
		if(Inif_Buf[107]>=0&&Inif_Buf[107]<=1)
		{
			ab.K1_Buf[1]=Inif_Buf[107];
		}
		else
        {
        	ab.K1_Buf[1]=1;	
        } 
		//--------------------------------------------
		int cx1=(int)Inif_Buf[170];//自选文件名长度
		int cx2;
		// A length of 0 means no saved choice, so ZX001.TXT is used; when it cannot be read (0
		// bytes), a single default entry is built and saved under that name.
		if(cx1==0)
		{			
			String Filename="ZX001.TXT";
			
			cx2=ReadFiles(Work_buf,Filename);
			if(cx2==0)
			{
				ab.Result_Self_int_buf[0]=1;
				ab.Result_All_Zhu_Self=1;
			    Save_Self_File(ab,Filename);	  
			    ab.Save_ZX_Filename="ZX001.TXT";
			}	
			else
			{
				ab.Result_All_Zhu_Self=Get_XuanGu_and_Self_DATA(ab,Work_buf,cx2,2);
				ab.Save_ZX_Filename="ZX001.TXT";
			}
		}        
		else
		{
			String Filename=new String(Inif_Buf,171,cx1);
			cx2=ReadFiles(Work_buf,Filename);
			if(cx2!=0)
			{
				ab.Result_All_Zhu_Self=Get_XuanGu_and_Self_DATA(ab,Work_buf,cx2,2);
				ab.Save_ZX_Filename=Filename;
			}
		}		
		
	}			
	
	private void Save_to_Inif_Bufer(SSQBZView ab)
	{
		Inif_Buf[101]=(byte) ab.Sound_Open;
		Inif_Buf[102]=(byte) ab.Set_Face_All_Val;
		Inif_Buf[103]=(byte) ab.Set_Face_Head_Val;
		Inif_Buf[104]=(byte) ab.Set_Face_Face_Val;
		Inif_Buf[105]=(byte) ab.Set_Windows_Face_Val;			
		Inif_Buf[106]=(byte) ab.K1_Buf[9];
		Inif_Buf[107]=(byte) ab.K1_Buf[1];	
		
		byte[] StrbyteArray=ab.Save_ZX_Filename.getBytes();								
		int cx1=StrbyteArray.length;
		// The name field is bytes 171..195, so 25 bytes is the most that fits before offset 196.
		// The cap counts bytes, not characters.
		if(cx1>25)cx1=25;
		Inif_Buf[170]=(byte) cx1;
  		for(int k=0;k<cx1;k++)Inif_Buf[171+k]=StrbyteArray[k];						      
	}

	/**
	 * Element 0 of each B1x_Buf holds how many choices exist and elements 1..max hold their
	 * values; an index outside 1..max falls back to 1.
	 */
	private void Set_Head_Face_Windows_Color(SSQBZView ab,int Face_All,int Face_Head,int Face_Face,int Windows_Face)
	{
   	 int face_max = ab.B11_Buf[0];
     if(Face_Head>=1&&Face_Head<=face_max)ab.Set_Face_Head_Val=Face_Head;
     else
     {
     	  ab.Set_Face_Head_Val=1;	
     }
     int val1=ab.B11_Buf[ab.Set_Face_Head_Val];
     ab.B3_Buf[4]=val1;
 	
	 face_max = ab.B12_Buf[0];
	 if(Face_Face>=1&&Face_Face<=face_max)ab.Set_Face_Face_Val=Face_Face;
	 else
     {
   	  ab.Set_Face_Face_Val=1;	
     }     
     val1=ab.B12_Buf[ab.Set_Face_Face_Val];
     ab.B3_Buf[5]=val1;		

	face_max = ab.B13_Buf[0];
	if(Windows_Face>=1&&Windows_Face<=face_max)ab.Set_Windows_Face_Val=Windows_Face;
	else
    {
 	  ab.Set_Windows_Face_Val=1;	
    }
    val1=ab.B13_Buf[ab.Set_Windows_Face_Val];
    ab.B3_Buf[1]=val1;
	
	
	// The overall face is only range-checked; it sets no B3_Buf entry.
	face_max = ab.B14_Buf[0];
	if(Face_All>=1&&Face_All<=face_max)ab.Set_Face_All_Val=Face_All;
	else
    {
 	  ab.Set_Face_All_Val=1;	
    }
	}
    /**
     * AN_Buf2 is the hit-test record: [0]=1, [1] a value from L1_Buf, [2],[3] top-left x,y,
     * [4],[5] width and height. The outer login area is tested first, and nothing responds while
     * TS_Open_Yes is set.
     */
    private void Login_Board_Operation(SSQBZView ab,int x1, int y1)
	{
		AN_Buf2[0]=1;
		AN_Buf2[1]=0;
		AN_Buf2[2]=ab.L1_Buf[2];
		AN_Buf2[3]=ab.L1_Buf[3];
		AN_Buf2[4]=ab.L1_Buf[4];
		AN_Buf2[5]=ab.L1_Buf[5];
		
		if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
		{
			if(ab.TS_Open_Yes==0)//有提示就不能再动！
            {
				AN_Buf2[0]=1;
				AN_Buf2[1]=ab.L1_Buf[70];
				AN_Buf2[2]=ab.L1_Buf[60];
				AN_Buf2[3]=ab.L1_Buf[61];
				AN_Buf2[4]=ab.L1_Buf[62];
				AN_Buf2[5]=ab.L1_Buf[63];
				
				if(Dot_If_in_Area_By_Buf(ab,x1,y1,AN_Buf2)==1)
				{//"确认"
					Beep(ab,0);
					int if_incore=Cheak_Password_If_Correct(ab);
					if(if_incore!=0)
					{
						ZC_Proc_Val=if_incore;
						ab.ZC_Proc_Val=if_incore;																				
						ab.invalidate();																
                    }
					else
					{
						// Each failed local check counts one attempt; past Login_FWQ_Max_cx the
						// state goes to -14 and no request is sent.
						Login_FWQ_cx++;
						if(Login_FWQ_cx> Login_FWQ_Max_cx)
						{
							ZC_Proc_Val=-14;
							ab.ZC_Proc_Val=-14;
							ab.invalidate();													
						}
						else
                        {
                        	Select_FWQ_No=ab.Select_FWQ_No;
							SSC_Command_Bufer[0]=(byte) 'Y';
							SSC_Command_Bufer[1]=(byte) 'H';
							SSC_Command_Bufer[2]=(byte) '2';
							SSC_Command_Bufer[6]=(byte) '1';
							
                    	   // Bytes 7..22 take key entries 1..16, then byte 7 is overwritten with
                    	   // '3'; the two day counts take 23..26, which is why 27 bytes are sent.
                    	   for(int st1=0;st1<16;st1++)
                    	   {
                    		   SSC_Command_Bufer[7+st1]=ab.Get_Key_Buf[1+st1];                    		   
                    	   } 
                    	   SSC_Command_Bufer[7]='3';
	   					   Move_2byte_to_Bufer( SSC_Command_Bufer,23,Sys_BZ_Day);
	   					   Move_2byte_to_Bufer( SSC_Command_Bufer,25,Dapan_BZ_Day);
	   					   Send_cx=27;	   					   
	   					   Get_FWQ_Type=2;
	   					   // A new request thread starts only when none is running.
	   					   if(FWQ_Thread_Running==0)
	   					   {
	   					      New_Get_FWQ_Thread FWQ_Thread=new New_Get_FWQ_Thread(".txt");
	   					      FWQ_Thread.start();
	   					   } 
	   					   
	   					   ZC_Proc_Val=2;
	   					   ab.ZC_Proc_Val=2;
						   ab.invalidate();
					
					
					    }						
                     }
				}
				else
				{
					AN_Buf2[0]=1;
					AN_Buf2[1]=ab.L1_Buf[70];
				    AN_Buf2[2]=ab.L1_Buf[66];
                    AN_Buf2[3]=ab.L1_Buf[67];
                    AN_Buf2[4]=ab.L1_Buf[68];
                    AN_Buf2[5]=ab.L1_Buf[69];
					
					if(Dot_If_in_Area_By_Buf(ab,x1, y1,AN_Buf2)==1)
					{//"取消"
						Beep(ab,0);
						ab.Login_Window_Open=0;
						ab.invalidate();
						return;
						
					}
					else if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C2_Buf)==1)
                    {//"CANCEL" 返回
                   		 Beep(ab,0);
                   		 ab.Login_Window_Open=0;
						 ab.invalidate();
						 return;
					}				
					else if(Dot_If_in_Area_By_Buf(ab,x1,y1,ab.C3_Buf)==1)
                    {//删去最后一位
                    	 // Get_Key_Buf[0] is the digit count; deleting only lowers it and leaves
                    	 // the old digit byte in place.
                    	 int getkey_cx=ab.Get_Key_Buf[0];
                    	 if(getkey_cx>0)
                    	 {
                    		 ab.Get_Key_Buf[0]=(byte) (getkey_cx-1);
                    		 for(int st1=0;st1<10;st1++)ab.ZC_Input_Buf[st1]=0;
 					         ab.ZC_Proc_Val=-400004;
 					         Beep(ab,0);
 					         ab.invalidate();
                    		 return;
                    	 }
 					}	
					
					AN_Buf=ab.I3_Buf;					
                	int I3_x0=AN_Buf[0];
 					int I3_y0=AN_Buf[1];
 			   		int I3_x_space=AN_Buf[2];
 			   		int I3_y_space=AN_Buf[3];
 			   		int I3_font_cx=AN_Buf[4];
 			   		int I3_font_yihang_cx=AN_Buf[5];
 			   		int CXNAN;
 			   		
                    // Keys sit ten to a row: key n is at column (n-1)%10 and row (n-1)/10, so key
                    // 13 is column 2, row 1. The loop leaves CXNAN at I3_font_cx+1 when no key was
                    // hit.
                    for(CXNAN=1;CXNAN<=I3_font_cx;CXNAN++)
                    {
						int cx_deta=CXNAN-1; 						
																								
 						int sub_c1=(cx_deta)%10;
 						int sub_c2=cx_deta/10;
						
 						int xc0= I3_x0+sub_c1*I3_x_space;
 			   		    int yc0= I3_y0+sub_c2*I3_font_yihang_cx;
 			   		         
 			   		    int if_ptinrect=0;
 					   		        	    		  
 					       AN_Buf2[2]=xc0;
 					       AN_Buf2[3]=yc0;
                           // This reduces to the cell width and height, I3_x_space by I3_y_space.
                           AN_Buf2[4]=xc0+I3_x_space-xc0;        		 		 
 					  	   AN_Buf2[5]=yc0+I3_y_space-yc0;        		 		 		 
                		   AN_Buf2[0]=1;
 					  	   AN_Buf2[1]=ab.L1_Buf[72];
 					  	   if_ptinrect=Dot_If_in_Area_By_Buf(ab,x1, y1, AN_Buf2);
                           if(if_ptinrect==1)
 			               {        
 			        	    if(ab.TS_Open_Yes==0)break;
 			        		
 			               }
 			        }
                      if(CXNAN<=I3_font_cx)
 					   {
 					     for(int st1=0;st1<10;st1++)ab.ZC_Input_Buf[st1]=0;
 					     ab.ZC_Input_Buf[CXNAN-1]=1;
 					     int getkey_cx=ab.Get_Key_Buf[0];
						// At most 16 digits are kept in entries 1..16; key n stores the character
						// '0'+(n-1). When full, the touch falls through to the server rows below.
						if(getkey_cx<16)
                    	{
                    		 ab.Get_Key_Buf[0]=(byte) (getkey_cx+1);
                    		 ab.Get_Key_Buf[getkey_cx+1]=(byte) (CXNAN-1+'0');
							 Beep(ab,0);
 							 ab.invalidate();
                    		 return;
                    	}
 					   }					

					 AN_Buf2[0]=1;
					 AN_Buf2[1]=ab.L1_Buf[71];
					 AN_Buf2[2]=ab.L1_Buf[79];
					 AN_Buf2[3]=ab.L1_Buf[80];
					 AN_Buf2[4]=ab.L1_Buf[81];
					 AN_Buf2[5]=ab.L1_Buf[82];
					 int y_dt=(int)ab.L1_Buf[83];
					 
					 int in_CXNAN;
					 for(in_CXNAN=1;in_CXNAN<=4;in_CXNAN++)
					 {
						 // The step is added before the first test, so row 1 starts one y_dt below
						 // L1_Buf[80]; rows are numbered 1..4 into Select_FWQ_No.
						 AN_Buf2[3]+=y_dt;
  					     if(Dot_If_in_Area_By_Buf(ab,x1, y1,AN_Buf2)==1&&ab.TS_Open_Yes==0)
  					     {
  					    	    break;
  					     } 
						
					 }
					 if(in_CXNAN<=4)
					 {
						 Beep(ab,0);
						 ab.Select_FWQ_No=in_CXNAN;
						 ab.invalidate();
						 return;						 
					 }					
				}
			 
            }
		}
	}

	private void Clear_XG_Display_Style(SSQBZView ab)
	{
		ab.W6_Buf[6]=0;
		ab.Display_XG_Result_HZ_Yes=0;
	}
	private void Read_Net_BZLoad(SSQBZView ab)
	{
		Net1_or_Net2=1;
		ab.DownLoad_Type=10;
		String Filename="BZLoad.TXT";
		//发线程读文件
		Read_NetFile_to_Bufer_Thread Read_Net_Thread=new Read_NetFile_to_Bufer_Thread(Filename);
		Read_Net_Thread.start();		
		
	}
	
	
    
	/**
	 * A dot at index 0 does not count, so ".cfg" is returned whole while "ZX001.TXT" gives
	 * "ZX001".
	 */
	private String Delete_End_Name(String Filename)
	{
		int i=Filename.lastIndexOf('.');
		if(i>=1)
		{
			return Filename.substring(0,i);			
		}
		else return(Filename);
	}
	/**
	 * Returns "" when there is no dot after the first character.
	 */
	private String Get_File_End_Name(String Filename)
	{
		int i=Filename.lastIndexOf('.');
		if(i>=1)
		{
			return Filename.substring(i+1);			
		}
		else return("");
	}
	
	/**
	 * Reads from the SD card (external storage root); any exception, including a missing file,
	 * returns 0, the same as an empty file.
	 */
	private int Read_File_from_SDCard_2(byte[] bufer,int SI,String Filename)
    {       
    	int show_count=0;
		File filein;
		try{	 
		   {
			filein=new File(Environment.getExternalStorageDirectory(), Filename);
			
   		    try (FileInputStream is=new FileInputStream(filein)) {
   		        show_count=is.read(bufer,SI,(int) filein.length());
   		    }
 		   }
		   }catch(Exception ex){ 	
			 	 return 0;
		   }
		return show_count;
  
    }    
	private int Read_File_from_SDCard(byte[] bufer,int SI,String Filename)
    {       
    	int show_count=0;
		File filein;
		try{	 
		   {
   		    filein=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
   		    
   		    try (FileInputStream is=new FileInputStream(filein)) {
   		        show_count=is.read(bufer,SI,(int) filein.length());
   		    }
 		   }
		   }catch(Exception ex){ 	
			 	 return 0;
		   }
		return show_count;
  
    }    
	
	/**
	 * The directory and name are joined with no separator, so strFile has to begin with "/".
	 */
	public boolean SDfileIsExists_2(String strFile)
	{
		try {
			String PATH=getApplicationContext().getFilesDir().getAbsolutePath(); 
			File f = new File(PATH+strFile);
			if (!f.exists()) 
			{
				return false;
			}
		} 
		catch (Exception e) 
		{
			return false;
		}			
		return true;
	}
	
	public boolean SDfileIsExists(String strFile)
	{
		try {
			String PATH=getApplicationContext().getFilesDir().getAbsolutePath(); 
			File f = new File(PATH+strFile);
			if (!f.exists()) 
			{
				return false;
			}
		} 
		catch (Exception e) 
		{
			return false;
		}			
		return true;
	}
    
   
	/**
	 * An IOException is swallowed and reported as 0 bytes written.
	 */
	private int Write_Bufer_to_SDCard_New(byte[] bufer,int SI,int SAVE_cx,String Filename)
	{
        int write_cx=0;
     	
		try{
		      write_cx=Write_Bufer_to_SDCard(bufer,SI,SAVE_cx,Filename);
	    }catch(IOException e) {
		}	   
		
	  return write_cx;
	}
	private int Write_Bufer_to_SDCard_2(byte[] bufer,int SI,int SAVE_cx,String Filename) throws IOException
	{
      
		File file;
		    
           
        file=new File(Environment.getExternalStorageDirectory(), Filename);
            
            file.createNewFile();
            
            try (FileOutputStream outStream=new FileOutputStream(file)) {
                outStream.write(bufer,SI,SAVE_cx);
                outStream.flush();
            }
                 
	  return SAVE_cx;
	}
	/**
	 * FileOutputStream truncates an existing file, so the whole file becomes
	 * bufer[SI..SI+SAVE_cx).
	 */
	private int Write_Bufer_to_SDCard(byte[] bufer,int SI,int SAVE_cx,String Filename) throws IOException
	{
		File file;
		    
           
               file=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
            
            file.createNewFile();
            
            try (FileOutputStream outStream=new FileOutputStream(file)) {
                outStream.write(bufer,SI,SAVE_cx);
                outStream.flush();
            }
                 
	  return SAVE_cx;
	}
	
    private int Check_Inif_File_if_Exist(SSQBZView ab)
	{
		String Filename=ab.My_EXE_Path+"/"+XGBZ_Inif_File;
		boolean exist=fileIsExists(Filename);
		if(exist)
			return 1;
		else 
			return 0;
	}
	
	/**
	 * Layout: Buf[Si] must be 13, Buf[Si+1] is the plain digit sum mod 10, Buf[Si+2] is the sum of
	 * digit times position (1..11) mod 10, digits at Si+3..Si+13. Example: digits 1,2 then nine
	 * zeros give 3 and 1*1+2*2=5.
	 */
	private int Check_Phone_No_Correct(SSQBZView ab,byte[] Buf,int Si)
	{
		if(Buf[Si+0]!=13)return(0);
		int cheak1=0,cheak2=0;
		int temp;
		for(int i=1;i<=11;i++)
		{
		  temp=Buf[(Si+3)+i-1];
		  cheak1+=temp;
		}
		cheak1=cheak1%10;
        if(cheak1!=Buf[(Si+1)])return(0);
        
        for(int i=1;i<=11;i++)
		{
		  temp=Buf[(Si+3)+i-1]*i;
		  cheak2+=temp;
		}
		cheak2=cheak2%10;
        if(cheak2!=Buf[(Si+2)])return(0);
		return(1);	
	}
	private void Check_and_Get_Phone_No_From_FWQ(SSQBZView ab)
	{
		int save_code=0;
		if(Check_Phone_No_Correct(ab,FWQ_phone_no1,0)==1)
        {
        	   // Only the two check bytes are compared, so a number with the same checks as the
        	   // stored one is not copied.
        	   if(FWQ_phone_no1[1]!= Inif_Buf[122]||FWQ_phone_no1[2]!= Inif_Buf[123])
        	   {
        		   for(int k=0;k<14;k++)Inif_Buf[k+121]=FWQ_phone_no1[k];
        		   save_code+=14;
        	   }
        }
		if(Check_Phone_No_Correct(ab,FWQ_phone_no2,0)==1)
        {
        	   if(FWQ_phone_no2[1]!= Inif_Buf[136]||FWQ_phone_no2[2]!= Inif_Buf[137])
        	   {
        		   for(int k=0;k<14;k++)Inif_Buf[k+135]=FWQ_phone_no2[k];
        		   save_code+=14;
        	   }
        }
		// The settings file is rewritten only when at least one block was replaced.
		if(save_code!=0)
		{
			Write_Buf_to_File(Inif_Buf,0,200,XGBZ_Inif_File);
			Write_Inif_Bufer_to_SDCard_3file();
		}
	}
   
	private int Get_Taday_BZDay()
	{
        Calendar a = Calendar.getInstance();
        int year=a.get(Calendar.YEAR); 
    	int month = a.get(Calendar.MONTH)+1; //注意：月份是从0开始的
    	int day = a.get(Calendar.DAY_OF_MONTH); 
    	int cx=Get_After_20130101_CX(year,month,day);

    	return(cx);
	}

	/**
	 * Back is consumed here, so it never reaches the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{				
			return true; 
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Copies a file from the app's storage to the external storage root using Work_buf.
	 */
	private int writeFileToSDCard(String Filename) throws IOException
	{

		File file = new File(Environment.getExternalStorageDirectory(), Filename) ;       
		file.getAbsolutePath();   
		file.createNewFile();
		FileOutputStream outStream=new FileOutputStream(file); 
		 
        int cx=ReadFiles(Work_buf,Filename);
        outStream.write(Work_buf,0,cx);
        outStream.flush();
        outStream.close();
                 
	  return cx;
	}
	
	private int WritetoSDcard(String Filename)
    {
       int cx=0;
       String sdstate=Environment.getExternalStorageState();
       if(sdstate.equals(Environment.MEDIA_MOUNTED))
       {
     		
     		try{
     		    cx=writeFileToSDCard(Filename);
     	    }catch(IOException e) {
        }
	   }
       
		return(cx);		
   }
	
  /**
   * Each float takes 4 bytes. The count is tested after each write, so at most min(cx,
   * adj.length) values are written, and at least one when the array is not empty.
   */
  private int saveFloatTo_SD_File(float[] adj,int cx,String Filename)  throws IOException  
    {
		int saved_cx=0;
        File file=new File(Environment.getExternalStorageDirectory(), Filename);   
           file.createNewFile(); 
           try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file)))
           {
              int j=0;
              final int count = adj.length;  
              for(int i=0;i<count;i++){
                  dos.writeFloat(adj[i]);//依次写入每一个元素，最多cx个
                  j++;              
                  if(j>=cx)break;
              }  
              
     	      dos.flush();          
              saved_cx=j;
           }  
           catch(IOException e) {
           }	   

           return(saved_cx);
    }

	public void createSDCardDir(String dirName)
	{
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			File file=new File(Environment.getExternalStorageDirectory().getPath()+"/"+dirName);
			if(!file.exists())
			{
				file.mkdirs();
			}
		}
	}

	private boolean If_is_Myself(SSQBZView ab)
	{
		return ab.Result_Self_int_buf[0]==600030&&ab.Result_Self_int_buf[1]==600100
				&&ab.Result_Self_int_buf[2]==601600&&ab.Result_Self_int_buf[3]==2230
				&&ab.Result_Self_int_buf[4]==300027;
	}

	private void Write_FWQ_Date_to_BZcode2(int FWQ_Code_Ver_Date)
	{
		int cx=ReadFiles(Work_buf,"BZCODE2.TXT");
		// Files of 1000 bytes or fewer are left untouched; otherwise 4 bytes at offset 16 are
		// replaced and the same length is written back.
		if(cx>1000)
		{
			Move_4byte_to_Bufer(Work_buf,16,FWQ_Code_Ver_Date);
			Write_Buf_to_File(Work_buf,0,cx,"BZCODE2.TXT");
		}
	}

	public void createDir(String dirName) {
	    File file = new File(getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + dirName);
	    if (file.exists() == false) {
	        file.mkdirs();
	    }
	}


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

	String[] Inif_SDCard_Dir={"XGBZBak1","XGBZBak2","XGBZBak3"};   //bzinif.dat 在SD卡上的三个备份目录

	private void create_3_SDCardDir(){
		for(int k=0;k<3;k++) createSDCardDir(Inif_SDCard_Dir[k]);
	}

	//从SD卡的三个备份中读第一个完整的(200字节)到 Inif_Buf，返回字节数，没有时为0
	private int Read_SDCard_3file_to_Inif_Bufer(){
		byte[] Buf=new byte[200];
		for(int k=0;k<3;k++){
			if(Read_File_from_SDCard_2(Buf,0,Inif_SDCard_Dir[k]+"/"+XGBZ_Inif_File)==200){
				for(int i=0;i<200;i++) Inif_Buf[i]=Buf[i];
				return(200);
			}
		}
		return(0);
	}
	private void Write_Inif_Bufer_to_SDCard_3file(){
		if(!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return;
		create_3_SDCardDir();
		for(int k=0;k<3;k++){
			try{
				Write_Bufer_to_SDCard_2(Inif_Buf,0,200,Inif_SDCard_Dir[k]+"/"+XGBZ_Inif_File);
			}catch(IOException e){
			}
		}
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

			} catch (Exception e) {}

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
				socket.connect(new InetSocketAddress(FWQ_Host("203.0.113.10"), 8850), 5000);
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
				if (Send_To_FWQ_HK1_CPBZ2 == 1) Host = FWQ_Host("203.0.113.10");
				if (Send_To_FWQ_HK1_CPBZ2 == 2) Host = FWQ_Host("203.0.113.20");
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
				socket.connect(new InetSocketAddress(FWQ_Host("203.0.113.10"), cpbz_port), 5000);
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
                            txt = FWQ_Host("203.0.113.1");
                        } else {
                            txt = FWQ_Host("203.0.113.2");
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
                        txt = FWQ_Host("203.0.113.1");
                    } else {
                        txt = FWQ_Host("203.0.113.2");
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
                    txt = FWQ_Host("203.0.113.1");
                } else {
                    txt = FWQ_Host("203.0.113.2");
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
