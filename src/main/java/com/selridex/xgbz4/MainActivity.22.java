package com.selridex.xgbz4;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
	int[] AN_Buf,AN_Buf2;
	byte[] Inif_Buf;
	String XGBZ_Inif_File;
	public int ZC_Proc_Val;
	int i;
	/**
	 * Shared by file reads and the network read thread; it holds whatever the last read put there.
	 */
	byte[] Work_buf=new byte[800000];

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
		
        String str1=ab.Save_ZX_Filename;		  								
		byte[] StrbyteArray=str1.getBytes();								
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
   	 int face_max = (int) ab.B11_Buf[0];
     if(Face_Head>=1&&Face_Head<=face_max)ab.Set_Face_Head_Val=Face_Head;
     else
     {
     	  ab.Set_Face_Head_Val=1;	
     }
     int val1=(int) ab.B11_Buf[ab.Set_Face_Head_Val];
     ab.B3_Buf[4]=val1;
 	
	 face_max = (int) ab.B12_Buf[0];
	 if(Face_Face>=1&&Face_Face<=face_max)ab.Set_Face_Face_Val=Face_Face;
	 else
     {
   	  ab.Set_Face_Face_Val=1;	
     }     
     val1=(int) ab.B12_Buf[ab.Set_Face_Face_Val];
     ab.B3_Buf[5]=val1;		

	face_max = ((int) ab.B13_Buf[0]);
	if(Windows_Face>=1&&Windows_Face<=face_max)ab.Set_Windows_Face_Val=Windows_Face;
	else
    {
 	  ab.Set_Windows_Face_Val=1;	
    }
    val1=(int) ab.B13_Buf[ab.Set_Windows_Face_Val];
    ab.B3_Buf[1]=val1;
	
	
	// The overall face is only range-checked; it sets no B3_Buf entry.
	face_max = ((int) ab.B14_Buf[0]);
	if(Face_All>=1&&Face_All<=face_max)ab.Set_Face_All_Val=Face_All;
	else
    {
 	  ab.Set_Face_All_Val=1;	
    }
	}

    public int Login_FWQ_cx;
    public int Login_FWQ_Max_cx,Select_FWQ_No,FWQ_Thread_Running,Send_cx;
    byte[] SSC_Command_Bufer;
	public int Get_FWQ_Type;
	int Dapan_BZ_Day=0,Sys_BZ_Day=0;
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
	
	//----------------------------------------------------------
	int Net1_or_Net2=1;//默认 NetPath1,否则Net2
	private void Read_Net_BZLoad(SSQBZView ab)
	{
		Net1_or_Net2=1;
		ab.DownLoad_Type=10;
		String Filename="BZLoad.TXT";
		//发线程读文件
		Read_NetFile_to_Bufer_Thread Read_Net_Thread=new Read_NetFile_to_Bufer_Thread(Filename);
		Read_Net_Thread.start();		
		
	}
	
	class Read_NetFile_to_Bufer_Thread extends Thread
	{
		public String Fname;
		public Read_NetFile_to_Bufer_Thread(String fname)
		{		  
			Fname=fname;
		}
		
		public void run()
		{
			// The path choice is read when the thread runs, not when it is created.
			String cnetpath_temp=NetPath1;
			if(Net1_or_Net2==2)cnetpath_temp=NetPath2;
			int cx=Read_NetFile_to_Bufer(cnetpath_temp+Fname,Work_buf);
			// The byte count goes back as message 21 under "msg_cx", so the result is handled on
			// the handler's thread.
			Message  msg=myHandler.obtainMessage();
			msg.what=21;
			Bundle b=new Bundle();//存放数据
			b.clear();
			b.putInt("msg_cx", cx);		
			msg.setData(b);
			myHandler.sendMessage(msg);//向Handler发送消息
		}
		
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
	 * Reads from the app's files directory; any exception, including a missing file, returns 0,
	 * the same as an empty file.
	 */
	private int Read_File_from_SDCard_2(byte[] bufer,int SI,String Filename)
    {       
    	int show_count=0;
		File filein;
		FileInputStream is;       
		try{	 
		   {
			filein=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
			
   		    is=new FileInputStream(filein);
   		    show_count=is.read(bufer,SI,(int) filein.length());                	
         	is.close(); 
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
		FileInputStream is;       
		try{	 
		   {
   		    filein=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
   		    
   		    is=new FileInputStream(filein);
   		    show_count=is.read(bufer,SI,(int) filein.length());                	
         	is.close(); 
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
		FileOutputStream outStream;
		    
           
        file=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
            
            file.createNewFile();
            
            outStream=new FileOutputStream(file);
                           
            outStream.write(bufer,SI,SAVE_cx);
            outStream.flush();
            outStream.close(); 
                 
	  return SAVE_cx;
	}
	/**
	 * FileOutputStream truncates an existing file, so the whole file becomes
	 * bufer[SI..SI+SAVE_cx).
	 */
	private int Write_Bufer_to_SDCard(byte[] bufer,int SI,int SAVE_cx,String Filename) throws IOException
	{
		File file;
		FileOutputStream outStream;
		    
           
               file=new File(getApplicationContext().getFilesDir().getAbsolutePath(), Filename);
            
            file.createNewFile();
            
            outStream=new FileOutputStream(file);
                           
            outStream.write(bufer,SI,SAVE_cx);
            outStream.flush();
            outStream.close(); 
                 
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

	byte[] phone_no1={13,0,7,1,9,9,0,0,0,0,0,0,0,1};//第1,2位是校验位，其后11位是号码
	byte[] phone_no2={13,1,8,1,9,9,0,0,0,0,0,0,0,2};//第1,2位是校验位，其后11位是号码
	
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
	
	byte[] FWQ_phone_no1=new byte[14];
	byte[] FWQ_phone_no2=new byte[14];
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
   * Each float takes 4 bytes. The count is tested after each write, so at most min(fArr_cx,
   * fArr.length) values are written, and at least one when the array is not empty.
   */
  private int saveFloatTo_SD_File(float[] fArr,int fArr_cx,String Filename)  throws IOException  
    {
		int saved_cx=0;
        File file=new File(Environment.getExternalStorageDirectory(), Filename);   
           file.createNewFile(); 
           try
           {
              FileOutputStream fos = new FileOutputStream(file);  
              DataOutputStream dos = new DataOutputStream(fos);  
              int j=0;
              final int count = fArr.length;  
              for(int i=0;i<count;i++){
            	  float val=fArr[i];
                  dos.writeFloat(val);//依次写入每一个元素，最多fArr_cx个
                  j++;              
                  if(j>=fArr_cx)break;
              }  
              
     	      dos.flush();          
              dos.close();
              fos.close();                       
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

}
