package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends AppCompatActivity {

	int First_Install_all_cx=0;				//首次安装时下载资料中股票总数
	int First_Install_have_cx=0;			//首次安装时已安装股票数	

	byte[]Index_File_Mem=new byte[1000];

	int Down_MAX_CX=0;
	int Kill_Type=0;//退出程序类型
	int Stock_End_Date=0;
	int FWQ_CODE_Ver_Date=0;
	int FWQ_CQ_Ver_Date=0;				    //服务器权息资料最新日期
	int FWQ_BK_Ver_Date=0;				    //服务器板块资料最新日期
	int FWQ_XGSZ_Ver_Date=0;			    //服务器自选股资料最新日期
	byte[]FWQ_CQ_Add_File=new byte[30];		//服务器权息附加文件名
        
	byte[]New_File_Name=new byte[50];	                        //新版的文件名称
	int New_File_Leng=0;                                   	//新版文件长度

	byte[] FWQ_phone_no1=new byte[14];                          //服务器联系电话1
	byte[] FWQ_phone_no2=new byte[14];                          //服务器联系电话2

	private void Get_Infm_from_Index_File_Mem(SSQBZView View01,int Work_Len){
		int Work_Leng=0;
		int cx_dq=0,cx_type=0;
		int KK1,Old_File_Date,New_File_Date=0;
		int Line_cx,B_Last=0,Use_Last=0,B_Cx;
		int Size_Val,Size_Rem;
		byte[] Work_bufer=new byte[20];
		byte[] Old_File_Date_buf=new byte[20];//旧数据日期
		byte[] New_File_Date_buf=new byte[10];//新数据日期
		byte[] str15=new byte[15];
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
			str15[Jmp_k]=Index_File_Mem[Jmp_cx+Jmp_k];
		}
		str15[Jmp_k]=0;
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
				View01.Down_str1=Stock_End_Date + " (新数据在交易日" + new String(str15,0,5) + "发布)";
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

}
