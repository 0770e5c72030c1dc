package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

	int i;

int All_GUBEN =0;
int Share_GUBEN =0;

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
	int Next_Code_Val;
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
	Next_Code_Val=ab.Recode_Number_int_buf[i+1];
	return Next_Code_Val;
}

private int Get_Last_Code_Val_for_ab(SSQBZView ab, int Stock_code_val)
{
	int Stock_No;
	int i;
	int Last_Code_Val;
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
	Last_Code_Val=ab.Recode_Number_int_buf[i-1];
	return Last_Code_Val;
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
			ret=(float)ret+(float)1.0/(int)Math.pow(2,z);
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
   		ab.K_WIDTH=ab.K_WIDTH_TAB[i1];
   		ab.K_MIDDLE=ab.K_WIDTH_TAB[i2];
   	}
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
		ab.K_WIDTH=ab.K_WIDTH_TAB[i1];
		ab.K_MIDDLE=ab.K_WIDTH_TAB[i2];
	   }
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
}
