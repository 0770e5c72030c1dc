package com.selridex.xgbz4;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Zero until taken from X1 entry 4. It is subtracted from the height before the vertical scale
     * is computed.
     */
    public int statusBarHeight=0;
    /**
     * Stays zero unless X1 entries 2 and 3 are both nonzero, in which case it is copied into
     * MSQBZView.
     */
    public int Screen_X_Max=0;
    public int Screen_Y_Max=0;

    /**
     * Table being written to. As a field it keeps the table chosen on an earlier line until
     * another name matches.
     */
    int [] AN_Buf;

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
}
