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
	String NetPath1="http://www.stockdata.example/NXGBZ/";	//=您的链接地址1
	String NetPath2="http://203.0.113.10/NXGBZ/";	//=您的链接地址2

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








}
