/*
 * Holds nearly all of the stock-screening app's screen state in public fields and draws every page
 * and pop-up panel from it. Layout tables are int arrays giving rectangles in design units; SX/SY
 * scale these to pixels, and the drawing code writes pixel row positions back into the tables for
 * the touch code to read. onDraw paints layers in a fixed order: backgrounds, the main and method
 * pages, the K-line page, side lists, stock and file boards, the method menu and editor, the
 * market page, other boards, download, login and maintenance, and prompts last. Chart data comes
 * from .day files parsed by Get_K_Bars, optionally adjusted through the CHU_QUAN table, and the
 * indicator functions work in integer-scaled units. Worker threads for screening and market
 * analysis fill result arrays that drawing also reads, keep XG_ING_YES at 1 while busy, and call
 * postInvalidate to redraw.
 */
package com.selridex.xgbz4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

/**
 * 本程序的绘图板。MainActivity 在 onCreate 里 new SSQBZView(this)，设好各字段后 addView。
 * 这里只放活动用到的成员和它们的初值。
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
    /**
     * Screen_X_Max and Screen_Y_Max are pixels and bound full-screen fills such as the main
     * background and the black K-line area; SX and SY do not use them, they scale with X_SFB and
     * Y_SFB instead.
     */
    public int BZScreen_Y_Max=900;    //设计屏幕高(设计单位)
    public int Screen_X_Max=1600;     //实际屏幕宽(像素)，onCreate 设置
    public int Screen_Y_Max=900;      //实际屏幕高(像素)
    public int statusBarHeight=0;     //状态栏高(像素)
    /**
     * X_SFB and Y_SFB are pixels per design unit in thousandths, used by SX and SY; with
     * X_SFB=1350, design x 800 becomes 800*1350/1000=1080 pixels, and Draw_Market_ZDF divides by
     * X_SFB to turn the pixel screen width back into design units.
     */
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
    /**
     * While TextView_Open is 1, Draw_Face_Back paints only the title strip down to TextView_Head
     * pixels and returns, so the area below stays uncovered for the text box or web view placed
     * under this view.
     */
    public int TextView_Open=0, TextView_Head=0, TextView_High=0;   //文本框/网页打开及其顶、高(像素)
    public int Open_Door_Yes=0, Door_Page_No=1;                   //维护页
    public int Display_Market_Result_Open=0, Display_XG_Result_HZ_Yes=0;
    public int Sound_Open=1;
    public int Timer_Make_POP_Voice_Open=0;

    //提示框：TS_Type 1确定 12两行确定 2退出 3删除文件 4是/否
    public int TS_Open_Yes=0, TS_Type=0;
    /**
     * Draw_TS chooses the buttons from TS_Type: 2, 3 and 4 add a second button (exit/cancel,
     * delete/cancel, yes/no), 12 and 13 draw TS_str1_1 and TS_str1_2 as two wrapped blocks instead
     * of TS_str1, and every other type shows only the OK key.
     */
    public String TS_str1="", TS_str1_1="", TS_str1_2="";
    /**
     * Draw_TS shows Hide_TS_str1 in a dark rounded box at Hide_TS_x, Hide_TS_y (pixels, with y as
     * the baseline); any Hide_TS_x at or beyond Screen_X_Max centres the text horizontally
     * instead.
     */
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
            +"本软件按日K线数据选股：用选股方法在全部股票中选出符合条件的股票，并查看它们的K线与指标。\n\n"
            +"1. 下载：点“下载”，先检查新数据，再下载最新数据或历史数据。\n"
            +"2. 选股方法：点“方法库”选方法加入，或“编辑”修改；“导入文件”“保存到文件”读写方法文件。\n"
            +"3. 选股：选中一条方法点“选股”，或用全部方法点“组合选股”；选完点“打开选出股K线”。\n"
            +"4. K线：左栏点股票打开K线；可换指标、除权方式、日周月线；“加自选”把当前股票加入自选股。\n"
            +"5. 市场分析：看板块、资金、涨跌幅排行与涨跌分布。\n"
            +"6. 账目：选一个模拟日期并打开模拟，K线只显示到该日为止，用来回看当时的行情。\n"
            +"7. 配色：选标题、界面、窗口的颜色。\n"
            +"8. 登录：点“登录”，输入16位注册码后确认。\n\n"
            +"客服电话见“版权”页。";

    //=========================================================================
    // 通用按钮：各页顶行 0..50 放按钮
    //=========================================================================
    //主界面(页1)顶行；左上角 100×100 是维护页暗门，不放按钮
    public int[] F1_Buf=new int[33];   //[2..5]顶行 [18][19]按钮宽高 [20,21]登录 [22,23]下载 [26,27]退出 [32]扩展
    {
        // Enabled, no click extension, and a full-width strip 50 design units high; Draw_Face_Back
        // takes SY(F1_Buf[5]) as the height of the title-colour strip on every non-text page.
        Set_Tab_Val(F1_Buf, 0, 1,0, 0,0,1600,50);
        // From index 18: a shared button size of 100×40, then x,y pairs for login (20,21),
        // download (22,23), a pair left at zero (24,25) and exit (26,27); F1_Anniu joins one pair
        // with the shared size into a button table.
        Set_Tab_Val(F1_Buf, 18, 100,40, 1080,5, 1185,5, 0,0, 1290,5);
    }
    public int[] Am_Buf={1,0, 700,5,90,40};      //版权
    public int[] Ai_Buf={1,0, 795,5,90,40};      //客户服务
    public int[] Ab_Buf={1,0, 890,5,90,40};      //配色
    public int[] Al_Buf={1,0, 985,5,90,40};      //声音开关
    public int[] C23_Buf={1,0, 1395,5,100,40};   //关闭右上模拟(盈亏)标记
    public int[] C1_Buf={1,0, 1550,5,45,40};     //退出 ×
    /**
     * Draw_Main_Face prints Z1_Buf[7..9] as hh:mm:ss with two digits each, only after login, at
     * the left of this box on a baseline 8 design units above its bottom.
     */
    public int[] Z1_Buf={1,0, 200,5,240,40, 0, 0,0,0};  //时钟 [7..9]时分秒

    //主界面左栏：股票列表
    public int[] Ad_Buf={1,0, 104,56,130,42, 0};   //市场选择(左栏股票设置板)
    public int[] A21_Buf={1,0, 240,56,130,42};     //股票代码输入
    /**
     * Draw_List rewrites the pixel x, y, width, row height and row pitch of the left stock list
     * into R1_Buf[23..27] on every draw, so the touch code sees the row layout of the last frame.
     */
    public int[] R1_Buf=new int[28];    //左栏股票列表 [0]显示 [2..5]区 [23..27]行 x,y,宽,高,行距(像素，绘图写)
    { Set_Tab_Val(R1_Buf, 0, 1,0, 0,104,344,790); }

    //主界面中栏：方法区
    public int[] F2_Buf={1,1, 380,56,680,150, 0};   //当前方法显示区 [1]显示方法 [6]颜色
    public int[] C19_Buf={1,0, 1022,60,34,34};      //关闭方法显示 ×
    /**
     * F3_Buf[12] is the 1-based page and [13] the rows per page; the selected method's number is
     * (page-1)*rows+Methord_KT_Selected_No, so page 2, row 3 at 5 rows per page is method 8.
     */
    public int[] F3_Buf=new int[33];   //方法列表 [2..5]区 [6]颜色 [12]页 [13]每页条数 [28..32]行(像素，绘图写)
    {
        Set_Tab_Val(F3_Buf, 0, 1,0, 380,212,680,300, 0);
        Set_Tab_Val(F3_Buf, 12, 1,5);
    }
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
    /**
     * W6_Buf[6] runs from 0 to W6_Buf[4]; XG_Run sets it to W6_Buf[4]*(i+1)/Cnt after each stock,
     * so with 680 and 4000 stocks, stock 2000 gives 340, which Draw_Progress shows as 50%.
     */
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
    /**
     * XG_Draw_Menu splits the 790-high row area into 10 rows of (790-12)/10=77 design units and
     * writes their pixel geometry into F6_Buf[32..35].
     */
    public int[] F6_Buf=new int[36];   //选股菜单 [2..5]行区 [10..14]分类标签 x0,y,宽,高,步距 [32..35]行(像素，绘图写)
    {
        Set_Tab_Val(F6_Buf, 0, 1,0, 0,104,344,790);
        // Tab k (1..4) is drawn at x=2+(k-1)*86 and y 56, size 84×44, so the fourth tab starts at
        // x 260.
        Set_Tab_Val(F6_Buf, 10, 2,56,84,44,86);
    }

    //=========================================================================
    // K线页(页2)
    //=========================================================================
    public int[] K1_Buf={1,1, 0,50,1600,846, 0,0,0, 1,10, 0,0,0,0, 1,0};  //[1]圆控 [2..5]K线区 [6]分时 [9]K样式 [10]小圈顶偏移 [15]零线键 [16]零线
    public int[] Av_Buf={1,0, 4,5,76,40};           //返回
    /**
     * A zero in [0] makes Draw_Anniu skip the button entirely, so AB_Buf, C6_Buf, AC_Buf and
     * C9_Buf stay invisible until their [0] is set to 1.
     */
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
    public int[] C15_Buf={1,0, 400,850,120,40};     //关闭新股标记(K线区左下，第一个日期右边)
    //右栏=选出股列表(靠左)，自选股列表(靠右)
    public int[] R2_Buf=new int[28];   //选出股列表 [0]显示 [3]顶 [4]宽 [23..27]行(像素)
    { Set_Tab_Val(R2_Buf, 0, 0,0, 28,51,220,779); }
    /**
     * Both side lists start hidden ([0]=0). Draw_K_Chart draws the "选出股" and "自选股" keys pressed
     * when R2_Buf[0] or R3_Buf[0] is 1. Draw_Stock_File_Boards uses R2's right edge and R3's x to
     * leave the lists uncovered.
     */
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
    /**
     * S4_Buf[19] selects the analysis class; 0 means none is chosen, and Draw_Market_Page then
     * shows the hint. [22] is the period index 1..3, [23] the market index 1..5, and [42..45]
     * receive the pixel row geometry of the board list.
     */
    public int[] S4_Buf=new int[46];   //[3]返回页 [19]类别 [22][23]参数 [24][26]左右边距 [28][29]涨跌分布两行底 [31]格高 [42..45]板块行(像素)
    {
        Set_Tab_Val(S4_Buf, 0, 1,0, 0,50,1600,850);
        // Writes from index 19: class 0, [22]=1 and [23]=1, margins of 20 at [24] and [26], lower
        // row bottom 760 at [28], upper row bottom 480 at [29], and box height 200 at [31] for the
        // rise/fall distribution.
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
    {
        Set_Tab_Val(F8_Buf, 0, 1,0, 0,50,1600,850);
        Set_Tab_Val(F8_Buf, 30, 600,5,90,40, 0);
    }
    //文本框 [1..3]状态 [4..7]左、上、右、下边距 [14]底色 [15]字色(RRRGGGBBB) [16]字高
    public int[] S1_Buf={0,0,0,0, 20,56,20,10, 0,0,0,0,0,0, 250250240,20020020,34};   //联想方法原理、客户服务
    public int[] S2_Buf={0,0,0,0, 20,56,20,10, 0,0,0,0,0,0, 250250240,20020020,34};   //方法原理(左边留图)
    public int[] S3_Buf={0,0,0,0, 0,56,0,0, 0,0,0,0,0,0, 255255255,0,34};             //网页

    //=========================================================================
    // 活动面板(居中弹出)
    //=========================================================================
    //提示框 [2..5]框 [9..12]确定/是 [13..16]取消/否 [45]按钮扩展
    public int[] Q1_Buf=new int[46];
    {
        Set_Tab_Val(Q1_Buf, 0, 1,0, 500,300,600,300);
        // The OK/yes key is at (560,500) and the cancel/no key at (840,500), both 200×60; Draw_TS
        // reads them through Sub_Buf at 9 and 13.
        Set_Tab_Val(Q1_Buf, 9, 560,500,200,60, 840,500,200,60);
    }

    //登录(注册)板 [2..5]板 [60..63]确认 [66..69]取消 [70]确认取消扩展 [71]服务器行扩展 [72]数字键扩展 [79..82]服务器行 [83]行距
    public int[] L1_Buf=new int[84];
    {
        Set_Tab_Val(L1_Buf, 0, 1,0, 400,80,800,740);
        Set_Tab_Val(L1_Buf, 60, 560,720,200,70, 0,0, 840,720,200,70, 0,0,0);
        // Draw_Login_and_Door places server row n (1..4) at y=L1_Buf[80]+n*L1_Buf[83], so with 400
        // and 60 the first row is at 460 and the fourth at 640, each 400×56 at x 430.
        Set_Tab_Val(L1_Buf, 79, 430,400,400,56, 60);
    }
    /**
     * Key n (1..10) sits at x=430+(n-1)%10*74 and y=330+(n-1)/10*80 and is drawn 6 units smaller
     * than its pitch; the count of 10 puts all keys on one row.
     */
    public int[] I3_Buf={430,330,74,70,10,80};      //注册码数字键 x0,y0,键宽,键高,键数,行距
    public int[] C2_Buf={1,0, 1144,86,50,40};       //取消 ×
    public int[] C3_Buf={1,0, 1030,460,140,56};     //删去最后一位

    public int[] Ga_Buf=new int[39];   //版权板 [2..5]板 [34..37]标题(点击关闭) [38]扩展
    {
        Set_Tab_Val(Ga_Buf, 0, 1,0, 400,150,800,600);
        Set_Tab_Val(Ga_Buf, 34, 400,150,740,50, 0);
    }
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
        // Left margin 20 at [8], list top and bottom offsets 60 and 660 at [9] and [10];
        // Draw_Read_File_Board makes the row pitch (660-60)*2/18=66 design units, because 18 names
        // fill two columns of 9.
        Set_Tab_Val(W9_Buf, 0, 1,0, 250,70,1100,780, 0,0, 20,60,660);
        // File count 0, page 1, 18 names per page, and selected row 1, which is a position within
        // the page rather than an index into items.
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
        // Cell width 40 and height 50 at [8] and [9], then active field 5, cursor position 1 and
        // selection length 1 at [10..12].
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
        // Pad mode 1 (digits) at [13], pad offset 20,180 from the board, pad size 500×400, digit
        // key 100×100 and letter key 50×100 at [18..21], and language toggle state 0 at [22].
        Set_Tab_Val(G1_Buf, 13, 1, 20,180, 500,400, 100,100, 50,100, 0);
        Set_Tab_Val(G1_Buf, 34, 300,60,940,50, 0);
    }
    public int[] C8_Buf={1,0, 1244,65,50,40};       //关闭 ×
    public int[] R4_Buf=new int[28];   //查找结果列表 [0]显示 [23..27]行(像素)
    { Set_Tab_Val(R4_Buf, 0, 0,0, 840,180,420,460); }
    //数字键盘 5×4；第5、10、16、20键是删除、清空、字母、确定功能键，不输入字符，故为空串
    public String[] Key_StrBuf1={"1","2","3","600","", "4","5","6","000","",
            "7","8","9","300","002", "","0","688","00",""};
    /**
     * Indices 0..9 form the top letter row, 10..18 the middle row shifted half a key right, and
     * 19..25 the bottom row shifted one and a half keys, as Draw_Stock_Input_Board lays them out.
     */
    public String[] Key_StrBuf2={"Q","W","E","R","T","Y","U","I","O","P",
            "A","S","D","F","G","H","J","K","L", "Z","X","C","V","B","N","M"};   //字母键盘 10/9/7
    public String[] Key_StrBuf3={"q","w","e","r","t","y","u","i","o","p",
            "a","s","d","f","g","h","j","k","l", "z","x","c","v","b","n","m"};

    //左栏股票设置板 [2..5]板 [34..38]标题 [44..83]七个按钮：沪深、上海、深圳、北京、科创板、创业板、读文件
    public int[] G2_Buf=new int[84];
    {
        Set_Tab_Val(G2_Buf, 0, 1,0, 380,100,440,560);
        Set_Tab_Val(G2_Buf, 34, 380,100,380,50, 0);
        // Button k of seven is stored at 44+k*6, leaving two spare slots per button; k=6 (read
        // file) lands at y 170+6*68=578, and each button is 360×56.
        for(int k=0;k<7;k++) Set_Tab_Val(G2_Buf, 44+k*6, 420,170+k*68,360,56);
    }
    public int[] C11_Buf={1,0, 764,105,50,40};      //关闭 ×

    //自选股设置板(K线页右侧，含自选股列表) [2..5]板 [34..38]标题 [39]列表顶偏移
    //  [44..47]存文件 [50..53]读文件 [56..59]上移 [62..65]下移 [68..71]删除 [74..77]清空
    public int[] G3_Buf=new int[78];
    {
        Set_Tab_Val(G3_Buf, 0, 1,0, 640,50,960,846);
        Set_Tab_Val(G3_Buf, 34, 640,50,960,50, 0, 56);
        // Six buttons 80 units apart at x 1000; Draw_Stock_Set_Board skips any slot whose width
        // [46+k*6] is zero, which is how Gb_Buf drops the slots at 56 and 62.
        for(int k=0;k<6;k++) Set_Tab_Val(G3_Buf, 44+k*6, 1000,150+k*80,300,60);
    }
    //选出股设置板(K线页左侧，含选出股列表)，同 G3，无上移、下移
    public int[] Gb_Buf=new int[78];
    {
        Set_Tab_Val(Gb_Buf, 0, 1,0, 0,50,960,846);
        Set_Tab_Val(Gb_Buf, 34, 0,50,640,50, 0, 56);
        // Only slots 44, 50, 68 and 74 are filled; slots 56 and 62 keep a width of zero, so this
        // board draws no move-up or move-down keys.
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
        // Digit keys are offset 400,400 from the board in an area of 500×120, each key 100×60;
        // Draw_ZHIBIAO_Board places key k at column k%5 and row k/5, starting at x 700, y 460.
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
    {
        Set_Tab_Val(G6_Buf, 0, 1,0, 300,60,600,420);
        Set_Tab_Val(G6_Buf, 34, 300,60,540,50, 0);
    }
    public int[] C14_Buf={1,0, 844,65,50,40};       //关闭 ×
    public int[] A29_Buf={1,0, 340,140,240,60};     //K线样式1
    public int[] A30_Buf={1,0, 620,140,240,60};     //K线样式2
    public int[] A31_Buf={1,0, 340,230,240,60};     //声音开
    public int[] A32_Buf={1,0, 620,230,240,60};     //声音关
    public int[] A33_Buf={1,0, 340,320,240,60};     //显示圆控
    public int[] A34_Buf={1,0, 620,320,240,60};     //隐藏圆控

    //账目(模拟日期)板 [2..5]板 [34..38]标题；日期用滚动条 D7，D7[0]-90 处是 ±10 天键
    public int[] G7_Buf=new int[39];
    {
        Set_Tab_Val(G7_Buf, 0, 1,0, 380,80,700,600);
        Set_Tab_Val(G7_Buf, 34, 380,80,640,50, 0);
    }
    public int[] C16_Buf={1,0, 1024,85,50,40};      //确认 ×
    public int[] A35_Buf={1,0, 420,160,200,60};     //模拟开
    public int[] A36_Buf={1,0, 420,240,200,60};     //模拟关

    //配色板 [2..5]板 [34..38]标题
    public int[] G8_Buf=new int[39];
    {
        Set_Tab_Val(G8_Buf, 0, 1,0, 400,100,800,520);
        Set_Tab_Val(G8_Buf, 34, 400,100,740,50, 0);
    }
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
    {
        Set_Tab_Val(G9_Buf, 0, 1,0, 500,120,600,480);
        Set_Tab_Val(G9_Buf, 34, 500,120,540,50, 0);
    }
    public int[] C21_Buf={1,0, 1044,125,50,40};     //关闭 ×
    public int[] A39_Buf={1,0, 560,200,480,70};     //网页1
    public int[] A40_Buf={1,0, 560,290,480,70};     //网页2
    public int[] A63_Buf={1,0, 560,380,480,70};     //网页3
    public int[] A67_Buf={1,0, 560,470,480,70};     //网页4

    //=========================================================================
    // 滚动条 D1..D9：[0]x [1]顶 [2]宽 [3]箭头高 [5]滑道长 [7][8][9]上箭头、滑块、下箭头扩展
    //   [10]滑块y [11]滑块高 [12]打开 [13]选中行 [14]页(D5、D9 为首行) [15]每页行数 [18]颜色
    //=========================================================================
    public int[] D1_Buf={346,104,26,40,0,710,0, 0,0,0, 144,60, 1,0,1,10, 0,0,0};    //左栏股票，每页10行
    /**
     * Scroll tables keep [14] as the page (the first row for D5 and D9) and [15] as rows per page.
     * While [12] is 0, Draw_List draws neither rows nor bar, which is why the K-line side lists
     * start closed.
     */
    public int[] D2_Buf={0,50,26,40,0,700,0, 0,0,0, 90,60, 0,0,1,20, 0,0,0};        //选出股(K线页左)
    public int[] D3_Buf={1574,50,26,40,0,700,0, 0,0,0, 90,60, 0,0,1,20, 0,0,0};     //自选股(K线页右)
    public int[] D4_Buf={1266,180,26,40,0,380,0, 0,0,0, 220,50, 0,0,1,10, 0,0,0};   //代码查找结果
    public int[] D5_Buf={346,104,26,40,0,710,0, 0,0,0, 144,60, 0,0,1,10, 0,0,0};    //选股菜单，每屏10条
    public int[] D6_Buf={604,130,26,40,0,480,0, 0,0,0, 170,60, 0,1,1,7, 0,0,0};     //指标
    /**
     * D7 moves one day per row, so Draw_MONY_Board reads D7_Buf[14] as a 1-based day index into
     * the index file and shows that day.
     */
    public int[] D7_Buf={960,160,60,50,0,400,0, 0,0,0, 210,40, 0,1,1,1, 0,0,0};     //账目日期，每步1天
    public int[] D8_Buf={1570,172,26,40,0,640,0, 0,0,0, 212,60, 0,1,1,16, 0,0,0};   //市场排行
    public int[] D9_Buf={1570,172,26,40,0,640,0, 0,0,0, 212,60, 0,1,1,9, 0,0,0};    //板块，每屏9条
    public int[] R5_Buf={0,0, 0,104,344,790};       //选股菜单行区

    //=========================================================================
    // 颜色表(RRRGGGBBB)：[0]个数，[1..]颜色；B14 整套 = 标题*10000+界面*100+窗口
    //=========================================================================
    public int[] B3_Buf={0, 230230230, 0,0, 20060140, 0};   //当前 [1]窗口色 [4]标题色 [5]界面色
    /**
     * Each colour table keeps its length in [0], so B11_Buf[1..5] are the selectable title
     * colours; Draw_Face_Color_Board disables "+" once the chosen index reaches [0].
     */
    public int[] B11_Buf={5, 20060140, 150020020, 20100060, 60060060, 100040120};   //标题色
    public int[] B12_Buf={5, 0, 250250245, 20030050, 235240250, 40040040};          //界面色
    public int[] B13_Buf={5, 230230230, 40050070, 255250230, 210225240, 60060060};  //窗口色
    /**
     * Each value packs three table indices: v/10000 for B11, v/100%100 for B12 and v%100 for B13,
     * so 30303 selects entry 3 in all three.
     */
    public int[] B14_Buf={5, 10101, 20202, 30303, 40404, 50505};                    //整套配色
    /**
     * These 1-based choices index B11..B14 directly, so a value of 0 would read the count slot
     * instead of a colour.
     */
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
    /**
     * Get_Stock_Name reads the record count from the first three bytes, little-endian, and each
     * name from record k at 28+k*28. XG_Run and the market code read the stock code as the int at
     * the record start and a share count at +20.
     */
    public byte[] Recode_buf=new byte[800000];   //BZCODE2.TXT：[0]条数 [16]日期，28字节一条从28起
    public int Recode_buf_SI=0;
    public int Code_Biao_Head_Leng_Unit=7, Code_Biao_Item_Leng_Unit=7, Code_Biao_SI=0;   //代码表头、每条长度(int)
    public int CODE_Ver_Date=0;
    /**
     * Entry k must hold the code of record k of Recode_buf, because Get_Stock_Name finds a name by
     * matching the code here and then reading the same index in Recode_buf.
     */
    public int[] Recode_Number_int_buf=new int[Result_Gu_Max];   //全部代码
    public int[] Result_Left_int_buf=new int[Result_Gu_Max];     //左栏
    public int[] Result_Right_int_buf=new int[Result_Gu_Max];    //右栏(选出股)
    public int[] Result_Self_int_buf=new int[Result_Gu_Max];     //自选股
    public int[] Result_Selected_int_buf=new int[Result_Gu_Max]; //选股结果
    /**
     * List_All_cx maps list numbers 1..9 onto these counts, together with Result_All_Zhu_Zhibiao
     * and Result_All_Zhu_MONY, so Draw_List never shows rows past the stored count.
     */
    public int Result_All_Zhu_Left=0, Result_All_Zhu_Right=0, Result_All_Zhu_Self=0, Result_All_Zhu_Find=0;
    public int Result_All_Zhu_Selected=0, Result_All_Zhu_Menu=0, Result_All_Zhu_MONY=0;
    public int Result_All_Zhu_Market=0, Result_All_Zhu_BK=0;
    /**
     * Draw_Main_Face clamps this to 1..7 before indexing Market_Str, so 0 shows "沪深" and 9 shows
     * "文件".
     */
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
    /**
     * 50 slots of 200 bytes each; a formula ends at a zero byte unless it fills its slot, and slot
     * n (1-based) starts at (n-1)*200.
     */
    public byte[] Methord_Bufer=new byte[Methord_KT_Tiao_Leng*Methord_KT_All_Tiao_Max];
    public int Methord_KT_All_Tiao=0, Methord_KT_Selected_No=1;
    /**
     * Selected_Class_No picks the menu tab (1..4), First_Tiao_No is the first row shown, and
     * Selected_Tiao_No is the highlighted screen row (1..10), not an index into the class.
     */
    public int Selected_Class_No=1, Selected_Tiao_No=1, First_Tiao_No=1;   //选股菜单：分类 1联想 2a 3b 4公式末
    public int L_Tiao_cx=4, A_Tiao_cx=4, B_Tiao_cx=3, C_Tiao_cx=7;        //各类方法条数(XG_LX_Name、XG_Methord_Tab)
    public int[] B_To_Old_TAB=new int[200];      //b类序号转旧序号 [0]条数
    public int Edit_Board_Class_No=0, Edit_Board_Serial_No=0, Edit_Board_Call_By_Edit1_Add2=1;
    public int Edit_Board_Have_Change_Yes=0, Can_Set_Edit_Open=0, Check_and_Get_Edit_Board_Open=0, Red_Error_Edit_No=0;
    public int YL_Board_Class_No=0, YL_Board_Serial_No=0, YL_Board_Call_By_Edit1_Add2=1;
    /**
     * Field k (0..9) occupies Edit_Buf[k*15..k*15+14]; the panels call these fields 5..14, so
     * field 5 is k=0. Characters are stored as char codes and turned back into numbers by
     * subtracting '0'.
     */
    public int[] Edit_Buf=new int[150];          //编辑框 5..14，每框15个：[0]用 [1]长 [2][3]x,y(像素) [4]最大长 [5..14]字符

    //选股线程
    public int XG_ING_YES=0, XG_Stop_Yes=0, singleXG_0_or_mulXG_1=0;
    /**
     * XG_Run sets both from the parsed single method before its stock loop starts.
     */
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
    /**
     * Drawing code takes indicator names modulo this count: (ZhiBiao_No+6)%7 maps 1 to "MA" and 7
     * to "BOLL".
     */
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
    /**
     * Sized for up to seven indicator entries ahead of the full stock list; Draw_Stock_Input_Board
     * shows entries with c/100==7000 as indicator names.
     */
    public int[] Result_Find_int_buf=new int[ZhiBiao_No_MAX+Result_Gu_Max];

    //=========================================================================
    // K线
    //=========================================================================
    public byte[] K_Stock_Bufer=new byte[400000];   //当前股票 .day 文件
    public int K_Stock_Code=0, New_Sotck_Code=0, Stock_Page_Down_Code=0, Stock_Page_Up_Code=0;
    public int BZlength=0, Big_Pan_Yes=0, Open_K_File_Count=0, Open_KDapan_File_Count=0;
    /**
     * A .day file is a 32-byte header followed by 20-byte records of five little-endian ints:
     * date, open, packed high/low offsets from the open, close and volume, as Get_K_Bars and
     * Market_Stock_Stat read them.
     */
    public int HEAD_LENG=32, HEAD_LENG_UNIT=8, RECODE_LENG=20, RECODE_LENG_UNIT=5;   //文件头、每条记录长(字节、int)
    public int FILE_END_VIEW_SI=0, FILE_END_VIEW_DAY=0, END_VIEW_SI=0, END_VIEW_DAY=0;
    /**
     * LEFT_FIRST_SI holds the leftmost bar as an int offset (HEAD_LENG_UNIT+bar*RECODE_LENG_UNIT).
     * While NEED_GET_LEFT_FIRST_SI is 1, Set_K_Line_View ignores that offset, reloads the bar
     * width and scrolls to the newest bars.
     */
    public int LEFT_FIRST_SI=0, NEED_GET_LEFT_FIRST_SI=1, Draw_K_Line_ing=0;
    /**
     * Index into the width/gap pairs of K_WIDTH_TAB; 2 selects width 10 with gap 3.
     */
    public int K_NUM_WIDTH_NO=2, K_NUM_WIDTH_NO_MAX=7;
    /**
     * Pairs of (width, gap) in pixels for indices 0..7; Set_K_Line_View reads K_WIDTH_TAB[no*2]
     * and [no*2+1].
     */
    public int[] K_WIDTH_TAB={24,6, 16,4, 10,3, 7,2, 5,2, 3,1, 2,1, 1,0};   //K线宽、间距(像素)
    public int K_WIDTH=10, K_MIDDLE=3, K_NUMBER=0, K_VIEW_HAVE_DAY_CX=2000, ABC_LEFT=0;
    /**
     * Is_Day_Week_Month 1, 2 or 3 goes straight to Get_K_Bars. CQ0_QFQ1_HFQ2 becomes its CQ_Mode,
     * so the chart uses modes 0..2 while screening uses mode 3.
     */
    public int Is_Day_Week_Month=1, K_Display_Bigpan_SH1_SZ2=1, CQ0_QFQ1_HFQ2=0;
    /**
     * MOUSE_POINT_X_NO is the 1-based visible bar under the cursor counted from the left edge,
     * with 0 meaning no cursor; Set_K_Line_View clamps it to the bars shown and derives MOUSE_GZ_x
     * from it.
     */
    public int MOUSE_POINT_X_NO=0, MOUSE_GZ_x=0, MOUSE_GZ_y=0, MOUSE_GZ_y_Bak=0;
    public int K_Line_Touch_Open_Yes=0, K_Line_Touch_4_Circle_Open_Yes=0;
    public int K_Circle_x=0, K_Circle_y=0, K_Circle_r=0;   //圆控中心、半径(像素，绘图写)
    public int B_BOTTOM=0;                                //提示文字底线(像素，绘图写)
    public int All_GUBEN=0, Share_GUBEN=0;
    /**
     * Layout as Adjust_K_Bars_CQ reads it: [0] is the row count, then come rows of five floats
     * from index 5. A row whose first value is 6000000+code gives an event count, and that many
     * following rows hold date, cash, bonus shares, rights price and rights shares.
     */
    public float[] CHU_QUAN=new float[500000];            //除权表
    public int Read_CHU_QUAN_Biao_Yes=0, CQ_Ver_Date=0;

    //大盘与模拟
    public byte[] DP_pBZbufer=new byte[400000];           //大盘 .day 文件
    public int Read_DaPan_Type=0, DaPanF_END_SI=0, DaPanF_END_DAY=0;
    public int Sys_DaPan_EndDay=0, Sys_DaPan_FirstDay=0, Sys_DaPan_All_Day_CX=0;
    /**
     * With MOYI_OPEN_YES=1, XG_Read_Day and Market_Stock_Stat drop every record dated after
     * MOYI_END_VIEW_DAY; Draw_MONY_Board writes the day under its scroll bar into
     * MOYI_END_VIEW_DAY_TEMP.
     */
    public int MOYI_OPEN_YES=0, MOYI_END_VIEW_DAY=0, MOYI_END_VIEW_DAY_TEMP=0, MOYI_END_VIEW_SI=0;
    /**
     * Offset in days into DP_pBZbufer; MONY_Day_Val adds it to the 1-based day index before
     * reading.
     */
    public int MONY_First_Day_PY_CX=0;                    //账目日期从大盘第几天开始
    public int ZSB1_or_SYB2=0;

    //=========================================================================
    // 市场分析
    //=========================================================================
    public int[] Comp_Bufer=new int[2*Result_Gu_Max+4];   //从[2]起每两个：代码、值
    /**
     * Market_Thread stores how many stocks it kept; Draw_Market_ZDF counts rise, flat and fall
     * over Comp_Bufer entries 1 up to this value.
     */
    public int Market_Select_6_CX=0;
    public byte[] GL_DATA=new byte[800000];               //板块库 bklib.txt
    /**
     * Market_BK_Thread fills this in the same record layout as GL_DATA (count, three zero bytes,
     * name length, name, six bytes per member), keeping only members that produced statistics, in
     * sorted board order.
     */
    public byte[] BK_Stock_Result_Buf=new byte[800000];   //板块统计结果
    /**
     * The constructor fills every slot with an empty string; Market_BK_Thread then overwrites the
     * slots in sorted order.
     */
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
    /**
     * Login_Key_Str prints Get_Key_Buf[1..Get_Key_Buf[0]] as characters and pads the rest of the
     * 16 positions with '_'.
     */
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
        // Filling the names up front means List_Row_Str and Draw_Market_BK_Rows get an empty
        // string rather than null for boards that no analysis has set yet.
        for(int k=0;k<BK_Name_Buf.length;k++) BK_Name_Buf[k]="";
    }

    //=========================================================================
    // 绘图：onDraw 依次画当前页面和各个打开的面板，提示框在最上
    //=========================================================================
    public Paint Pt=new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Later painters cover earlier ones, so Draw_TS's prompt always lies on top. All painters
     * share the single Paint Pt, and each sets style, colour and text size again because the
     * previous painter leaves them changed.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Draw_Face_Back(canvas);            //界面色、标题色、窗口色
        Draw_Main_Face(canvas);            //主界面、方法页与列表
        Draw_K_Line_Face(canvas);          //K线页、指标/除权/K线风格面板、股票输入面板
        if(K_Line_Board_Open==1) {   //K线页两侧的选出股、自选股列表
            Draw_List(canvas, 2);
            Draw_List(canvas, 3);
        }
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
    /**
     * SX and SY scale design units by X_SFB/Y_SFB thousandths, except that values from 4000 to
     * 9999 pass through as pixels; with Y_SFB=800, SY(50)=40, SY(5000)=5000 and SY(12000)=9600.
     */
    public int SY(int Val) { return (Val>=4000 && Val<10000) ? Val : Val*Y_SFB/1000; }

    // RRRGGGBBB 形式的颜色值 → Android 颜色
    public static int Get_Color(int Val) { return Color.rgb(Val/1000000%1000, Val/1000%1000, Val%1000); }

    // 画 Buf 所放的框(实心)，Color_Val 为 RRRGGGBBB
    public void Draw_Rect(Canvas canvas, int[] Buf, int Color_Val) {
        // The right edge is SX(x)+SX(w), not SX(x+w); both parts round down separately, so the
        // edge can differ by a pixel from scaling the sum.
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(Color_Val));
        canvas.drawRect(SX(Buf[2]), SY(Buf[3]), SX(Buf[2])+SX(Buf[4]), SY(Buf[3])+SY(Buf[5]), Pt);
    }

    // 在像素坐标 (x,y) 左下写字，Size 为设计单位
    public void Draw_Str(Canvas canvas, String Str, int x, int y, int Size, int Color_Val) {
        // x and y are already pixels here; only Size goes through SY, so callers must convert
        // positions themselves.
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(Color_Val));
        Pt.setTextSize(SY(Size));
        canvas.drawText(Str, x, y, Pt);
    }

    // 画一个按钮：State 0常态 1按下/选中 2不可用；Buf[0]==0 时不画
    public void Draw_Anniu(Canvas canvas, int[] Buf, String Str, int State) {
        // Buf[0]==0 hides the button; Buf[1], the click extension, plays no part in drawing.
        if (Buf[0]==0) return;
        int x=SX(Buf[2]);
        int y=SY(Buf[3]);
        int w=SX(Buf[4]);
        int h=SY(Buf[5]);
        Pt.setStyle(Paint.Style.FILL);
        int Back_Color;
        if (State==1) {
            Back_Color=250200060;
        } else if (State==2) {
            Back_Color=170170170;
        } else {
            Back_Color=60110190;
        }
        Pt.setColor(Get_Color(Back_Color));
        // The corner radius is a fifth of the scaled height; the same rounded rect is drawn again
        // as an outline in the state's edge colour.
        canvas.drawRoundRect(x, y, x+w, y+h, h/5f, h/5f, Pt);
        Pt.setStyle(Paint.Style.STROKE);
        int Edge_Color;
        if (State==2) {
            Edge_Color=120120120;
        } else {
            Edge_Color=30060110;
        }
        Pt.setColor(Get_Color(Edge_Color));
        canvas.drawRoundRect(x, y, x+w, y+h, h/5f, h/5f, Pt);
        Pt.setStyle(Paint.Style.FILL);
        int Txt_Color;
        if (State==1) {
            Txt_Color=20020020;
        } else if (State==2) {
            Txt_Color=90090090;
        } else {
            Txt_Color=255255255;
        }
        Pt.setColor(Get_Color(Txt_Color));
        // Text size is the smaller of 55% of the height and 90% of the width shared among the
        // characters: w=100, h=40 and a 4-character label give min(22, 90/4=22)=22 pixels.
        // Math.max guards against an empty label.
        Pt.setTextSize(Math.min(h*55/100, w*90/100/Math.max(1, Str.length())));
        float tw=Pt.measureText(Str);
        // The label is centred horizontally by its measured width; adding 0.36 of the text size to
        // the button's middle places the baseline so the glyphs sit near the vertical centre.
        canvas.drawText(Str, x+(w-tw)/2, y+h/2f+Pt.getTextSize()*0.36f, Pt);
    }

    //=========================================================================
    // 主界面、方法页、列表 D1…D9
    //=========================================================================
    void Draw_Main_Face(Canvas canvas) {
        // Draws pages 1 and 3: the title-row buttons, the left stock list on page 1, the
        // current-method box, the method list with paging keys, and the action buttons, whose
        // states come from counts and open flags.
        int Face=Face1_Right2_Down3_Left4;
        if(Face!=1 && Face!=3) return;
        // The thread constructors set XG_ING_YES and their run clears it at the end, so while it
        // is 1 both screening buttons are drawn disabled.
        int Busy=XG_ING_YES;   //选股或安装中
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(B3_Buf[5]));
        // Repaints the whole screen in the face colour over what Draw_Face_Back drew, then paints
        // the title strip again from F1_Buf.
        canvas.drawRect(0, 0, Screen_X_Max, Screen_Y_Max, Pt);
        Draw_Rect(canvas, F1_Buf, B3_Buf[4]);
        if(Face==1) {
            Draw_Anniu(canvas, F1_Anniu(20), "登录", Have_Login_YES);
            Draw_Anniu(canvas, F1_Anniu(22), "下载", DownLoad_Board_Open);
            Draw_Anniu(canvas, F1_Anniu(26), "退出", 0);
            Draw_Anniu(canvas, Am_Buf, "版权", CopyRight_Board_Open);
            Draw_Anniu(canvas, Ai_Buf, "客户服务", 0);
            Draw_Anniu(canvas, Ab_Buf, "配色", Set_Face_Color_Board_Open);
            String Sound_Str;
            if (Sound_Open==1) {
                Sound_Str="声音开";
            } else {
                Sound_Str="声音关";
            }
            Draw_Anniu(canvas, Al_Buf, Sound_Str, Sound_Open);
            Draw_Anniu(canvas, C1_Buf, "×", 0);
            if(Have_Login_YES==1)    //时钟由登录后启动的秒定时器走
                Draw_Str(canvas, String.format("%02d:%02d:%02d", Z1_Buf[7], Z1_Buf[8], Z1_Buf[9]),
                        SX(Z1_Buf[2]), SY(Z1_Buf[3]+Z1_Buf[5])-SY(8), 30, Text_Color_On(B3_Buf[4]));
            //左栏：市场选择、代码输入、股票列表
            D1_Buf[12]=1;   //主界面总显示左栏列表(换页时 Close_All_Scroll 关了它)
            R1_Buf[0]=1;
            Draw_Anniu(canvas, Ad_Buf, Market_Str[Math.max(1, Math.min(7, Input_Select_No))-1], Set_Left_Stock_Board_Open);
            Draw_Anniu(canvas, A21_Buf, "代码", Stock_Input_Board_Open);
            Draw_List(canvas, 1);
        } else {
            Draw_Anniu(canvas, Ac_Buf, "返回", 0);
            Draw_Anniu(canvas, C18_Buf, "×", 0);
        }
        //中栏：当前方法与方法列表(页1、页3共用)
        int Tiao=Methord_KT_All_Tiao;
        // Page count rounded up, with at least one page: 12 methods at 5 per page give (12+4)/5=3.
        int Page_Max=Math.max(1, (Tiao+F3_Buf[13]-1)/Math.max(1, F3_Buf[13]));
        Draw_Rect(canvas, F2_Buf, B3_Buf[1]);
        // Turns page and on-page row into a 1-based method number; the Sel<=Tiao test keeps the
        // detail text off a row left past the end after a delete.
        int Sel=(F3_Buf[12]-1)*F3_Buf[13]+Methord_KT_Selected_No;
        Pt.setTextSize(SY(30));
        Pt.setColor(Get_Color(Text_Color_On(B3_Buf[1])));
        String Methord_Str;
        if (F2_Buf[1]==1 && Sel<=Tiao) {
            Methord_Str=Sel+". "+Get_Methord_Str(Sel-1);
        } else if (Tiao==0) {
            Methord_Str="当前没有选股方法";
        } else {
            Methord_Str="当前方法";
        }
        // The text wraps within the box width less 60 units, with the first baseline 40 units
        // below the top and 38 units between lines.
        Draw_Wrap_Str(canvas, Methord_Str,
                SX(F2_Buf[2]+10), SY(F2_Buf[3]+40), SX(F2_Buf[4]-60), SY(38));
        if(F2_Buf[1]==1 && Tiao>0) Draw_Anniu(canvas, C19_Buf, "×", 0);
        Draw_Rect(canvas, F3_Buf, B3_Buf[1]);
        // The pixel row height is the scaled list height divided by rows per page; Math.max guards
        // against a zero row count.
        int Step=SY(F3_Buf[5])/Math.max(1, F3_Buf[13]);
        // Stores the pixel row geometry in F3_Buf[28..32] for touches. When no lower board is
        // open, XG_Draw_Methord_List draws later in the same frame and writes its own values into
        // these slots.
        Set_Tab_Val(F3_Buf, 28, SX(F3_Buf[2]), SY(F3_Buf[3]), SX(F3_Buf[4]), Step, Step);
        Pt.setTextSize(Math.min(Step*50/100, SY(30)));
        // Stops at the page size or at the last method, so the last page may show fewer rows.
        for(int i=1;i<=F3_Buf[13] && (F3_Buf[12]-1)*F3_Buf[13]+i<=Tiao;i++) {
            int No=(F3_Buf[12]-1)*F3_Buf[13]+i;
            int ry=F3_Buf[29]+(i-1)*Step;
            if(i==Methord_KT_Selected_No) {
                Pt.setColor(Get_Color(60110190));
                canvas.drawRect(F3_Buf[28], ry, F3_Buf[28]+F3_Buf[30], ry+Step, Pt);
            }
            int Txt_Color;
            if (i==Methord_KT_Selected_No) {
                Txt_Color=255255255;
            } else {
                Txt_Color=Text_Color_On(B3_Buf[1]);
            }
            Pt.setColor(Get_Color(Txt_Color));
            canvas.drawText(No+". "+Get_Methord_Str(No-1), F3_Buf[28]+SX(10), ry+Step/2f+Pt.getTextSize()*0.36f, Pt);
        }
        // The previous-page key is disabled on page 1 and the next-page key from the last page on;
        // these are drawing states only.
        int Prev_State;
        if (F3_Buf[12]<=1) {
            Prev_State=2;
        } else {
            Prev_State=0;
        }
        Draw_Anniu(canvas, A5_Buf, "上一页", Prev_State);
        int Next_State;
        if (F3_Buf[12]>=Page_Max) {
            Next_State=2;
        } else {
            Next_State=0;
        }
        Draw_Anniu(canvas, A6_Buf, "下一页", Next_State);
        int[] Yuanli_Buf;
        int[] Bianji_Buf;
        String Bianji_Str;
        if (Face==1) {
            Yuanli_Buf=Aa_Buf;
            Bianji_Buf=Ar_Buf;
            Bianji_Str="编辑";
        } else {
            Yuanli_Buf=Az_Buf;
            Bianji_Buf=Ay_Buf;
            Bianji_Str="编辑加入";
        }
        // On page 3, "原理" and "编辑加入" stay enabled even with an empty list, because there they act
        // on the menu rather than the list.
        int Face1_Empty_State;
        if (Face==1 && Tiao==0) {
            Face1_Empty_State=2;
        } else {
            Face1_Empty_State=0;
        }
        Draw_Anniu(canvas, Yuanli_Buf, "原理", Face1_Empty_State);
        Draw_Anniu(canvas, Bianji_Buf, Bianji_Str, Face1_Empty_State);
        int Empty_State;
        if (Tiao==0) {
            Empty_State=2;
        } else {
            Empty_State=0;
        }
        Draw_Anniu(canvas, A3_Buf, "删除", Empty_State);
        Draw_Anniu(canvas, A4_Buf, "清空", Empty_State);
        Draw_Anniu(canvas, A0_Buf, "导入文件", 0);
        Draw_Anniu(canvas, A1_Buf, "保存到文件", Empty_State);
        if(Face==1) {
            Draw_Anniu(canvas, Ae_Buf, "方法库", 0);
            Draw_Anniu(canvas, An_Buf, "账目", Set_MONY_Board_Open);
            int Busy_State;
            if (Busy==1) {
                Busy_State=2;
            } else {
                Busy_State=0;
            }
            Draw_Anniu(canvas, Ap_Buf, "选股", Busy_State);
            Draw_Anniu(canvas, Aj_Buf, "组合选股", Busy_State);
            Draw_Anniu(canvas, Ao_Buf, "市场分析页", 0);
        }
        Draw_Anniu(canvas, Aq_Buf, "实战选股", Actual_XG_Board_Open);
        // The bar stays visible once any progress exists, so the last run's 100% remains after it
        // ends; the label switches to the installation text while ab_First_Install_Start is 1.
        if(Busy==1 || W6_Buf[6]>0) {   //进度条：安装、选股中，或已走过
            String Progress_Str;
            if (ab_First_Install_Start==1) {
                Progress_Str="安装基本数据";
            } else {
                Progress_Str="选股";
            }
            Draw_Progress(canvas, W6_Buf, Progress_Str);
        }
        //右栏：选出股
        if(Face==1) {
            int x=SX(1080);
            int y=SY(56);
            int w=SX(510);
            int h=SY(700);
            Pt.setColor(Get_Color(B3_Buf[1]));
            // Only the background of the result column is painted here; XG_Draw_Result writes the
            // results over it later in the frame.
            canvas.drawRect(x, y, x+w, y+h, Pt);   //选股结果由 XG_Draw_Result 写在其上
            int Open_K_State;
            if (Result_All_Zhu_Selected==0) {
                Open_K_State=2;
            } else {
                Open_K_State=0;
            }
            Draw_Anniu(canvas, Af_Buf, "打开选出股K线", Open_K_State);
            int Stop_State;
            // The stop key is live only during a screening run, not during the first installation,
            // which also sets XG_ING_YES.
            if (Busy==1 && ab_First_Install_Start==0) {
                Stop_State=0;
            } else {
                Stop_State=2;
            }
            Draw_Anniu(canvas, Au_Buf, "停止选股", Stop_State);
        }
        // The left-stock board lists the first six market names plus "读文件" and draws pressed the
        // one matching Input_Select_No (1..7).
        if(Set_Left_Stock_Board_Open==1) {   //左栏股票设置板：六个市场与读文件
            Draw_Board(canvas, G2_Buf, "选择左栏股票");
            Draw_Anniu(canvas, C11_Buf, "×", 0);
            for(int k=0;k<7;k++) {
                String Market_Label;
                if (k==6) {
                    Market_Label="读文件";
                } else {
                    Market_Label=Market_Str[k];
                }
                int Market_State;
                if (Input_Select_No==k+1) {
                    Market_State=1;
                } else {
                    Market_State=0;
                }
                Draw_Anniu(canvas, Sub_Buf(G2_Buf,44+k*6), Market_Label, Market_State);
            }
        }
    }

    /**
     * Indexed by Input_Select_No-1; the seventh entry is the label shown when the list came from a
     * file.
     */
    public String[] Market_Str={"沪深","上海","深圳","北京","科创板","创业板","文件"};   //左栏市场 Input_Select_No 1..7

    // 取 Buf[SI..SI+3] 放成按钮表 {1,0,x,y,宽,高}
    public static int[] Sub_Buf(int[] Buf, int SI) {
        // Builds a new enabled button table from four consecutive values, so callers may change
        // the result without touching Buf.
        return new int[]{1,0, Buf[SI],Buf[SI+1],Buf[SI+2],Buf[SI+3]};
    }

    // 主界面顶行按钮 F1_Buf[SI],[SI+1] 为 x,y，宽高共用 [18][19]
    public int[] F1_Anniu(int SI) {
        // Every top-row button shares the width and height stored once in F1_Buf[18] and [19].
        return new int[]{1,0, F1_Buf[SI],F1_Buf[SI+1],F1_Buf[18],F1_Buf[19]};
    }

    // 第 No 条(从0起)选股方法的文字
    public String Get_Methord_Str(int No) {
        int SI=No*Methord_KT_Tiao_Leng;
        int n=0;
        // Numbers outside 0..49 return an empty string before the buffer is read. Otherwise bytes
        // are taken up to the first zero or the 200-byte slot end and decoded as GBK; a decoding
        // failure also gives an empty string.
        if(No<0 || No>=Methord_KT_All_Tiao_Max) return "";
        while(n<Methord_KT_Tiao_Leng && Methord_Bufer[SI+n]!=0) n++;
        try {
            return new String(Methord_Bufer, SI, n, "GBK");
        } catch (Exception e) {
            return "";
        }
    }

    // 在宽 w 内折行写字(用 Pt 现有字号、颜色)，y 为首行底线，行距 Line_H(像素)
    public void Draw_Wrap_Str(Canvas canvas, String Str, int x, int y, int w, int Line_H) {
        // Each line takes as many characters as breakText fits in w, cut short at a newline, which
        // is consumed and trimmed. At least one character is taken, so a very narrow width still
        // advances. For "ab\ncd" in a wide box, n starts at 5 and the newline at 2 cuts it to 3,
        // then "cd" goes on the next line.
        int k=0;
        while(k<Str.length()) {
            int n=Math.max(1, Pt.breakText(Str, k, Str.length(), true, w, null));
            int nl=Str.indexOf('\n', k);
            if(nl>=k && nl<k+n) n=nl-k+1;
            canvas.drawText(Str.substring(k, k+n).trim(), x, y, Pt);
            k+=n;
            y+=Line_H;
        }
    }

    // 面板：框(窗口色)、边、标题条(标题色，Buf[34..37])和标题字
    public void Draw_Board(Canvas canvas, int[] Buf, String Title) {
        // The title strip height is Buf[37] when the table has that entry and it is positive,
        // otherwise 50 units; Q1_Buf has 46 entries with [37]=0, so the prompt box uses 50.
        Draw_Rect(canvas, Buf, B3_Buf[1]);
        Pt.setStyle(Paint.Style.STROKE);
        Pt.setColor(Get_Color(B3_Buf[4]));
        canvas.drawRect(SX(Buf[2]), SY(Buf[3]), SX(Buf[2])+SX(Buf[4]), SY(Buf[3])+SY(Buf[5]), Pt);
        Pt.setStyle(Paint.Style.FILL);
        canvas.drawRect(SX(Buf[2]), SY(Buf[3]), SX(Buf[2])+SX(Buf[4]), SY(Buf[3])+SY(Buf.length>37 && Buf[37]>0 ? Buf[37] : 50), Pt);
        Draw_Str(canvas, Title, SX(Buf[2]+20), SY(Buf[3]+36), 30, Text_Color_On(B3_Buf[4]));
    }

    // 进度条：Buf[2..5] 框，Buf[6] 已完成(设计单位，满为 Buf[4])，写百分比
    public void Draw_Progress(Canvas canvas, int[] Buf, String Str) {
        // The filled part is clamped to the full width; the percentage is Buf[6]*100/Buf[4], or 0
        // when the full width is 0, so 340 of 680 shows 50%.
        int x=SX(Buf[2]);
        int y=SY(Buf[3]);
        int w=SX(Buf[4]);
        int h=SY(Buf[5]);
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(200200205));
        canvas.drawRect(x, y, x+w, y+h, Pt);
        Pt.setColor(Get_Color(40160070));
        canvas.drawRect(x, y, x+SX(Math.min(Buf[6], Buf[4])), y+h, Pt);
        Pt.setColor(Get_Color(20020020));
        Pt.setTextSize(h*75/100);
        String S=Str+" "+(Buf[4]==0 ? 0 : Buf[6]*100/Buf[4])+"%";
        canvas.drawText(S, x+(w-Pt.measureText(S))/2, y+h*78/100f, Pt);
    }

    // 字色：底色亮用深字，底色暗用白字
    public static int Text_Color_On(int Color_Val) {
        int Txt_Color;
        // Adds the three decimal channels: 230230230 sums to 690 and gets dark text, while
        // 20060140 sums to 220 and gets white text.
        if ((Color_Val/1000000%1000+Color_Val/1000%1000+Color_Val%1000)>400) {
            Txt_Color=20020020;
        } else {
            Txt_Color=250250250;
        }
        return Txt_Color;
    }

    // 代码表中的股票名(28字节一条，名字8字节在+4，每4字节倒放，GBK)；查不到返回空串
    public String Get_Stock_Name(int Code) {
        // Searches the code table linearly on every call. The name is 8 bytes at record offset +4,
        // stored as two 4-byte groups in reverse order, so name byte j comes from offset
        // 4+(j/4)*4+3-j%4: byte 0 from +7, byte 4 from +11.
        int All=(Recode_buf[0]&255)|(Recode_buf[1]&255)<<8|(Recode_buf[2]&255)<<16;
        for(int k=0;k<All && k<Result_Gu_Max;k++) {
            if(Recode_Number_int_buf[k]!=Code) continue;
            byte[] nm=new byte[8];
            for(int j=0;j<8;j++) nm[j]=Recode_buf[28+k*28+4+(j/4)*4+3-j%4];
            try {
                return new String(nm, "GBK").trim();
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    // 列表 No(1..9) 的滚动条表、行区表、总条数
    public int[] List_D_Buf(int No) {
        // No must be 1..9; the table of arrays is rebuilt on each call, so it always refers to the
        // current arrays.
        int[][] T={D1_Buf,D2_Buf,D3_Buf,D4_Buf,D5_Buf,D6_Buf,D7_Buf,D8_Buf,D9_Buf};
        return T[No-1];
    }
    public int[] List_R_Buf(int No) {
        // Lists 7 and 9 have no row table, so Draw_List draws only their scroll bar; their rows
        // come from Draw_MONY_Board and Draw_Market_BK_Rows.
        int[][] T={R1_Buf,R2_Buf,R3_Buf,R4_Buf,R5_Buf,R6_Buf,null,R8_Buf,null};
        return T[No-1];
    }
    public int List_All_cx(int No) {
        // The order matches List_D_Buf and List_R_Buf: 5 is the method menu, 6 the indicators, 7
        // the account days, 8 the market ranking and 9 the boards.
        int[] T={Result_All_Zhu_Left,Result_All_Zhu_Right,Result_All_Zhu_Self,Result_All_Zhu_Find,Result_All_Zhu_Menu,
                Result_All_Zhu_Zhibiao,Result_All_Zhu_MONY,Result_All_Zhu_Market,Result_All_Zhu_BK};
        return T[No-1];
    }

    // 列表 No 第 k 条(从0起)的文字：股票为“代码 名称”，7000xx 为指标名，6指标，8市场排行，9板块；5、7由各自面板画
    public String List_Row_Str(int No, int k) {
        int Code=0;
        if(No==1) Code=Result_Left_int_buf[k];
        if(No==2) Code=Result_Right_int_buf[k];
        if(No==3) Code=Result_Self_int_buf[k];
        if(No==4) Code=Result_Find_int_buf[k];
        if(No==8) Code=Comp_Bufer[2+k*2];
        // List 6 returns indicator names directly, with k wrapping after seven; list 9 returns a
        // board name, which is empty until an analysis sets it.
        if(No==6) return ZHIBIAO_StrBuf[k%ZHIBIAO_StrBuf.length];
        if(No==9) return BK_Name_Buf[k];
        // Codes 700001..700007 in the find list show indicator names. A code of 0 prints nothing;
        // any other code prints six digits plus the stock name, so 1 gives "000001 " followed by
        // the name.
        if(Code>700000 && Code<=700000+ZhiBiao_No_MAX) return ZHIBIAO_StrBuf[Code-700001];
        if(Code==0) return "";
        return String.format("%06d ", Code)+Get_Stock_Name(Code);
    }

    // 画滚动条：上箭头、滑道、滑块(y=D[10]，设计单位)、下箭头
    public void Draw_Scroll(Canvas canvas, int[] D) {
        // The up arrow covers D[1]..D[1]+D[3], the track runs for D[5] units below it, and the
        // down arrow follows; for D1 these are 104..144, 144..854 and 854..894 design units.
        int x=SX(D[0]);
        int w=SX(D[2]);
        int y0=SY(D[1]);
        int ah=SY(D[3]);
        int y1=SY(D[1]+D[3]+D[5]);
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(200200205));
        canvas.drawRect(x, y0+ah, x+w, y1, Pt);
        Pt.setColor(Get_Color(90110150));
        // The thumb's y comes straight from D[10] in design units; drawing does not derive it from
        // the page, so whatever code sets D[10] controls where it appears.
        canvas.drawRect(x, SY(D[10]), x+w, SY(D[10])+SY(D[11]), Pt);
        Pt.setColor(Get_Color(60110190));
        canvas.drawRect(x, y0, x+w, y0+ah-1, Pt);
        canvas.drawRect(x, y1+1, x+w, y1+ah, Pt);
        Pt.setColor(Color.WHITE);
        // Two white triangles in one path: the upper one points up inside the top arrow box, the
        // lower one points down inside the bottom box.
        android.graphics.Path Ph=new android.graphics.Path();
        Ph.moveTo(x+w/2f, y0+ah/4f);
        Ph.lineTo(x+w/5f, y0+ah*3/4f);
        Ph.lineTo(x+w*4/5f, y0+ah*3/4f);
        Ph.close();
        Ph.moveTo(x+w/2f, y1+ah*3/4f);
        Ph.lineTo(x+w/5f, y1+ah/4f);
        Ph.lineTo(x+w*4/5f, y1+ah/4f);
        Ph.close();
        canvas.drawPath(Ph, Pt);
    }

    // 画打开的列表 No(1..9)：行(当前页)、选中行、页码、滚动条；行的像素位置写入 R?_Buf[23..27] 供点击用
    public void Draw_List(Canvas canvas, int No) {
        int[] D=List_D_Buf(No);
        int[] R=List_R_Buf(No);
        // A closed list draws nothing at all, not even its scroll bar.
        if(D[12]==0) return;
        int All=List_All_cx(No);
        int Line=Math.max(1, D[15]);
        if(R!=null && No!=7) {
            int x=SX(R[2]);
            int y=SY(R[3]);
            int w=SX(R[4]);
            // The pixel row height is stored as both the row height and the pitch in R[26] and
            // R[27]; only tables with at least 28 entries receive the geometry.
            int Step=SY(R[5])/Line;
            if(R.length>=28) {
                R[23]=x;
                R[24]=y;
                R[25]=w;
                R[26]=Step;
                R[27]=Step;
            }
            Pt.setStyle(Paint.Style.FILL);
            Pt.setColor(Get_Color(B3_Buf[1]));
            canvas.drawRect(x, y, x+w, y+SY(R[5]), Pt);
            // Lists 5 and 9 scroll by rows and treat D[14] as the first row number; the others
            // page by D[15], so page 3 of a 10-row list starts at entry 20.
            int First=(No==5 || No==9) ? D[14]-1 : (D[14]-1)*Line;
            Pt.setTextSize(Math.min(Step*50/100, SY(30)));
            // D[13] is the highlighted screen row (1-based), not an entry number, so the highlight
            // stays on the same screen row when the page changes.
            for(int i=0;i<Line && First+i<All;i++) {
                int ry=y+i*Step;
                if(D[13]==i+1) {
                    Pt.setColor(Get_Color(60110190));
                    canvas.drawRect(x, ry, x+w, ry+Step, Pt);
                }
                int Txt_Color;
                if (D[13]==i+1) {
                    Txt_Color=255255255;
                } else {
                    Txt_Color=Text_Color_On(B3_Buf[1]);
                }
                Pt.setColor(Get_Color(Txt_Color));
                canvas.drawText(List_Row_Str(No, First+i), x+SX(10), ry+Step/2f+Pt.getTextSize()*0.36f, Pt);
            }
            // Prints a page label such as "3/5", with the total rounded up; the row-scrolled lists
            // 5 and 9 and empty lists show no label.
            if(No!=5 && No!=9 && All>0) {   //页码
                Pt.setTextSize(SY(20));
                Pt.setColor(Get_Color(120120120));
                String Str=D[14]+"/"+((All+Line-1)/Line);
                canvas.drawText(Str, x+w-Pt.measureText(Str)-SX(6), y+SY(R[5])-SY(6), Pt);
            }
        }
        Draw_Scroll(canvas, D);
    }

    //=========================================================================
    // K线页、指标/除权/K线风格面板、股票输入面板
    //=========================================================================
    void Draw_K_Line_Face(Canvas canvas) {
        // The chart draws only when page 2 is active and K_Line_Board_Open is 1, while its
        // indicator, adjustment and style boards need only page 2; the stock input board appears
        // on page 1 or 2.
        if (Face1_Right2_Down3_Left4==2 && K_Line_Board_Open==1) Draw_K_Chart(canvas);
        if (Face1_Right2_Down3_Left4==2) {
            if (Set_ZHIBIAO_Board_Open==1) Draw_ZHIBIAO_Board(canvas);
            if (Select_CHUQUAN_Board_Open==1) Draw_CHUQUAN_Board(canvas);
            if (Set_K_Style_Board_Open==1) Draw_K_Style_Board(canvas);
        }
        if (Stock_Input_Board_Open==1 && (Face1_Right2_Down3_Left4==1 || Face1_Right2_Down3_Left4==2)) Draw_Stock_Input_Board(canvas);
    }

    //-------------------------------------------------------------------------
    // K线数据与指标计算(选股也用)：价格单位 0.01 元，成交量单位 手
    //-------------------------------------------------------------------------
    public int[] VOL_Buf={5,10};   //成交量均线参数(ZhiBiao_Ini 第5项)

    // YYYYMMDD → 自1970-01-01起的天数(1970-01-01 是星期四)
    public static int K_Day_No(int Date) {
        // Counts days from 1970-01-01 using a March-based year, so February falls last: 19700101
        // gives y=1969, m=13, and 718685+492-19+4+306+1-719469=0.
        int y=Date/10000;
        int m=Date/100%100;
        int d=Date%100;
        if (m<=2) {
            y--;
            m+=12;
        }
        return 365*y + y/4 - y/100 + y/400 + (153*(m-3)+2)/5 + d - 719469;
    }

    /**
     * 由 .day 数据得到K线：Buf 从 Head_Unit 起每 Unit 个 int 一条日记录，到 End_SI(不含)为止。
     * Day_Week_Month 1日 2周(周一至周五并为一根) 3月；CQ_Mode 0除权(原价) 1前复权 2后复权(按 CHU_QUAN 表) 3前复权且量按股数放大(选股)。
     * 返回 {日期, 开, 高, 低, 收, 量}，各表长度即K线根数；周、月线的日期是该周/月最后一个交易日。
     */
    public int[][] Get_K_Bars(byte[] Buf, int Head_Unit, int Unit, int End_SI, int Day_Week_Month, int Stock_Code, int CQ_Mode) {
        // Number of whole records between the header and End_SI, both in int units: End_SI=8+5*100
        // gives 100 bars, and a negative span gives an empty result.
        int n=(End_SI-Head_Unit)/Unit;
        if (n<0) n=0;
        int[][] R=new int[6][n];
        for (int i=0;i<n;i++) {
            // Si converts the int offset into the byte offset that Get_Int needs.
            int Si=(Head_Unit+i*Unit)*4;
            int o=Get_Int(Buf,Si+4);
            int hl=Get_Int(Buf,Si+8);
            R[0][i]=Get_Int(Buf,Si);
            R[1][i]=o;
            // High and low are offsets from the open packed into one int, high in the upper 16
            // bits and low in the lower 16: open 1000 with (50<<16)|30 gives high 1050 and low
            // 970.
            R[2][i]=o+(hl>>>16);
            R[3][i]=o-(hl&0xffff);
            R[4][i]=Get_Int(Buf,Si+12);
            R[5][i]=Get_Int(Buf,Si+16);
        }
        // Adjustment runs on the daily bars before merging, so weekly and monthly bars are built
        // from adjusted prices.
        if (CQ_Mode!=0) Adjust_K_Bars_CQ(R, n, Stock_Code, CQ_Mode);
        if (Day_Week_Month==1) return R;
        //并周、月
        int m=0;
        int[][] W=new int[6][n];
        for (int i=0;i<n;i++) {
            boolean Same=false;
            if (m>0) {
                // Adding 3 shifts day numbers so each group of 7 starts on a Monday: day 0 is a
                // Thursday in group 0, and day 4, the next Monday, starts group 1. Months compare
                // YYYYMM.
                if (Day_Week_Month==2) Same=(K_Day_No(R[0][i])+3)/7==(K_Day_No(W[0][m-1])+3)/7;   //周一为一周之始
                else Same=R[0][i]/100==W[0][m-1]/100;
            }
            if (!Same) {
                // A new period copies the day unchanged, so its open stays the first day's open.
                for (int k=0;k<6;k++) W[k][m]=R[k][i];
                m++;
            } else {
                // Merging keeps the last date and close, the extreme high and low, and the summed
                // volume.
                W[0][m-1]=R[0][i];
                if (R[2][i]>W[2][m-1]) W[2][m-1]=R[2][i];
                if (R[3][i]<W[3][m-1]) W[3][m-1]=R[3][i];
                W[4][m-1]=R[4][i];
                W[5][m-1]+=R[5][i];
            }
        }
        // The working arrays were sized for n days; they are cut down to the m periods actually
        // formed.
        for (int k=0;k<6;k++) W[k]=java.util.Arrays.copyOf(W[k], m);
        return W;
    }

    /**
     * 按除权表 CHU_QUAN 复权 R(开高低收，量不变)。每次除权 v1 每10股派现(元)、v2 送转股、v3 配股价、v4 配股数：
     * 前复权：除权日前的价 P → (P - v1/10 + v3*v4/10)/(1 + v2/10 + v4/10)；后复权：除权日及以后 P → P*(1+v2/10+v4/10) + v1/10 - v3*v4/10。
     * CQ_Mode 3 为选股用的前复权：量也按股数放大 ×(1 + v2/10 + v4/10)。
     */
    public void Adjust_K_Bars_CQ(int[][] R, int n, int Stock_Code, int CQ_Mode) {
        // Scans rows of five floats from index 5 for the one whose first value is
        // 6000000+Stock_Code, and takes its second value as the number of event rows that follow.
        // No match leaves Cnt at 0 and the bars unchanged.
        int Rows=(int)CHU_QUAN[0];
        int Si=5;
        int Cnt=0;
        for (int r=1;r<=Rows && Si+4<CHU_QUAN.length;r++,Si+=5) {
            if ((int)CHU_QUAN[Si]==6000000+Stock_Code) {
                Cnt=(int)CHU_QUAN[Si+1];
                break;
            }
        }
        if (Cnt==0) return;
        // Each bar builds up a linear transform P'=P*Mul+Add event by event, applied once at the
        // end, so each price is rounded only once.
        double[] Mul=new double[n];   //P' = P*Mul + Add(单位 0.01 元)
        double[] Add=new double[n];
        java.util.Arrays.fill(Mul, 1.0);
        for (int e=0;e<Cnt;e++) {
            int q;
            // Forward adjustment applies events from earliest to latest and backward adjustment
            // from latest to earliest; event e is read from row q after the header row found
            // above.
            if (CQ_Mode!=2) {   //前复权由早到晚，后复权由晚到早
                q=Si+5*(e+1);
            } else {
                q=Si+5*(Cnt-e);
            }
            int d=(int)CHU_QUAN[q];
            // Six-digit dates above 800000 get 19000000 added and the rest 20000000, so 980615
            // becomes 19980615 and 150612 becomes 20150612.
            int Date=(d>800000 ? 19000000 : 20000000)+d;
            double v1=CHU_QUAN[q+1];
            double v2=CHU_QUAN[q+2];
            double v3=CHU_QUAN[q+3];
            double v4=CHU_QUAN[q+4];
            // f is the share multiplier and c the cash and rights effect in 0.01 units. With 2
            // yuan cash and 3 bonus shares per 10, f=1.3 and c=-20, so a pre-event price of 1300
            // becomes (1300-20)/1.3≈985.
            double f=1+v2/10+v4/10;
            double c=(v3*v4/10-v1/10)*100;
            for (int i=0;i<n;i++) {
                // Forward adjustment changes only bars dated strictly before the event.
                if (CQ_Mode!=2 && R[0][i]<Date) {
                    Mul[i]/=f;
                    Add[i]=(Add[i]+c)/f;
                }
                // In mode 3, volume before each event is multiplied by f using float arithmetic
                // and rounded after every event.
                if (CQ_Mode==3 && R[0][i]<Date) {   //选股：量按股数放大(float 乘，每次取整)
                    R[5][i]=Math.round(R[5][i]*(1+(float)v2/10+(float)v4/10));
                }
                // Backward adjustment changes bars on or after the event date: 1000 with f=1.3 and
                // c=-20 becomes 1000*1.3+20=1320.
                if (CQ_Mode==2 && R[0][i]>=Date) {
                    Mul[i]*=f;
                    Add[i]=Add[i]*f-c;
                }
            }
        }
        // Only open, high, low and close (rows 1..4) get the transform; dates and volume are left
        // as they are here.
        for (int i=0;i<n;i++)
            for (int k=1;k<=4;k++) R[k][i]=(int)Math.round(R[k][i]*Mul[i]+Add[i]);
    }

    // 简单移动平均：MA[i] = Val[i-N+1..i] 的平均(与 Val 同单位，四舍五入)；前 N-1 个为 0(无值)
    public int[] Get_MA(int[] Val, int Count, int N) {
        // A running sum adds the new value and drops the one N places back: values 10, 20, 30 with
        // N=2 give 0, 15, 25. A count smaller than N leaves every entry 0.
        int[] R=new int[Count];
        long Sum=0;
        for (int i=0;i<Count;i++) {
            Sum+=Val[i];
            if (i>=N) Sum-=Val[i-N];
            if (i>=N-1) R[i]=(int)Math.round((double)Sum/N);
        }
        return R;
    }

    // RSI(N) = SMA(MAX(C-C',0),N,1)/SMA(|C-C'|,N,1)*100，返回值×100(如 56.78 → 5678)；第0个为 0(无值)
    public int[] Get_RSI(int[] Close, int Count, int N) {
        int[] R=new int[Count];
        double Up=0;
        double All=0;
        // The first change seeds both averages, and later changes are smoothed with weight 1/N; a
        // flat series gives 5000. Closes 100, 110, 105 with N=6 give 10000, then
        // round(8.33/9.17*10000)=9091.
        for (int i=1;i<Count;i++) {
            double d=Close[i]-Close[i-1];
            if (i==1) {
                Up=Math.max(d,0);
                All=Math.abs(d);
            } else {
                Up=(Math.max(d,0)+(N-1)*Up)/N;
                All=(Math.abs(d)+(N-1)*All)/N;
            }
            R[i]=All==0 ? 5000 : (int)Math.round(Up/All*10000);
        }
        return R;
    }

    // BIAS(N) = (C-MA(C,N))/MA(C,N)*100，返回值×100；前 N-1 个为 0(无值)
    public int[] Get_BIAS(int[] Close, int Count, int N) {
        int[] R=new int[Count];
        int[] MA=Get_MA(Close, Count, N);
        for (int i=0;i<Count;i++) {
            // Bars with a zero average stay 0; a close of 1100 over an average of 1000 gives 1000,
            // read as 10.00%.
            if (i>=N-1 && MA[i]!=0) R[i]=(int)Math.round((Close[i]-(double)MA[i])/MA[i]*10000);
        }
        return R;
    }

    // 指数平均 EMA(N)：Y = (2X + (N-1)Y')/(N+1)，首值为 X[0]
    public double[] Get_EMA(double[] Val, int Count, int N) {
        double[] R=new double[Count];
        for (int i=0;i<Count;i++) {
            // The series is seeded with the first value rather than an average, so early values
            // lean toward that first value.
            if (i==0) {
                R[i]=Val[0];
            } else {
                R[i]=(2*Val[i]+(N-1)*R[i-1])/(N+1);
            }
        }
        return R;
    }

    // MACD(S,L,M)：DIF=EMA(C,S)-EMA(C,L)，DEA=EMA(DIF,M)，MACD=(DIF-DEA)*2；返回 {DIF,DEA,MACD}，值×100(与 Close 单位比)
    public int[][] Get_MACD(int[] Close, int Count, int S, int L, int M) {
        double[] C=new double[Count];
        for (int i=0;i<Count;i++) C[i]=Close[i];
        double[] E1=Get_EMA(C,Count,S);
        double[] E2=Get_EMA(C,Count,L);
        double[] Dif=new double[Count];
        for (int i=0;i<Count;i++) Dif[i]=E1[i]-E2[i];
        double[] Dea=Get_EMA(Dif,Count,M);
        int[][] R=new int[3][Count];
        for (int i=0;i<Count;i++) {
            // DIF and DEA are scaled by 100 and the bar value by 200, i.e. (DIF-DEA)*2 in the same
            // ×100 scale; Draw_K_Chart divides by 100 again before printing two decimals.
            R[0][i]=(int)Math.round(Dif[i]*100);
            R[1][i]=(int)Math.round(Dea[i]*100);
            R[2][i]=(int)Math.round((Dif[i]-Dea[i])*200);
        }
        return R;
    }

    // KDJ(N,M1,M2)：RSV=(C-LLV(L,N))/(HHV(H,N)-LLV(L,N))*100，K=SMA(RSV,M1,1)，D=SMA(K,M2,1)(K、D 初值50)，J=3K-2D；返回 {K,D,J}，值×100
    public int[][] Get_KDJ(int[] High, int[] Low, int[] Close, int Count, int N, int M1, int M2) {
        int[][] R=new int[3][Count];
        double K=50;
        double D=50;
        for (int i=0;i<Count;i++) {
            int Hi=High[i];
            int Lo=Low[i];
            // The window covers the current bar and up to N-1 bars before it; a flat window counts
            // as RSV 50, and K and D start at 50 before the first bar.
            for (int j=Math.max(0,i-N+1);j<i;j++) {
                if (High[j]>Hi) Hi=High[j];
                if (Low[j]<Lo) Lo=Low[j];
            }
            double Rsv= Hi==Lo ? 50 : (Close[i]-Lo)*100.0/(Hi-Lo);
            K=(Rsv+(M1-1)*K)/M1;
            D=(K+(M2-1)*D)/M2;
            R[0][i]=(int)Math.round(K*100);
            R[1][i]=(int)Math.round(D*100);
            R[2][i]=(int)Math.round((3*K-2*D)*100);
        }
        return R;
    }

    // BOLL(N,P)：MID=MA(C,N)，UP=MID+P*STD(C,N)，DN=MID-P*STD(C,N)(STD 为样本标准差)；返回 {MID,UP,DN}，与 Close 同单位；前 N-1 个为 0(无值)
    public int[][] Get_BOLL(int[] Close, int Count, int N, int P) {
        int[][] R=new int[3][Count];
        // Each window is summed twice, first for the mean and then for the squared deviations
        // divided by N-1: closes 100, 102, 104 with N=3 and P=2 give mid 102, std 2, up 106 and
        // down 98.
        for (int i=N-1;i<Count;i++) {
            double Sum=0;
            double Sq=0;
            for (int j=i-N+1;j<=i;j++) Sum+=Close[j];
            double Mid=Sum/N;
            for (int j=i-N+1;j<=i;j++) Sq+=(Close[j]-Mid)*(Close[j]-Mid);
            double Std= N>1 ? Math.sqrt(Sq/(N-1)) : 0;
            R[0][i]=(int)Math.round(Mid);
            R[1][i]=(int)Math.round(Mid+P*Std);
            R[2][i]=(int)Math.round(Mid-P*Std);
        }
        return R;
    }

    //-------------------------------------------------------------------------
    // K线图
    //-------------------------------------------------------------------------
    public int[][] K_Bars=new int[6][0];   //当前显示的K线(周、月、复权后)
    /**
     * K_First_No is the index of the leftmost visible bar in K_Bars; Set_K_Line_View keeps it
     * between 0 and K_Bars_CX-K_NUMBER.
     */
    public int K_Bars_CX=0, K_First_No=0;   //K线根数、屏幕最左一根的序号
    public String[] DWM_StrBuf={"日线","周线","月线"};
    public String[] CQ_StrBuf={"除权","前复权","后复权"};
    /**
     * Colour of indicator line k; six entries cover the five MA lines and the three-line
     * indicators.
     */
    public int[] ZB_Color={255255255, 255255000, 255000255, 255000, 255255, 255128000};

    // 指标序号对应的参数表(1MA 2RSI 3BIAS 4MACD 5VOL 6KDJ 7BOLL)
    public int[] Get_ZB_Param_Buf(int No) {
        int[][] P={JG_Ma_Buf, RSI_Buf, BIAS_Buf, MACD_Buf, VOL_Buf, KDJ_Buf, BOOL_Buf};
        int[] Param_Buf;
        // Returns the live parameter array, so writing into it, as Draw_ZHIBIAO_Board does,
        // changes the chart's indicator directly; numbers outside 1..7 give null.
        if (No>=1 && No<=P.length) {
            Param_Buf=P[No-1];
        } else {
            Param_Buf=null;
        }
        return Param_Buf;
    }

    // 指标 No 在 K_Bars 上的各条线；Start[k] 为第 k 条线的第一个有值序号
    public int[][] Get_ZB_Lines(int No, int[] Start) {
        int[][] B=K_Bars;
        int n=K_Bars_CX;
        int[] P=Get_ZB_Param_Buf(No);
        // MA and VOL draw one average per parameter, over closes or volume, each line starting at
        // its parameter minus one.
        if (No==1 || No==5) {
            int[] Src;
            if (No==1) {
                Src=B[4];
            } else {
                Src=B[5];
            }
            int[][] R=new int[P.length][];
            for (int k=0;k<P.length;k++) {
                R[k]=Get_MA(Src,n,P[k]);
                Start[k]=P[k]-1;
            }
            return R;
        }
        // RSI has values from bar 1 and BIAS from its period minus one; MACD and KDJ return
        // without touching Start, so the caller's zeros mark them valid from bar 0.
        if (No==2 || No==3) {
            int[][] R=new int[3][];
            for (int k=0;k<3;k++) {
                if (No==2) {
                    R[k]=Get_RSI(B[4],n,P[k]);
                    Start[k]=1;
                } else {
                    R[k]=Get_BIAS(B[4],n,P[k]);
                    Start[k]=P[k]-1;
                }
            }
            return R;
        }
        if (No==4) return Get_MACD(B[4],n,P[0],P[1],P[2]);
        if (No==6) return Get_KDJ(B[2],B[3],B[4],n,P[0],P[1],P[2]);
        // Reached with 7 from Draw_K_Chart, which clamps the indicator number to 1..7 beforehand.
        int[][] R=Get_BOLL(B[4],n,P[0],P[1]);
        Start[0]=Start[1]=Start[2]=P[0]-1;
        return R;
    }

    // 价格(0.01元)→字符串
    public static String K_Price_Str(int v) {
        // Builds a sign, a whole part and a two-digit fraction from hundredths: 1234 → "12.34", 5
        // → "0.05", -5 → "-0.05".
        String Sign_Str;
        if (v<0) {
            Sign_Str="-";
        } else {
            Sign_Str="";
        }
        String Zero_Str;
        if (Math.abs(v)%100<10) {
            Zero_Str="0";
        } else {
            Zero_Str="";
        }
        return Sign_Str+Math.abs(v)/100+"."+Zero_Str+Math.abs(v)%100;
    }

    // 取K线、定宽度与根数、左边第一根(LEFT_FIRST_SI 以K线序号计：HEAD_LENG_UNIT + 序号*RECODE_LENG_UNIT)
    public void Set_K_Line_View() {
        // END_VIEW_SI is an int offset, capped at the buffer length in ints so parsing never runs
        // past the array end.
        K_Bars=Get_K_Bars(K_Stock_Bufer, HEAD_LENG_UNIT, RECODE_LENG_UNIT, Math.min(END_VIEW_SI, K_Stock_Bufer.length/4),
                Is_Day_Week_Month, K_Stock_Code, CQ0_QFQ1_HFQ2);
        K_Bars_CX=K_Bars[0].length;
        // Bar width and gap are reloaded from the table only on a fresh view, so a width set by
        // the touch code holds while the user scrolls.
        if (NEED_GET_LEFT_FIRST_SI==1) {
            K_WIDTH=K_WIDTH_TAB[K_NUM_WIDTH_NO*2];
            K_MIDDLE=K_WIDTH_TAB[K_NUM_WIDTH_NO*2+1];
        }
        int Max=SX(K1_Buf[4]);
        int i;
        // Bar i ends at (K_WIDTH+K_MIDDLE)*i+K_WIDTH; with width 10, gap 3 and 1600 pixels, bar
        // 123 would end at 1609, so the loop stops there and 123 bars (0..122) are shown, capped
        // by K_VIEW_HAVE_DAY_CX.
        for (i=1;i<1000000;i++) if ((K_WIDTH+K_MIDDLE)*i+K_WIDTH>Max || (K_WIDTH+K_MIDDLE)*i+K_WIDTH+K_MIDDLE>Max) break;
        K_NUMBER=Math.min(i, K_VIEW_HAVE_DAY_CX);
        // A fresh view starts where the newest bars end at the right edge; otherwise the saved
        // LEFT_FIRST_SI is turned back into a bar number and clamped.
        int Last_First=Math.max(0, K_Bars_CX-K_NUMBER);
        if (NEED_GET_LEFT_FIRST_SI==1) K_First_No=Last_First;
        else K_First_No=Math.max(0, Math.min(Last_First, (LEFT_FIRST_SI-HEAD_LENG_UNIT)/RECODE_LENG_UNIT));
        // The offset is stored back in int units (bar 50 gives 8+50*5=258), and the fresh-view
        // flag is cleared for the next frame.
        LEFT_FIRST_SI=HEAD_LENG_UNIT+K_First_No*RECODE_LENG_UNIT;
        NEED_GET_LEFT_FIRST_SI=0;
        ABC_LEFT=SX(K1_Buf[2]);
        int Show=Math.min(K_NUMBER, K_Bars_CX-K_First_No);
        // Keeps the cursor on a visible bar after the view shrinks and places its x at the centre
        // of that bar.
        if (MOUSE_POINT_X_NO>Show) MOUSE_POINT_X_NO=Show;
        if (MOUSE_POINT_X_NO>0) MOUSE_GZ_x=ABC_LEFT+(K_WIDTH+K_MIDDLE)*(MOUSE_POINT_X_NO-1)+K_WIDTH/2;
        // The round controls are sized from SY(56); the right circle ends 20 units inside the
        // area's right edge and the lower circle 10 units above the 62% height line. The touch
        // code reads K_Circle_x, K_Circle_y and K_Circle_r.
        K_Circle_r=SY(56);
        K_Circle_x=SX(K1_Buf[2]+K1_Buf[4])-K_Circle_r*8/3-SX(20);
        K_Circle_y=SY(K1_Buf[3])+SY(K1_Buf[5])*62/100-K_Circle_r*2-SY(10);
        B_BOTTOM=SY(K1_Buf[3])+SY(K1_Buf[5]);
    }

    /**
     * Draws page 2: the key row, then the chart area given by K1_Buf[2..5], with the title line,
     * price grid, bars in the style set by K1_Buf[6] and [9], the indicator sub-chart, dates, the
     * cursor, and the round controls when K1_Buf[1] is nonzero.
     */
    void Draw_K_Chart(Canvas canvas) {
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(20030050));
        canvas.drawRect(0, 0, Screen_X_Max, SY(50), Pt);
        Draw_Anniu(canvas, Av_Buf, "返回", 0);
        Draw_Anniu(canvas, AB_Buf, "设置", 0);
        Draw_Anniu(canvas, C6_Buf, "关闭", 0);
        Draw_Anniu(canvas, A20_Buf, "代码", 0);
        int Fs_State;
        if (K1_Buf[6]==1) {
            Fs_State=1;
        } else {
            Fs_State=0;
        }
        Draw_Anniu(canvas, A22_Buf, "分时", Fs_State);
        Draw_Anniu(canvas, A23_Buf, "K线设置", 0);
        String Bigpan_Str;
        if (K_Display_Bigpan_SH1_SZ2==1) {
            Bigpan_Str="上证";
        } else {
            Bigpan_Str="深证";
        }
        Draw_Anniu(canvas, A24_Buf, Bigpan_Str, 0);
        // (Is_Day_Week_Month+2)%3 maps 1, 2, 3 to names 0, 1, 2; the same offset maps ZhiBiao_No
        // 1..7 to names 0..6.
        Draw_Anniu(canvas, A25_Buf, DWM_StrBuf[(Is_Day_Week_Month+2)%3], 0);
        Draw_Anniu(canvas, A26_Buf, CQ_StrBuf[CQ0_QFQ1_HFQ2%3], 0);
        Draw_Anniu(canvas, A27_Buf, ZHIBIAO_StrBuf[(ZhiBiao_No+ZhiBiao_No_MAX-1)%ZhiBiao_No_MAX], 0);
        int Xg_State;
        if (R2_Buf[0]==1) {
            Xg_State=1;
        } else {
            Xg_State=0;
        }
        Draw_Anniu(canvas, A28_Buf, "选出股", Xg_State);
        int Zx_State;
        if (R3_Buf[0]==1) {
            Zx_State=1;
        } else {
            Zx_State=0;
        }
        Draw_Anniu(canvas, AE_Buf, "自选股", Zx_State);
        Draw_Anniu(canvas, AD_Buf, "加自选", 0);
        // The zero-line key appears only when K1_Buf[15] is nonzero; K1_Buf[16]=1 switches the
        // price labels to percent from the leftmost close.
        if (K1_Buf[15]!=0) {
            int Zero_State;
            if (K1_Buf[16]==1) {
                Zero_State=1;
            } else {
                Zero_State=0;
            }
            Draw_Anniu(canvas, A7_Buf, "零线", Zero_State);
        }
        Draw_Anniu(canvas, C10_Buf, "返回", 0);
        Draw_Anniu(canvas, AC_Buf, "自选设置", 0);
        Draw_Anniu(canvas, C9_Buf, "关闭", 0);
        int x0=SX(K1_Buf[2]);
        int y0=SY(K1_Buf[3]);
        int w=SX(K1_Buf[4]);
        int h=SY(K1_Buf[5]);
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Color.BLACK);
        // Paints black down to the lower of the area bottom and the screen bottom.
        canvas.drawRect(x0, y0, x0+w, Math.max(y0+h, Screen_Y_Max), Pt);
        // With no stock or no data loaded, only the message is drawn; Draw_K_Line_ing is cleared
        // on both exits.
        if (K_Stock_Code==0 || BZlength==0) {
            Draw_Str(canvas, No_File_str, x0+SX(20), y0+SY(60), 30, 255255255);
            Draw_K_Line_ing=0;
            return;
        }
        // The bars are rebuilt from the file on every frame, so a change of period, adjustment or
        // view offset shows on the next draw.
        Set_K_Line_View();
        int[][] B=K_Bars;
        int Show=Math.min(K_NUMBER, K_Bars_CX-K_First_No);
        // The title shows the bar under the cursor, or the newest bar when there is no cursor.
        int Cur= MOUSE_POINT_X_NO>0 ? K_First_No+MOUSE_POINT_X_NO-1 : K_Bars_CX-1;
        //标题行：代码 名称 周期 复权 光标处的值
        String Fs_Str;
        if (K1_Buf[6]==1) {
            Fs_Str=" 分时(收盘线)";
        } else {
            Fs_Str="";
        }
        String s=String.format("%06d", K_Stock_Code)+" "+Get_Stock_Name(K_Stock_Code)+" "+DWM_StrBuf[(Is_Day_Week_Month+2)%3]
                +" "+CQ_StrBuf[CQ0_QFQ1_HFQ2%3]+Fs_Str;
        if (Cur>=0) {
            s+="  "+B[0][Cur]+" 开"+K_Price_Str(B[1][Cur])+" 高"+K_Price_Str(B[2][Cur])+" 低"+K_Price_Str(B[3][Cur])
                    +" 收"+K_Price_Str(B[4][Cur])+" 量"+B[5][Cur];
            // The value shown is B[5]*100/Share_GUBEN printed with two decimals, so 1234 reads
            // "12.34%"; it is left out for the index and when the share count is not positive.
            if (Share_GUBEN>0 && Big_Pan_Yes==0) s+=" 换手"+K_Price_Str((int)((long)B[5][Cur]*100/Share_GUBEN))+"%";
        }
        Draw_Str(canvas, s, x0+SX(6), y0+SY(28), 24, 255255255);
        if (XG_Kline_Open==1) Draw_Anniu(canvas, C15_Buf, D2_Head_Str, 1);
        // The main chart runs from 40 units below the top to 62% of the height; the sub-chart line
        // sits at 66% and the sub-chart is 30% high.
        int Top=y0+SY(40);
        int Hm=h*62/100-SY(40);
        int Sub_Top=y0+h*66/100;
        int Hs=h*30/100;
        //主图价格范围
        int Hi=Integer.MIN_VALUE;
        int Lo=Integer.MAX_VALUE;
        for (int i=K_First_No;i<K_First_No+Show;i++) {
            Hi=Math.max(Hi,B[2][i]);
            Lo=Math.min(Lo,B[3][i]);
        }
        if (Show<=0) {
            Hi=1;
            Lo=0;
        }
        if (Hi==Lo) {
            Hi++;
            Lo--;
        }
        Pt.setStrokeWidth(1);
        Pt.setColor(Get_Color(60060060));
        for (int g=0;g<=4;g++) canvas.drawLine(x0, Top+Hm*g/4, x0+w, Top+Hm*g/4, Pt);
        canvas.drawLine(x0, Sub_Top, x0+w, Sub_Top, Pt);
        // In zero-line mode the grid labels become percent from the leftmost close: Hi 1200 over a
        // base of 1000 prints 200*10000/1000=2000, i.e. "20.00%".
        int Base;   //零线：最左一根收盘价
        if (K1_Buf[16]==1 && Show>0) {
            Base=B[4][K_First_No];
        } else {
            Base=0;
        }
        for (int g=0;g<=4;g++) {
            int v=Hi-(Hi-Lo)*g/4;
            String Grid_Str;
            if (Base!=0) {
                Grid_Str=K_Price_Str((int)((v-Base)*10000L/Base))+"%";
            } else {
                Grid_Str=K_Price_Str(v);
            }
            int Y_Off;
            if (g==0) {
                Y_Off=22;
            } else {
                Y_Off=-4;
            }
            Draw_Str(canvas, Grid_Str, x0+SX(4), Top+Hm*g/4+SY(Y_Off), 20, 200200200);
        }
        if (Base!=0) {
            Pt.setColor(Get_Color(255255000));
            // Draws an extra line at the base price's height.
            int yb=Top+(int)((long)(Hi-Base)*Hm/(Hi-Lo));
            canvas.drawLine(x0, yb, x0+w, yb, Pt);
        }
        //K线
        int Px=-1;
        int Py=0;
        for (int i=0;i<Show;i++) {
            int b=K_First_No+i;
            int x=ABC_LEFT+(K_WIDTH+K_MIDDLE)*i;
            // Maps price to y, with Hi at Top and Lo at Top+Hm, in long arithmetic so the product
            // of price and height cannot overflow.
            int yo=Top+(int)((long)(Hi-B[1][b])*Hm/(Hi-Lo));
            int yc=Top+(int)((long)(Hi-B[4][b])*Hm/(Hi-Lo));
            int yh=Top+(int)((long)(Hi-B[2][b])*Hm/(Hi-Lo));
            int yl=Top+(int)((long)(Hi-B[3][b])*Hm/(Hi-Lo));
            // A bar whose close equals its open counts as rising and gets the rising colour.
            boolean Up=B[4][b]>=B[1][b];
            int Bar_Color;
            if (Up) {
                Bar_Color=255060060;
            } else {
                Bar_Color=200100;
            }
            Pt.setColor(Get_Color(Bar_Color));
            int xm=x+K_WIDTH/2;
            // Close-line mode joins the closes of consecutive bars; Px=-1 marks that there is no
            // previous point yet.
            if (K1_Buf[6]==1) {   //分时：收盘线
                Pt.setColor(Get_Color(255255255));
                if (Px>=0) canvas.drawLine(Px, Py, xm, yc, Pt);
                Px=xm;
                Py=yc;
            } else if (K1_Buf[9]==2) {   //样式2：美国线
                canvas.drawLine(xm, yh, xm, yl, Pt);
                canvas.drawLine(x, yo, xm, yo, Pt);
                canvas.drawLine(xm, yc, x+K_WIDTH, yc, Pt);
            } else {   //样式1：阳线空心、阴线实心
                canvas.drawLine(xm, yh, xm, Math.min(yo,yc), Pt);
                canvas.drawLine(xm, Math.max(yo,yc), xm, yl, Pt);
                Paint.Style Bar_Style;
                // Rising bodies are hollow only when wider than two pixels, so thinner ones stay
                // visible as filled bars; every body is at least one pixel tall.
                if (Up && K_WIDTH>2) {
                    Bar_Style=Paint.Style.STROKE;
                } else {
                    Bar_Style=Paint.Style.FILL;
                }
                Pt.setStyle(Bar_Style);
                canvas.drawRect(x, Math.min(yo,yc), x+Math.max(1,K_WIDTH), Math.max(Math.max(yo,yc), Math.min(yo,yc)+1), Pt);
                Pt.setStyle(Paint.Style.FILL);
            }
        }
        //副图指标
        int Zb= ZhiBiao_No>=1 && ZhiBiao_No<=ZhiBiao_No_MAX ? ZhiBiao_No : 1;
        int[] St=new int[6];
        int[][] L=Get_ZB_Lines(Zb, St);
        int Zh=Integer.MIN_VALUE;
        int Zl=Integer.MAX_VALUE;
        // Each line's range starts at its first valid bar, so the leading zeros do not pull the
        // minimum down.
        for (int k=0;k<L.length;k++) {
            for (int i=Math.max(K_First_No,St[k]);i<K_First_No+Show;i++) {
                Zh=Math.max(Zh,L[k][i]);
                Zl=Math.min(Zl,L[k][i]);
            }
        }
        // Volume uses 0 as the floor and includes the bar heights; MA and BOLL also include the
        // closes, which are drawn underneath in grey.
        if (Zb==5) {
            Zl=0;
            for (int i=K_First_No;i<K_First_No+Show;i++) Zh=Math.max(Zh,B[5][i]);
        }
        if (Zb==1 || Zb==7) {
            for (int i=K_First_No;i<K_First_No+Show;i++) {
                Zh=Math.max(Zh,B[4][i]);
                Zl=Math.min(Zl,B[4][i]);
            }
        }
        // Guards the division when every value is equal.
        if (Zh<=Zl) { Zh=Zl+1; }
        int Zt=Sub_Top+SY(34);
        int Zhh=Hs-SY(40);
        if (Zb==5 || Zb==4) {   //量柱、MACD柱
            // y00 is where 0 falls on the sub-chart scale; volume bars and MACD sticks grow up or
            // down from it.
            int y00=Zt+(int)((long)Zh*Zhh/(Zh-(long)Zl));
            for (int i=0;i<Show;i++) {
                int b=K_First_No+i;
                int v;
                if (Zb==5) {
                    v=B[5][b];
                } else {
                    v=L[2][b];
                }
                int x=ABC_LEFT+(K_WIDTH+K_MIDDLE)*i;
                int yv=Zt+(int)((long)(Zh-v)*Zhh/(Zh-(long)Zl));
                boolean Bar_Up;
                if (Zb==5) {
                    Bar_Up=B[4][b]>=B[1][b];
                } else {
                    Bar_Up=v>=0;
                }
                int Bar_Color;
                if (Bar_Up) {
                    Bar_Color=255060060;
                } else {
                    Bar_Color=200100;
                }
                Pt.setColor(Get_Color(Bar_Color));
                if (Zb==5) canvas.drawRect(x, yv, x+Math.max(1,K_WIDTH), y00, Pt);
                else canvas.drawLine(x+K_WIDTH/2, yv, x+K_WIDTH/2, y00, Pt);
            }
        }
        if (Zb==1 || Zb==7) Draw_K_Poly(canvas, B[4], K_First_No, Show, 0, Zh, Zl, Zt, Zhh, 130130130);
        // MACD draws only DIF and DEA as lines, its third series being the sticks above; the label
        // loop still lists all three values.
        int Lines= Zb==4 ? 2 : L.length;
        String[] Names;
        if (Zb==4) {
            Names=new String[]{"DIF","DEA","MACD"};
        } else if (Zb==6) {
            Names=new String[]{"K","D","J"};
        } else if (Zb==7) {
            Names=new String[]{"MID","UP","DN"};
        } else {
            Names=null;
        }
        int[] P=Get_ZB_Param_Buf(Zb);
        // The sub-chart title lists the live parameters, e.g. "MA(5,10,20,30,60)".
        String t=ZHIBIAO_StrBuf[Zb-1]+"(";
        for (int k=0;k<P.length;k++) {
            String Sep;
            if (k>0) {
                Sep=",";
            } else {
                Sep="";
            }
            t+=Sep+P[k];
        }
        t+=")";
        Draw_Str(canvas, t, x0+SX(6), Sub_Top+SY(26), 22, 255255255);
        // Measured with the text size left by the Draw_Str call just before, so the value labels
        // start 30 units after the title.
        int tx=x0+SX(30)+(int)Pt.measureText(t);
        for (int k=0;k<L.length;k++) {
            if (k<Lines) Draw_K_Poly(canvas, L[k], K_First_No, Show, St[k], Zh, Zl, Zt, Zhh, ZB_Color[k]);
            // A line with no value yet at the cursor bar gets no label.
            if (Cur<St[k] || Cur<0) continue;
            boolean Price= Zb==1 || Zb==7;
            String Name_Str;
            if (Names!=null) {
                Name_Str=Names[k];
            } else {
                Name_Str=ZHIBIAO_StrBuf[Zb-1]+P[k];
            }
            String Val_Str;
            if (Zb==5) {
                Val_Str=""+L[k][Cur];
            } else if (Price) {
                Val_Str=K_Price_Str(L[k][Cur]);
            } else if (Zb==4) {
                // MACD values are kept ×100 against the close unit, so they are divided by 100
                // before printing with two decimals.
                Val_Str=K_Price_Str(L[k][Cur]/100);
            } else {
                Val_Str=K_Price_Str(L[k][Cur]);
            }
            String v=Name_Str+":"+Val_Str;
            Draw_Str(canvas, v, tx, Sub_Top+SY(26), 22, ZB_Color[k]);
            tx+=(int)Pt.measureText(v)+SX(16);
        }
        //日期
        if (Show>0) {
            Draw_Str(canvas, ""+B[0][K_First_No], x0+SX(6), y0+h-SY(6), 20, 200200200);
            Draw_Str(canvas, ""+B[0][K_First_No+Show-1], x0+w-SX(120), y0+h-SY(6), 20, 200200200);
        }
        //光标
        if (MOUSE_POINT_X_NO>0 && Show>0) {
            int b=K_First_No+MOUSE_POINT_X_NO-1;
            // While MOUSE_GZ_y_Bak is 0 the horizontal cursor line follows the close of the cursor
            // bar; otherwise the stored MOUSE_GZ_y is kept.
            if (MOUSE_GZ_y_Bak==0) MOUSE_GZ_y=Top+(int)((long)(Hi-B[4][b])*Hm/(Hi-Lo));
            Pt.setColor(Get_Color(255255255));
            canvas.drawLine(MOUSE_GZ_x, y0+SY(34), MOUSE_GZ_x, y0+h, Pt);
            canvas.drawLine(x0, MOUSE_GZ_y, x0+w, MOUSE_GZ_y, Pt);
            Draw_Str(canvas, ""+B[0][b], Math.min(MOUSE_GZ_x, x0+w-SX(120)), y0+h-SY(30), 20, 255255000);
        }
        //圆控
        if (K1_Buf[1]!=0) {
            int r=K_Circle_r;
            int cx=K_Circle_x;
            int cy=K_Circle_y;
            int Ty=SY(K1_Buf[3])+SY(K1_Buf[10])+r/2;
            // Four full circles sit around the centre (above, below, and r*5/3 to each side), plus
            // two half-size circles at height Ty near the top, each labelled from Cs in the same
            // order.
            int[][] C={{cx,cy-r,r},{cx,cy+r,r},{cx-r*5/3,cy,r},{cx+r*5/3,cy,r},{cx+r*5/3,Ty,r/2},{cx-r*5/3,Ty,r/2}};
            String[] Cs={"宽","窄","◀","▶","下","上"};
            for (int k=0;k<6;k++) {
                Pt.setStyle(Paint.Style.FILL);
                Pt.setColor(Color.argb(90, 120, 160, 255));
                canvas.drawCircle(C[k][0], C[k][1], C[k][2], Pt);
                Pt.setStyle(Paint.Style.STROKE);
                Pt.setColor(Get_Color(150180255));
                canvas.drawCircle(C[k][0], C[k][1], C[k][2], Pt);
                Pt.setStyle(Paint.Style.FILL);
                Pt.setTextSize(C[k][2]*2/3f);
                canvas.drawText(Cs[k], C[k][0]-Pt.measureText(Cs[k])/2, C[k][1]+C[k][2]/4f, Pt);
            }
        }
        Draw_K_Line_ing=0;
    }

    // 画一条指标线(序号 From 起 Show 根，Start 前无值)
    void Draw_K_Poly(Canvas canvas, int[] V, int From, int Show, int Start, int Hi, int Lo, int Top, int H, int Color_Val) {
        // Skips bars before Start and joins the rest with straight lines through the bar centres;
        // Px=-1 keeps a line from being drawn from nowhere to the first valid point.
        Pt.setColor(Get_Color(Color_Val));
        int Px=-1;
        int Py=0;
        for (int i=0;i<Show;i++) {
            int b=From+i;
            if (b<Start) continue;
            int x=ABC_LEFT+(K_WIDTH+K_MIDDLE)*i+K_WIDTH/2;
            int y=Top+(int)((long)(Hi-V[b])*H/(Hi-(long)Lo));
            if (Px>=0) canvas.drawLine(Px, Py, x, y, Pt);
            Px=x;
            Py=y;
        }
    }

    // 面板框与标题(标题区 Buf[34..37])
    void Draw_K_Board_Frame(Canvas canvas, int[] Buf, String Title) {
        // Draws the panel frame in fixed colours with a 50-unit title strip and the title on a
        // baseline 36 units down.
        Draw_Rect(canvas, Buf, 235240250);
        Pt.setStyle(Paint.Style.STROKE);
        Pt.setColor(Get_Color(20060140));
        canvas.drawRect(SX(Buf[2]), SY(Buf[3]), SX(Buf[2])+SX(Buf[4]), SY(Buf[3])+SY(Buf[5]), Pt);
        Draw_Rect(canvas, new int[]{0,0, Buf[2],Buf[3],Buf[4],50}, 20060140);
        Draw_Str(canvas, Title, SX(Buf[2]+16), SY(Buf[3]+36), 28, 255255255);
    }

    // 列表行：R[2..5] 区内每页 D[15] 行，行位置写入 R[23..27](像素)，选中 D[13]
    void Draw_K_Rows(Canvas canvas, int[] R, int[] D, String[] Str, int Cnt) {
        // The row pitch is the scaled list height divided by rows per page; rows are drawn 2
        // pixels shorter than the pitch to leave a gap, and the geometry goes into R[23..27] for
        // touches.
        int Pitch=SY(R[5])/Math.max(1,D[15]);
        R[23]=SX(R[2]);
        R[24]=SY(R[3]);
        R[25]=SX(R[4]);
        R[26]=Pitch-2;
        R[27]=Pitch;
        // A page below 1 is reset to 1 in the table itself, so the touch code also sees the
        // corrected value.
        if (D[14]<1) D[14]=1;
        for (int k=1;k<=D[15];k++) {
            int No=(D[14]-1)*D[15]+k;
            if (No>Cnt) break;
            int y=R[24]+(k-1)*Pitch;
            int Row_Color;
            if (k==D[13]) {
                Row_Color=250200060;
            } else {
                Row_Color=255255255;
            }
            Pt.setColor(Get_Color(Row_Color));
            canvas.drawRect(R[23], y, R[23]+R[25], y+R[26], Pt);
            // The font size turns the pixel pitch back into design units and takes 60% of it,
            // capped at 30: a pitch of 80 pixels at Y_SFB 1000 gives 48, which becomes 30.
            Draw_Str(canvas, Str[No-1], R[23]+SX(10), y+Pitch*2/3, Math.min(30, R[27]*1000/Math.max(1,Y_SFB)*6/10), 20020020);
        }
    }

    //-------------------------------------------------------------------------
    // 指标板：列表选指标，编辑框 5..(5+参数个数-1) 改参数
    //-------------------------------------------------------------------------
    void Draw_ZHIBIAO_Board(Canvas canvas) {
        // Handles two one-shot flags set from outside before drawing: one fills the edit fields
        // from the chosen indicator, the other writes either the typed values (1) or the defaults
        // (2) into the live parameter array.
        int No=To_Set_Zhibiao_No;
        if (Main_Order_Set_Val_to_Editer_Yes==1) {   //参数放入编辑框(No 为 0 则清空)
            Main_Order_Set_Val_to_Editer_Yes=0;
            Set_ZB_Val_to_Edit(No, Get_ZB_Param_Buf(No));
        }
        if (Main_Order_Move_Val_to_Zhibiao_Yse!=0 && No>=1 && No<=ZhiBiao_No_MAX) {   //1 编辑框的值 2 默认值 → 指标参数
            int[] P=Get_ZB_Param_Buf(No);
            for (int k=0;k<P.length;k++) {
                if (Main_Order_Move_Val_to_Zhibiao_Yse==2) {
                    P[k]=ZhiBiao_Ini[No*16+1+k];
                } else {
                    int v=0;
                    // Typed characters become a number digit by digit: the codes '1' and '2' give
                    // 12, and an empty field gives 0.
                    for (int j=0;j<Edit_Buf[k*15+1];j++) v=v*10+Edit_Buf[k*15+5+j]-48;
                    P[k]=v;
                }
            }
            Set_ZB_Val_to_Edit(No, P);
        }
        // The copy flag is cleared even when No is out of range, so a request without a chosen
        // indicator is dropped.
        Main_Order_Move_Val_to_Zhibiao_Yse=0;
        Draw_K_Board_Frame(canvas, G5_Buf, "指标设置(点此确认)");
        Draw_Anniu(canvas, C13_Buf, "×", 0);
        R6_Buf[0]=1;
        D6_Buf[12]=1;
        String[] S=new String[ZhiBiao_No_MAX];
        for (int k=0;k<ZhiBiao_No_MAX;k++) {
            int[] P=Get_ZB_Param_Buf(k+1);
            S[k]=ZHIBIAO_StrBuf[k]+" ";
            for (int j=0;j<P.length;j++) {
                String Sep;
                if (j>0) {
                    Sep=",";
                } else {
                    Sep="";
                }
                S[k]+=Sep+P[j];
            }
        }
        Draw_K_Rows(canvas, R6_Buf, D6_Buf, S, ZhiBiao_No_MAX);
        // Absolute number of the highlighted indicator, from page and row; outside 1..7 no name is
        // shown.
        int Sel=(D6_Buf[14]-1)*D6_Buf[15]+D6_Buf[13];
        String Sel_Str;
        if (Sel>=1 && Sel<=ZhiBiao_No_MAX) {
            Sel_Str=ZHIBIAO_StrBuf[Sel-1];
        } else {
            Sel_Str="";
        }
        Draw_Str(canvas, "当前："+ZHIBIAO_StrBuf[(ZhiBiao_No+ZhiBiao_No_MAX-1)%ZhiBiao_No_MAX]+"   选中："+Sel_Str,
                SX(700), SY(150), 26, 20020020);
        if (No>=1 && No<=ZhiBiao_No_MAX) {   //编辑框
            // One field per parameter count in ZhiBiao_Ini; fields sit at pixel x SX(900) and y
            // SY(190+k*52), and these positions are stored back into Edit_Buf for the touch code.
            for (int k=0;k<ZhiBiao_Ini[No*16];k++) {
                int e=k*15;
                Edit_Buf[e+2]=SX(900);
                Edit_Buf[e+3]=SY(190+k*52);
                int Label_Color;
                if (Red_Error_Zhibiao_No==5+k) {
                    Label_Color=220000000;
                } else {
                    Label_Color=20020020;
                }
                // Each label shows the allowed range from ZhiBiao_Ini, so MACD parameter 2 shows
                // "(2-200)"; the field marked in Red_Error_Zhibiao_No gets its label in the error
                // colour.
                Draw_Str(canvas, "参数"+(k+1)+" ("+ZhiBiao_Ini[No*16+6+k*2]+"-"+ZhiBiao_Ini[No*16+7+k*2]+")",
                        SX(700), Edit_Buf[e+3]+SY(36), 24, Label_Color);
                for (int j=0;j<Edit_Buf[e+4];j++) {
                    int x=Edit_Buf[e+2]+SX(E0_Buf[8])*j;
                    // Only the cell at the cursor position of the active field is filled; the
                    // other cells are outlines.
                    boolean Cur= E0_Buf[10]==5+k && E0_Buf[11]==j+1;
                    Paint.Style Cell_Style;
                    int Cell_Color;
                    if (Cur) {
                        Cell_Style=Paint.Style.FILL;
                        Cell_Color=250200060;
                    } else {
                        Cell_Style=Paint.Style.STROKE;
                        Cell_Color=20060140;
                    }
                    Pt.setStyle(Cell_Style);
                    Pt.setColor(Get_Color(Cell_Color));
                    canvas.drawRect(x, Edit_Buf[e+3], x+SX(E0_Buf[8])-2, Edit_Buf[e+3]+SY(E0_Buf[9])-4, Pt);
                    Pt.setStyle(Paint.Style.FILL);
                    if (j<Edit_Buf[e+1]) Draw_Str(canvas, ""+(char)Edit_Buf[e+5+j], x+SX(10), Edit_Buf[e+3]+SY(36), 30, 20020020);
                }
            }
        }
        // G5_Buf[42] doubles as the colour of the "参数已改" note, and 0 hides the note.
        if (G5_Buf[42]!=0) Draw_Str(canvas, "参数已改", SX(700), SY(450), 26, G5_Buf[42]);
        int kx=G5_Buf[2]+G5_Buf[14];
        int ky=G5_Buf[3]+G5_Buf[15];
        // Ten digit keys, five per row, each 4 units smaller than its cell.
        for (int k=0;k<10;k++)
            Draw_Anniu(canvas, new int[]{1,0, kx+(k%5)*G5_Buf[18]+2, ky+(k/5)*G5_Buf[19]+2, G5_Buf[18]-4, G5_Buf[19]-4}, ""+k, 0);
        //退格键在第三行第5列(活动的点击在此处)
        Draw_Anniu(canvas, new int[]{1,0, kx+4*G5_Buf[18]+2, ky+2*G5_Buf[19]+2, G5_Buf[18]-4, G5_Buf[19]-4}, "←", 0);
        Draw_Anniu(canvas, new int[]{1,0, G5_Buf[45],G5_Buf[46],G5_Buf[47],G5_Buf[48]}, "清除", 0);
        Draw_Anniu(canvas, new int[]{1,0, G5_Buf[51],G5_Buf[52],G5_Buf[53],G5_Buf[54]}, "改参数", 0);
        int Default_State;
        if (To_Set_Zhibiao_No<1) {
            Default_State=2;
        } else {
            Default_State=0;
        }
        Draw_Anniu(canvas, new int[]{1,0, G5_Buf[57],G5_Buf[58],G5_Buf[59],G5_Buf[60]}, "恢复默认", Default_State);
        int Confirm_State;
        if (To_Set_Zhibiao_No<1) {
            Confirm_State=2;
        } else {
            Confirm_State=0;
        }
        Draw_Anniu(canvas, new int[]{1,0, G5_Buf[63],G5_Buf[64],G5_Buf[65],G5_Buf[66]}, "确定修改", Confirm_State);
    }

    // 把指标 No 的参数 P 放入编辑框 5..，其余编辑框关闭
    void Set_ZB_Val_to_Edit(int No, int[] P) {
        // All ten fields are first marked unused, so fields left over from an indicator with more
        // parameters disappear.
        for (int k=0;k<10;k++) Edit_Buf[k*15]=0;
        if (P==null) return;
        for (int k=0;k<P.length;k++) {
            String v=""+P[k];
            int e=k*15;
            Edit_Buf[e]=1;
            Edit_Buf[e+1]=v.length();
            // The field length limit is the digit count of the parameter's maximum: MA allows 250,
            // so 3 digits.
            Edit_Buf[e+4]=(""+ZhiBiao_Ini[No*16+7+k*2]).length();
            for (int j=0;j<v.length();j++) Edit_Buf[e+5+j]=v.charAt(j);
        }
        // Puts the cursor in the first field just after its text, with a one-cell selection.
        E0_Buf[10]=5;
        E0_Buf[11]=Edit_Buf[1]+1;
        E0_Buf[12]=1;
    }

    // 除权选择板：三横条
    void Draw_CHUQUAN_Board(Canvas canvas) {
        // The 180-unit box is cut into three 60-unit bars for the three adjustment modes, with the
        // current mode drawn pressed.
        int Hb=G4_Buf[5]/3;
        for (int k=0;k<3;k++) {
            int State;
            if (CQ0_QFQ1_HFQ2==k) {
                State=1;
            } else {
                State=0;
            }
            Draw_Anniu(canvas, new int[]{1,0, G4_Buf[2],G4_Buf[3]+k*Hb,G4_Buf[4],Hb}, CQ_StrBuf[k], State);
        }
    }

    // K线样式板
    void Draw_K_Style_Board(Canvas canvas) {
        Draw_K_Board_Frame(canvas, G6_Buf, "K线设置");
        Draw_Anniu(canvas, C14_Buf, "×", 0);
        int Style1_State;
        if (K1_Buf[9]!=2) {
            Style1_State=1;
        } else {
            Style1_State=0;
        }
        Draw_Anniu(canvas, A29_Buf, "K线样式1", Style1_State);
        int Style2_State;
        if (K1_Buf[9]==2) {
            Style2_State=1;
        } else {
            Style2_State=0;
        }
        Draw_Anniu(canvas, A30_Buf, "K线样式2", Style2_State);
        int Sound_On_State;
        if (Sound_Open==1) {
            Sound_On_State=1;
        } else {
            Sound_On_State=0;
        }
        Draw_Anniu(canvas, A31_Buf, "声音开", Sound_On_State);
        int Sound_Off_State;
        if (Sound_Open==0) {
            Sound_Off_State=1;
        } else {
            Sound_Off_State=0;
        }
        Draw_Anniu(canvas, A32_Buf, "声音关", Sound_Off_State);
        int Circle_Show_State;
        if (K1_Buf[1]!=0) {
            Circle_Show_State=1;
        } else {
            Circle_Show_State=0;
        }
        Draw_Anniu(canvas, A33_Buf, "显示圆控", Circle_Show_State);
        int Circle_Hide_State;
        if (K1_Buf[1]==0) {
            Circle_Hide_State=1;
        } else {
            Circle_Hide_State=0;
        }
        Draw_Anniu(canvas, A34_Buf, "隐藏圆控", Circle_Hide_State);
    }

    //-------------------------------------------------------------------------
    // 股票代码输入板：数字键盘 5×4、字母键盘 10/9/7 行，查找结果 R4
    //-------------------------------------------------------------------------
    void Draw_Stock_Input_Board(Canvas canvas) {
        // The input line shows the typed text followed by "_" as a caret; the pad below is digits
        // or letters according to G1_Buf[13].
        Draw_K_Board_Frame(canvas, G1_Buf, "输入代码或拼音首字母");
        Draw_Anniu(canvas, C8_Buf, "×", 0);
        Draw_Rect(canvas, new int[]{0,0, G1_Buf[2]+20,G1_Buf[3]+70,500,90}, 255255255);
        Draw_Str(canvas, Stock_Input_str+"_", SX(G1_Buf[2]+36), SY(G1_Buf[3]+132), 50, 20020020);
        int kx=G1_Buf[2]+G1_Buf[14];
        int ky=G1_Buf[3]+G1_Buf[15];
        if (G1_Buf[13]==1) {
            // Key u (1..20) sits at column (u-1)%5 and row (u-1)/5; keys 5, 10, 16 and 20 show
            // function labels instead of their empty strings.
            for (int u=1;u<=20;u++) {
                String s;
                if (u==5) {
                    s="删除";
                } else if (u==10) {
                    s="清空";
                } else if (u==16) {
                    s="ABC";
                } else if (u==20) {
                    s="确定";
                } else {
                    s=Key_StrBuf1[u-1];
                }
                Draw_Anniu(canvas, new int[]{1,0, kx+((u-1)%5)*G1_Buf[18]+3, ky+((u-1)/5)*G1_Buf[19]+3, G1_Buf[18]-6, G1_Buf[19]-6}, s, 0);
            }
        } else {
            int sw=G1_Buf[20];
            int sh=G1_Buf[21];
            for (int c=0;c<26;c++) {
                int t;
                int k;
                // Letters 0..9 fill row 0, 10..18 row 1 and 19..25 row 2, with the later rows
                // shifted half a key and one and a half keys right.
                if (c<10) {
                    t=0;
                    k=c;
                } else if (c<19) {
                    t=1;
                    k=c-10;
                } else {
                    t=2;
                    k=c-19;
                }
                int Row_Off;
                if (t==0) {
                    Row_Off=0;
                } else if (t==1) {
                    Row_Off=sw/2;
                } else {
                    Row_Off=sw+sw/2;
                }
                int x=kx+Row_Off+k*sw;
                Draw_Anniu(canvas, new int[]{1,0, x+2, ky+t*sh+3, sw-4, sh-6}, Key_StrBuf2[c], 0);
            }
            int Lang_State;
            if (G1_Buf[22]==1) {
                Lang_State=1;
            } else {
                Lang_State=0;
            }
            // The language toggle, delete, digit-pad switch, clear and OK keys fill the gaps
            // beside the bottom letter row and a fourth row.
            Draw_Anniu(canvas, new int[]{1,0, kx+2, ky+2*sh+3, sw+sw/2-4, sh-6}, "中英", Lang_State);
            Draw_Anniu(canvas, new int[]{1,0, kx+sw*8+sw/2+2, ky+2*sh+3, sw+sw/2-4, sh-6}, "删除", 0);
            Draw_Anniu(canvas, new int[]{1,0, kx+2, ky+3*sh+3, sw*2+sw/2-4, sh-8}, "123", 0);
            Draw_Anniu(canvas, new int[]{1,0, kx+sw*3+sw/2+2, ky+3*sh+3, sw*2-4, sh-8}, "清空", 0);
            Draw_Anniu(canvas, new int[]{1,0, kx+sw*6+sw/2+2, ky+3*sh+3, sw*3+sw/2-4, sh-8}, "确定", 0);
        }
        // With empty input the result count is treated as 0, which also closes the result list and
        // its scroll bar.
        int Cnt= Stock_Input_str.length()>0 ? Result_All_Zhu_Find : 0;   //清空输入后不显示旧结果
        if (Cnt>0) {
            R4_Buf[0]=1;
        } else {
            R4_Buf[0]=0;
        }
        D4_Buf[12]=R4_Buf[0];
        String[] S=new String[Cnt];
        for (int k=0;k<Cnt;k++) {
            int c=Result_Find_int_buf[k];
            // Codes of the form 7000xx are shown as indicator names, with the number clamped to
            // 1..7.
            if (c/100==7000) {
                S[k]=ZHIBIAO_StrBuf[Math.max(1,Math.min(ZhiBiao_No_MAX,c-700000))-1]+" 指标";
            } else {
                S[k]=String.format("%06d", c)+" "+Get_Stock_Name(c);
            }
        }
        Draw_K_Rows(canvas, R4_Buf, D4_Buf, S, Cnt);
    }

    //=========================================================================
    // 自选股、选出股面板，文件面板
    //=========================================================================
    void Draw_Stock_File_Boards(Canvas canvas) {
        // The board background is cut so the neighbouring list stays visible: the self-stock board
        // ends 2 units before R3's left edge, and the result board starts 2 units after R2's right
        // edge.
        if(Face1_Right2_Down3_Left4==2 && Set_Self_Stock_Board_Open==1)    //自选股列表在板右侧，不盖住
            Draw_Stock_Set_Board(canvas, G3_Buf, G3_Buf[2], R3_Buf[2]-2, "自选股设置",
                    Result_All_Zhu_Self, Save_ZX_Filename, GF_Self_Str);
        if(Face1_Right2_Down3_Left4==2 && Set_Right_Stock_Board_Open==1)   //选出股列表在板左侧
            Draw_Stock_Set_Board(canvas, Gb_Buf, R2_Buf[2]+R2_Buf[4]+2, Gb_Buf[2]+Gb_Buf[4], "选出股设置："+D2_Head_Str,
                    Result_All_Zhu_Right, Save_XC_Filename, GF_Right_Str);
        if(Read_File_Board_Open==1) Draw_Read_File_Board(canvas);
    }

    /**
     * Shared scratch table; each GF_Rect call overwrites it, so a result must be used before the
     * next call.
     */
    public int[] GF_Buf=new int[6];   //画板内按钮、格子用的临时区
    /**
     * Names for the six button slots in order; an empty name goes with a slot of zero width, which
     * Draw_Stock_Set_Board skips.
     */
    public String[] GF_Self_Str={"存为文件","读取文件","上移","下移","删除","清空"};   //G3/Gb [44+k*6] 按钮名
    public String[] GF_Right_Str={"存为文件","读取文件","","","删除","清空"};
    /**
     * Indexed by FF1_XGZX2_ZX3_Guan4; Draw_Read_File_Board maps values outside 1..5 to 4.
     */
    public String[] GF_Mode_Str={"","选股方法文件","股票列表文件","自选股文件","全部文件","选出股文件"};   //按 FF1_XGZX2_ZX3_Guan4

    // 取 Buf[SI..SI+3] 为 GF_Buf 的 x,y,宽,高(设计单位)
    int[] GF_Rect(int[] Buf, int SI) {
        GF_Buf[0]=1;
        GF_Buf[1]=0;
        for(int k=0;k<4;k++) GF_Buf[k+2]=Buf[SI+k];
        return GF_Buf;
    }

    int[] GF_Rect(int x, int y, int w, int h) {
        GF_Buf[0]=1;
        GF_Buf[1]=0;
        GF_Buf[2]=x;
        GF_Buf[3]=y;
        GF_Buf[4]=w;
        GF_Buf[5]=h;
        return GF_Buf;
    }

    // 自选股/选出股设置板：底(x 从 Left 到 Right，留出列表)、标题(点击关闭)、按钮、条数与文件名
    void Draw_Stock_Set_Board(Canvas canvas, int[] Buf, int Left, int Right, String Head, int All_Zhu, String File_Name,
            String[] Anniu_Str) {
        Draw_Rect(canvas, GF_Rect(Left, Buf[3], Right-Left, Buf[5]), B3_Buf[1]);
        Draw_Rect(canvas, GF_Rect(Buf, 34), B3_Buf[4]);
        // Title and close mark are sized from the title height: 50 gives size 27 for the title and
        // 30 for the ×, both on a baseline 35 units down.
        Draw_Str(canvas, Head, SX(Buf[34]+16), SY(Buf[35]+Buf[37]*7/10), Buf[37]*55/100, Text_Color_On(B3_Buf[4]));
        Draw_Str(canvas, "×", SX(Buf[34]+Buf[36]-Buf[37]), SY(Buf[35]+Buf[37]*7/10), Buf[37]*6/10, Text_Color_On(B3_Buf[4]));
        int Bottom=0;
        for(int k=0;k<6;k++) {
            if(Buf[46+k*6]==0) continue;   //选出股板无上移、下移
            int State;
            // The move keys need at least two stocks and delete and clear at least one; save and
            // read are always live.
            if (k==2||k==3) {
                if (All_Zhu>1) {
                    State=0;
                } else {
                    State=2;
                }
            } else if (k>=4 && All_Zhu==0) {
                State=2;
            } else {
                State=0;
            }
            Draw_Anniu(canvas, GF_Rect(Buf, 44+k*6), Anniu_Str[k], State);
            // Bottom tracks the lowest button drawn, so the count and file name are printed below
            // all of them.
            Bottom=Math.max(Bottom, Buf[45+k*6]+Buf[47+k*6]);
        }
        int Color=Text_Color_On(B3_Buf[1]);
        Draw_Str(canvas, "共 "+All_Zhu+" 只股票", SX(Buf[44]), SY(Bottom+60), 32, Color);
        Draw_Str(canvas, "文件："+File_Name, SX(Buf[44]), SY(Bottom+110), 28, Color);
        Draw_Anniu(canvas, C12_Buf, "关闭", 0);
    }

    // 读文件板 W9：标题(类别、页)、两列文件名(选中的加亮)、打开/删除/上一页/下一页/取消
    void Draw_Read_File_Board(Canvas canvas) {
        // Only as many names as both the stored count and the list hold are shown, so a stale
        // count never reads past the list.
        int All=Math.min(W9_Buf[13], items.size());
        int Page_Lines=W9_Buf[15]>0 ? W9_Buf[15] : 18;
        int Half=Page_Lines/2;
        int Page=Math.max(W9_Buf[14], 1);
        int All_Page=Math.max((All+Page_Lines-1)/Page_Lines, 1);
        // Names fill a left column of Half rows, then a right column; the pitch is twice the list
        // height divided by the page size, 66 units for 18 names.
        int Ybit=(W9_Buf[10]-W9_Buf[9])*2/Page_Lines;
        int w=W9_Buf[4]/2-W9_Buf[8];
        Draw_Rect(canvas, W9_Buf, B3_Buf[1]);
        Draw_Rect(canvas, GF_Rect(W9_Buf[2], W9_Buf[3], W9_Buf[4], 50), B3_Buf[4]);
        int Mode;
        if (FF1_XGZX2_ZX3_Guan4>=1 && FF1_XGZX2_ZX3_Guan4<=5) {
            Mode=FF1_XGZX2_ZX3_Guan4;
        } else {
            Mode=4;
        }
        Draw_Str(canvas, "读取文件："+GF_Mode_Str[Mode]+"  共 "+All+" 个    第 "+Page+"/"+All_Page+" 页",
                SX(W9_Buf[2]+20), SY(W9_Buf[3]+36), 28, Text_Color_On(B3_Buf[4]));
        int Color=Text_Color_On(B3_Buf[1]);
        if(All==0) Draw_Str(canvas, "没有文件", SX(W9_Buf[2]+W9_Buf[8]), SY(W9_Buf[3]+W9_Buf[9]+Ybit*7/10), 32, Color);
        // Entry k on the page sits in the left column for k up to Half and in the right column
        // after that, on row (k-1)%Half.
        for(int k=1;k<=Page_Lines && (Page-1)*Page_Lines+k<=All;k++) {
            int Col_X;
            if (k<=Half) {
                Col_X=W9_Buf[8];
            } else {
                Col_X=W9_Buf[4]/2;
            }
            int x=W9_Buf[2]+Col_X;
            int y=W9_Buf[3]+W9_Buf[9]+(k-1)%Half*Ybit;
            // W9_Buf[16] is the highlighted position on the page (1..18), not an index into items.
            if(k==W9_Buf[16]) Draw_Rect(canvas, GF_Rect(x, y, w, Ybit), 250200060);
            int Txt_Color;
            if (k==W9_Buf[16]) {
                Txt_Color=20020020;
            } else {
                Txt_Color=Color;
            }
            // The item index combines page and position, so page 2, position 3 reads
            // items.get(20).
            Draw_Str(canvas, items.get((Page-1)*Page_Lines+k-1), SX(x+10), SY(y+Ybit*7/10), Ybit*45/100, Txt_Color);
        }
        int File_State;
        if (All==0) {
            File_State=2;
        } else {
            File_State=0;
        }
        Draw_Anniu(canvas, GF_Rect(W9_Buf, 24), "打开", File_State);
        Draw_Anniu(canvas, GF_Rect(W9_Buf, 48), "删除", File_State);
        int Up_State;
        if (Page>1) {
            Up_State=0;
        } else {
            Up_State=2;
        }
        Draw_Anniu(canvas, GF_Rect(W9_Buf, 36), "上一页", Up_State);
        int Down_State;
        // The next-page key is live while entries remain after this page.
        if (Page*Page_Lines<All) {
            Down_State=0;
        } else {
            Down_State=2;
        }
        Draw_Anniu(canvas, GF_Rect(W9_Buf, 42), "下一页", Down_State);
        Draw_Anniu(canvas, GF_Rect(W9_Buf, 30), "取消", 0);
    }

    //=========================================================================
    // 选股方法菜单、编辑面板
    //=========================================================================
    void Draw_XuanGu_Boards(Canvas canvas) {
        // Both one-shot editor requests are handled before the page check, so they run on
        // whichever page is showing.
        if (Check_and_Get_Edit_Board_Open==1) XG_Get_Edit_to_Methord();   //编辑板确定：取入方法
        if (Can_Set_Edit_Open==1) XG_Set_Edit_Fields();                 //编辑板打开：排好编辑框
        int Face=Face1_Right2_Down3_Left4;
        if (Face!=1 && Face!=3) return;
        //方法区属于页面，先画的面板(读文件、代码输入、左栏设置)打开时不盖住它们
        int Under=Read_File_Board_Open+Stock_Input_Board_Open+Set_Left_Stock_Board_Open;
        if (Under==0) XG_Draw_Methord_List(canvas);
        if (Under==0 && Face==1 && Open_Door_Yes==0) XG_Draw_Result(canvas);
        if (Under==0 && Face==3) {
            XG_Draw_Menu(canvas);
            Draw_Anniu(canvas, Ac_Buf, "返回", 0);
            Draw_Anniu(canvas, C18_Buf, "×", 0);
            Draw_Anniu(canvas, Az_Buf, "原理", 0);
            int Add_State;
            // Only the a and b tabs hold editable methods, so "编辑加入" is disabled on the other
            // tabs.
            if (Selected_Class_No==2 || Selected_Class_No==3) {
                Add_State=0;
            } else {
                Add_State=2;
            }
            Draw_Anniu(canvas, Ay_Buf, "编辑加入", Add_State);
            Draw_Anniu(canvas, A5_Buf, "上一页", 0);
            Draw_Anniu(canvas, A6_Buf, "下一页", 0);
            int List_State;
            if (Methord_KT_All_Tiao==0) {
                List_State=2;
            } else {
                List_State=0;
            }
            Draw_Anniu(canvas, A3_Buf, "删除", List_State);
            Draw_Anniu(canvas, A4_Buf, "清空", List_State);
            Draw_Anniu(canvas, A0_Buf, "导入文件", 0);
            Draw_Anniu(canvas, A1_Buf, "保存到文件", List_State);
        }
        if (Edit_Board_Open==1) XG_Draw_Edit_Board(canvas);
    }

    //选股方法库，每条："字母序号|名称|句式(#为参数)|参数名,…|默认值,…|最大位数,…"
    //a 类看价格与均线，b 类看成交量与K线；公式写成 a2(20,10); 这样的小写文本
    public String[] XG_Methord_Tab={
            "a1|站上均线|最近一天收盘价高于#日均线|均线天数|20|3",
            "a2|区间涨幅|最近#日涨幅大于#%|天数,涨幅%|20,10|3,3",
            "a3|区间跌幅|最近#日跌幅大于#%|天数,跌幅%|20,10|3,3",
            "a4|均线多头|#日均线高于#日均线，且收盘价高于短均线|短均线,长均线|5,20|3,3",
            "b1|放量|最近一天成交量大于前#日均量的#%|天数,倍数%|5,200|3,4",
            "b2|价格区间|最近一天收盘价在#元至#元之间|最低价(元),最高价(元)|10,100|4,4",
            "b3|连续阳线|最近#日连续收阳线(收盘高于开盘)|天数|3|2"};
    //联想方法：名称与原理
    public String[] XG_LX_Name={"选股方法的用法","a类：价格与均线","b类：成交量与K线","组合选股"};
    /**
     * Help texts in menu order; XG_YuanLi_Str appends entry 1 to a-class explanations and entry 2
     * to b-class ones.
     */
    public String[] XG_LX_Str={
            "选股方法的用法\n\n在【选股方法】页左栏选 a 类或 b 类的一条方法，再点一次(或点【编辑加入】)打开编辑板，输入参数后点【确定】，方法加入当前方法列表。"
                    +"方法列表可以翻页、删除、清空，可以保存成 FF 开头的方法文件，以后再导入。\n\n回到主界面，选中一条方法点【选股】，"
                    +"就用这一条方法在代码表的全部股票中选股；点【组合选股】，选出同时符合全部方法的股票。点【打开选出股】看它们的K线。",
            "a类：价格与均线\n\n均线是最近N天收盘价的平均值。收盘价站上均线、短均线高于长均线(多头排列)，说明近期走势偏强；"
                    +"区间涨幅、区间跌幅比较最近一天收盘价和N天前的收盘价。",
            "b类：成交量与K线\n\n放量：最近一天成交量超过前N天平均成交量的若干倍，常见于资金进出。价格区间：只看股价在给定范围内的股票。"
                    +"连续阳线：最近N天每天收盘都高于开盘。",
            "组合选股\n\n组合选股把方法列表中的全部方法同时用上，只选出每一条方法都符合的股票。方法越多，选出的股票越少。"};

    /**
     * XG_Set_Edit_Fields fills these; XG_Get_Edit_to_Methord and the edit board work from this
     * method, and class 0 marks an unknown method.
     */
    public int XG_Edit_Class=0, XG_Edit_Tiao=0;   //编辑板当前方法：分类 2a 3b，类内序号

    //方法库中第几类第几条的整条描述，找不到为 null
    public String[] XG_Find_Methord(int Class_No, int Tiao_No) {
        // Library rows split on "|" into id, name, a sentence with # for each parameter, parameter
        // names, defaults and maximum digits. The key ends in "|" so "a1" cannot match a row
        // starting "a10"; a class other than 2 or 3 builds a "?" key that matches nothing, giving
        // null.
        String Class_Str;
        if (Class_No==2) {
            Class_Str="a";
        } else if (Class_No==3) {
            Class_Str="b";
        } else {
            Class_Str="?";
        }
        String Key=Class_Str+Tiao_No+"|";
        for (String s : XG_Methord_Tab) if (s.startsWith(Key)) return s.split("\\|");
        return null;
    }

    //各类条数
    public int XG_Class_cx(int Class_No) {
        // Class 1 counts help entries and class 4 every library row; any other class counts rows
        // starting with 'a' for class 2 and with 'b' otherwise.
        if (Class_No==1) return XG_LX_Name.length;
        if (Class_No==4) return XG_Methord_Tab.length;
        int n=0;
        char Class_Char;
        if (Class_No==2) {
            Class_Char='a';
        } else {
            Class_Char='b';
        }
        for (String s : XG_Methord_Tab) if (s.charAt(0)==Class_Char) n++;
        return n;
    }

    //菜单第 Class_No 类第 Tiao_No 行的文字
    public String XG_Menu_Row_Str(int Class_No, int Tiao_No) {
        if (Class_No==1) return XG_LX_Name[Tiao_No-1];
        if (Class_No==4) {   //公式末：各方法的公式写法
            // The formula tab shows each library row as a formula with parameter names, e.g.
            // "a2(天数,涨幅%);".
            String[] m=XG_Methord_Tab[Tiao_No-1].split("\\|");
            return m[0]+"("+m[3]+");";
        }
        String[] m=XG_Find_Methord(Class_No, Tiao_No);
        if (m==null) return "";
        return m[0]+" "+m[1];
    }

    //解析方法列表第 Serial_No 条公式：[0]分类 2a 3b(0=不能识别) [1]序号 [2]参数个数 [3..]参数
    public int[] XG_Parse_Methord(int Serial_No) {
        // Parses a formula such as "a2(20,10);": the digits before the first separator give number
        // 2, and each later separator closes a parameter, giving R[2]=2, R[3]=20, R[4]=10. The
        // scan stops at ';' or a zero byte, and an out-of-range entry number returns all zeros.
        int[] R=new int[16];
        if (Serial_No<1 || Serial_No>Methord_KT_All_Tiao) return R;
        int SI=(Serial_No-1)*Methord_KT_Tiao_Leng;
        int End=SI+Methord_KT_Tiao_Leng;
        byte c=Methord_Bufer[SI];
        // Only slots starting with 'a' or 'b' are parsed; anything else returns class 0, which
        // callers treat as unrecognised.
        if (c!='a' && c!='b') return R;
        int Val=0;
        int Have=0;
        for (int k=SI+1; k<End && Methord_Bufer[k]!=0; k++) {
            c=Methord_Bufer[k];
            if (c>='0' && c<='9') {
                Val=Val*10+c-'0';
                Have=1;
                continue;
            }
            // A separator with no digits before it, such as the ';' after ')', adds no parameter;
            // at most 13 parameters are kept.
            if (R[1]==0) R[1]=Val;            //'(' 前是序号
            else if (Have==1 && R[2]<13) R[3+R[2]++]=Val;
            Val=0;
            Have=0;
            if (c==';') break;
        }
        int Class_No;
        if (Methord_Bufer[SI]=='a') {
            Class_No=2;
        } else {
            Class_No=3;
        }
        String[] m=XG_Find_Methord(Class_No, R[1]);
        // The class is set only if the library has the method and the parameter count equals its
        // number of parameter names, so "a2(20);" stays unrecognised.
        if (m!=null && m[3].split(",").length==R[2]) R[0]=Class_No;
        return R;
    }

    //方法的句式，# 换成参数
    public String XG_Methord_Sentence(int Class_No, int Tiao_No, int[] P, int PSI) {
        // Each '#' takes the next parameter, from P starting at PSI, or the parameter name when P
        // is null; "a2" with 20 and 10 gives "最近20日涨幅大于10%".
        String[] m=XG_Find_Methord(Class_No, Tiao_No);
        if (m==null) return "";
        StringBuilder sb=new StringBuilder();
        int k=0;
        for (char ch : m[2].toCharArray()) {
            if (ch=='#') {
                String Val_Str;
                if (P==null) {
                    Val_Str=m[3].split(",")[k];
                } else {
                    Val_Str=String.valueOf(P[PSI+k]);
                }
                sb.append(Val_Str);
            } else {
                sb.append(ch);
            }
            if (ch=='#') k++;
        }
        return sb.toString();
    }

    //方法列表第 Serial_No 条显示的文字
    public String XG_Methord_Str(int Serial_No) {
        int SI=(Serial_No-1)*Methord_KT_Tiao_Leng;
        int n=0;
        while (n<Methord_KT_Tiao_Leng && Methord_Bufer[SI+n]!=0) n++;
        // The raw formula is decoded with the platform default charset; a recognised formula gets
        // its sentence appended after two spaces.
        String Str=new String(Methord_Bufer, SI, n);
        int[] R=XG_Parse_Methord(Serial_No);
        if (R[0]!=0) Str=Str+"  "+XG_Methord_Sentence(R[0], R[1], R, 3);
        return Str;
    }

    //原理说明：Class_No 0 方法列表(Serial_No 为列表序号) 1联想方法 2a 3b
    public String XG_YuanLi_Str(int Class_No, int Serial_No) {
        // Class 1 returns a help text. Class 0 first parses the list entry and continues with its
        // class and library number, so an unrecognised entry gives "".
        if (Class_No==1) {
            String Str;
            if (Serial_No>=1 && Serial_No<=XG_LX_Str.length) {
                Str=XG_LX_Str[Serial_No-1];
            } else {
                Str="";
            }
            return Str;
        }
        int[] P=null;
        if (Class_No==0) {
            P=XG_Parse_Methord(Serial_No);
            if (P[0]==0) return "";
            Class_No=P[0];
            Serial_No=P[1];
        }
        String[] m=XG_Find_Methord(Class_No, Serial_No);
        if (m==null) return "";
        int LX_No;
        if (Class_No==2) {
            LX_No=1;
        } else {
            LX_No=2;
        }
        // Builds the name, the sentence, the parameter names, the formula pattern and the class
        // help text. For library entries P is null, so the sentence shows parameter names instead
        // of values.
        return m[0]+" "+m[1]+"\n\n选出："+XG_Methord_Sentence(Class_No, Serial_No, P, 3)+"的股票。"
                +"\n\n参数："+m[3].replace(",", "、")
                +"\n公式："+m[0]+"("+m[3]+");\n\n"+XG_LX_Str[LX_No];
    }

    //编辑板打开：按方法排好编辑框 5..，填入默认值或所编辑方法的参数
    void XG_Set_Edit_Fields() {
        // The request flag is cleared first, so the layout runs once per request, and all 150
        // field slots are zeroed.
        Can_Set_Edit_Open=0;
        Red_Error_Edit_No=0;
        for (int k=0; k<150; k++) Edit_Buf[k]=0;
        int[] P=null;
        XG_Edit_Class=Edit_Board_Class_No;
        XG_Edit_Tiao=Edit_Board_Serial_No;
        // Class 0 means editing an existing list entry, whose parsed class, number and parameters
        // replace the board values. An unknown method leaves XG_Edit_Class at 0, which makes
        // confirm close the board.
        if (Edit_Board_Class_No==0) {
            P=XG_Parse_Methord(Edit_Board_Serial_No);
            XG_Edit_Class=P[0];
            XG_Edit_Tiao=P[1];
        }
        String[] m=XG_Find_Methord(XG_Edit_Class, XG_Edit_Tiao);
        if (m==null) {
            XG_Edit_Class=0;
            return;
        }
        String[] Def=m[4].split(",");
        String[] Max=m[5].split(",");
        for (int k=0; k<Def.length; k++) {
            int Base=k*15;
            String v;
            if (P==null) {
                v=Def[k];
            } else {
                v=String.valueOf(P[3+k]);
            }
            Edit_Buf[Base+0]=1;
            // Values longer than the method's maximum digits are cut, so a saved 12345 in a
            // 3-digit field becomes 123.
            Edit_Buf[Base+4]=Integer.parseInt(Max[k]);
            if (v.length()>Edit_Buf[Base+4]) v=v.substring(0, Edit_Buf[Base+4]);
            Edit_Buf[Base+1]=v.length();
            // Fields sit at a fixed x 420 units into the board and 90 units apart vertically,
            // stored as pixels.
            Edit_Buf[Base+2]=SX(E0_Buf[2]+420);                 //像素
            Edit_Buf[Base+3]=SY(E0_Buf[3]+190+k*90);
            for (int j=0; j<v.length(); j++) Edit_Buf[Base+5+j]=v.charAt(j);
        }
        // The whole first value starts selected, so typing replaces it.
        E0_Buf[10]=5;                       //光标在第一框，选中全部，输入即替换
        E0_Buf[11]=1;
        E0_Buf[12]=Math.max(1, Edit_Buf[1]);
    }

    //编辑板确定：把编辑框的值写成公式，加到方法列表末尾，或替换所编辑的那条
    void XG_Get_Edit_to_Methord() {
        // The request flag is cleared first, so a confirm is handled only once.
        Check_and_Get_Edit_Board_Open=0;
        String[] m=XG_Find_Methord(XG_Edit_Class, XG_Edit_Tiao);
        if (m==null) {
            Edit_Board_Open=0;
            return;
        }
        StringBuilder sb=new StringBuilder(m[0]+"(");
        int n=m[4].split(",").length;
        for (int k=0; k<n; k++) {
            int Val=0;
            // Each field is read as decimal digits; an empty field becomes 0 in the formula.
            for (int j=0; j<Edit_Buf[k*15+1]; j++) Val=Val*10+Edit_Buf[k*15+5+j]-'0';
            String Sep;
            if (k==0) {
                Sep="";
            } else {
                Sep=",";
            }
            sb.append(Sep).append(Val);
        }
        byte[] F=sb.append(");").toString().getBytes();
        int Serial_No;
        // Editing an existing entry overwrites its slot, and adding appends a new slot; a full
        // list opens a prompt and returns with the board still open.
        if (Edit_Board_Call_By_Edit1_Add2==1 && Edit_Board_Class_No==0) Serial_No=Edit_Board_Serial_No;
        else {
            if (Methord_KT_All_Tiao>=Methord_KT_All_Tiao_Max) {
                TS_Type=1;
                TS_str1="方法已满"+Methord_KT_All_Tiao_Max+"条，请先删除";
                TS_Open_Yes=1;
                return;
            }
            Methord_KT_All_Tiao++;
            Serial_No=Methord_KT_All_Tiao;
        }
        int SI=(Serial_No-1)*Methord_KT_Tiao_Leng;
        // The rest of the slot is zero-filled, so the formula ends at a zero byte and any longer
        // old text is erased.
        for (int k=0; k<Methord_KT_Tiao_Leng; k++) {
            if (k<F.length) {
                Methord_Bufer[SI+k]=F[k];
            } else {
                Methord_Bufer[SI+k]=0;
            }
        }
        // The new or edited entry becomes the selection: entry 7 at 5 rows per page goes to page
        // 2, row 2.
        int c=F3_Buf[13]==0 ? 5 : F3_Buf[13];   //选中这一条
        F3_Buf[12]=(Serial_No-1)/c+1;
        Methord_KT_Selected_No=(Serial_No-1)%c+1;
        F2_Buf[1]=1;
        Ar_Buf[0]=1;
        Edit_Board_Open=0;
        Red_Error_Edit_No=0;
        Display_XG_Result_HZ_Yes=0;
    }

    //方法列表(F3)与选中方法(F2)，行的像素位置写入 F3_Buf[28..32]
    void XG_Draw_Methord_List(Canvas canvas) {
        // The row height is (300-40)/5=52 design units, leaving 40 units at the bottom for the
        // footer with count and page; 0 rows per page falls back to 5.
        int c=F3_Buf[13]==0 ? 5 : F3_Buf[13];
        Draw_Rect(canvas, F3_Buf, B3_Buf[1]);
        int Row_H=(F3_Buf[5]-40)/c;
        F3_Buf[28]=SX(F3_Buf[2]);
        F3_Buf[29]=SY(F3_Buf[3]+4);
        F3_Buf[30]=SX(F3_Buf[4]);
        F3_Buf[31]=SY(Row_H);
        F3_Buf[32]=SY(Row_H);
        // With no methods the footer shows page 0 of 0.
        int Pages=(Methord_KT_All_Tiao+c-1)/c;
        int Cur_Page;
        if (Pages==0) {
            Cur_Page=0;
        } else {
            Cur_Page=F3_Buf[12];
        }
        Draw_Str(canvas, "当前方法 共"+Methord_KT_All_Tiao+"条  第"+Cur_Page+"/"+Pages+"页",
                SX(F3_Buf[2]+10), SY(F3_Buf[3]+F3_Buf[5]-10), 24, Text_Color_On(B3_Buf[1]));
        for (int r=1; r<=c; r++) {
            int No=(F3_Buf[12]-1)*c+r;
            if (No>Methord_KT_All_Tiao) break;
            int y=F3_Buf[29]+(r-1)*F3_Buf[32];
            int Color=Text_Color_On(B3_Buf[1]);
            if (r==Methord_KT_Selected_No) {
                Pt.setColor(Get_Color(255225150));
                canvas.drawRect(F3_Buf[28], y, F3_Buf[28]+F3_Buf[30], y+F3_Buf[31], Pt);
                Color=20020020;
            }
            Draw_Str(canvas, No+". "+XG_Methord_Str(No), F3_Buf[28]+SX(10), y+F3_Buf[31]*3/4, 26, Color);
        }
        // The detail box above the list shows the selected entry's number, name and sentence when
        // it parses; an unrecognised entry shows only its number.
        if (F2_Buf[1]==1 && Methord_KT_All_Tiao!=0) {
            int No=(F3_Buf[12]-1)*c+Methord_KT_Selected_No;
            int[] R=XG_Parse_Methord(No);
            Draw_Rect(canvas, F2_Buf, 235240250);
            Draw_Str(canvas, "第"+No+"条方法", SX(F2_Buf[2]+10), SY(F2_Buf[3]+40), 28, 20060140);
            if (R[0]!=0) {
                String[] m=XG_Find_Methord(R[0], R[1]);
                Draw_Str(canvas, m[0]+" "+m[1], SX(F2_Buf[2]+10), SY(F2_Buf[3]+85), 28, 20020020);
                Draw_Str(canvas, "选出"+XG_Methord_Sentence(R[0], R[1], R, 3)+"的股票",
                        SX(F2_Buf[2]+10), SY(F2_Buf[3]+128), 28, 20020020);
            }
            Draw_Anniu(canvas, C19_Buf, "×", 0);
        }
    }

    //选股菜单(页3 F6 区)：4个分类标签、10行，行的像素位置写入 F6_Buf[32..35]
    void XG_Draw_Menu(Canvas canvas) {
        String[] Tab={"联想方法","a类","b类","公式末"};
        // Stores the row count of the current tab, which List_All_cx returns for list 5.
        Result_All_Zhu_Menu=XG_Class_cx(Selected_Class_No);
        // One tab table is reused for all four tabs, changing only its x.
        int[] T={1,0, 0,F6_Buf[11],F6_Buf[12],F6_Buf[13]};
        for (int i=1; i<=4; i++) {
            T[2]=F6_Buf[10]+(i-1)*F6_Buf[14];
            int Tab_State;
            if (i==Selected_Class_No) {
                Tab_State=1;
            } else {
                Tab_State=0;
            }
            Draw_Anniu(canvas, T, Tab[i-1], Tab_State);
        }
        Draw_Rect(canvas, F6_Buf, 245245235);
        F6_Buf[32]=SX(F6_Buf[2]);
        F6_Buf[33]=SY(F6_Buf[3]+6);
        F6_Buf[34]=SX(F6_Buf[4]);
        F6_Buf[35]=SY((F6_Buf[5]-12)/10);
        // Shows up to 10 rows starting at First_Tiao_No; the formula tab gets no highlight.
        for (int r=1; r<=10; r++) {
            int No=First_Tiao_No+r-1;
            if (No>Result_All_Zhu_Menu) break;
            int y=F6_Buf[33]+(r-1)*F6_Buf[35];
            if (r==Selected_Tiao_No && Selected_Class_No!=4) {
                Pt.setColor(Get_Color(255225150));
                canvas.drawRect(F6_Buf[32], y, F6_Buf[32]+F6_Buf[34], y+F6_Buf[35], Pt);
            }
            Draw_Str(canvas, XG_Menu_Row_Str(Selected_Class_No, No), F6_Buf[32]+SX(10), y+F6_Buf[35]*2/3, 26, 20020020);
        }
    }

    //编辑板 E0：方法名、参数框(红色标记未输入)、光标/选中、数字键、确定/取消/退格/原理
    void XG_Draw_Edit_Board(Canvas canvas) {
        Draw_Rect(canvas, E0_Buf, 235240250);
        String[] m=XG_Find_Methord(XG_Edit_Class, XG_Edit_Tiao);
        int x0=SX(E0_Buf[2]+40);
        String Head_Str;
        if (Edit_Board_Call_By_Edit1_Add2==1) {
            Head_Str="编辑方法 ";
        } else {
            Head_Str="加入方法 ";
        }
        String Name_Str;
        if (m==null) {
            Name_Str="";
        } else {
            Name_Str=m[0]+" "+m[1];
        }
        Draw_Str(canvas, Head_Str+Name_Str, x0, SY(E0_Buf[3]+60), 36, 20060140);
        if (m!=null) {
            // Parameters are read from the fields on every frame, so the sentence follows what is
            // typed.
            int[] P=new int[10];
            for (int k=0; k<10; k++) {
                for (int j=0; j<Edit_Buf[k*15+1]; j++) P[k]=P[k]*10+Edit_Buf[k*15+5+j]-'0';
            }
            Draw_Str(canvas, "选出"+XG_Methord_Sentence(XG_Edit_Class, XG_Edit_Tiao, P, 0)+"的股票",
                    x0, SY(E0_Buf[3]+120), 28, 20020020);
            String[] Name=m[3].split(",");
            for (int k=0; k<Name.length; k++) {
                int Base=k*15;
                Draw_Str(canvas, Name[k], x0, Edit_Buf[Base+3]+SY(E0_Buf[9])*3/4, 30, 20020020);
                for (int j=1; j<=Edit_Buf[Base+4]; j++) {
                    int x=Edit_Buf[Base+2]+SX((j-1)*E0_Buf[8]);
                    int y=Edit_Buf[Base+3];
                    int Sel;
                    // A cell is highlighted when it lies in the selection that starts at cursor
                    // E0_Buf[11] and runs for E0_Buf[12] cells in the active field.
                    if (E0_Buf[10]==k+5 && j>=E0_Buf[11] && j<E0_Buf[11]+E0_Buf[12]) {
                        Sel=1;
                    } else {
                        Sel=0;
                    }
                    Pt.setStyle(Paint.Style.FILL);
                    int Fill_Color;
                    if (Red_Error_Edit_No==k+5) {
                        Fill_Color=255200200;
                    } else if (Sel==1) {
                        Fill_Color=255225150;
                    } else {
                        Fill_Color=255255255;
                    }
                    Pt.setColor(Get_Color(Fill_Color));
                    canvas.drawRect(x, y, x+SX(E0_Buf[8]), y+SY(E0_Buf[9]), Pt);
                    Pt.setStyle(Paint.Style.STROKE);
                    int Line_Color;
                    if (Red_Error_Edit_No==k+5) {
                        Line_Color=230000000;
                    } else {
                        Line_Color=100100100;
                    }
                    Pt.setColor(Get_Color(Line_Color));
                    canvas.drawRect(x, y, x+SX(E0_Buf[8]), y+SY(E0_Buf[9]), Pt);
                    // Cell j (1-based) shows character slot Base+4+j, which is Base+5 for the
                    // first cell.
                    if (j<=Edit_Buf[Base+1])
                        Draw_Str(canvas, String.valueOf((char) Edit_Buf[Base+4+j]), x+SX(10), y+SY(E0_Buf[9])*3/4, 32, 20020020);
                }
                if (Red_Error_Edit_No==k+5)
                    Draw_Str(canvas, "没有输入", Edit_Buf[Base+2]+SX(Edit_Buf[Base+4]*E0_Buf[8]+20), Edit_Buf[Base+3]+SY(E0_Buf[9])*3/4,
                            26, 230000000);
            }
        }
        // Ten digit keys on one row, labelled 0..9, with x advancing by the key width.
        int[] K={1,0, 0,I4_Buf[1],I4_Buf[2],I4_Buf[3]};
        for (int i=1; i<=10; i++) {
            K[2]=I4_Buf[0]+I4_Buf[2]*(i-1);
            Draw_Anniu(canvas, K, String.valueOf(i-1), 0);
        }
        Draw_Anniu(canvas, new int[]{1,0, E0_Buf[24],E0_Buf[25],E0_Buf[26],E0_Buf[27]}, "确定", 0);
        Draw_Anniu(canvas, new int[]{1,0, E0_Buf[30],E0_Buf[31],E0_Buf[32],E0_Buf[33]}, "取消", 0);
        Draw_Anniu(canvas, new int[]{1,0, E0_Buf[43],E0_Buf[44],E0_Buf[45],E0_Buf[46]}, "退格", 0);
        Draw_Anniu(canvas, At_Buf, "原理", 0);
    }

    //选股结果(页1右栏)：选股中显示进度，完成后显示选出的股票
    void XG_Draw_Result(Canvas canvas) {
        int x=SX(1090);
        int y=SY(120);
        // During a run only a progress percentage is shown; results appear after XG_Run sets
        // Display_XG_Result_HZ_Yes.
        if (XG_ING_YES==1 && ab_First_Install_Start==0) {
            String Ing_Label;
            if (singleXG_0_or_mulXG_1==1) {
                Ing_Label="组合选股中… ";
            } else {
                Ing_Label="选股中… ";
            }
            Draw_Str(canvas, Ing_Label+W6_Buf[6]*100/Math.max(1, W6_Buf[4])+"%", x, y, 30, 20060140);
            return;
        }
        if (Display_XG_Result_HZ_Yes!=1) return;
        String Label;
        if (singleXG_0_or_mulXG_1==1) {
            Label="组合选股";
        } else {
            Label="选股";
        }
        Draw_Str(canvas, Label+"：选出"+Result_All_Zhu_Selected+"只股票", x, y, 30, 20060140);
        // At most 13 codes fit above the hint line; the rest are reached through the K-line view.
        for (int k=0; k<Result_All_Zhu_Selected && k<13; k++)   //13行，下面是提示
            Draw_Str(canvas, String.format("%06d %s", Result_Selected_int_buf[k], Get_Stock_Name(Result_Selected_int_buf[k])),
                    x, y+SY(46*(k+1)), 28, 20020020);
        if (Result_All_Zhu_Selected!=0) Draw_Str(canvas, "点【打开选出股】看K线", x, SY(750), 26, 80080080);
    }

    // b[SI..SI+3] 小端 int
    static int Get_Int(byte[] b, int SI) {
        // Reads four bytes little-endian, so b[SI+3] must exist.
        return (b[SI]&255)|(b[SI+1]&255)<<8|(b[SI+2]&255)<<16|(b[SI+3]&255)<<24;
    }

    //=========================================================================
    // 选股计算：按 .day 文件算每只股票是否符合方法
    //=========================================================================
    int[] XG_O=new int[5000], XG_C=new int[5000], XG_V=new int[5000], XG_D=new int[5000];   //开盘、收盘(0.01元)、成交量(手)、日期

    //读一只股票的日线(前复权，量按股数放大：Get_K_Bars 复权方式 3)，模拟时只到 MOYI_END_VIEW_DAY；返回天数
    int XG_Read_Day(int Code) {
        // Counts records up to the simulation date when it is on, and at most 5000 (the XG array
        // size), then parses exactly that many forward-adjusted daily bars with scaled volume
        // (mode 3).
        byte[] b=Read_Day_File(Code);
        if (b==null) return 0;
        int n=0;
        for (int SI=HEAD_LENG; SI+RECODE_LENG<=b.length && n<XG_C.length; SI+=RECODE_LENG, n++)
            if (MOYI_OPEN_YES==1 && Get_Int(b, SI)>MOYI_END_VIEW_DAY) break;
        int[][] R=Get_K_Bars(b, HEAD_LENG_UNIT, RECODE_LENG_UNIT, HEAD_LENG_UNIT+n*RECODE_LENG_UNIT, 1, Code, 3);
        System.arraycopy(R[0], 0, XG_D, 0, n);
        System.arraycopy(R[1], 0, XG_O, 0, n);
        System.arraycopy(R[4], 0, XG_C, 0, n);
        System.arraycopy(R[5], 0, XG_V, 0, n);
        return n;
    }

    //一只股票的 .day 文件(沪 XGBZDataSH，深 XGBZDataSZ)，读不到为 null
    byte[] Read_Day_File(int Code) {
        try {
            String Dir_Str;
            // Codes from 600000 up are read from the SH folder and all others from SZ, so 1 reads
            // My_EXE_Path+"/XGBZDataSZ/000001.day"; any read error returns null, which counts as
            // no data.
            if (Code>=600000) {
                Dir_Str="/XGBZDataSH/";
            } else {
                Dir_Str="/XGBZDataSZ/";
            }
            String File_Path=My_EXE_Path+Dir_Str+String.format("%06d", Code)+".day";
            return java.nio.file.Files.readAllBytes(new java.io.File(File_Path).toPath());
        } catch (Exception e) { return null; }
    }

    //最后一天(Last)的 N 日均线×N(避免小数)
    long XG_MA_Sum(int[] Val, int Last, int N) {
        long s=0;
        // Sums the N values ending at Last, so a comparison against an average can multiply the
        // other side by N and stay in integers; callers must keep Last-N+1 at 0 or above.
        for (int k=Last-N+1; k<=Last; k++) s+=Val[k];
        return s;
    }

    //n 天日线是否符合第 Class_No 类第 Tiao_No 条方法，参数在 P[PSI..]
    boolean XG_Fit(int Class_No, int Tiao_No, int[] P, int PSI, int n) {
        // P holds 16 entries, so a and b can be read before the day count is checked.
        int L=n-1;
        int a=P[PSI];
        int b=P[PSI+1];
        if (n<1) return false;
        if (Class_No==2) {
            // a1: close*a > the sum of a closes means the close is above its a-day average; closes
            // 10, 11, 15 with a=3 give 45>36.
            if (Tiao_No==1) return a>=1 && n>=a && (long) XG_C[L]*a>XG_MA_Sum(XG_C, L, a);
            // a2 and a3 compare the change since a days before against b percent,
            // cross-multiplied: 1000 rising to 1150 with b=10 gives 15000>10000.
            if (Tiao_No==2) return a>=1 && n>a && (long) (XG_C[L]-XG_C[L-a])*100>(long) b*XG_C[L-a];
            if (Tiao_No==3) return a>=1 && n>a && (long) (XG_C[L-a]-XG_C[L])*100>(long) b*XG_C[L-a];
            // a4: sumA/a > sumB/b is tested as sumA*b > sumB*a, together with the close above the
            // a-day average.
            if (Tiao_No==4) return a>=1 && b>=1 && n>=Math.max(a, b) && XG_MA_Sum(XG_C, L, a)*b>XG_MA_Sum(XG_C, L, b)*a
                    && (long) XG_C[L]*a>XG_MA_Sum(XG_C, L, a);
        }
        if (Class_No==3) {
            // b1: today's volume against the average of the a previous days (the sum ends at L-1)
            // times b percent. b=200 means more than twice the average, and the test needs n>a.
            if (Tiao_No==1) return a>=1 && n>a && (long) XG_V[L]*a*100>XG_MA_Sum(XG_V, L-1, a)*b;
            // b2 limits are in yuan while closes are in 0.01 units, hence the ×100.
            if (Tiao_No==2) return XG_C[L]>=a*100 && XG_C[L]<=b*100;
            if (Tiao_No==3) {
                // b3 fails as soon as any of the last a bars closes at or below its open.
                if (a<1 || n<a) return false;
                for (int k=L-a+1; k<=L; k++) if (XG_C[k]<=XG_O[k]) return false;
                return true;
            }
        }
        return false;
    }

    //选股：Multi=0 用选中的一条方法，1 用全部方法(都符合才选出)；股票为代码表中除指数外的全部
    void XG_Run(int Multi) {
        // Runs on a worker thread: parses every list entry once, checks the request, then walks
        // the code table, reads each stock's daily file and collects the codes that pass.
        XG_Stop_Yes=0;
        Au_Buf[0]=1;    //停止选股键可用
        int All=Methord_KT_All_Tiao;
        int c=F3_Buf[13]==0 ? 5 : F3_Buf[13];
        int Sel=(F3_Buf[12]-1)*c+Methord_KT_Selected_No;
        int[][] R=new int[All][];
        for (int k=0; k<All; k++) R[k]=XG_Parse_Methord(k+1);
        // An empty list, or in single mode a selection outside the list or one that does not
        // parse, opens a prompt and clears the busy flag without touching earlier results.
        if (All==0 || (Multi==0 && (Sel<1 || Sel>All || R[Sel-1][0]==0))) {
            TS_Type=1;
            if (All==0) {
                TS_str1="当前方法为空，请先导入或加入方法";
            } else {
                TS_str1="选中的方法不能识别";
            }
            TS_Open_Yes=1;
            XG_ING_YES=0;
            // postInvalidate is used because this runs off the UI thread.
            postInvalidate();
            return;
        }
        Result_All_Zhu_Selected=0;
        Add_XG_K_Add_ZB=0;
        if (Multi==0) {
            XG_Class_No=R[Sel-1][0];
            Save_XG_Serial_No=R[Sel-1][1];
            // For a1 and a4 the chart later shows matching averages: {0, the first parameter, 10
            // or a4's long average, 20, 30, 60}.
            if (XG_Class_No==2 && (Save_XG_Serial_No==1 || Save_XG_Serial_No==4)) {   //均线方法：K线带上这些均线
                Add_XG_K_Add_ZB=1;
                int Ma_Day;
                if (Save_XG_Serial_No==4) {
                    Ma_Day=R[Sel-1][4];
                } else {
                    Ma_Day=10;
                }
                int[] Ma={0, R[Sel-1][3], Ma_Day, 20, 30, 60};
                System.arraycopy(Ma, 0, XG_K_Add_Ma_Bufer, 0, 6);
            }
        }
        // The record count is read as a four-byte int at the start of the code table and capped at
        // 10000.
        int Cnt=Math.min(Result_Gu_Max, Get_Int(Recode_buf, 0));
        for (int i=0; i<Cnt && XG_Stop_Yes==0; i++) {
            int Code=Get_Int(Recode_buf, 28+i*28);
            // Progress is updated before the skip test, so skipped codes still advance the bar.
            W6_Buf[6]=W6_Buf[4]*(i+1)/Cnt;
            // These codes are never screened.
            if (Code==999999 || Code==399001 || Code==399006) continue;
            int n=XG_Read_Day(Code);
            boolean Fit=n>0;
            // Single mode checks only the selected entry. Combined mode needs every entry to be
            // recognised and to pass, and stops at the first failure.
            for (int k=0; k<All && Fit; k++)
                if (Multi==1 || k==Sel-1) Fit=R[k][0]!=0 && XG_Fit(R[k][0], R[k][1], R[k], 3, n);
            if (Fit) Result_Selected_int_buf[Result_All_Zhu_Selected++]=Code;
            // Redraws every 20 stocks to show progress without flooding the UI thread.
            if (i%20==0) postInvalidate();
        }
        // Results are shown and the busy flag cleared only after the loop, including when
        // XG_Stop_Yes ended it early.
        Display_XG_Result_HZ_Yes=1;
        XG_ING_YES=0;
        postInvalidate();
    }


    //=========================================================================
    // 市场分析页
    //=========================================================================
    void Draw_Market_Page(Canvas canvas) {
        // Draws page 92: the header, seven class keys, the start key, two parameter steppers with
        // their values, the progress bar, and, once a run has finished, the result view chosen by
        // class.
        if (Face1_Right2_Down3_Left4!=92) return;
        Draw_Rect(canvas, S4_Buf, B3_Buf[1]);                        //底色
        Draw_Rect(canvas, Market_Head_Buf, B3_Buf[4]);               //顶行
        Draw_Str(canvas, "市场分析", SX(700), SY(38), 32, 255255255);
        Draw_Anniu(canvas, A49_Buf, "返回", 0);
        Draw_Anniu(canvas, C22_Buf, "×", 0);
        int[][] Class_Buf={A51_Buf, A52_Buf, A53_Buf, A54_Buf, A55_Buf, A56_Buf, A57_Buf};
        int State;
        for(int k=0;k<7;k++) {
            if (S4_Buf[19]==k+1) {
                State=1;
            } else {
                State=0;
            }
            Draw_Anniu(canvas, Class_Buf[k], Market_Class_Str[k], State);
        }
        // The start key is disabled while any worker that sets XG_ING_YES is running, screening
        // included.
        if (XG_ING_YES!=0) {
            State=2;
        } else {
            State=0;
        }
        Draw_Anniu(canvas, A50_Buf, "开始分析", State);
        //参数1 统计周期、参数2 市场，值写在 -、+ 之间
        if (S4_Buf[22]>1) {
            State=0;
        } else {
            State=2;
        }
        Draw_Anniu(canvas, A58_Buf, "-", State);
        if (S4_Buf[22]<3) {
            State=0;
        } else {
            State=2;
        }
        Draw_Anniu(canvas, A59_Buf, "+", State);
        if (S4_Buf[23]>1) {
            State=0;
        } else {
            State=2;
        }
        Draw_Anniu(canvas, A60_Buf, "-", State);
        if (S4_Buf[23]<5) {
            State=0;
        } else {
            State=2;
        }
        Draw_Anniu(canvas, A61_Buf, "+", State);
        // Values are clamped before indexing, so an out-of-range parameter still shows the nearest
        // label.
        String Para1_Str=Market_Para1_Str[Math.max(1, Math.min(3, S4_Buf[22]))-1];
        Draw_Mid_Str(canvas, Para1_Str, A58_Buf[2]+A58_Buf[4], A59_Buf[2], A58_Buf[3]+34, 26, 20020020);
        String Para2_Str=Market_Para2_Str[Math.max(1, Math.min(5, S4_Buf[23]))-1];
        Draw_Mid_Str(canvas, Para2_Str, A60_Buf[2]+A60_Buf[4], A61_Buf[2], A60_Buf[3]+34, 26, 20020020);
        //进度条
        Draw_Rect(canvas, W8_Buf, 200200200);
        // The filled part of the bar is W8_Buf[6] clamped to the full width, drawn through the
        // shared temp table.
        Market_Tmp_Buf[2]=W8_Buf[2];
        Market_Tmp_Buf[3]=W8_Buf[3];
        Market_Tmp_Buf[4]=Math.min(W8_Buf[6], W8_Buf[4]);
        Market_Tmp_Buf[5]=W8_Buf[5];
        Draw_Rect(canvas, Market_Tmp_Buf, 60110190);
        if (S4_Buf[19]==0) {   //还没选类别
            Draw_Mid_Str(canvas, Market_TS1, 0, BZScreen_X_Max, 480, 40, 120120120);
            return;
        }
        if (Display_Market_Result_Open!=1) return;
        // Class 6 shows the distribution, 4, 5 and 7 the ranking list, and 1..3 the board list.
        if (S4_Buf[19]==6) Draw_Market_ZDF(canvas);
        else if (S4_Buf[19]>=4) Draw_Market_Rows(canvas);
        else Draw_Market_BK_Rows(canvas);
    }

    //市场分析页用的成员
    public String[] Market_Class_Str={"热门板块","资金流入","资金流出","涨幅排行","跌幅排行","涨跌分布","换手排行"};
    public String[] Market_Para1_Str={"1日","5日","20日"};               //S4_Buf[22] 统计周期
    /**
     * Days counted for each period index, as used by Market_Stock_Stat.
     */
    public int[] Market_Para1_Day={1,5,20};
    public String[] Market_Para2_Str={"沪深","上海","深圳","北京","科创板"};   //S4_Buf[23] 市场
    public int[] Market_Head_Buf={1,0, 0,0,1600,50};
    public int[] Market_Tmp_Buf=new int[6];
    /**
     * Entry n-1 holds the close for ranking entry n in Comp_Bufer; Market_Thread swaps it along
     * with that entry while sorting.
     */
    public int[] Market_Close_Buf=new int[Result_Gu_Max];    //排行：与 Comp_Bufer 同序的收盘价
    /**
     * Slot 0 collects values that fit no bin and is never drawn.
     */
    public int[] Market_ZDF_CX=new int[23];                  //涨跌分布：[1..22]各区间家数
    /**
     * Sorted board r keeps its average change at 2r and its net flow at 2r+1.
     */
    public int[] BK_Value_Buf=new int[2000];                 //板块：[2k]平均涨幅(万分之一) [2k+1]资金净流入(万元)

    // 在设计单位 x0..x1 之间居中写字，y 为设计单位底线
    void Draw_Mid_Str(Canvas canvas, String Str, int x0, int x1, int y, int Size, int Color_Val) {
        // The size is set before measuring, so the centred x matches the size Draw_Str then uses.
        Pt.setTextSize(SY(Size));
        Draw_Str(canvas, Str, (int)((SX(x0)+SX(x1)-Pt.measureText(Str))/2), SY(y), Size, Color_Val);
    }

    // 万分之一 → "12.34%"
    static String Market_Pct_Str(int Val) {
        // Formats ten-thousandths with two decimals: 1234 → "12.34%", -5 → "-0.05%".
        String Sign_Str;
        if (Val<0) {
            Sign_Str="-";
        } else {
            Sign_Str="";
        }
        String Zero_Str;
        if (Math.abs(Val)%100<10) {
            Zero_Str="0";
        } else {
            Zero_Str="";
        }
        return Sign_Str+Math.abs(Val)/100+"."+Zero_Str+Math.abs(Val)%100+"%";
    }

    // 行位置(像素)：列表画图已写好时沿用，否则按列表区与每页行数写入
    void Market_Row_Place(int[] Buf, int SI, int[] Area, int Lines) {
        // Row geometry is computed from the area only while the row-height slot is still 0, so
        // values already written by Draw_List are kept; for slot 23 the height is also copied as
        // the pitch.
        if (Buf[SI+3]!=0) return;
        Buf[SI]=SX(Area[2]);
        Buf[SI+1]=SY(Area[3]);
        Buf[SI+2]=SX(Area[4]);
        Buf[SI+3]=SY(Area[5]/Lines);
        if (SI==23) Buf[SI+4]=Buf[SI+3];
    }

    // 排行结果(类别 4、5、7)：序号、代码、名称、收盘、涨幅或换手率
    void Draw_Market_Rows(Canvas canvas) {
        // Reopens the ranking list and its scroll bar on every draw, since changing pages may have
        // closed them.
        D8_Buf[12]=1;   //从K线页返回后重开滚动条 8
        R8_Buf[0]=1;
        // 16 rows in 720 units make each row 45 design units.
        Market_Row_Place(R8_Buf, 23, R8_Buf, D8_Buf[15]);
        int h=R8_Buf[26];
        for(int r=1;r<=D8_Buf[15];r++) {
            // Entry n comes from page and row; rows past the result count end the loop.
            int n=(D8_Buf[14]-1)*D8_Buf[15]+r;
            if (n<1 || n>Result_All_Zhu_Market) break;
            int y=R8_Buf[24]+(r-1)*R8_Buf[27];
            if (r==D8_Buf[13]) {
                Pt.setColor(Get_Color(250220150));
                canvas.drawRect(R8_Buf[23], y, R8_Buf[23]+R8_Buf[25], y+h, Pt);
            }
            // Ranking entry n lives at Comp_Bufer[2n] and [2n+1].
            int Code=Comp_Bufer[2*n];
            int Val=Comp_Bufer[2*n+1];
            int Col;
            // Turnover is always drawn in the neutral colour; changes are coloured by their sign.
            if (S4_Buf[19]==7) {
                Col=20020020;
            } else if (Val>0) {
                Col=200020020;
            } else if (Val<0) {
                Col=20140040;
            } else {
                Col=20020020;
            }
            int yb=y+h*3/4;
            Draw_Str(canvas, ""+n, R8_Buf[23]+SX(10), yb, 26, 100100100);
            Draw_Str(canvas, String.format("%06d", Code), R8_Buf[23]+SX(120), yb, 28, 20020020);
            Draw_Str(canvas, Get_Stock_Name(Code), R8_Buf[23]+SX(320), yb, 28, 20020020);
            // The close is in 0.01 units and goes through the percent formatter with the '%'
            // removed, so 1234 shows "12.34".
            Draw_Str(canvas, Market_Pct_Str(Market_Close_Buf[n-1]).replace("%", ""), R8_Buf[23]+SX(620), yb, 28, 20020020);
            Draw_Str(canvas, Market_Pct_Str(Val), R8_Buf[23]+SX(900), yb, 28, Col);
        }
        Draw_Str(canvas, "收盘", R8_Buf[23]+SX(620), R8_Buf[24]-SY(4), 18, 100100100);
        String Title_Str;
        if (S4_Buf[19]==7) {
            Title_Str="换手率";
        } else {
            Title_Str="涨跌幅";
        }
        Draw_Str(canvas, Title_Str, R8_Buf[23]+SX(900), R8_Buf[24]-SY(4), 18, 100100100);
    }

    // 板块结果(类别 1..3)：序号、板块名、股数、平均涨幅、资金净流入；D9_Buf[14] 为首行
    void Draw_Market_BK_Rows(Canvas canvas) {
        D9_Buf[12]=1;
        // Board rows use the R8 area split into 9 rows of 80 units and store their pixel geometry
        // in S4_Buf[42..45].
        Market_Row_Place(S4_Buf, 42, R8_Buf, D9_Buf[15]);
        int h=S4_Buf[45];
        for(int r=1;r<=D9_Buf[15];r++) {
            // D9_Buf[14] is the first row number here, not a page.
            int n=D9_Buf[14]+r-1;
            if (n<1 || n>Result_All_Zhu_BK) break;
            int y=S4_Buf[43]+(r-1)*h;
            if (r==D9_Buf[13]) {
                Pt.setColor(Get_Color(250220150));
                canvas.drawRect(S4_Buf[42], y, S4_Buf[42]+S4_Buf[44], y+h, Pt);
            }
            int yb=y+h*2/3;
            int Chg=BK_Value_Buf[2*n-2];
            int Flow=BK_Value_Buf[2*n-1];
            Draw_Str(canvas, ""+n, S4_Buf[42]+SX(10), yb, 30, 100100100);
            Draw_Str(canvas, BK_Name_Buf[n-1], S4_Buf[42]+SX(120), yb, 34, 20020020);
            Draw_Str(canvas, Market_BK_Count(n)+"只", S4_Buf[42]+SX(420), yb, 30, 20020020);
            int Chg_Color;
            if (Chg>0) {
                Chg_Color=200020020;
            } else if (Chg<0) {
                Chg_Color=20140040;
            } else {
                Chg_Color=20020020;
            }
            Draw_Str(canvas, "平均 "+Market_Pct_Str(Chg), S4_Buf[42]+SX(600), yb, 30, Chg_Color);
            int Flow_Color;
            if (Flow>0) {
                Flow_Color=200020020;
            } else if (Flow<0) {
                Flow_Color=20140040;
            } else {
                Flow_Color=20020020;
            }
            Draw_Str(canvas, "净流入 "+Flow+"万元", S4_Buf[42]+SX(900), yb, 30, Flow_Color);
        }
    }

    // 第 n 个板块的股数(BK_Stock_Result_Buf)
    int Market_BK_Count(int n) {
        // Walks the variable-length records: each has a 6-byte header (2-byte member count, name
        // length at +5), then the name and 6 bytes per member. With 3 members and an 8-byte name,
        // the next record starts at 16+6+8+18=48.
        int SI=16;
        for(int k=1;k<n;k++) SI+=6+(BK_Stock_Result_Buf[SI+5]&0xff)+6*Market_LE(BK_Stock_Result_Buf, SI, 2);
        return Market_LE(BK_Stock_Result_Buf, SI, 2);
    }

    // 涨跌分布(类别 6)：上排 11 个涨区间、下排 11 个跌区间，格位同 Market_FX_Page_Operation 的点击
    void Draw_Market_ZDF(Canvas canvas) {
        // The column width turns the pixel screen width back into design units, removes both
        // margins and divides by 11: (1600-20-20)/11=141.
        int w=(Screen_X_Max*1000/X_SFB-S4_Buf[24]-S4_Buf[26])/11;
        int Max_CX=1;
        int Up=0;
        int Down=0;
        int Ping=0;
        // Max_CX starts at 1 so the bar scale never divides by 0.
        for(int k=1;k<=22;k++) Max_CX=Math.max(Max_CX, Market_ZDF_CX[k]);
        // Counts come from the stored change values; 0 counts as flat even though it falls in the
        // lowest rising bin.
        for(int k=1;k<=Market_Select_6_CX;k++) {
            if (Comp_Bufer[2*k+1]>0) {
                Up++;
            } else if (Comp_Bufer[2*k+1]<0) {
                Down++;
            } else {
                Ping++;
            }
        }
        Draw_Mid_Str(canvas, "上涨 "+Up+" 家    平盘 "+Ping+" 家    下跌 "+Down+" 家    (点方框打开该区间的股票)",
                0, BZScreen_X_Max, 225, 30, 20020020);
        // Bins 1..11 sit on the upper row (bottom S4_Buf[29]) and bins 12..22 on the lower row
        // (bottom S4_Buf[28]), in the same column positions.
        for(int k=1;k<=22;k++) {
            int Bottom;
            if (k<=11) {
                Bottom=S4_Buf[29];
            } else {
                Bottom=S4_Buf[28];
            }
            int i=(k-1)%11;
            int Col;
            if (k<=11) {
                Col=220040040;
            } else {
                Col=30150060;
            }
            Market_Tmp_Buf[2]=S4_Buf[24]+i*w+4;
            Market_Tmp_Buf[3]=Bottom-S4_Buf[31];
            Market_Tmp_Buf[4]=w-8;
            Market_Tmp_Buf[5]=S4_Buf[31];
            Draw_Rect(canvas, Market_Tmp_Buf, 245245245);
            // Bar height is scaled to the fullest bin, with 70 of the box's 200 units left for
            // labels, so the fullest bin is 130 units high.
            int bh=(S4_Buf[31]-70)*Market_ZDF_CX[k]/Max_CX;
            Market_Tmp_Buf[2]+=w/4;
            Market_Tmp_Buf[4]=w/2-8;
            Market_Tmp_Buf[3]=Bottom-36-bh;
            Market_Tmp_Buf[5]=bh;
            Draw_Rect(canvas, Market_Tmp_Buf, Col);
            Draw_Mid_Str(canvas, Market_ZDF_CX[k]+"家", S4_Buf[24]+i*w, S4_Buf[24]+(i+1)*w, Bottom-42-bh, 24, 20020020);
            Draw_Mid_Str(canvas, Market_ZDF_Str(k), S4_Buf[24]+i*w, S4_Buf[24]+(i+1)*w, Bottom-8, 22, Col);
        }
    }

    // 第 k 个涨跌区间的名字，如 "3~4%"、"≥10%"、"0~-1%"
    String Market_ZDF_Str(int k) {
        // Labels come from the bin limits: bin 8 (300..399) → "3~4%", bin 1 → "≥10%", bin 12
        // (-99..-1) → "0~-1%", bin 13 → "-1~-2%", bin 22 → "≤-10%".
        int Min=Market_ZDF[2*k-2];
        int Max=Market_ZDF[2*k-1];
        if (Max>=99999) return "≥"+Min/100+"%";
        if (Min<=-99999) return "≤"+Max/100+"%";
        if (k<=11) return Min/100+"~"+(Max+1)/100+"%";
        String Max_Str;
        if (Max==-1) {
            Max_Str="0";
        } else {
            Max_Str=""+Max/100;
        }
        return Max_Str+"~"+(Min-1)/100+"%";
    }

    // 涨跌幅(万分之一)所在区间号 1..22，没有则 0(同 Get_ZDF_Serial_No)
    int Market_ZDF_No(int Val) {
        // Returns the first bin that contains the value: +3.50% is 350 and falls in bin 8
        // (300..399); values beyond ±99999 return 0.
        for(int k=1;k<=22;k++) if (Val>=Market_ZDF[2*k-2] && Val<=Market_ZDF[2*k-1]) return k;
        return 0;
    }

    // 小端无符号 Len 字节(板块文件的 2、3 字节数)：取 Get_Int 的低 Len 字节
    static int Market_LE(byte[] Buf, int SI, int Len) {
        // Reads four bytes and masks them to Len bytes, so Len 2 keeps the low 16 bits and Len 3
        // the low 24; four bytes must still be available from SI.
        return Get_Int(Buf, SI)&((1<<(8*Len))-1);
    }

    // 参数2 所选市场是否含该代码；指数不算
    boolean Market_Code_In(int Code) {
        // These codes are always excluded. Market 2 keeps 600000..699999, 3 keeps codes below
        // 400000, 4 keeps 400000..499999 and 800000 up, 5 keeps 688000..689999, and 1 or any other
        // value keeps the rest.
        if (Code==999999 || (Code>=399000 && Code<400000)) return false;
        int No=S4_Buf[23];
        if (No==2) return Code>=600000 && Code<700000;
        if (No==3) return Code<400000;
        if (No==4) return Code>=800000 || (Code>=400000 && Code<500000);
        if (No==5) return Code>=688000 && Code<690000;
        return true;
    }

    // 一只股票在参数1 周期内的统计：Out[0]涨跌幅 [1]换手率(万分之一) [2]资金净流入(万元) [3]收盘；读不到或天数不够返回 0
    int Market_Stock_Stat(int Code, int Float_Wan, int[] Out) {
        byte[] Buf=Read_Day_File(Code);
        if (Buf==null) return 0;
        // Counts the 20-byte records after the header; when simulation is on, End steps back from
        // the last record to the simulation date.
        int All=(Buf.length-HEAD_LENG)/20;
        int End=All-1;
        int Days=Market_Para1_Day[Math.max(1, Math.min(3, S4_Buf[22]))-1];
        if (MOYI_OPEN_YES==1) while (End>=0 && Get_Int(Buf, HEAD_LENG+End*20)>MOYI_END_VIEW_DAY) End--;   //模拟日期
        // Needs at least Days+1 records up to End, so there is a close before the period; a 5-day
        // period needs End of 5 or more.
        if (End-Days<0) return 0;
        int End_SI=HEAD_LENG_UNIT+(End+1)*RECODE_LENG_UNIT;
        // Forward-adjusted closes drive the change and the daily flow sign, so share events do not
        // show up as falls.
        int[] Q=Get_K_Bars(Buf, HEAD_LENG_UNIT, RECODE_LENG_UNIT, End_SI, 1, Code, 1)[4];   //前复权收盘(同K线板)
        long Vol=0;
        long Flow=0;
        for(int d=End-Days+1;d<=End;d++) {
            int SI=HEAD_LENG+d*20;
            int Open=Get_Int(Buf, SI+4);
            int HL=Get_Int(Buf, SI+8);
            int Close=Get_Int(Buf, SI+12);
            int V=Get_Int(Buf, SI+16);
            // Open+high+low+close equals 3*open+high offset-low offset+close, so this is volume
            // times the four-price average divided by 10000: 1000 lots at an average of 1000 give
            // 100.
            long Amount=(long)V*(3L*Open+(HL>>>16)-(HL&0xffff)+Close)/4/10000;   //成交额(万元)≈量×均价
            Vol+=V;
            long Day_Flow;
            // A day's amount counts as inflow when the adjusted close rose, as outflow when it
            // fell, and as nothing when it was unchanged.
            if (Q[d]>Q[d-1]) {
                Day_Flow=Amount;
            } else if (Q[d]<Q[d-1]) {
                Day_Flow=-Amount;
            } else {
                Day_Flow=0;
            }
            Flow+=Day_Flow;
        }
        int C1=Get_Int(Buf, HEAD_LENG+End*20+12);
        double C0=Q[End-Days];
        // Change over the period in ten-thousandths: 1000 to 1100 gives 1000 (10.00%); a
        // non-positive base gives 0.
        Out[0]=C0<=0 ? 0 : (int)Math.round((Q[End]-C0)*10000/C0);
        // Turnover is the summed volume times 100 over the share count from the code table, and 0
        // when that count is 0.
        Out[1]=Float_Wan==0 ? 0 : (int)Math.round(Vol*100.0/Float_Wan);
        Out[2]=(int)Flow;
        // The close returned for display is the unadjusted last close.
        Out[3]=C1;
        return 1;
    }

    // 板块成员的统计：须在代码表和所选市场里，且有日线；否则返回 0
    int Market_BK_Stat(int Code, int[] Out) {
        // Looks the code up in the code table to get its share count at +20; codes not in the
        // table or outside the chosen market return 0.
        int All=Math.min(Get_Int(Recode_buf, 0), Result_Gu_Max);
        for(int i=0;i<All;i++) {
            if (Get_Int(Recode_buf, 28+28*i)==Code) {
                if (Market_Code_In(Code)) {
                    return Market_Stock_Stat(Code, Get_Int(Recode_buf, 28+28*i+20), Out);
                } else {
                    return 0;
                }
            }
        }
        return 0;
    }

    //=========================================================================
    // 账目、配色、版权、实战选股
    //=========================================================================
    void Draw_Other_Boards(Canvas canvas) {
        // Pages 81, 82 and 91 get only the return keys, plus the picture on 82. The remaining
        // boards need page 1, except the live-trading board, which also shows on page 3.
        int Face=Face1_Right2_Down3_Left4;
        if (Face==81 || Face==82 || Face==91) {      //客户服务文本、方法原理、网页：顶行返回键
            Draw_Anniu(canvas, As_Buf, "返回", 0);
            Draw_Anniu(canvas, C17_Buf, "×", 0);
        }
        if (Face==82) Draw_YuanLi_Pic(canvas);
        if (Face!=1 && Face!=3) return;             //以下面板只在主界面(实战选股也在方法页)
        if (Face==1 && MOYI_OPEN_YES==1) Draw_Anniu(canvas, C23_Buf, "模拟×", 1);   //右上模拟标记，点击关闭模拟
        if (Face==1 && Set_MONY_Board_Open==1) Draw_MONY_Board(canvas);
        if (Face==1 && Set_Face_Color_Board_Open==1) Draw_Face_Color_Board(canvas);
        if (Face==1 && CopyRight_Board_Open==1) {
            Draw_Board_Frame(canvas, Ga_Buf, "版权", C5_Buf);
            String[] Lines=Get_CopyRight_Lines();
            for (int k=0;k<Lines.length;k++)
                Draw_Str(canvas, Lines[k], SX(Ga_Buf[2]+40), SY(Ga_Buf[3]+110+k*44), 26, Text_Color_On(B3_Buf[1]));
        }
        if (Actual_XG_Board_Open==1) {
            Draw_Board_Frame(canvas, G9_Buf, "实战选股", C21_Buf);
            Draw_Anniu(canvas, A39_Buf, "实战选股 第一页", 0);
            Draw_Anniu(canvas, A40_Buf, "实战选股 第二页", 0);
            Draw_Anniu(canvas, A63_Buf, "实战选股 第三页", 0);
            Draw_Anniu(canvas, A67_Buf, "实战选股 第四页", 0);
        }
    }

    public Bitmap YuanLi_Pic=null;   //原理页的图(press01 解出的 pic001.jpg)

    // 原理页(页82)文本左边留出的 4:3 区(S2_Buf[4] 由活动按此算出)画图
    void Draw_YuanLi_Pic(Canvas canvas) {
        // The picture is read once and kept; if the file cannot be read, the method returns and
        // tries again on the next frame.
        if (YuanLi_Pic==null) {
            try {
                byte[] Jpg=java.nio.file.Files.readAllBytes(new java.io.File(My_EXE_Path+"/pic001.jpg").toPath());
                YuanLi_Pic=BitmapFactory.decodeByteArray(Jpg, 0, Jpg.length);
            } catch (Exception e) {
                return;
            }
        }
        if (YuanLi_Pic==null) return;
        // Works in raw thousandths rather than SX/SY: the top is S2_Buf[5] scaled plus a 20-unit
        // margin, the height runs down to the bottom margin and the status bar, and the width is
        // 4/3 of the height.
        int hk=Y_SFB*20/1000;
        int Top=S2_Buf[5]*Y_SFB/1000+hk;
        int H=Screen_Y_Max-Top-S2_Buf[7]*Y_SFB/1000-statusBarHeight-hk;
        int Left=X_SFB*2/1000;
        canvas.drawBitmap(YuanLi_Pic, null, new Rect(Left, Top, Left+H*400/300, Top+H), Pt);
    }

    //版权板的说明文字(客服电话由活动从 bzinif.dat 取出并校验后放入 ab_phone_no1/2)
    public String CopyRight_str="本软件按日K线数据选股：\n"
            +"用选股方法在全部股票中选出符合条件的股票，\n"
            +"查看K线与指标，做市场分析，并可用模拟日期回看。\n"
            +"数据由“下载”取得；登录后可不受下载次数限制。\n"
            +"使用中有问题请拨打客服电话：";

    // 版权板显示的各行：说明文字，加上有效的客服电话
    public String[] Get_CopyRight_Lines() {
        // Phone lines are added only when their first byte is nonzero and are decoded with the
        // platform default charset.
        ArrayList<String> Lines=new ArrayList<String>();
        for (String s : CopyRight_str.split("\n")) Lines.add(s);
        if (ab_phone_no1[0]!=0) Lines.add("    "+new String(ab_phone_no1));
        if (ab_phone_no2[0]!=0) Lines.add("    "+new String(ab_phone_no2));
        return Lines.toArray(new String[0]);
    }

    // 设计单位的框 x,y,宽,高 填色
    public void Fill_Box(Canvas canvas, int x, int y, int w, int h, int Color_Val) {
        // Wraps the box in a throwaway table with [0]=0; Draw_Rect does not check that flag.
        Draw_Rect(canvas, new int[]{0,0, x,y,w,h}, Color_Val);
    }

    // 活动面板：窗口色底、边框，[34..37]标题条(标题色)，关闭键 ×
    public void Draw_Board_Frame(Canvas canvas, int[] G_Buf, String Title, int[] Close_Buf) {
        // The title strip is 10 units taller than G_Buf[37], and the title baseline sits
        // G_Buf[37]-14 units below the title top; G7 with 50 gets a 60-unit strip and a baseline
        // 36 units down.
        Draw_Rect(canvas, G_Buf, B3_Buf[1]);
        Pt.setStyle(Paint.Style.STROKE);
        Pt.setColor(Get_Color(Text_Color_On(B3_Buf[1])));
        canvas.drawRect(SX(G_Buf[2]), SY(G_Buf[3]), SX(G_Buf[2])+SX(G_Buf[4]), SY(G_Buf[3])+SY(G_Buf[5]), Pt);
        Fill_Box(canvas, G_Buf[2], G_Buf[3], G_Buf[4], G_Buf[37]+10, B3_Buf[4]);
        Draw_Str(canvas, Title, SX(G_Buf[34]+20), SY(G_Buf[35]+G_Buf[37]-14), 30, Text_Color_On(B3_Buf[4]));
        Draw_Anniu(canvas, Close_Buf, "×", 0);
    }

    // 大盘第 Page_No 天(1起，从 MONY_First_Day_PY_CX 算)的第 Item 个值：0日期 3收盘 5成交额(万元)
    public int MONY_Day_Val(int Page_No, int Item) {
        // DP_pBZbufer holds an 8-int header followed by 7 ints per day: day 1, item 3 at offset 0
        // reads bytes 44..47. A day below 1 or past the buffer returns 0.
        int s=(8+(MONY_First_Day_PY_CX+Page_No-1)*7+Item)*4;
        if (Page_No<1 || s<0 || s+4>DP_pBZbufer.length) return 0;
        return Get_Int(DP_pBZbufer, s);
    }

    public static String Day_Str(int Day) {
        // Formats YYYYMMDD with dashes; 0 prints "0000-00-00".
        return String.format("%04d-%02d-%02d", Day/10000, Day/100%100, Day%100);
    }

    // 账目(模拟日期)板：日期取滚动条 D7 的当前天，确认时活动把它存为 MOYI_END_VIEW_DAY
    void Draw_MONY_Board(Canvas canvas) {
        // The date under the scroll bar is copied into MOYI_END_VIEW_DAY_TEMP on every frame while
        // the board is open.
        int Page=D7_Buf[14];
        int All=Result_All_Zhu_MONY;
        if (Page>=1 && Page<=All) MOYI_END_VIEW_DAY_TEMP=MONY_Day_Val(Page, 0);
        Draw_Board_Frame(canvas, G7_Buf, "账目：模拟日期(点标题确认)", C16_Buf);
        int Open_State;
        if (MOYI_OPEN_YES==1) {
            Open_State=1;
        } else {
            Open_State=0;
        }
        Draw_Anniu(canvas, A35_Buf, "模拟开", Open_State);
        int Close_State;
        if (MOYI_OPEN_YES==0) {
            Close_State=1;
        } else {
            Close_State=0;
        }
        Draw_Anniu(canvas, A36_Buf, "模拟关", Close_State);
        int Txt=Text_Color_On(B3_Buf[1]);
        int x=SX(A35_Buf[2]);
        int y=A36_Buf[3]+A36_Buf[5];
        Draw_Str(canvas, "模拟日期", x, SY(y+50), 24, Txt);
        Draw_Str(canvas, Day_Str(MOYI_END_VIEW_DAY_TEMP), x, SY(y+95), 32, 220040040);
        Draw_Str(canvas, "第 "+Page+" / "+All+" 天", x, SY(y+140), 24, Txt);
        int Close=MONY_Day_Val(Page, 3);
        // Day 0 returns 0, so the change line is skipped on the first day.
        int Pre=MONY_Day_Val(Page-1, 3);
        Draw_Str(canvas, String.format("大盘收盘 %.2f", Close/100f), x, SY(y+185), 24, Txt);
        if (Page>1 && Pre>0) {
            int Chg_Color;
            if (Close>=Pre) {
                Chg_Color=220040040;
            } else {
                Chg_Color=20150060;
            }
            // Change from the previous close in percent, coloured by direction.
            Draw_Str(canvas, String.format("涨跌 %+.2f%%", (Close-Pre)*100f/Pre), x, SY(y+225), 24, Chg_Color);
        }
        // The amount is stored in units of 10,000 and shown in units of 10^8 after dividing by
        // 10000.
        Draw_Str(canvas, String.format("成交额 %.1f亿", MONY_Day_Val(Page, 5)/10000f), x, SY(y+265), 24, Txt);
        String Now_Str;
        if (MOYI_END_VIEW_DAY==0) {
            Now_Str="未设";
        } else {
            Now_Str=Day_Str(MOYI_END_VIEW_DAY);
        }
        Draw_Str(canvas, "当前模拟："+Now_Str, x, SY(y+325), 22, Txt);
        //日期列：当前天居中，每行日期与收盘
        int Row_H=50;
        // Shows D7_Buf[5]/50+2=10 rows, starting so the current day sits near the middle: day 30
        // of 100 starts at 25, clamped at both ends.
        int Rows=D7_Buf[5]/Row_H+2;
        int Lx=660;
        int Ty=D7_Buf[1];
        int First=Math.max(1, Math.min(Page-Rows/2, All-Rows+1));
        for (int k=0;k<Rows && First+k<=All;k++) {
            int p=First+k;
            if (p==Page) Fill_Box(canvas, Lx-10, Ty+k*Row_H, 190, Row_H, 250200060);
            int Day_Color;
            if (p==Page) {
                Day_Color=20020020;
            } else {
                Day_Color=Txt;
            }
            Draw_Str(canvas, Day_Str(MONY_Day_Val(p, 0)), SX(Lx), SY(Ty+k*Row_H+24), 20, Day_Color);
            Draw_Str(canvas, String.format("%.2f", MONY_Day_Val(p, 3)/100f), SX(Lx+70), SY(Ty+k*Row_H+46), 20, Day_Color);
        }
        //滚动条 D7：上下箭头每次一天，左边 ±10 天键，滑块在 D7_Buf[10]
        int[] Key={1,0, D7_Buf[0],D7_Buf[1],D7_Buf[2],D7_Buf[3]};
        int Dn=D7_Buf[1]+D7_Buf[3]+D7_Buf[5];
        Draw_Anniu(canvas, Key, "▲", 0);
        Key[2]=D7_Buf[0]-90;
        Draw_Anniu(canvas, Key, "▲10", 0);
        Key[3]=Dn;
        Draw_Anniu(canvas, Key, "▼10", 0);
        Key[2]=D7_Buf[0];
        Draw_Anniu(canvas, Key, "▼", 0);
        // A thin track in the middle third of the bar, with the thumb at D7_Buf[10].
        Fill_Box(canvas, D7_Buf[0]+D7_Buf[2]/3, D7_Buf[1]+D7_Buf[3], D7_Buf[2]/3, D7_Buf[5], 170170170);
        Fill_Box(canvas, D7_Buf[0], D7_Buf[10], D7_Buf[2], D7_Buf[11], 60110190);
    }

    // 配色板：标题色、界面色、窗口色逐项选，或选整套(B14)
    void Draw_Face_Color_Board(Canvas canvas) {
        Draw_Board_Frame(canvas, G8_Buf, "配色", C20_Buf);
        String[] Name={"标题色","界面色","窗口色","整套配色"};
        int[][] Key={A41_Buf, A43_Buf, A45_Buf, A47_Buf};
        int[][] Key2={A42_Buf, A44_Buf, A46_Buf, A48_Buf};
        int[][] Tab={B11_Buf, B12_Buf, B13_Buf, B14_Buf};
        // The current 1-based choices for the four rows, in the same order as the key and table
        // arrays.
        int[] No={Set_Face_Head_Val, Set_Face_Face_Val, Set_Windows_Face_Val, Set_Face_All_Val};
        int Txt=Text_Color_On(B3_Buf[1]);
        for (int k=0;k<4;k++) {
            int y=Key[k][3];
            int x=Key[k][2]+Key[k][4]+10;
            int w=Key2[k][2]-x-10;
            int h=Key[k][5];
            Draw_Str(canvas, Name[k], SX(G8_Buf[2]+40), SY(y+h*2/3), 28, Txt);
            int Minus_State;
            if (No[k]>1) {
                Minus_State=0;
            } else {
                Minus_State=2;
            }
            Draw_Anniu(canvas, Key[k], "-", Minus_State);
            int Plus_State;
            // "+" is disabled once the choice reaches the table size stored in [0].
            if (No[k]<Tab[k][0]) {
                Plus_State=0;
            } else {
                Plus_State=2;
            }
            Draw_Anniu(canvas, Key2[k], "+", Plus_State);
            if (k<3) Fill_Box(canvas, x, y, w, h, Tab[k][No[k]]);
            else {                                          //整套：三块小色样
                // The preset shows its three colours as side-by-side swatches decoded from its
                // packed indices.
                int v=B14_Buf[No[k]];
                int Part[]={B11_Buf[v/10000], B12_Buf[v/100%100], B13_Buf[v%100]};
                for (int j=0;j<3;j++) Fill_Box(canvas, x+j*w/3, y, w/3, h, Part[j]);
            }
            int Num_Color;
            if (k<3) {
                Num_Color=Text_Color_On(Tab[k][No[k]]);
            } else {
                Num_Color=250200060;
            }
            Draw_Str(canvas, No[k]+"/"+Tab[k][0], SX(x+w/2-20), SY(y+h*2/3), 24, Num_Color);
        }
    }

    // 界面底色 B3_Buf[5]、顶行标题色 B3_Buf[4]、窗口色 B3_Buf[1]：onDraw 最先调用
    // 文本框、网页打开时(TextView_Open)只画顶行，其下留给底下的文本框、网页
    void Draw_Face_Back(Canvas canvas) {
        // Paints the face colour, the title strip and the window-colour panels of the current page
        // before anything else is drawn.
        int Face=Face1_Right2_Down3_Left4;
        Pt.setStyle(Paint.Style.FILL);
        Pt.setColor(Get_Color(B3_Buf[5]));
        if (TextView_Open==0) canvas.drawRect(0, 0, Screen_X_Max, Screen_Y_Max, Pt);
        Pt.setColor(Get_Color(B3_Buf[4]));
        int Head_Bottom;
        if (TextView_Open==1) {
            Head_Bottom=TextView_Head;
        } else {
            Head_Bottom=SY(F1_Buf[5]);
        }
        canvas.drawRect(0, 0, Screen_X_Max, Head_Bottom, Pt);
        if (TextView_Open==1) return;
        if (Face==1 || Face==3) {
            int[] Back_Buf;
            if (Face==1) {
                Back_Buf=R1_Buf;
            } else {
                Back_Buf=R5_Buf;
            }
            Draw_Rect(canvas, Back_Buf, B3_Buf[1]);
            Draw_Rect(canvas, F2_Buf, B3_Buf[1]);
            Draw_Rect(canvas, F3_Buf, B3_Buf[1]);
        }
        if (Face==92) Draw_Rect(canvas, R8_Buf, B3_Buf[1]);
    }

    //=========================================================================
    // 下载面板
    //=========================================================================
    void Draw_DownLoad_Board(Canvas canvas) {
        // Draws the download board. Key states follow DownLoad_Type: check is live at 0,
        // download-latest at 6 and drawn pressed while running, and history when a row is chosen
        // and nothing is running.
        if (DownLoad_Board_Open==0) return;
        int y0=SY(E1_Buf[3]);
        int x1=SX(340);
        int k;
        Draw_Rect(canvas, E1_Buf, 235240245);
        Draw_Rect(canvas, C4_Buf, 60110190);
        Draw_Str(canvas, "数据下载", SX(C4_Buf[2])+SX(20), SY(C4_Buf[3])+SY(36), 30, 255255255);
        Draw_Anniu(canvas, Down_Tab(E1_Buf, 30), "×", 0);
        //数据服务器号 − N +
        int Minus_State;
        if (SJ_FWQ_No>1) {
            Minus_State=0;
        } else {
            Minus_State=2;
        }
        Draw_Anniu(canvas, A37_Buf, "－", Minus_State);
        int Plus_State;
        if (SJ_FWQ_No<4) {
            Plus_State=0;
        } else {
            Plus_State=2;
        }
        Draw_Anniu(canvas, A38_Buf, "＋", Plus_State);
        Draw_Str(canvas, "服务器 "+SJ_FWQ_No, SX(A37_Buf[2]+A37_Buf[4])+SX(12), SY(A37_Buf[3])+SY(36), 26, 30030030);
        //三个按钮：检查新数据(0态可用)、下载最新数据(6态可用)、下载历史数据(选了行可用)
        int Run;
        // Run marks an active download of type 7 whose code has not reached the end marker.
        if (DownLoad_Type==7 && Down_Code_Val!=999999) {
            Run=1;
        } else {
            Run=0;
        }
        int Check_State;
        if (DownLoad_Type==0) {
            Check_State=0;
        } else {
            Check_State=2;
        }
        Draw_Anniu(canvas, Down_Tab(E1_Buf, 36), "检查新数据", Check_State);
        int New_State;
        if (DownLoad_Type==6) {
            New_State=0;
        } else if (Run==1) {
            New_State=1;
        } else {
            New_State=2;
        }
        Draw_Anniu(canvas, Down_Tab(E1_Buf, 43), "下载最新数据", New_State);
        int His_State;
        if (Down_Active_No!=0 && Run==0) {
            His_State=0;
        } else {
            His_State=2;
        }
        Draw_Anniu(canvas, Down_Tab(E1_Buf, 49), "下载历史数据", His_State);
        //状态
        int Type_Color;
        if (DownLoad_Type==2 || DownLoad_Type==3) {
            Type_Color=200030030;
        } else {
            Type_Color=30030030;
        }
        Draw_Str(canvas, Down_Type_Str(), x1, SY(240), 26, Type_Color);
        if (DownLoad_Type==6) Draw_Str(canvas, "文件 "+Down_str3+"  "+Down_str4, x1, SY(280), 24, 60060060);
        //历史数据行：1行 2021-2024(History3) 2行 2011-2020(History2) 3行 1990-2010(History1)
        String[] Row_Str={"2021-2024年历史数据", "2011-2020年历史数据", "1990-2010年历史数据"};
        int[] Have={History3_Have_Load_Yes, History2_Have_Load_Yes, History1_Have_Load_Yes};
        for (k=0;k<3;k++) {
            // Row k sits at board x+40 and y 80+230+k*66 (310, 376, 442), each 560 units wide.
            int[] R={1,0, E1_Buf[2]+E1_Buf[53], E1_Buf[3]+E1_Buf[54]+k*E1_Buf[57], E1_Buf[55], E1_Buf[56]};
            int Row_Color;
            if (Down_Active_No==k+1) {
                Row_Color=250200060;
            } else {
                Row_Color=255255255;
            }
            Draw_Rect(canvas, R, Row_Color);
            Draw_Str(canvas, (k+1)+". "+Row_Str[k], SX(R[2])+SX(16), SY(R[3])+SY(38), 26, 30030030);
            if (Have[k]==1) Draw_Str(canvas, "已安装", SX(R[2]+R[4])-SX(110), SY(R[3])+SY(38), 24, 30130030);
        }
        if (History_No_Selected!=null) {
            Draw_Str(canvas, History_No_Selected, x1, SY(E1_Buf[3]+E1_Buf[54]+3*E1_Buf[57])+SY(24), 24, 200030030);
        }
        //正在下载的代码；进度条 W7_Buf 由进度条绘制者画
        if (DownLoad_Type==7) {
            String Code_Str;
            if (Down_Code_Val==999999) {
                Code_Str="下载完毕";
            } else if (Down_Code_Val>0) {
                Code_Str="正在安装 "+Down_Code_Val;
            } else {
                Code_Str="正在下载…";
            }
            Draw_Str(canvas, Code_Str, x1, SY(W7_Buf[3]+W7_Buf[5])+SY(50), 26, 30030030);
        }
        int Stop_State;
        if (Run==1) {
            Stop_State=0;
        } else {
            Stop_State=2;
        }
        Draw_Anniu(canvas, AA_Buf, "停止下载", Stop_State);
        Draw_Str(canvas, "服务器版本  代码表 "+FWQ_CODE_Ver_Date+"  除权 "+FWQ_CQ_Ver_Date,
                x1, y0+SY(E1_Buf[5])-SY(30), 22, 90090090);
    }

    //从 Buf 的 SI 起取 x,y,w,h 成按钮表
    int[] Down_Tab(int[] Buf, int SI) { return new int[]{1,0, Buf[SI],Buf[SI+1],Buf[SI+2],Buf[SI+3]}; }

    //各 DownLoad_Type 的状态文字
    String Down_Type_Str() {
        // Maps each DownLoad_Type to its status line; unknown types show nothing.
        switch (DownLoad_Type) {
            case -1: return "请先点【检查新数据】";
            case 0: return "点【检查新数据】查看服务器上的新数据";
            case 1: case 10: return "正在连接数据服务器…";
            case 2: return "连接数据服务器失败，请稍后再试";
            case 3: return "服务器暂停下载";
            case 4: return "本地数据到 "+Down_str1;
            case 5: return Down_str1+" "+Down_str2;
            case 6: return "有新数据："+Down_str2;
            case 7: return "下载最新数据："+Down_str2;
            case 11: case 12: return "正在取个股数据…";
        }
        return "";
    }

    //=========================================================================
    // 登录面板、维护页
    //=========================================================================
    void Draw_Login_and_Door(Canvas canvas) {
        // The maintenance area and the login board both need page 1; the login board also needs
        // Login_Window_Open.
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
        int Status_Color;
        // These three states use the normal colour and every other state the error colour.
        if (ZC_Proc_Val==2||ZC_Proc_Val==0||ZC_Proc_Val==-400004) {
            Status_Color=20100020;
        } else {
            Status_Color=200020020;
        }
        Draw_Str(canvas, Login_Status_Str(), x, SY(L1_Buf[3]+220), 30, Status_Color);
        int[] K={1,0, 0,0,I3_Buf[2]-6,I3_Buf[3]-6};
        // Key n enters digit n-1; keys whose ZC_Input_Buf entry is 1 are drawn pressed.
        for (int n=1; n<=I3_Buf[4]; n++) {   //数字键 n 输入 '0'+n-1
            K[2]=I3_Buf[0]+(n-1)%10*I3_Buf[2];
            K[3]=I3_Buf[1]+(n-1)/10*I3_Buf[5];
            int Input_State;
            if (ZC_Input_Buf[n-1]==1) {
                Input_State=1;
            } else {
                Input_State=0;
            }
            Draw_Anniu(canvas, K, ""+(n-1), Input_State);
        }
        Draw_Anniu(canvas, C3_Buf, "删除", 0);
        int[] R={1,0, L1_Buf[79],L1_Buf[80],L1_Buf[81],L1_Buf[82]};
        // Four server rows, with the chosen one pressed.
        for (int n=1; n<=4; n++) {   //服务器行：第 n 行在 [80]+n*[83]
            R[3]=L1_Buf[80]+n*L1_Buf[83];
            int FWQ_State;
            if (Select_FWQ_No==n) {
                FWQ_State=1;
            } else {
                FWQ_State=0;
            }
            Draw_Anniu(canvas, R, "注册服务器"+n, FWQ_State);
        }
        Draw_Anniu(canvas, new int[]{1,0, L1_Buf[60],L1_Buf[61],L1_Buf[62],L1_Buf[63]}, "确认", 0);
        Draw_Anniu(canvas, new int[]{1,0, L1_Buf[66],L1_Buf[67],L1_Buf[68],L1_Buf[69]}, "取消", 0);
    }

    // 已输入的注册码，每4位一组，未输入的位显示 _
    public String Login_Key_Str() {
        // Prints 16 positions in groups of four, so five typed digits "12345" give
        // "1234-5___-____-____".
        StringBuilder b=new StringBuilder();
        for (int k=1; k<=16; k++) {
            char Key_Char;
            if (k<=Get_Key_Buf[0]) {
                Key_Char=(char)Get_Key_Buf[k];
            } else {
                Key_Char='_';
            }
            b.append(Key_Char);
            if (k%4==0 && k<16) b.append('-');
        }
        return b.toString();
    }


    // 登录状态 ZC_Proc_Val 的文字
    public String Login_Status_Str() {
        // The listed values are matched first; values within 128 of 65523 show the difference as a
        // code (65520 → -3), and anything else shows the raw value.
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
        // Page 1 dumps the first 180 bytes of Temp_Bufer as 15 hex rows of 12, each prefixed by
        // its offset; page 2 shows the two statistics blocks.
        Draw_Rect(canvas, new int[]{1,0, 1076,110,524,656}, 235235245);
        Draw_Anniu(canvas, Ak_Buf, "网页", 0);
        Draw_Anniu(canvas, Ah_Buf, "全部文件", 0);
        Draw_Anniu(canvas, A64_Buf, "统计1", 0);
        Draw_Anniu(canvas, A65_Buf, "统计2", 0);
        String Page_Str;
        if (Door_Page_No==1) {
            Page_Str="第1页";
        } else {
            Page_Str="第2页";
        }
        Draw_Anniu(canvas, A66_Buf, Page_Str, 0);
        int Click_State;
        if (Display_Add_Click_Area_Yes==1) {
            Click_State=1;
        } else {
            Click_State=0;
        }
        Draw_Anniu(canvas, A8_Buf, "显示点击区", Click_State);
        int x=SX(1090);
        int y=SY(345);
        if (Door_Page_No==1) {
            for (int r=0; r<15; r++) {
                StringBuilder b=new StringBuilder(String.format("%03d:", r*12));
                for (int k=0; k<12; k++) b.append(String.format(" %02X", Temp_Bufer[r*12+k]&0xff));
                Draw_Str(canvas, b.toString(), x, y+SY(r*26), 20, 20020020);
            }
            Draw_Str(canvas, "下载"+(ab_Down_OK_CX^0x5a^0x4c)+" 网址"+Net1_or_Net2+" 过次"+loseday_cx+" 过滤"+overday_cx,
                    x, y+SY(15*26+4), 22, 20020120);
            return;
        }
        int[][] V={{UserHK_Face_cx_all,UserHK_Face_ZC_all,UserHK_Yesterday_New_Face_cx,UserHK_Yesterday_Old_Face_cx,
                    UserHK_Yesterday_ZC_Face_cx,UserHK_Taday_New_Face_cx,UserHK_Taday_Old_Face_cx,UserHK_Taday_ZC_Face_cx,UserHK_Log_Max},
                   {UserCP_Face_cx_all,UserCP_Face_ZC_all,UserCP_Yesterday_New_Face_cx,UserCP_Yesterday_Old_Face_cx,
                    UserCP_Yesterday_ZC_Face_cx,UserCP_Taday_New_Face_cx,UserCP_Taday_Old_Face_cx,UserCP_Taday_ZC_Face_cx,UserCP_Log_Max}};
        byte[][] M={UserHK_Log_Max_ZCM, UserCP_Log_Max_ZCM};
        for (int n=0; n<2; n++) {
            int yy=y+SY(n*190);
            Draw_Str(canvas, "统计"+(n+1)+"：安装"+V[n][0]+" 注册"+V[n][1], x, yy, 24, 20020120);
            Draw_Str(canvas, "昨日 新"+V[n][2]+" 老"+V[n][3]+" 注册"+V[n][4], x, yy+SY(34), 24, 20020020);
            Draw_Str(canvas, "今日 新"+V[n][5]+" 老"+V[n][6]+" 注册"+V[n][7], x, yy+SY(68), 24, 20020020);
            // Up to 19 bytes of the 20-byte code are shown as ISO-8859-1 text and trimmed.
            Draw_Str(canvas, "最多"+V[n][8]+" "+new String(M[n], 0, 19, java.nio.charset.StandardCharsets.ISO_8859_1).trim(),
                    x, yy+SY(102), 24, 20020020);
        }
        Draw_Str(canvas, "注册总数 "+ZC_All_cx, x, y+SY(390), 24, 20020120);
    }

    //=========================================================================
    // 提示框、自动消失的提示
    //=========================================================================
    void Draw_TS(Canvas canvas) {
        // The download bar is drawn here, after the board, so it lies on top of it.
        if(DownLoad_Board_Open==1 && W7_Buf[6]>0) Draw_Progress(canvas, W7_Buf, "下载");   //下载进度条画在下载板之上
        if(Hide_TS_Open_Yes==1 && Hide_TS_str1.length()>0) {   //自动消失的提示：x 超出屏宽时居中
            Pt.setStyle(Paint.Style.FILL);
            Pt.setTextSize(SY(32));
            float tw=Pt.measureText(Hide_TS_str1);
            float x=Hide_TS_x>=Screen_X_Max ? (Screen_X_Max-tw)/2 : Hide_TS_x;
            Pt.setColor(Color.argb(220, 40, 40, 40));
            canvas.drawRoundRect(x-SX(20), Hide_TS_y-SY(44), x+tw+SX(20), Hide_TS_y+SY(14), SY(12), SY(12), Pt);
            Pt.setColor(Color.WHITE);
            canvas.drawText(Hide_TS_str1, x, Hide_TS_y, Pt);
        }
        if(TS_Open_Yes!=1) return;
        Draw_Board(canvas, Q1_Buf, "提示");
        Pt.setTextSize(SY(32));
        Pt.setColor(Get_Color(Text_Color_On(B3_Buf[1])));
        int x=SX(Q1_Buf[2]+30);
        int y=SY(Q1_Buf[3]+110);
        int w=SX(Q1_Buf[4]-60);
        if(TS_Type==12 || TS_Type==13) {
            Draw_Wrap_Str(canvas, TS_str1_1, x, y, w, SY(44));
            Draw_Wrap_Str(canvas, TS_str1_2, x, y+SY(88), w, SY(44));
        } else Draw_Wrap_Str(canvas, TS_str1, x, y, w, SY(44));
        String[] Yes={"确定","退出","删除","是"};
        String[] No={"","取消","取消","否"};
        // Types 2, 3 and 4 pick button pairs 1..3; every other type uses pair 0, which has only
        // the OK key.
        int T=(TS_Type==2 || TS_Type==3 || TS_Type==4) ? TS_Type-1 : 0;
        Draw_Anniu(canvas, Sub_Buf(Q1_Buf,9), Yes[T], 0);
        if(T!=0) Draw_Anniu(canvas, Sub_Buf(Q1_Buf,13), No[T], 0);
    }

    // 从 SI 起依次写入表值
    private static void Set_Tab_Val(int[] Buf, int SI, int... Val) {
        // Writes values in order from SI; writing past the end throws
        // ArrayIndexOutOfBoundsException.
        for(int k=0;k<Val.length;k++) Buf[SI+k]=Val[k];
    }

    //=========================================================================
    // 线程：board.new X("Name").start()
    //=========================================================================
    public class XuanGu_Thread extends Thread {        //选股
        /**
         * Sets the busy flag when the thread object is created, so it already holds before start()
         * and the screening buttons turn disabled on the next draw.
         */
        public XuanGu_Thread(String name) {
            super(name);
            XG_ING_YES=1;
        }
        @Override
        public void run() { XG_Run(0); }
    }

    public class Multi_XuanGu_Thread extends Thread {  //组合选股
        /**
         * Same as the single-method thread but runs XG_Run(1), which needs every method to match.
         */
        public Multi_XuanGu_Thread(String name) {
            super(name);
            XG_ING_YES=1;
        }
        @Override
        public void run() { XG_Run(1); }
    }

    /**
     * Scans the code table for stocks in the chosen market and stores code and value (turnover for
     * class 7, change otherwise) as 1-based pairs in Comp_Bufer. It then sorts them, fills the
     * distribution counts and publishes the result.
     */
    public class Market_Thread extends Thread {        //市场排行、涨跌分布
        public Market_Thread(String name) {
            super(name);
            XG_ING_YES=1;
        }
        @Override
        public void run() {
            int Class_No=S4_Buf[19];
            int All=Math.min(Get_Int(Recode_buf, 0), Result_Gu_Max);
            int n=0;
            int[] Out=new int[4];
            Result_All_Zhu_Market=0;
            for(int i=0;i<All;i++) {
                int Code=Get_Int(Recode_buf, 28+28*i);
                // Only stocks with enough data are kept, so n can be smaller than the table.
                if (Market_Code_In(Code) && Market_Stock_Stat(Code, Get_Int(Recode_buf, 28+28*i+20), Out)==1) {
                    n++;
                    Comp_Bufer[2*n]=Code;
                    Comp_Bufer[2*n+1]=Class_No==7 ? Out[1] : Out[0];
                    Market_Close_Buf[n-1]=Out[3];
                }
                // Updates progress and redraws after every code; an empty table skips the whole
                // loop.
                W8_Buf[6]=W8_Buf[4]*(i+1)/All;
                postInvalidate();
            }
            //排序：4涨幅、7换手从大到小，5跌幅从小到大，6不排
            for(int i=2;i<=n && Class_No!=6;i++)
                for(int j=i;j>1;j--) {
                    // Insertion sort by adjacent swaps: entry j moves back while it beats the
                    // entry before it, and its close in Market_Close_Buf is swapped alongside;
                    // class 6 keeps table order.
                    boolean Move;
                    if (Class_No==5) {
                        Move=Comp_Bufer[2*j+1]<Comp_Bufer[2*j-1];
                    } else {
                        Move=Comp_Bufer[2*j+1]>Comp_Bufer[2*j-1];
                    }
                    if (!Move) break;
                    int c=Comp_Bufer[2*j];
                    int v=Comp_Bufer[2*j+1];
                    int p=Market_Close_Buf[j-1];
                    Comp_Bufer[2*j]=Comp_Bufer[2*j-2];
                    Comp_Bufer[2*j+1]=Comp_Bufer[2*j-1];
                    Market_Close_Buf[j-1]=Market_Close_Buf[j-2];
                    Comp_Bufer[2*j-2]=c;
                    Comp_Bufer[2*j-1]=v;
                    Market_Close_Buf[j-2]=p;
                }
            // Distribution counts are rebuilt for every class, not only class 6.
            for(int k=0;k<23;k++) Market_ZDF_CX[k]=0;
            for(int k=1;k<=n;k++) Market_ZDF_CX[Market_ZDF_No(Comp_Bufer[2*k+1])]++;
            Market_Select_6_CX=n;
            Result_All_Zhu_Market=n;
            int Bar_Open;
            if (Class_No==6) {
                Bar_Open=0;
            } else {
                Bar_Open=1;
            }
            // Ranking classes open list 8 and the distribution class leaves it closed; the board
            // list is closed in both cases.
            D8_Buf[12]=Bar_Open;   //排行打开滚动条 8
            R8_Buf[0]=D8_Buf[12];
            D9_Buf[12]=0;
            W8_Buf[6]=W8_Buf[4];
            Display_Market_Result_Open=1;
            XG_ING_YES=0;
            postInvalidate();
        }
    }

    /**
     * Reads GL_DATA board by board and computes each board's average change and summed flow over
     * members that have data. It then sorts the boards and writes them, with their valid members,
     * into BK_Stock_Result_Buf, and their names and values into the display arrays.
     */
    public class Market_BK_Thread extends Thread {     //板块统计
        public Market_BK_Thread(String name) {
            super(name);
            XG_ING_YES=1;
        }
        @Override
        public void run() {
            int Class_No=S4_Buf[19];
            // The board count is two bytes at offset 0, capped at the 1000 name slots.
            int All=Math.min(Market_LE(GL_DATA, 0, 2), BK_Name_Buf.length);
            int n=0;
            int SI=16;
            int Out_SI=16;
            int[] Out=new int[4];
            int[] BK_SI=new int[All];
            int[] BK_Cnt=new int[All];
            int[] BK_Chg=new int[All];
            int[] BK_Flow=new int[All];
            Result_All_Zhu_BK=0;
            for(int b=0;b<All;b++) {   //每个板块：成员平均涨幅、资金净流入合计
                int Cnt=Market_LE(GL_DATA, SI, 2);
                int Len=GL_DATA[SI+5]&0xff;
                int m=0;
                long Chg=0;
                long Flow=0;
                for(int k=0;k<Cnt;k++) {
                    // Members are three-byte codes spaced 6 bytes apart after the name.
                    if (Market_BK_Stat(Market_LE(GL_DATA, SI+6+Len+6*k, 3), Out)==1) {
                        m++;
                        Chg+=Out[0];
                        Flow+=Out[2];
                    }
                }
                // Boards with no member that has data are dropped.
                if (m>0) {
                    BK_SI[n]=SI;
                    BK_Cnt[n]=m;
                    BK_Chg[n]=(int)Math.round((double)Chg/m);
                    BK_Flow[n]=(int)Flow;
                    n++;
                }
                // Moves to the next record, counting the 6-byte header, the name and 6 bytes per
                // member with the original member count.
                SI+=6+Len+6*Cnt;
                W8_Buf[6]=W8_Buf[4]*(b+1)/All;
                postInvalidate();
            }
            //排序：1平均涨幅从大到小，2净流入从大到小，3净流入从小到大
            int[] Order=new int[n];
            int[] Key;
            if (Class_No==1) {
                Key=BK_Chg;
            } else {
                Key=BK_Flow;
            }
            // Insertion sort of board indices: Sign -1 sorts class 1 by change and class 2 by flow
            // from high to low, and +1 sorts class 3 by flow from low to high; ties keep input
            // order.
            int Sign=Class_No==3 ? 1 : -1;
            for(int k=0;k<n;k++) {
                int j=k;
                for(;j>0 && Sign*Key[Order[j-1]]>Sign*Key[k];j--) Order[j]=Order[j-1];
                Order[j]=k;
            }
            //写 BK_Stock_Result_Buf：[0..1]板块数，16 起每块：条数、3字节、名长、名、每股 6 字节(3字节代码)
            java.util.Arrays.fill(BK_Stock_Result_Buf, 0, 16, (byte)0);
            BK_Stock_Result_Buf[0]=(byte)n;
            BK_Stock_Result_Buf[1]=(byte)(n>>8);
            for(int r=0;r<n;r++) {
                int b=Order[r];
                int From=BK_SI[b];
                int Cnt=Market_LE(GL_DATA, From, 2);
                int Len=GL_DATA[From+5]&0xff;
                // The count written is the number of valid members, matching the members copied
                // below, so Market_BK_Count walks the shortened records.
                BK_Stock_Result_Buf[Out_SI]=(byte)BK_Cnt[b];
                BK_Stock_Result_Buf[Out_SI+1]=(byte)(BK_Cnt[b]>>8);
                BK_Stock_Result_Buf[Out_SI+2]=0;
                BK_Stock_Result_Buf[Out_SI+3]=0;
                BK_Stock_Result_Buf[Out_SI+4]=0;
                BK_Stock_Result_Buf[Out_SI+5]=(byte)Len;
                System.arraycopy(GL_DATA, From+6, BK_Stock_Result_Buf, Out_SI+6, Len);
                try {
                    BK_Name_Buf[r]=new String(GL_DATA, From+6, Len, "GBK");
                } catch (Exception e) {
                    BK_Name_Buf[r]="";
                }
                Out_SI+=6+Len;
                for(int k=0;k<Cnt;k++) {
                    // Each member's statistics are computed again here, reading its file a second
                    // time, and only members that succeed are copied.
                    if (Market_BK_Stat(Market_LE(GL_DATA, From+6+Len+6*k, 3), Out)!=1) continue;
                    System.arraycopy(GL_DATA, From+6+Len+6*k, BK_Stock_Result_Buf, Out_SI, 3);
                    BK_Stock_Result_Buf[Out_SI+3]=0;
                    BK_Stock_Result_Buf[Out_SI+4]=0;
                    BK_Stock_Result_Buf[Out_SI+5]=0;
                    Out_SI+=6;
                }
                BK_Value_Buf[2*r]=BK_Chg[b];
                BK_Value_Buf[2*r+1]=BK_Flow[b];
            }
            Result_All_Zhu_BK=n;
            // Opens the board list and closes the ranking list before clearing the busy flag.
            D9_Buf[12]=1;   //打开滚动条 9
            D8_Buf[12]=0;
            R8_Buf[0]=0;
            W8_Buf[6]=W8_Buf[4];
            Display_Market_Result_Open=1;
            XG_ING_YES=0;
            postInvalidate();
        }
    }
}
