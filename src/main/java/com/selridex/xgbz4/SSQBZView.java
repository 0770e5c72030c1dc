package com.selridex.xgbz4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

/**
 * 本程序的绘图板。MainActivity 在 onCreate 里 new SSQBZView(this)，设好各字段后 addView。
 * 这里只放活动用到的成员和它们的初值；绘图(onDraw)由另外的任务完成。
 *
 * 布局表(…_Buf，int[])：[0]开关(0=不响应)，[1]点击区扩展(LLRRUUDD 百分比)，[2..5] x,y,宽,高，
 * 单位是设计屏幕单位(BZScreen_X_Max×BZScreen_Y_Max，横屏 1600×900)，按 X_SFB/Y_SFB 千分比缩放；
 * 4000..9999 的值按像素不缩放。更多的序号见各表的注释。
 */
public class SSQBZView extends View {

    //=========================================================================
    // 设计屏幕与缩放
    //=========================================================================
    public int BZScreen_X_Max=1600;   //设计屏幕宽(设计单位)
    public int BZScreen_Y_Max=900;    //设计屏幕高(设计单位)
    public int Screen_X_Max=1600;     //实际屏幕宽(像素)，onCreate 设置
    public int Screen_Y_Max=900;      //实际屏幕高(像素)
    public int statusBarHeight=0;     //状态栏高(像素)
    public int X_SFB=1000;            //X 缩放千分比
    public int Y_SFB=1000;            //Y 缩放千分比
    public int Add_Click_Area_Yes=0;  //1=按 [1] 扩大点击区
    public int Display_Add_Click_Area_Yes=0;  //显示点击区(维护页 A8 切换)
    public float bitmapX,bitmapY;     //最后一次触点(像素)
    public int move_x_cx,move_y_cx;   //K线拖动距离(像素)
    public int Time2_cx=0;            //100毫秒定时器计数
    public int Android_Ver=0, SDK_Ver=0;

    public Typeface tf4=Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);  //文本框字体(系统字体)

    //=========================================================================
    // 页面、面板开关
    //=========================================================================
    public int Face1_Right2_Down3_Left4=1;   //页面 1主界面 2K线 3选股方法 4帮助 81/82文本 91网页 92市场分析
    public int Return_Page_No=1;             //K线页返回到哪页
    public int Login_Window_Open=0, CopyRight_Board_Open=0, DownLoad_Board_Open=0;
    public int Read_File_Board_Open=0, Edit_Board_Open=0, YuanLi_Board_Open=0;
    public int Stock_Input_Board_Open=0, Set_Left_Stock_Board_Open=0, Set_MONY_Board_Open=0;
    public int Set_Face_Color_Board_Open=0, Actual_XG_Board_Open=0, K_Line_Board_Open=0;
    public int Set_Self_Stock_Board_Open=0, Set_Right_Stock_Board_Open=0, Set_ZHIBIAO_Board_Open=0;
    public int Set_K_Style_Board_Open=0, Select_CHUQUAN_Board_Open=0;
    public int TextView_Open=0, TextView_Head=0, TextView_High=0;   //文本框/网页打开及其顶、高(像素)
    public int Open_Door_Yes=0, Door_Page_No=1;                   //维护页
    public int Display_Market_Result_Open=0, Display_XG_Result_HZ_Yes=0;
    public int Sound_Open=1;
    public int Timer_Make_POP_Voice_Open=0;

    //提示框：TS_Type 1确定 12两行确定 2退出 3删除文件 4是/否
    public int TS_Open_Yes=0, TS_Type=0;
    public String TS_str1="", TS_str1_1="", TS_str1_2="";
    public int Hide_TS_Open_Yes=0, Hide_TS_Delay=0, Hide_TS_x=0, Hide_TS_y=0, Hide_TS_HZ_cx=0, Hide_TS_CHR_cx=0;  //自动消失的提示
    public String Hide_TS_str1="";
    public String sj_str="";
    public String Self_Stock_TS1="请先选中要移动的股票";
    public String Self_Stock_TS2="请先选中要删除的股票";
    public String Self_Stock_TS3="是否清空全部自选股？";
    public String Self_Stock_TS4="读取文件将替换当前自选股，是否继续？";
    public String Right_Stock_TS2="请先选中要删除的股票";
    public String Right_Stock_TS3="是否清空全部选出股？";
    public String Right_Stock_TS4="读取文件将替换当前选出股，是否继续？";
    public String Market_TS1="请先选择分析类别";
    public String No_File_str="没有K线数据，请先下载数据";
    public String Down_times_err_str="未登录时下载次数已用完，请登录后再下载";
    public String Help_str="客户服务\n\n"
            +"1. 下载：点“下载”，先检查新数据，再下载最新数据或历史数据。\n"
            +"2. 选股：导入或编辑选股方法后，点“选股”或“组合选股”。\n"
            +"3. 自选股：在K线页点“加自选”，把当前股票加入自选股。\n"
            +"4. 登录：点“登录”，输入16位注册码后确认。\n\n"
            +"客服电话见“版权”页。";

    //=========================================================================
    // 通用按钮：各页顶行 0..50 放按钮
    //=========================================================================
    //主界面(页1)顶行；左上角 100×100 是维护页暗门，不放按钮
    public int[] F1_Buf=new int[33];   //[2..5]顶行 [18][19]按钮宽高 [20,21]登录 [22,23]下载 [26,27]退出 [32]扩展
    {
        Set_Tab_Val(F1_Buf, 0, 1,0, 0,0,1600,50);
        Set_Tab_Val(F1_Buf, 18, 100,40, 1080,5, 1185,5, 0,0, 1290,5);
    }
    public int[] Am_Buf={1,0, 700,5,90,40};      //版权
    public int[] Ai_Buf={1,0, 795,5,90,40};      //客户服务
    public int[] Ab_Buf={1,0, 890,5,90,40};      //配色
    public int[] Al_Buf={1,0, 985,5,90,40};      //声音开关
    public int[] C23_Buf={1,0, 1395,5,100,40};   //关闭右上模拟(盈亏)标记
    public int[] C1_Buf={1,0, 1550,5,45,40};     //退出 ×
    public int[] Z1_Buf={1,0, 200,5,240,40, 0, 0,0,0};  //时钟 [7..9]时分秒

    //主界面左栏：股票列表
    public int[] Ad_Buf={1,0, 104,56,130,42, 0};   //市场选择(左栏股票设置板)
    public int[] A21_Buf={1,0, 240,56,130,42};     //股票代码输入
    public int[] R1_Buf=new int[28];    //左栏股票列表 [0]显示 [2..5]区 [23..27]行 x,y,宽,高,行距(像素，绘图写)
    { Set_Tab_Val(R1_Buf, 0, 1,0, 0,104,344,790); }

    //主界面中栏：方法区
    public int[] F2_Buf={1,1, 380,56,680,150, 0};   //当前方法显示区 [1]显示方法 [6]颜色
    public int[] C19_Buf={1,0, 1022,60,34,34};      //关闭方法显示 ×
    public int[] F3_Buf=new int[33];   //方法列表 [2..5]区 [6]颜色 [12]页 [13]每页条数 [28..32]行(像素，绘图写)
    { Set_Tab_Val(F3_Buf, 0, 1,0, 380,212,680,300, 0);  Set_Tab_Val(F3_Buf, 12, 1,5); }
    public int[] A5_Buf={1,0, 380,520,105,48, 0};   //上一页
    public int[] A6_Buf={1,0, 495,520,105,48, 0};   //下一页
    public int[] Aa_Buf={1,0, 610,520,105,48, 0};   //原理
    public int[] Ar_Buf={1,0, 725,520,105,48};      //编辑
    public int[] A3_Buf={1,0, 840,520,105,48, 0};   //删除该条方法
    public int[] A4_Buf={1,0, 955,520,105,48, 0};   //清空
    public int[] A0_Buf={1,0, 380,576,165,48, 0};   //导入文件
    public int[] A1_Buf={1,0, 552,576,165,48, 0};   //保存到文件
    public int[] Ae_Buf={1,0, 724,576,165,48, 0};   //方法库(选股方法页)
    public int[] An_Buf={1,0, 896,576,164,48};      //账目(模拟日期)
    public int[] Ap_Buf={1,0, 380,636,220,70, 0};   //选股
    public int[] Aj_Buf={1,0, 610,636,220,70, 0};   //组合选股
    public int[] W6_Buf={1,0, 380,716,680,28, 0};   //选股/安装进度条 [4]满宽 [6]当前
    public int[] Aq_Buf={1,0, 380,754,335,56};      //实战选股(页1、页3)
    public int[] Ao_Buf={1,0, 725,754,335,56};      //市场分析页

    //主界面右栏：选股结果
    public int[] Af_Buf={1,0, 1080,770,270,60, 0};  //打开选出股K线
    public int[] Au_Buf={1,0, 1360,770,230,60};     //停止选股

    //维护页(暗门打开后，右栏)
    public int[] Ak_Buf={1,0, 1090,120,235,50};     //网页
    public int[] Ah_Buf={1,0, 1345,120,235,50};     //全部文件
    public int[] A64_Buf={1,0, 1090,190,235,50};    //统计1
    public int[] A65_Buf={1,0, 1345,190,235,50};    //统计2
    public int[] A66_Buf={1,0, 1090,260,235,50};    //翻页
    public int[] A8_Buf={1,0, 1345,260,235,50};     //显示点击区
    public int[] A2_Buf={1,0, 1090,330,235,50};
    public int[] A9_Buf={1,0, 1345,330,235,50};
    public int[] Ag_Buf={1,0, 1090,400,235,50};     //刷新

    //=========================================================================
    // 选股方法页(页3)：左栏菜单，中栏与页1共用方法区
    //=========================================================================
    public int[] Ac_Buf={1,0, 4,5,100,40};          //返回
    public int[] C18_Buf={1,0, 1550,5,45,40};       //返回 ×
    public int[] Az_Buf={1,0, 610,520,105,48};      //原理(同页1原理位置)
    public int[] Ay_Buf={1,0, 725,520,105,48};      //编辑加入(同页1编辑位置)
    public int[] F6_Buf=new int[36];   //选股菜单 [2..5]行区 [10..14]分类标签 x0,y,宽,高,步距 [32..35]行(像素，绘图写)
    { Set_Tab_Val(F6_Buf, 0, 1,0, 0,104,344,790);  Set_Tab_Val(F6_Buf, 10, 2,56,84,44,86); }

    //=========================================================================
    // K线页(页2)
    //=========================================================================
    public int[] K1_Buf={1,1, 0,50,1600,846, 0,0,0, 1,10, 0,0,0,0, 1,0};  //[1]圆控 [2..5]K线区 [6]分时 [9]K样式 [10]小圈顶偏移 [15]零线键 [16]零线
    public int[] Av_Buf={1,0, 4,5,76,40};           //返回
    public int[] AB_Buf={0,0, 84,5,78,40};          //右栏(选出股)设置
    public int[] C6_Buf={0,0, 166,5,78,40};         //关闭右栏
    public int[] A20_Buf={1,0, 256,5,80,40};        //股票代码
    public int[] A22_Buf={1,0, 341,5,80,40};        //分时
    public int[] A23_Buf={1,0, 426,5,80,40};        //K线设置
    public int[] A24_Buf={1,0, 511,5,80,40};        //指数切换
    public int[] A25_Buf={1,0, 596,5,80,40};        //日周月
    public int[] A26_Buf={1,0, 681,5,80,40};        //除权
    public int[] A27_Buf={1,0, 766,5,80,40};        //指标
    public int[] A28_Buf={1,0, 851,5,80,40};        //打开右栏(选出股)
    public int[] AE_Buf={1,0, 936,5,80,40};         //自选股
    public int[] AD_Buf={1,0, 1021,5,80,40};        //加入自选股
    public int[] A7_Buf={1,0, 1106,5,80,40};        //零线
    public int[] C10_Buf={1,0, 1191,5,80,40};       //返回
    public int[] AC_Buf={0,0, 1376,5,108,40};       //自选股设置
    public int[] C9_Buf={0,0, 1488,5,108,40};       //关闭自选股
    public int[] C15_Buf={1,0, 256,850,120,40};     //关闭新股标记(K线区左下)
    //右栏=选出股列表(靠左)，自选股列表(靠右)
    public int[] R2_Buf=new int[28];   //选出股列表 [0]显示 [3]顶 [4]宽 [23..27]行(像素)
    { Set_Tab_Val(R2_Buf, 0, 0,0, 28,51,220,779); }
    public int[] R3_Buf=new int[28];   //自选股列表 [0]显示 [3]顶 [4]宽 [23..27]行(像素)
    { Set_Tab_Val(R3_Buf, 0, 0,0, 1372,51,200,779); }

    //=========================================================================
    // 市场分析页(页92)
    //=========================================================================
    public int[] A49_Buf={1,0, 4,5,100,40};         //返回
    public int[] C22_Buf={1,0, 1550,5,45,40};       //返回 ×
    public int[] A51_Buf={1,0, 10,56,150,50};       //热门板块
    public int[] A52_Buf={1,0, 170,56,150,50};      //资金流入
    public int[] A53_Buf={1,0, 330,56,150,50};      //资金流出
    public int[] A54_Buf={1,0, 490,56,150,50};      //涨幅排行
    public int[] A55_Buf={1,0, 650,56,150,50};      //跌幅排行
    public int[] A56_Buf={1,0, 810,56,150,50};      //涨跌分布
    public int[] A57_Buf={1,0, 970,56,150,50};      //换手排行
    public int[] A50_Buf={1,0, 1140,56,220,106};    //开始分析
    public int[] A58_Buf={1,0, 10,116,60,46};       //参数1 -
    public int[] A59_Buf={1,0, 170,116,60,46};      //参数1 +
    public int[] A60_Buf={1,0, 300,116,60,46};      //参数2 -
    public int[] A61_Buf={1,0, 460,116,60,46};      //参数2 +
    public int[] W8_Buf={1,0, 600,122,520,30, 0};   //分析进度条 [6]当前
    public int[] R8_Buf=new int[28];   //排行结果列表 [0]显示 [23..27]行(像素)
    { Set_Tab_Val(R8_Buf, 0, 0,0, 10,172,1556,720); }
    public int[] S4_Buf=new int[46];   //[3]返回页 [19]类别 [22][23]参数 [24][26]左右边距 [28][29]涨跌分布两行底 [31]格高 [42..45]板块行(像素)
    {
        Set_Tab_Val(S4_Buf, 0, 1,0, 0,50,1600,850);
        Set_Tab_Val(S4_Buf, 19, 0,0,0, 1,1, 20,0,20,0, 760,480,0,200);
    }
    //涨跌分布 22 个区间[最小,最大]，单位万分之一：前 11 个涨，后 11 个跌
    public int[] Market_ZDF={1000,99999, 900,999, 800,899, 700,799, 600,699, 500,599, 400,499, 300,399, 200,299, 100,199, 0,99,
            -99,-1, -199,-100, -299,-200, -399,-300, -499,-400, -599,-500, -699,-600, -799,-700, -899,-800, -999,-900, -99999,-1000};

    //=========================================================================
    // 文本页(页4/81/82)、网页(页91)
    //=========================================================================
    public int[] As_Buf={1,0, 4,5,100,40};          //返回
    public int[] C17_Buf={1,0, 1550,5,45,40};       //返回 ×
    public int[] F8_Buf=new int[35];   //原理板 [2..5]区 [30..33]关闭键 [34]扩展
    { Set_Tab_Val(F8_Buf, 0, 1,0, 0,50,1600,850);  Set_Tab_Val(F8_Buf, 30, 600,5,90,40, 0); }
    //文本框 [1..3]状态 [4..7]左、上、右、下边距 [14]底色 [15]字色(RRRGGGBBB) [16]字高
    public int[] S1_Buf={0,0,0,0, 20,56,20,10, 0,0,0,0,0,0, 250250240,20020020,34};   //联想方法原理、客户服务
    public int[] S2_Buf={0,0,0,0, 20,56,20,10, 0,0,0,0,0,0, 250250240,20020020,34};   //方法原理(左边留图)
    public int[] S3_Buf={0,0,0,0, 0,56,0,0, 0,0,0,0,0,0, 255255255,0,34};             //网页

    //=========================================================================
    // 活动面板(居中弹出)
    //=========================================================================
    //提示框 [2..5]框 [9..12]确定/是 [13..16]取消/否 [45]按钮扩展
    public int[] Q1_Buf=new int[46];
    { Set_Tab_Val(Q1_Buf, 0, 1,0, 500,300,600,300);  Set_Tab_Val(Q1_Buf, 9, 560,500,200,60, 840,500,200,60); }

    //登录(注册)板 [2..5]板 [60..63]确认 [66..69]取消 [70]确认取消扩展 [71]服务器行扩展 [72]数字键扩展 [79..82]服务器行 [83]行距
    public int[] L1_Buf=new int[84];
    {
        Set_Tab_Val(L1_Buf, 0, 1,0, 400,80,800,740);
        Set_Tab_Val(L1_Buf, 60, 560,720,200,70, 0,0, 840,720,200,70, 0,0,0);
        Set_Tab_Val(L1_Buf, 79, 430,400,400,56, 60);
    }
    public int[] I3_Buf={430,330,74,70,10,80};      //注册码数字键 x0,y0,键宽,键高,键数,行距
    public int[] C2_Buf={1,0, 1144,86,50,40};       //取消 ×
    public int[] C3_Buf={1,0, 1030,460,140,56};     //删去最后一位

    public int[] Ga_Buf=new int[39];   //版权板 [2..5]板 [34..37]标题(点击关闭) [38]扩展
    { Set_Tab_Val(Ga_Buf, 0, 1,0, 400,150,800,600);  Set_Tab_Val(Ga_Buf, 34, 400,150,740,50, 0); }
    public int[] C5_Buf={1,0, 1144,155,50,40};      //关闭 ×

    //下载板 [2..5]板 [30..33]关闭 [36..39]检查新数据 [40]扩展 [43..46]下载最新 [49..52]下载历史
    //      [53][54]历史行相对板的偏移 [55][56]行宽高 [57]行距 [63]行扩展
    public int[] E1_Buf=new int[64];
    {
        Set_Tab_Val(E1_Buf, 0, 1,0, 300,80,1000,760);
        Set_Tab_Val(E1_Buf, 30, 1244,85,50,40);
        Set_Tab_Val(E1_Buf, 36, 960,150,300,60, 0);
        Set_Tab_Val(E1_Buf, 43, 960,230,300,60);
        Set_Tab_Val(E1_Buf, 49, 960,310,300,60, 40,230,560,56,66);
    }
    public int[] C4_Buf={1,0, 300,80,940,50};       //下载板标题(点击关闭)
    public int[] A37_Buf={1,0, 340,150,60,50};      //数据服务器 -
    public int[] A38_Buf={1,0, 560,150,60,50};      //数据服务器 +
    public int[] W7_Buf={1,0, 340,560,920,30, 0};   //下载进度条 [4]满宽 [6]当前
    public int[] AA_Buf={1,0, 1060,620,200,60};     //停止下载

    //读文件板 [2..5]板 [6]颜色 [7]按钮扩展 [8]左边距 [9][10]列表顶、底偏移 [13]文件数 [14]页 [15]每页(两列) [16]选中
    //        [24..27]打开 [30..33]取消 [36..39]上页 [42..45]下页 [48..51]删除
    public int[] W9_Buf=new int[52];
    {
        Set_Tab_Val(W9_Buf, 0, 1,0, 250,70,1100,780, 0,0, 20,60,660);
        Set_Tab_Val(W9_Buf, 13, 0,1,18,1);
        Set_Tab_Val(W9_Buf, 24, 290,760,180,60);
        Set_Tab_Val(W9_Buf, 30, 1130,760,180,60);
        Set_Tab_Val(W9_Buf, 36, 710,760,180,60);
        Set_Tab_Val(W9_Buf, 42, 920,760,180,60);
        Set_Tab_Val(W9_Buf, 48, 500,760,180,60);
    }

    //方法编辑板 [2..5]板 [8][9]格宽高 [10]当前编辑框(5..14) [11]光标 [12]选中长度 [24..27]确定 [30..33]取消
    //          [38]按钮扩展 [39]格扩展 [40]数字键扩展 [43..46]退格
    public int[] E0_Buf=new int[47];
    {
        Set_Tab_Val(E0_Buf, 0, 1,0, 300,80,1000,740);
        Set_Tab_Val(E0_Buf, 8, 40,50, 5,1,1);
        Set_Tab_Val(E0_Buf, 24, 350,720,200,70);
        Set_Tab_Val(E0_Buf, 30, 580,720,200,70);
        Set_Tab_Val(E0_Buf, 43, 810,720,200,70);
    }
    public int[] I4_Buf={350,600,90,70};            //编辑板数字键 x0,y,键宽(步距),键高，一行10键
    public int[] At_Buf={1,0, 1040,720,210,70};     //原理

    //股票代码输入板 [2..5]板 [13]1数字2字母 [14][15]键盘偏移 [16][17]键盘宽高 [18][19]数字键 [20][21]字母键 [22]切换 [34..38]标题
    public int[] G1_Buf=new int[39];
    {
        Set_Tab_Val(G1_Buf, 0, 1,0, 300,60,1000,600);
        Set_Tab_Val(G1_Buf, 13, 1, 20,180, 500,400, 100,100, 50,100, 0);
        Set_Tab_Val(G1_Buf, 34, 300,60,940,50, 0);
    }
    public int[] C8_Buf={1,0, 1244,65,50,40};       //关闭 ×
    public int[] R4_Buf=new int[28];   //查找结果列表 [0]显示 [23..27]行(像素)
    { Set_Tab_Val(R4_Buf, 0, 0,0, 840,180,420,460); }
    //数字键盘 5×4；第5、10、16、20键是删除、清空、字母、确定功能键，不输入字符，故为空串
    public String[] Key_StrBuf1={"1","2","3","600","", "4","5","6","000","",
            "7","8","9","300","002", "","0","688","00",""};
    public String[] Key_StrBuf2={"Q","W","E","R","T","Y","U","I","O","P",
            "A","S","D","F","G","H","J","K","L", "Z","X","C","V","B","N","M"};   //字母键盘 10/9/7
    public String[] Key_StrBuf3={"q","w","e","r","t","y","u","i","o","p",
            "a","s","d","f","g","h","j","k","l", "z","x","c","v","b","n","m"};

    //左栏股票设置板 [2..5]板 [34..38]标题 [44..83]七个按钮：沪深、上海、深圳、北京、科创板、创业板、读文件
    public int[] G2_Buf=new int[84];
    {
        Set_Tab_Val(G2_Buf, 0, 1,0, 380,100,440,560);
        Set_Tab_Val(G2_Buf, 34, 380,100,380,50, 0);
        for(int k=0;k<7;k++) Set_Tab_Val(G2_Buf, 44+k*6, 420,170+k*68,360,56);
    }
    public int[] C11_Buf={1,0, 764,105,50,40};      //关闭 ×

    //自选股设置板(K线页右侧，含自选股列表) [2..5]板 [34..38]标题 [39]列表顶偏移
    //  [44..47]存文件 [50..53]读文件 [56..59]上移 [62..65]下移 [68..71]删除 [74..77]清空
    public int[] G3_Buf=new int[78];
    {
        Set_Tab_Val(G3_Buf, 0, 1,0, 640,50,960,846);
        Set_Tab_Val(G3_Buf, 34, 960,50,640,50, 0, 56);
        for(int k=0;k<6;k++) Set_Tab_Val(G3_Buf, 44+k*6, 1000,150+k*80,300,60);
    }
    //选出股设置板(K线页左侧，含选出股列表)，同 G3，无上移、下移
    public int[] Gb_Buf=new int[78];
    {
        Set_Tab_Val(Gb_Buf, 0, 1,0, 0,50,960,846);
        Set_Tab_Val(Gb_Buf, 34, 0,50,640,50, 0, 56);
        Set_Tab_Val(Gb_Buf, 44, 300,150,300,60);
        Set_Tab_Val(Gb_Buf, 50, 300,230,300,60);
        Set_Tab_Val(Gb_Buf, 68, 300,310,300,60);
        Set_Tab_Val(Gb_Buf, 74, 300,390,300,60);
    }
    public int[] C12_Buf={1,0, 700,800,200,60};     //关闭(自选股、选出股两板的重叠处)

    public int[] G4_Buf={1,0, 640,50,240,180};      //除权选择板，三横条：除权、前复权、后复权

    //指标板 [2..5]板 [14][15]数字键偏移 [16][17]数字键区宽高 [18][19]键宽高(5×2) [34..38]标题(确认)
    //      [42]绘图控制 [45..48]取消 [51..54]恢复 [57..60]调整 [63..66]微移
    public int[] G5_Buf=new int[67];
    {
        Set_Tab_Val(G5_Buf, 0, 1,0, 300,60,1000,800);
        Set_Tab_Val(G5_Buf, 14, 400,400, 500,120, 100,60);
        Set_Tab_Val(G5_Buf, 34, 300,60,940,50, 0);
        Set_Tab_Val(G5_Buf, 45, 660,720,140,60);
        Set_Tab_Val(G5_Buf, 51, 810,720,140,60);
        Set_Tab_Val(G5_Buf, 57, 960,720,140,60);
        Set_Tab_Val(G5_Buf, 63, 1110,720,140,60);
    }
    public int[] C13_Buf={1,0, 1244,65,50,40};      //确认 ×
    public int[] R6_Buf=new int[28];   //指标列表 [0]显示 [23..27]行(像素)
    { Set_Tab_Val(R6_Buf, 0, 0,0, 360,130,240,560); }

    //K线样式板 [2..5]板 [34..38]标题
    public int[] G6_Buf=new int[39];
    { Set_Tab_Val(G6_Buf, 0, 1,0, 300,60,600,420);  Set_Tab_Val(G6_Buf, 34, 300,60,540,50, 0); }
    public int[] C14_Buf={1,0, 844,65,50,40};       //关闭 ×
    public int[] A29_Buf={1,0, 340,140,240,60};     //K线样式1
    public int[] A30_Buf={1,0, 620,140,240,60};     //K线样式2
    public int[] A31_Buf={1,0, 340,230,240,60};     //声音开
    public int[] A32_Buf={1,0, 620,230,240,60};     //声音关
    public int[] A33_Buf={1,0, 340,320,240,60};     //显示圆控
    public int[] A34_Buf={1,0, 620,320,240,60};     //隐藏圆控

    //账目(模拟日期)板 [2..5]板 [34..38]标题；日期用滚动条 D7，D7[0]-90 处是 ±10 天键
    public int[] G7_Buf=new int[39];
    { Set_Tab_Val(G7_Buf, 0, 1,0, 380,80,700,600);  Set_Tab_Val(G7_Buf, 34, 380,80,640,50, 0); }
    public int[] C16_Buf={1,0, 1024,85,50,40};      //确认 ×
    public int[] A35_Buf={1,0, 420,160,200,60};     //模拟开
    public int[] A36_Buf={1,0, 420,240,200,60};     //模拟关

    //配色板 [2..5]板 [34..38]标题
    public int[] G8_Buf=new int[39];
    { Set_Tab_Val(G8_Buf, 0, 1,0, 400,100,800,520);  Set_Tab_Val(G8_Buf, 34, 400,100,740,50, 0); }
    public int[] C20_Buf={1,0, 1144,105,50,40};     //关闭 ×
    public int[] A41_Buf={1,0, 700,180,80,60};      //标题色 -
    public int[] A42_Buf={1,0, 1000,180,80,60};     //标题色 +
    public int[] A43_Buf={1,0, 700,270,80,60};      //界面色 -
    public int[] A44_Buf={1,0, 1000,270,80,60};     //界面色 +
    public int[] A45_Buf={1,0, 700,360,80,60};      //窗口色 -
    public int[] A46_Buf={1,0, 1000,360,80,60};     //窗口色 +
    public int[] A47_Buf={1,0, 700,450,80,60};      //整套 -
    public int[] A48_Buf={1,0, 1000,450,80,60};     //整套 +

    //实战选股板 [2..5]板 [34..38]标题
    public int[] G9_Buf=new int[39];
    { Set_Tab_Val(G9_Buf, 0, 1,0, 500,120,600,480);  Set_Tab_Val(G9_Buf, 34, 500,120,540,50, 0); }
    public int[] C21_Buf={1,0, 1044,125,50,40};     //关闭 ×
    public int[] A39_Buf={1,0, 560,200,480,70};     //网页1
    public int[] A40_Buf={1,0, 560,290,480,70};     //网页2
    public int[] A63_Buf={1,0, 560,380,480,70};     //网页3
    public int[] A67_Buf={1,0, 560,470,480,70};     //网页4

    //=========================================================================
    // 滚动条 D1..D9：[0]x [1]顶 [2]宽 [3]箭头高 [5]滑道长 [7][8][9]上箭头、滑块、下箭头扩展
    //   [10]滑块y [11]滑块高 [12]打开 [13]选中行 [14]页(D5、D9 为首行) [15]每页行数 [18]颜色
    //=========================================================================
    public int[] D1_Buf={346,104,26,40,0,710,0, 0,0,0, 144,60, 1,0,1,18, 0,0,0};    //左栏股票
    public int[] D2_Buf={0,50,26,40,0,700,0, 0,0,0, 90,60, 0,0,1,20, 0,0,0};        //选出股(K线页左)
    public int[] D3_Buf={1574,50,26,40,0,700,0, 0,0,0, 90,60, 0,0,1,20, 0,0,0};     //自选股(K线页右)
    public int[] D4_Buf={1266,180,26,40,0,380,0, 0,0,0, 220,50, 0,0,1,10, 0,0,0};   //代码查找结果
    public int[] D5_Buf={346,104,26,40,0,710,0, 0,0,0, 144,60, 0,0,1,10, 0,0,0};    //选股菜单，每屏10条
    public int[] D6_Buf={604,130,26,40,0,480,0, 0,0,0, 170,60, 0,1,1,7, 0,0,0};     //指标
    public int[] D7_Buf={960,160,60,50,0,400,0, 0,0,0, 210,40, 0,1,1,1, 0,0,0};     //账目日期，每步1天
    public int[] D8_Buf={1570,172,26,40,0,640,0, 0,0,0, 212,60, 0,1,1,16, 0,0,0};   //市场排行
    public int[] D9_Buf={1570,172,26,40,0,640,0, 0,0,0, 212,60, 0,1,1,9, 0,0,0};    //板块，每屏9条
    public int[] R5_Buf={0,0, 0,104,344,790};       //选股菜单行区

    //=========================================================================
    // 颜色表(RRRGGGBBB)：[0]个数，[1..]颜色；B14 整套 = 标题*10000+界面*100+窗口
    //=========================================================================
    public int[] B3_Buf={0, 230230230, 0,0, 20060140, 0};   //当前 [1]窗口色 [4]标题色 [5]界面色
    public int[] B11_Buf={5, 20060140, 150020020, 20100060, 60060060, 100040120};   //标题色
    public int[] B12_Buf={5, 0, 250250245, 20030050, 235240250, 40040040};          //界面色
    public int[] B13_Buf={5, 230230230, 40050070, 255250230, 210225240, 60060060};  //窗口色
    public int[] B14_Buf={5, 10101, 20202, 30303, 40404, 50505};                    //整套配色
    public int Set_Face_All_Val=1, Set_Face_Head_Val=1, Set_Face_Face_Val=1, Set_Windows_Face_Val=1;

    public int[] X1_Buf={0,0, 0,0,0};   //[0][1]点击缩放(0=用X_SFB、Y_SFB) [2..4]屏宽、屏高、状态栏(0=不改)

    //只由参数文件表名对应、供绘图用的表
    public int[] A62_Buf=new int[6], B0_Buf=new int[6], B1_Buf=new int[6], B2_Buf=new int[6], C7_Buf=new int[6];
    public int[] F4_Buf=new int[6], F5_Buf=new int[6], F7_Buf=new int[6], Fa_Buf=new int[6], Fb_Buf=new int[6];
    public int[] G51_Buf=new int[6], I1_Buf=new int[6], I2_Buf=new int[6], I5_Buf=new int[6], K2_Buf=new int[6];
    public int[] M1_Buf=new int[6], M2_Buf=new int[6], N1_Buf=new int[6], P1_Buf=new int[6];
    public int[] T1_Buf=new int[6], T2_Buf=new int[6], W1_Buf=new int[6], W2_Buf=new int[6], Wa_Buf=new int[6], X2_Buf=new int[6];
    public int[] J1_Buf=new int[6], J2_Buf=new int[6], J3_Buf=new int[6], J4_Buf=new int[6], J5_Buf=new int[6], J6_Buf=new int[6];
    public int[] J7_Buf=new int[6], J8_Buf=new int[6], J9_Buf=new int[6], Ja_Buf=new int[6], Jb_Buf=new int[6], Jc_Buf=new int[6];
    public int[] Jd_Buf=new int[6], Je_Buf=new int[6], Jf_Buf=new int[6], Jg_Buf=new int[6], Jh_Buf=new int[6], Ji_Buf=new int[6];
    public int[] Jj_Buf=new int[6], Jk_Buf=new int[6], Jl_Buf=new int[6];
    public int[] E201_Buf=new int[6], E202_Buf=new int[6], E203_Buf=new int[6], E206_Buf=new int[6], E207_Buf=new int[6];
    public int[] E208_Buf=new int[6], E209_Buf=new int[6], E301_Buf=new int[6], E306_Buf=new int[6], E307_Buf=new int[6];
    public int[] E309_Buf=new int[6], E30a_Buf=new int[6], E30b_Buf=new int[6], E30c_Buf=new int[6], E312_Buf=new int[6];
    public int[] E313_Buf=new int[6], E314_Buf=new int[6], E315_Buf=new int[6], E316_Buf=new int[6], E317_Buf=new int[6];
    public int[] E318_Buf=new int[6], E31b_Buf=new int[6], E31c_Buf=new int[6], E31e_Buf=new int[6], E31f_Buf=new int[6];
    public int[] E329_Buf=new int[6], E335_Buf=new int[6];

    //=========================================================================
    // 股票代码表与列表
    //=========================================================================
    public int Result_Gu_Max=10000;              //代码表最多股票数
    public byte[] Recode_buf=new byte[800000];   //BZCODE2.TXT：[0]条数 [16]日期，28字节一条从28起
    public int Recode_buf_SI=0;
    public int Code_Biao_Head_Leng_Unit=7, Code_Biao_Item_Leng_Unit=7, Code_Biao_SI=0;   //代码表头、每条长度(int)
    public int CODE_Ver_Date=0;
    public int[] Recode_Number_int_buf=new int[Result_Gu_Max];   //全部代码
    public int[] Result_Left_int_buf=new int[Result_Gu_Max];     //左栏
    public int[] Result_Right_int_buf=new int[Result_Gu_Max];    //右栏(选出股)
    public int[] Result_Self_int_buf=new int[Result_Gu_Max];     //自选股
    public int[] Result_Selected_int_buf=new int[Result_Gu_Max]; //选股结果
    public int Result_All_Zhu_Left=0, Result_All_Zhu_Right=0, Result_All_Zhu_Self=0, Result_All_Zhu_Find=0;
    public int Result_All_Zhu_Selected=0, Result_All_Zhu_Menu=0, Result_All_Zhu_MONY=0;
    public int Result_All_Zhu_Market=0, Result_All_Zhu_BK=0;
    public int Input_Select_No=1;                //左栏市场 1沪深 2上海 3深圳 4北京 5科创板 6创业板 7文件
    public String D2_Head_Str="选出股";           //右栏标题
    public String Save_ZX_Filename="ZX001.TXT";  //自选股文件
    public String Save_XC_Filename="";           //选出股文件
    public int Have_Move_at_Self_Stock_Board=0, Have_Move_Data_to_Result_Right_Buf=0;

    //文件浏览
    public ArrayList<String> items=new ArrayList<String>();   //文件名表
    public int ArrayList_cx=0;
    public int FF1_XGZX2_ZX3_Guan4=1;
    public String Delete_File_Str="";
    public int Delete_Tiao_No=0;
    public String My_EXE_Path="";
    public String Taday_Str="";

    //=========================================================================
    // 选股方法
    //=========================================================================
    public int Methord_KT_Tiao_Leng=200;         //每条公式字节数
    public int Methord_KT_All_Tiao_Max=50;       //最多条数
    public byte[] Methord_Bufer=new byte[Methord_KT_Tiao_Leng*Methord_KT_All_Tiao_Max];
    public int Methord_KT_All_Tiao=0, Methord_KT_Selected_No=1;
    public int Selected_Class_No=1, Selected_Tiao_No=1, First_Tiao_No=1;   //选股菜单：分类 1联想 2a 3b 4公式末
    public int L_Tiao_cx=0, A_Tiao_cx=0, B_Tiao_cx=0, C_Tiao_cx=0;        //各类方法条数(方法库由后续任务装入)
    public int[] B_To_Old_TAB=new int[200];      //b类序号转旧序号 [0]条数
    public int Edit_Board_Class_No=0, Edit_Board_Serial_No=0, Edit_Board_Call_By_Edit1_Add2=1;
    public int Edit_Board_Have_Change_Yes=0, Can_Set_Edit_Open=0, Check_and_Get_Edit_Board_Open=0, Red_Error_Edit_No=0;
    public int YL_Board_Class_No=0, YL_Board_Serial_No=0, YL_Board_Call_By_Edit1_Add2=1;
    public int[] Edit_Buf=new int[150];          //编辑框 5..14，每框15个：[0]用 [1]长 [2][3]x,y(像素) [4]最大长 [5..14]字符

    //选股线程
    public int XG_ING_YES=0, XG_Stop_Yes=0, singleXG_0_or_mulXG_1=0;
    public int XG_Class_No=0, Save_XG_Serial_No=0;
    public int XG_Kline_Open=0, XG_Kline_Open_Bak=0, XG_K_Add_ZB=0, Add_XG_K_Add_ZB=0;
    //选出股带的指标参数 [0]未用(Save 表为已保存标志) [1..]参数
    public int[] XG_K_Add_Ma_Bufer=new int[6], XG_K_Add_Ma_Bufer_Save=new int[6];
    public int[] XG_K_Add_RSI_Bufer=new int[4], XG_K_Add_RSI_Bufer_Save=new int[4];
    public int[] XG_K_Add_BIAS_Bufer=new int[4], XG_K_Add_BIAS_Bufer_Save=new int[4];
    public int[] XG_K_Add_MACD_Bufer=new int[4], XG_K_Add_MACD_Bufer_Save=new int[4];
    public int[] XG_K_Add_KDJ_Bufer=new int[4], XG_K_Add_KDJ_Bufer_Save=new int[4];
    public int[] XG_K_Add_BOOL_Bufer=new int[3], XG_K_Add_BOOL_Bufer_Save=new int[3];

    //=========================================================================
    // 指标
    //=========================================================================
    public int ZhiBiao_No=1, Save_User_Set_ZhiBiao_No=1, To_Set_Zhibiao_No=0;   //1MA 2RSI 3BIAS 4MACD 5VOL 6KDJ 7BOLL
    public int ZhiBiao_No_MAX=7, Result_All_Zhu_Zhibiao=7;
    public String[] ZHIBIAO_StrBuf={"MA","RSI","BIAS","MACD","VOL","KDJ","BOLL"};
    public int Red_Error_Zhibiao_No=0, Main_Order_Set_Val_to_Editer_Yes=0, Main_Order_Move_Val_to_Zhibiao_Yse=0;
    public int[] JG_Ma_Buf={5,10,20,30,60};
    public int[] RSI_Buf={6,12,24};
    public int[] BIAS_Buf={6,12,24};
    public int[] MACD_Buf={12,26,9};
    public int[] KDJ_Buf={9,3,3};
    public int[] BOOL_Buf={20,2};
    //每个指标16个：[0]参数个数 [1..5]默认值 [6..15]各参数最小、最大
    public int[] ZhiBiao_Ini={
            0, 0,0,0,0,0,  0,0, 0,0, 0,0, 0,0, 0,0,
            5, 5,10,20,30,60,  1,250, 1,250, 1,250, 1,250, 1,250,   //MA
            3, 6,12,24,0,0,  2,100, 2,100, 2,100, 0,0, 0,0,         //RSI
            3, 6,12,24,0,0,  2,100, 2,100, 2,100, 0,0, 0,0,         //BIAS
            3, 12,26,9,0,0,  2,100, 2,200, 2,100, 0,0, 0,0,         //MACD
            2, 5,10,0,0,0,  1,250, 1,250, 0,0, 0,0, 0,0,            //VOL
            3, 9,3,3,0,0,  2,100, 2,50, 2,50, 0,0, 0,0,             //KDJ
            2, 20,2,0,0,0,  5,100, 1,10, 0,0, 0,0, 0,0};            //BOLL

    //代码输入查找：结果先放指标名(700000+序号)，再放股票代码
    public String Stock_Input_str="";
    public int[] Result_Find_int_buf=new int[ZhiBiao_No_MAX+Result_Gu_Max];

    //=========================================================================
    // K线
    //=========================================================================
    public byte[] K_Stock_Bufer=new byte[400000];   //当前股票 .day 文件
    public int K_Stock_Code=0, New_Sotck_Code=0, Stock_Page_Down_Code=0, Stock_Page_Up_Code=0;
    public int BZlength=0, Big_Pan_Yes=0, Open_K_File_Count=0, Open_KDapan_File_Count=0;
    public int HEAD_LENG=32, HEAD_LENG_UNIT=8, RECODE_LENG=20, RECODE_LENG_UNIT=5;   //文件头、每条记录长(字节、int)
    public int FILE_END_VIEW_SI=0, FILE_END_VIEW_DAY=0, END_VIEW_SI=0, END_VIEW_DAY=0;
    public int LEFT_FIRST_SI=0, NEED_GET_LEFT_FIRST_SI=1, Draw_K_Line_ing=0;
    public int K_NUM_WIDTH_NO=2, K_NUM_WIDTH_NO_MAX=7;
    public int[] K_WIDTH_TAB={24,6, 16,4, 10,3, 7,2, 5,2, 3,1, 2,1, 1,0};   //K线宽、间距(像素)
    public int K_WIDTH=10, K_MIDDLE=3, K_NUMBER=0, K_VIEW_HAVE_DAY_CX=2000, ABC_LEFT=0;
    public int Is_Day_Week_Month=1, K_Display_Bigpan_SH1_SZ2=1, CQ0_QFQ1_HFQ2=0;
    public int MOUSE_POINT_X_NO=0, MOUSE_GZ_x=0, MOUSE_GZ_y=0, MOUSE_GZ_y_Bak=0;
    public int K_Line_Touch_Open_Yes=0, K_Line_Touch_4_Circle_Open_Yes=0;
    public int K_Circle_x=0, K_Circle_y=0, K_Circle_r=0;   //圆控中心、半径(像素，绘图写)
    public int B_BOTTOM=0;                                //提示文字底线(像素，绘图写)
    public int All_GUBEN=0, Share_GUBEN=0;
    public float[] CHU_QUAN=new float[500000];            //除权表
    public int Read_CHU_QUAN_Biao_Yes=0, CQ_Ver_Date=0;

    //大盘与模拟
    public byte[] DP_pBZbufer=new byte[400000];           //大盘 .day 文件
    public int Read_DaPan_Type=0, DaPanF_END_SI=0, DaPanF_END_DAY=0;
    public int Sys_DaPan_EndDay=0, Sys_DaPan_FirstDay=0, Sys_DaPan_All_Day_CX=0;
    public int MOYI_OPEN_YES=0, MOYI_END_VIEW_DAY=0, MOYI_END_VIEW_DAY_TEMP=0, MOYI_END_VIEW_SI=0;
    public int MONY_First_Day_PY_CX=0;                    //账目日期从大盘第几天开始
    public int ZSB1_or_SYB2=0;

    //=========================================================================
    // 市场分析
    //=========================================================================
    public int[] Comp_Bufer=new int[2*Result_Gu_Max+4];   //从[2]起每两个：代码、值
    public int Market_Select_6_CX=0;
    public byte[] GL_DATA=new byte[800000];               //板块库 bklib.txt
    public byte[] BK_Stock_Result_Buf=new byte[800000];   //板块统计结果
    public String[] BK_Name_Buf=new String[1000];         //板块名

    //=========================================================================
    // 下载
    //=========================================================================
    public int DownLoad_Type=0, Down_Active_No=0, Down_Code_Val=0, Down_Over_cx=0, SJ_FWQ_No=1;
    public String Down_str1="", Down_str2="", Down_str3="", Down_str4="";
    public String History_No_Selected="";
    public int History1_Have_Load_Yes=0, History2_Have_Load_Yes=0, History3_Have_Load_Yes=0;
    public int FWQ_CODE_Ver_Date=0, FWQ_CQ_Ver_Date=0, Net1_or_Net2=1;
    public int ab_First_Install_Start=0, ab_Down_OK_CX=0;
    public byte[] overday_add_Bufer=new byte[86640];
    public int overday_add_Bufer_leng=0, overday_code=0, overday_cx=0, loseday_cx=0;

    //=========================================================================
    // 登录、注册
    //=========================================================================
    public int Have_Login_YES=0, ZC_Proc_Val=0, Select_FWQ_No=1, Read_FWQ_cx=0;
    public int[] ZC_Input_Buf=new int[10];           //最后按下的数字键
    public byte[] Get_Key_Buf=new byte[17];          //[0]位数 [1..16]注册码
    public byte[] Get_HD_MAC_Buf=new byte[13];
    public byte[] jqm_Buf=new byte[12];
    public String jqm="";                            //机器码
    public String Build_Serial="";
    public int HD_Val=0, HD_Date=0, HD_Val_From_Serial_0_MacZuhe_1_Date_3=0, My_HD_No=0, My_ZC_Serial_No=0;
    public int Sys_BZ_Day=0, Dapan_BZ_Day=0;
    public byte[] JM_DATA=new byte[300];
    public byte[] User_Face_Infm_Bufer=new byte[7];
    public byte[] Useful_Day_Bufer={'0','0','0','0','-','0','0','-','0','0'};   //有效期 YYYY-MM-DD
    public byte[] Temp_Bufer=new byte[200];          //维护页显示 bzinif.dat
    public byte[] ab_phone_no1=new byte[11], ab_phone_no2=new byte[11];   //客服电话
    public int CopyRight_Y1=0, CopyRight_Y2=0, CopyRight_Y3=0, Run1_cx=0, Run2_cx=0, Run3_cx=0;
    public int U_Key0=0, U_Key1=0, U_Key2=0, U_Key3=0, U_Key4=0, U_Key5=0, U_Key6=0;
    public int U_Key7=0, U_Key8=0, U_Key9=0, U_Key10=0, U_Key11=0, U_Key12=0;
    //维护页统计
    public int UserHK_Face_cx_all, UserHK_Face_ZC_all, UserHK_Yesterday_New_Face_cx, UserHK_Yesterday_Old_Face_cx;
    public int UserHK_Yesterday_ZC_Face_cx, UserHK_Taday_New_Face_cx, UserHK_Taday_Old_Face_cx, UserHK_Taday_ZC_Face_cx, UserHK_Log_Max;
    public int UserCP_Face_cx_all, UserCP_Face_ZC_all, UserCP_Yesterday_New_Face_cx, UserCP_Yesterday_Old_Face_cx;
    public int UserCP_Yesterday_ZC_Face_cx, UserCP_Taday_New_Face_cx, UserCP_Taday_Old_Face_cx, UserCP_Taday_ZC_Face_cx, UserCP_Log_Max;
    public int ZC_All_cx;
    public byte[] UserHK_Log_Max_ZCM=new byte[20], UserCP_Log_Max_ZCM=new byte[20];   //16位码，每4位加'-'

    public SSQBZView(Context context) {
        super(context);
        for(int k=0;k<BK_Name_Buf.length;k++) BK_Name_Buf[k]="";
    }

    //=========================================================================
    // 绘图：onDraw 依次画当前页面和各个打开的面板，提示框在最上
    //=========================================================================
    public Paint Pt=new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onDraw(Canvas canvas) {
        Draw_Main_Face(canvas);            //主界面、方法页与列表
        Draw_K_Line_Face(canvas);          //K线页、指标/除权/K线风格面板、股票输入面板
        Draw_Stock_File_Boards(canvas);    //自选股、选出股面板，文件面板
        Draw_XuanGu_Boards(canvas);        //选股方法菜单、编辑面板
        Draw_Market_Page(canvas);          //市场分析页
        Draw_Other_Boards(canvas);         //账目、配色、版权、实战选股
        Draw_DownLoad_Board(canvas);       //下载面板
        Draw_Login_and_Door(canvas);       //登录面板、维护页
        Draw_TS(canvas);                   //提示框、自动消失的提示
    }

    // 设计单位 → 像素(4000..9999 为像素，不缩放)
    public int SX(int Val) { return (Val>=4000 && Val<10000) ? Val : Val*X_SFB/1000; }
    public int SY(int Val) { return (Val>=4000 && Val<10000) ? Val : Val*Y_SFB/1000; }

    // RRRGGGBBB 形式的颜色值 → Android 颜色
    public static int Get_Color(int Val) { return Color.rgb(Val/1000000%1000, Val/1000%1000, Val%1000); }

    // 画 Buf 所放的框(实心)，Color_Val 为 RRRGGGBBB
    public void Draw_Rect(Canvas canvas, int[] Buf, int Color_Val) {
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(Color_Val));
        canvas.drawRect(SX(Buf[2]), SY(Buf[3]), SX(Buf[2])+SX(Buf[4]), SY(Buf[3])+SY(Buf[5]), Pt);
    }

    // 在像素坐标 (x,y) 左下写字，Size 为设计单位
    public void Draw_Str(Canvas canvas, String Str, int x, int y, int Size, int Color_Val) {
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(Color_Val));
        Pt.setTextSize(SY(Size));
        canvas.drawText(Str, x, y, Pt);
    }

    // 画一个按钮：State 0常态 1按下/选中 2不可用；Buf[0]==0 时不画
    public void Draw_Anniu(Canvas canvas, int[] Buf, String Str, int State) {
        if (Buf[0]==0) return;
        int x=SX(Buf[2]), y=SY(Buf[3]), w=SX(Buf[4]), h=SY(Buf[5]);
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(State==1 ? 250200060 : State==2 ? 170170170 : 60110190));
        canvas.drawRoundRect(x, y, x+w, y+h, h/5f, h/5f, Pt);
        Pt.setStyle(Paint.Style.STROKE);
        Pt.setColor(Get_Color(State==2 ? 120120120 : 30060110));
        canvas.drawRoundRect(x, y, x+w, y+h, h/5f, h/5f, Pt);
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(State==1 ? 20020020 : State==2 ? 90090090 : 255255255));
        Pt.setTextSize(Math.min(h*55/100, w*90/100/Math.max(1, Str.length())));
        float tw=Pt.measureText(Str);
        canvas.drawText(Str, x+(w-tw)/2, y+h/2f+Pt.getTextSize()*0.36f, Pt);
    }

    //=========================================================================
    // 主界面、方法页、列表 D1…D9
    //=========================================================================
    void Draw_Main_Face(Canvas canvas) {
    }

    //=========================================================================
    // K线页、指标/除权/K线风格面板、股票输入面板
    //=========================================================================
    void Draw_K_Line_Face(Canvas canvas) {
    }

    //=========================================================================
    // 自选股、选出股面板，文件面板
    //=========================================================================
    void Draw_Stock_File_Boards(Canvas canvas) {
    }

    //=========================================================================
    // 选股方法菜单、编辑面板
    //=========================================================================
    void Draw_XuanGu_Boards(Canvas canvas) {
    }

    //=========================================================================
    // 市场分析页
    //=========================================================================
    void Draw_Market_Page(Canvas canvas) {
    }

    //=========================================================================
    // 账目、配色、版权、实战选股
    //=========================================================================
    void Draw_Other_Boards(Canvas canvas) {
    }

    //=========================================================================
    // 下载面板
    //=========================================================================
    void Draw_DownLoad_Board(Canvas canvas) {
    }

    //=========================================================================
    // 登录面板、维护页
    //=========================================================================
    void Draw_Login_and_Door(Canvas canvas) {
        if (Face1_Right2_Down3_Left4==1 && Open_Door_Yes==1) Draw_Door(canvas);
        if (Face1_Right2_Down3_Left4!=1 || Login_Window_Open!=1) return;
        //登录板：标题、机器码、注册码、状态、数字键、服务器行、确认取消
        Draw_Rect(canvas, L1_Buf, 240240230);
        int[] T={1,0, L1_Buf[2],L1_Buf[3],L1_Buf[4],50};
        Draw_Rect(canvas, T, 60110190);
        int x=SX(L1_Buf[2]+30);
        Draw_Str(canvas, "登录(注册)", x, SY(L1_Buf[3]+36), 30, 255255255);
        Draw_Anniu(canvas, C2_Buf, "×", 0);
        Draw_Str(canvas, "机器码："+jqm, x, SY(L1_Buf[3]+100), 30, 20020020);
        Draw_Str(canvas, "注册码："+Login_Key_Str(), x, SY(L1_Buf[3]+160), 34, 20020120);
        Draw_Str(canvas, Login_Status_Str(), x, SY(L1_Buf[3]+220), 30, ZC_Proc_Val==2||ZC_Proc_Val==0||ZC_Proc_Val==-400004 ? 20100020 : 200020020);
        int[] K={1,0, 0,0,I3_Buf[2]-6,I3_Buf[3]-6};
        for (int n=1; n<=I3_Buf[4]; n++) {   //数字键 n 输入 '0'+n-1
            K[2]=I3_Buf[0]+(n-1)%10*I3_Buf[2];
            K[3]=I3_Buf[1]+(n-1)/10*I3_Buf[5];
            Draw_Anniu(canvas, K, ""+(n-1), ZC_Input_Buf[n-1]==1 ? 1 : 0);
        }
        Draw_Anniu(canvas, C3_Buf, "删除", 0);
        int[] R={1,0, L1_Buf[79],L1_Buf[80],L1_Buf[81],L1_Buf[82]};
        for (int n=1; n<=4; n++) {   //服务器行：第 n 行在 [80]+n*[83]
            R[3]=L1_Buf[80]+n*L1_Buf[83];
            Draw_Anniu(canvas, R, "注册服务器"+n, Select_FWQ_No==n ? 1 : 0);
        }
        Draw_Anniu(canvas, new int[]{1,0, L1_Buf[60],L1_Buf[61],L1_Buf[62],L1_Buf[63]}, "确认", 0);
        Draw_Anniu(canvas, new int[]{1,0, L1_Buf[66],L1_Buf[67],L1_Buf[68],L1_Buf[69]}, "取消", 0);
    }

    // 已输入的注册码，每4位一组，未输入的位显示 _
    public String Login_Key_Str() {
        StringBuilder b=new StringBuilder();
        for (int k=1; k<=16; k++) {
            b.append(k<=Get_Key_Buf[0] ? (char)Get_Key_Buf[k] : '_');
            if (k%4==0 && k<16) b.append('-');
        }
        return b.toString();
    }

    // 登录状态 ZC_Proc_Val 的文字
    public String Login_Status_Str() {
        switch (ZC_Proc_Val) {
            case 0: return "请输入16位注册码，然后点“确认”";
            case 2: return "正在连接注册服务器，请稍候……";
            case -1: return "连接注册服务器失败(超时)，请检查网络";
            case -10: return "请先输入注册码";
            case -11: return "注册码不足16位";
            case -12: return "注册码错误";
            case -13: return "注册码与本机机器码不符";
            case -14: return "登录次数太多，请稍后再试";
            case -400004: return "已删去最后一位";
            case 65532: return "服务器数据校验错误，登录失败";
        }
        if (ZC_Proc_Val>=65523-128 && ZC_Proc_Val<65523+128) return "服务器拒绝登录(代码"+(ZC_Proc_Val-65523)+")";
        return "登录失败(代码"+ZC_Proc_Val+")";
    }

    // 维护页：右栏按钮，第1页 bzinif.dat 前180字节，第2页两台服务器的安装统计
    void Draw_Door(Canvas canvas) {
        Draw_Rect(canvas, new int[]{1,0, 1076,110,524,656}, 235235245);
        Draw_Anniu(canvas, Ak_Buf, "网页", 0);
        Draw_Anniu(canvas, Ah_Buf, "全部文件", 0);
        Draw_Anniu(canvas, A64_Buf, "统计1", 0);
        Draw_Anniu(canvas, A65_Buf, "统计2", 0);
        Draw_Anniu(canvas, A66_Buf, Door_Page_No==1 ? "第1页" : "第2页", 0);
        Draw_Anniu(canvas, A8_Buf, "显示点击区", Display_Add_Click_Area_Yes==1 ? 1 : 0);
        int x=SX(1090), y=SY(345);
        if (Door_Page_No==1) {
            for (int r=0; r<15; r++) {
                StringBuilder b=new StringBuilder(String.format("%03d:", r*12));
                for (int k=0; k<12; k++) b.append(String.format(" %02X", Temp_Bufer[r*12+k]&0xff));
                Draw_Str(canvas, b.toString(), x, y+SY(r*26), 20, 20020020);
            }
            Draw_Str(canvas, "下载"+(ab_Down_OK_CX^0x5a^0x4c)+" 网址"+Net1_or_Net2+" 过次"+loseday_cx+" 过滤"+overday_cx, x, y+SY(15*26+4), 22, 20020120);
            return;
        }
        int[][] V={{UserHK_Face_cx_all,UserHK_Face_ZC_all,UserHK_Yesterday_New_Face_cx,UserHK_Yesterday_Old_Face_cx,UserHK_Yesterday_ZC_Face_cx,
                    UserHK_Taday_New_Face_cx,UserHK_Taday_Old_Face_cx,UserHK_Taday_ZC_Face_cx,UserHK_Log_Max},
                   {UserCP_Face_cx_all,UserCP_Face_ZC_all,UserCP_Yesterday_New_Face_cx,UserCP_Yesterday_Old_Face_cx,UserCP_Yesterday_ZC_Face_cx,
                    UserCP_Taday_New_Face_cx,UserCP_Taday_Old_Face_cx,UserCP_Taday_ZC_Face_cx,UserCP_Log_Max}};
        byte[][] M={UserHK_Log_Max_ZCM, UserCP_Log_Max_ZCM};
        for (int n=0; n<2; n++) {
            int yy=y+SY(n*190);
            Draw_Str(canvas, "统计"+(n+1)+"：安装"+V[n][0]+" 注册"+V[n][1], x, yy, 24, 20020120);
            Draw_Str(canvas, "昨日 新"+V[n][2]+" 老"+V[n][3]+" 注册"+V[n][4], x, yy+SY(34), 24, 20020020);
            Draw_Str(canvas, "今日 新"+V[n][5]+" 老"+V[n][6]+" 注册"+V[n][7], x, yy+SY(68), 24, 20020020);
            Draw_Str(canvas, "最多"+V[n][8]+" "+new String(M[n], 0, 19, java.nio.charset.StandardCharsets.ISO_8859_1).trim(), x, yy+SY(102), 24, 20020020);
        }
        Draw_Str(canvas, "注册总数 "+ZC_All_cx, x, y+SY(390), 24, 20020120);
    }

    //=========================================================================
    // 提示框、自动消失的提示
    //=========================================================================
    void Draw_TS(Canvas canvas) {
    }

    // 从 SI 起依次写入表值
    private static void Set_Tab_Val(int[] Buf, int SI, int... Val) {
        for(int k=0;k<Val.length;k++) Buf[SI+k]=Val[k];
    }

    //=========================================================================
    // 线程：board.new X("Name").start()
    //=========================================================================
    public class XuanGu_Thread extends Thread {        //选股
        public XuanGu_Thread(String name) { super(name); }
        @Override
        public void run() { }   //选股工作由后续任务实现，暂不做事
    }

    public class Multi_XuanGu_Thread extends Thread {  //组合选股
        public Multi_XuanGu_Thread(String name) { super(name); }
        @Override
        public void run() { }   //组合选股工作由后续任务实现，暂不做事
    }

    public class Market_Thread extends Thread {        //市场排行、涨跌分布
        public Market_Thread(String name) { super(name); }
        @Override
        public void run() { }   //市场统计由后续任务实现，暂不做事
    }

    public class Market_BK_Thread extends Thread {     //板块统计
        public Market_BK_Thread(String name) { super(name); }
        @Override
        public void run() { }   //板块统计由后续任务实现，暂不做事
    }
}
