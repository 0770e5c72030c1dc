package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class MainActivity extends AppCompatActivity {
    String My_EXE_Path = "";
    int Work_buf_leng = 800000;
    float[] M_CQ_Bufer = new float[500000];
    int CQ_File_Head_Leng = 5;
    int CQ_File_Tiao_Leng = 5;
    int Down_All_cx = 0;
    int Down_Have_cx = 0;
    int Down_Code_Val = 0;
    int Down_Over_cx = 0;
    int Down_Stop_Yes = 0;                  //下载停止标志 1=停止 0=继续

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
                    while (Work_Bufer[Work_Bufer_Si] <= '9') {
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


}
