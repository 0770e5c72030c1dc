package com.selridex.xgbz4;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

public class MainActivity extends AppCompatActivity {


	private Handler TmHandler;    //每秒刷新时间的定时器。
	private Handler TmHandler2;    //每100毫秒刷新一次的定时器。
	private Handler myHandler;     //接收线程消息。
	private Runnable runnable;
	private Runnable runnable2;
	SoundPool  soundPool;          
	public int  soundId;          //声音id，在初始化声音后获得。  
	public int  soundId1;          //声音id，在初始化声音后获得。  
	public int  soundId2;          //声音id，在初始化声音后获得。  
	public int  soundId3;          //声音id，在初始化声音后获得。  
	public int  soundId4;          //声音id，在初始化声音后获得。  
	public int  soundId5;          //声音id，在初始化声音后获得。  
	public int  soundId6;          //声音id，在初始化声音后获得。  
	public int  soundId7;          //声音id，在初始化声音后获得。  
	public int  SSC_New_Minute;
	public int  Select_FWQ_No;
	public int  Wait_Second_CX2;
	public int  Timer1_Open_Yes=0;
	public int  Timer2_Open_Yes=0;
	public int  Timer2_Send_MK_to_FWQ_have=0;
    
	TextView Mtextview =null;
    WebView webview =null;
    
    String XGBZ_Inif_File;
    public int Down_File_No=0;
    
	String    My_EXE_Path="";
	
	int   First_Install_all_cx=0;   //初次安装文件的总条数。
	int   First_Install_have_cx=0;   //已经成功安装的文件条数。
	int   First_Install_Start=0;  //=0没有安装；=1 安装开始。

	public int statusBarHeight = 0;
	public int Screen_X_Max = 0;
	public int Screen_Y_Max = 0;
	
	byte[] Work_buf = new byte[800000];
	int  i;
	int[] Ret_Bufer = new int[8];
	float[] M_CQ_Bufer = new float[500000];
	int Come_From_XG_Yes=0;
	
	int  Net1_or_Net2=1; //1从第一个网址下载，2从第2个网址下载。
	int  Have_Read_Net_BZLoad_Yes=0;
	byte[] Index_File_Mem = new byte[1000];
	int    Index_File_Mem_Leng=1000;
	int Down_Open_Yes=0;
	
	int Down_MAX_CX=0; //大盘和行情数据库最大的文件条数。
	int Down_OK_CX=0; //大盘和行情数据库成功安装过的文件条数。
	
	int HEAD_LENG_UNIT=8;

	int RECODE_LENG_UNIT    = 5;    //每一个记录的单位长度。
	int Stock_End_Date=0;
	int Sys_DaPan_EndDay=0; //大盘最近日期。
	int Sys_DaPan_FirstDay=0;
	int Sys_DaPan_All_Day_CX=0; //大盘天数。
	int FWQ_CODE_Ver_Date=0;
	int CODE_Ver_Date=0;
	int CQ_Ver_Date=0;
	int FWQ_BK_Ver_Date=0;
	int BK_Ver_Date=0;
			
	//以下是下载进度的变量。
	int Down_All_cx=0;
	int Down_Have_cx=0;
	int Down_Code_Val=0;
	int Down_Over_cx=0;
	int Down_Stop_Yes=0;
	
	int Down_New1_History2=1; //1下载行情数据，2下载历史数据。
	int History1_Have_Load_Yes=0;
	int History2_Have_Load_Yes=0;
	int History3_Have_Load_Yes=0;
	
	public int L_lastX; 
	public int L_lastY;
	public int L_last_MK_Y;
	public int R_lastX; 
	public int R_lastY;
	public int R_last_MK_Y;
	public int S_lastX; 
	public int S_lastY;
	public int S_last_MK_Y;
	public int F_lastX; 
	public int F_lastY;
	public int F_last_MK_Y;
	public int M_lastX; 
	public int M_lastY;
	public int M_last_MK_Y;
	public int B_lastX; 
	public int B_lastY;
	public int B_last_MK_Y;
	public int O_lastX; 
	public int O_lastY;
	public int O_last_MK_Y;
	public int K_lastX; 
	public int K_lastY;
	public int K_last_MK_Y;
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
	public int K_Line_Touch_4_Circle_Open_Yes=0;//K线图4 Circle打开。
	//K line
	int Touch_x=0;
	int Touch_y=0;
	 int Y_or_N_No=0;
	 int My_ZC_Serial_No=1;
	 int My_HD_No=0;
	 int  Dapan_BZ_Day=0;
	 int  Sys_BZ_Day=0;
	 
	 byte[] JM_DATA=new byte[300];
	 byte[] Password_Bufer=new byte[20];
	 	 
	 int   Save_XG_Serial_No=0;

	byte[] Inif_Buf;
	public int   One_Second_JS;  //一秒计数。
	public int   FWQ_Thread_Running;  //服务器网络线程是否运行中 
	
	public int Get_FWQ_Type;               //线程使用的命令类型。
	byte[] SSC_Command_Bufer; 
	byte[] Send_To_FWQ_Bufer;      //发送到服务器的数据。
	int   Send_To_FWQ_HK1_CPBZ2;    //1或2
	
	byte[] Send_Head_Bufer;       //网络授权用的头数据。
	byte[] SSC_Get_Bufer; 
	
	
	byte[] DownLoad_DATA;
	public int   Have_Login_YES;                 //=1已经登录成功  
	public int   ZC_Proc_Val;                   //注册过程
	public int   Second_js_cx;  //计时器结束次数。计时器每秒结束1次。
	public int   First_Second_Val;  //每次登录刚开始的秒数值。
	
	 public int Password_Bufer_is_Correct; //密码是否对。
	 
	 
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
		
		//第一次运行时安装必要的数据文件。
		if(board.Read_DaPan_Type==0){
			First_Install_Start=1;
			board.ab_First_Install_Start=1;
			board.XG_ING_YES=1;
			new HC_Many_rawfile_and_Install_SJ_Thread( "Name" ) . start ( ) ; 
		}
		
		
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
    			
    	  		board.Z1_Buf[8] =(int) minute;
    	  		board.Z1_Buf[9] =(int) sec; 
    	         		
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
    	        				
    	        			Get_Infm_from_Index_File_Mem(board,int1); 	    	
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
								}
	            			}          			
	            		}
            		}
            	}
            	
            	
            	if(msg.what == 22) { 
            		int1 =  msg.getData().getInt("msg_cx");
            		
            		if(Down_New1_History2==1){
        				if(int1!=0){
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
        						    		Set_All1_Hu2_Kechuan3_Shen4_Chuanye5_by_Input_No(board,board.Input_Select_No);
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
    					int int100_2=Wait_Second_CX2;
    					if(int100_2==0){ //弹出一个框。
    						board.TS_Type=1;
    						board.TS_str1="成功下载文件长度"+int1;
    						board.TS_Open_Yes=1;
    						board.invalidate();
    					}
    				}
            	}
            }//handleMessage结束。
        };
        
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
		
				    		String urlstr=    "http://www.stockinfo.example/xgsz"+Stock_Code_Val_to_Stock_Code_Str(val)+".html";
	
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
									String sty5 = wgq<=9 ? "-0"+ wgq : "-"+ wgq;
									fileName = "FF20"+ board.Taday_Str + sty5 + ".TXT";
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
						    	
						    	String x3=board.Help_str;
						    	board.S1_Buf[2] =0;
						    	board.S1_Buf[3] =board.Face1_Right2_Down3_Left4;
				           		Set_Mtextview(board,board.S1_Buf,x3);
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
							C=1;
							if(board.Set_Left_Stock_Board_Open==1) C=2;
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
				    	    		board.D2_Buf[0]=0;
				    	    		board.R2_Buf[12]=0;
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
							     				
				      						int a9=board.Result_Right_int_buf[int1-1];
				      						
				      						if(Open_File_and_Set_K_Line(board,a9)==0) {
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
									String sty5 = wgq<=9 ? "-0"+ wgq : "-"+ wgq;
									fileName = "FF20"+ board.Taday_Str + sty5 + ".TXT";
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

			private MainActivity ActionBarActivity() {
				return null;
			}

			private void PlayMusic(String string) {
			}
    	 });

        frameLayout.addView(board);  
	}
}
