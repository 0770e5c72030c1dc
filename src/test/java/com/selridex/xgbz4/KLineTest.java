/*
 * Drives the K-line page with taps and drags on the real view and checks the fields the view
 * keeps: bar count, width, first visible bar, cursor, stock code and price arrays. Helpers turn
 * layout tables into tap points: key and letter for the code input board, circle for the round
 * control, row for list rows and area for sub-areas. Taps through AppRun.tap are scaled from
 * design units, while tapAt coordinates are pixels. K_NUMBER, K_First_No and ABC_LEFT are read
 * after app.draw, since the view computes them while drawing. The last test calls Get_RSI directly
 * on a fresh view.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KLineTest {
    private AppRun app;
    private SSQBZView b;

    /** 启动、关掉安装提示，用代码输入板的数字键打开 600000 的K线。 */
    private void open600000() {
        start();
        app.tap(b.A21_Buf);
        app.tap(key(4));
        app.tap(key(9));
        app.tap(key(20));
        app.draw();
    }

    private void start() {
        app = AppRun.mainFace();
        b = app.board;
    }

    private void touch(int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        app.idle(20);
    }

    /** 代码输入板数字键 u(1..20)。 */
    private int[] key(int u) {
        int[] g = b.G1_Buf;
        // Keys are laid out five per row from the board origin G1_Buf[2] + G1_Buf[14], with
        // G1_Buf[18] by G1_Buf[19] per key; u = 16 is column 0 of row 3.
        return new int[] {1, 0, g[2] + g[14] + (u - 1) % 5 * g[18], g[3] + g[15] + (u - 1) / 5 * g[19], g[18], g[19]};
    }

    /** 代码输入板字母键。 */
    private void letter(char c) {
        int[] g = b.G1_Buf;
        // Rows follow QWERTY order: 10, 9 and 7 letters. Row t shifts right by t half-keys, and
        // row 2 by one more half-key. For 'J', n = 16 gives t = 1 and k = 6, so x is half a key
        // plus 6 keys.
        int n = "QWERTYUIOPASDFGHJKLZXCVBNM".indexOf(c), t = n < 10 ? 0 : n < 19 ? 1 : 2, k = n - (t == 0 ? 0 : t == 1 ? 10 : 19);
        app.tap(new int[] {1, 0, g[2] + g[14] + t * g[20] / 2 + (t == 2 ? g[20] / 2 : 0) + k * g[20], g[3] + g[15] + t * g[21], g[20], g[21]});
    }

    /** 圆控：0上 1下 2左 3右 4右上小圈 5左上小圈。 */
    private void circle(int part) {
        // x and y are the circle's centre and r its radius in pixels. ty sits half a radius below
        // the strip that starts at the K area's top and is K1_Buf[10] high, which is where the two
        // small circles are.
        int r = b.K_Circle_r, x = b.K_Circle_x, y = b.K_Circle_y, ty = b.SY(b.K1_Buf[3]) + b.SY(b.K1_Buf[10]) + r / 2;
        int[][] c = {{x, y - r}, {x, y + r}, {x - r * 5 / 3, y}, {x + r * 5 / 3, y}, {x + r * 5 / 3, ty}, {x - r * 5 / 3, ty}};
        app.tapAt(c[part][0], c[part][1]);
        app.draw();
    }

    /** 列表(R4/R6)第 row 行。 */
    private void row(int[] R, int row) {
        // R[23] and R[24] are the list's pixel origin, R[25] by R[26] a row's size and R[27] the
        // row pitch, so row 1 is hit at its centre.
        app.tapAt(R[23] + R[25] / 2, R[24] + (row - 1) * R[27] + R[26] / 2);
    }

    private int[] area(int[] Buf, int si) {
        return new int[] {1, 0, Buf[si], Buf[si + 1], Buf[si + 2], Buf[si + 3]};
    }

    /** 除权板第 row 行(0 不复权、1 前复权、2 后复权)，再画一遍。 */
    private void exRights(int row) {
        app.tap(b.A26_Buf);
        int[] g = b.G4_Buf;
        // G4_Buf's area is split into three equal rows, and row 0, 1 or 2 is tapped in the
        // matching third.
        app.tap(new int[] {1, 0, g[2], g[3] + row * g[5] / 3, g[4], g[5] / 3});
        assertEquals(row, b.CQ0_QFQ1_HFQ2);
        assertEquals(0, b.Select_CHUQUAN_Board_Open);
        app.draw();
    }

    @Test
    public void digitKeysAndOkOpenTheStockAndItsChartIsDrawn() {
        open600000();
        assertEquals(2, b.Face1_Right2_Down3_Left4);
        assertEquals(0, b.Stock_Input_Board_Open);
        assertEquals(600000, b.K_Stock_Code);
        assertEquals(150, b.K_Bars_CX);
        assertEquals(20261127, b.K_Bars[0][149]);
        // 日线宽 10、间距 3 个像素，K 区 1599 像素放 123 根(13*122+10=1596)，最右一根是最后一天
        assertEquals(10, b.K_WIDTH);
        assertEquals(123, b.K_NUMBER);
        assertEquals(150 - 123, b.K_First_No);
        // The first visible bar is bar 27, so its record starts 27 five-int records past the
        // header.
        assertEquals(b.HEAD_LENG_UNIT + 27 * 5, b.LEFT_FIRST_SI);
        assertEquals(0, b.NEED_GET_LEFT_FIRST_SI);
        assertEquals("沪市银行", b.Get_Stock_Name(600000));
    }

    @Test
    public void initialsFindStocksAndARowOpensOne() {
        open600000();
        app.tap(b.A20_Buf);
        // key(16) has to be tapped before letters are typed.
        app.tap(key(16));
        letter('J');
        letter('Y');
        assertEquals("JY", b.Stock_Input_str);
        assertEquals(3, b.Result_All_Zhu_Find);
        // "JY" matches three codes in this order, and row 2 of the drawn R4 list opens the second,
        // 600519.
        assertArrayEquals(new int[] {858, 600519, 688111}, Arrays.copyOf(b.Result_Find_int_buf, 3));
        app.draw();
        assertEquals(1, b.R4_Buf[0]);
        row(b.R4_Buf, 2);
        assertEquals(600519, b.K_Stock_Code);
        assertEquals(0, b.Stock_Input_Board_Open);
    }

    @Test
    public void anIndicatorNameOnTheInputBoardSetsTheIndicator() {
        open600000();
        app.tap(b.A20_Buf);
        app.tap(key(16));
        letter('K');
        letter('D');
        assertEquals(1, b.Result_All_Zhu_Find);
        assertEquals(700006, b.Result_Find_int_buf[0]);
        int[] g = b.G1_Buf;
        // Taps the area two letter keys wide that starts at column 7 of the fourth letter row,
        // where the found indicator is offered. The indicator changes and the stock stays put.
        app.tap(new int[] {1, 0, g[2] + g[14] + g[20] * 7, g[3] + g[15] + g[21] * 3, g[20] * 2, g[21] - 10});
        assertEquals(6, b.ZhiBiao_No);
        assertEquals(600000, b.K_Stock_Code);
        app.draw();
    }

    @Test
    public void openSelectedKeyOpensTheIndexBesideTheResultList() {
        start();
        app.tap(b.Af_Buf);
        app.draw();
        assertEquals(2, b.Face1_Right2_Down3_Left4);
        assertEquals(999999, b.K_Stock_Code);
        assertEquals(1, b.R2_Buf[0]);
        // With the result list open, the chart's left edge in pixels is the scaled K1_Buf[2].
        assertEquals(b.SX(b.K1_Buf[2]), b.ABC_LEFT);
        assertEquals(150, b.K_Bars_CX);
    }

    @Test
    public void sidewaysDragShiftsTheBarsAndAnUpwardDragWidensThem() {
        open600000();
        // Starts 5 px inside bar 20. A drag right by 10 bar pitches moves the window 10 bars
        // earlier, from 27 to 17, and leaves no cursor.
        int x = b.ABC_LEFT + (b.K_WIDTH + b.K_MIDDLE) * 20 + 5, y = b.SY(400);
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + (b.K_WIDTH + b.K_MIDDLE) * 10, y);
        touch(MotionEvent.ACTION_UP, x, y);
        app.draw();
        assertEquals(150 - 123 - 10, b.K_First_No);
        assertEquals(0, b.MOUSE_POINT_X_NO);
        touch(MotionEvent.ACTION_DOWN, x, y);
        // An upward drag of 40 design units widens the bars from 10 to 16 px.
        touch(MotionEvent.ACTION_MOVE, x, y - b.SY(40));
        touch(MotionEvent.ACTION_UP, x, y);
        app.draw();
        assertEquals(16, b.K_WIDTH);
    }

    @Test
    public void returnGoesBackToTheFacePageAndClosesTheResultList() {
        start();
        app.tap(b.Af_Buf);
        app.tap(b.Av_Buf);
        assertEquals(1, b.Face1_Right2_Down3_Left4);
        assertEquals(0, b.K_Line_Board_Open);
        // Closing the page resets the chart's left offset together with the list and its scroll
        // bar.
        assertEquals(0, b.K1_Buf[2]);
        // 选出股列表及其滚动条随K线页关闭，不留在主界面上
        assertEquals(0, b.R2_Buf[0]);
        assertEquals(0, b.D2_Buf[12]);
    }

    @Test
    public void indexKeySwitchesBetweenTheTwoIndexes() {
        open600000();
        app.tap(b.A24_Buf);
        assertEquals(999999, b.K_Stock_Code);
        app.draw();
        assertEquals(150, b.K_Bars_CX);
        app.tap(b.A24_Buf);
        assertEquals(399001, b.K_Stock_Code);
    }

    @Test
    public void dayWeekMonthKeyCyclesTheBars() {
        open600000();
        app.tap(b.A25_Buf);
        app.draw();
        assertEquals(2, b.Is_Day_Week_Month);
        // The week view widens bars to 16 px on its own.
        assertEquals(30, b.K_Bars_CX);        // 150 个交易日从周一开始，正好 30 周
        assertEquals(16, b.K_WIDTH);
        app.tap(b.A25_Buf);
        app.draw();
        assertEquals(7, b.K_Bars_CX);         // 5 月至 11 月
        assertEquals(20261127, b.K_Bars[0][6]);
        app.tap(b.A25_Buf);
        app.draw();
        assertEquals(150, b.K_Bars_CX);
    }

    @Test
    public void topAndBottomCirclesWidenAndNarrowTheBars() {
        open600000();
        circle(0);
        assertEquals(16, b.K_WIDTH);
        // The pitch is 20 for width 16; the first bar is taken from the right end so the last day
        // stays in view.
        assertEquals(79, b.K_NUMBER);        // 20*78+16=1576
        assertEquals(150 - 79, b.K_First_No);   // 右端不动
        circle(1);
        assertEquals(10, b.K_WIDTH);
        assertEquals(123, b.K_NUMBER);
        assertEquals(150 - 123, b.K_First_No);
    }

    @Test
    public void aTapPutsTheCursorAndSideCirclesMoveIt() {
        open600000();
        // Taps the centre of the tenth visible bar; MOUSE_POINT_X_NO counts from 1, so it reads
        // 10.
        app.tapAt(b.ABC_LEFT + (b.K_WIDTH + b.K_MIDDLE) * 9 + b.K_WIDTH / 2, b.SY(300));
        app.draw();
        assertEquals(10, b.MOUSE_POINT_X_NO);
        assertEquals(b.ABC_LEFT + (b.K_WIDTH + b.K_MIDDLE) * 9 + b.K_WIDTH / 2, b.MOUSE_GZ_x);
        // With a cursor set, the side circles move it one bar at a time: right to 11, then left
        // twice to 9.
        circle(3);
        assertEquals(11, b.MOUSE_POINT_X_NO);
        circle(2);
        circle(2);
        assertEquals(9, b.MOUSE_POINT_X_NO);
    }

    @Test
    public void sideCirclesWithoutACursorPageLeftAndRight() {
        open600000();
        // Without a cursor, the left circle pages to the first bar (record index at the header
        // end), and the right circle returns to the last page.
        circle(2);
        assertEquals(0, b.K_First_No);
        assertEquals(b.HEAD_LENG_UNIT, b.LEFT_FIRST_SI);
        circle(3);
        assertEquals(150 - 123, b.K_First_No);
    }

    @Test
    public void smallCirclesOpenTheNextAndPreviousStock() {
        open600000();
        // The small circles step through the code list, 600000 then 600519, and back.
        circle(4);
        assertEquals(600519, b.K_Stock_Code);
        circle(5);
        assertEquals(600000, b.K_Stock_Code);
    }

    @Test
    public void zeroLineKeyTogglesTheZeroLine() {
        open600000();
        app.tap(b.A7_Buf);
        assertEquals(1, b.K1_Buf[16]);
        app.draw();
        app.tap(b.A7_Buf);
        assertEquals(0, b.K1_Buf[16]);
    }

    @Test
    public void selfListKeyOpensAndClosesTheSelfListBesideTheChart() {
        open600000();
        app.tap(b.AE_Buf);
        assertEquals(1, b.R3_Buf[0]);
        app.draw();
        // The self list takes width from the chart, so fewer bars fit until C9_Buf closes the
        // list.
        assertTrue(b.K_NUMBER < 123);
        app.tap(b.C9_Buf);
        assertEquals(0, b.R3_Buf[0]);
        app.draw();
        assertEquals(123, b.K_NUMBER);
    }

    @Test
    public void resultListKeyOpensTheResultListLeftOfAChartThatStillFitsTheScreen() {
        open600000();
        app.tap(b.A28_Buf);
        assertEquals(1, b.R2_Buf[0]);
        // The chart starts 2 units right of the result list and ends at the screen's right edge in
        // design units, Screen_X_Max × 1000 / X_SFB.
        assertEquals(b.D2_Buf[2] + b.R2_Buf[4] + 2, b.K1_Buf[2]);
        assertEquals(b.Screen_X_Max * 1000 / b.X_SFB, b.K1_Buf[2] + b.K1_Buf[4]);
        app.draw();
        assertEquals(b.SX(b.K1_Buf[2]), b.ABC_LEFT);
        app.tap(b.C6_Buf);
        assertEquals(0, b.R2_Buf[0]);
        assertEquals(0, b.K1_Buf[2]);
    }

    @Test
    public void addKeyPutsTheStockFirstInTheSelfList() {
        open600000();
        int n = b.Result_All_Zhu_Self;
        app.tap(b.AD_Buf);
        assertEquals(n + 1, b.Result_All_Zhu_Self);
        assertEquals(600000, b.Result_Self_int_buf[0]);
        // A second add of the same stock leaves the count unchanged.
        app.tap(b.AD_Buf);
        assertEquals(n + 1, b.Result_All_Zhu_Self);
    }

    @Test
    public void indicatorBoardChoosesAnIndicator() {
        open600000();
        app.tap(b.A27_Buf);
        app.draw();
        assertEquals(1, b.R6_Buf[0]);
        row(b.R6_Buf, 2);
        // G5_Buf[34..37] is the board's choose button; row 2 selects indicator 2.
        app.tap(area(b.G5_Buf, 34));
        assertEquals(2, b.ZhiBiao_No);
        assertEquals(0, b.Set_ZHIBIAO_Board_Open);
        app.draw();
    }

    @Test
    public void indicatorBoardChangesAndRestoresParameters() {
        open600000();
        app.tap(b.A27_Buf);
        app.draw();
        row(b.R6_Buf, 2);
        app.tap(area(b.G5_Buf, 51));          // 改参数：RSI 参数放入编辑框
        app.draw();
        assertEquals(1, b.Edit_Buf[1]);
        assertEquals('6', b.Edit_Buf[5]);
        int[] g = b.G5_Buf;
        int[] Nine = {1, 0, g[2] + g[14] + 4 * g[18], g[3] + g[15] + g[19], g[18], g[19]};
        app.tap(Nine);                        // 数字 9
        assertEquals(2, b.Edit_Buf[1]);
        int[] Back = app.textAt("←");         // 画出的退格键：先退光标，再删去 9
        app.tapAt(Back[0], Back[1]);
        app.tapAt(Back[0], Back[1]);
        assertEquals(1, b.Edit_Buf[1]);
        app.tap(new int[] {1, 0, g[2] + g[14] + g[18], g[3] + g[15] + g[19], g[18], g[19]});   // 光标处改为 6
        app.tap(Nine);
        app.tap(area(g, 63));                 // 确定修改
        app.draw();
        // The first RSI parameter goes from 6 to 69 after the edits.
        assertArrayEquals(new int[] {69, 12, 24}, b.RSI_Buf);
        // G5_Buf[57..60] restores the default parameters 6, 12, 24.
        app.tap(area(g, 57));                 // 恢复默认
        app.draw();
        assertArrayEquals(new int[] {6, 12, 24}, b.RSI_Buf);
    }

    @Test
    public void exRightsBoardChoosesForwardOrBackwardAdjustedPrices() {
        open600000();
        int[] close = b.K_Bars[4].clone();
        int vol = b.K_Bars[5][0], ex = 0;
        while (b.K_Bars[0][ex] < 20260715) ex++;
        // 10 股派 2 元送 3 股：前复权 (P-0.2)/1.3，后复权 P*1.3+0.2
        exRights(1);
        // Prices are in hundredths, so 0.2 per share is 20. For example, a close of 1320 before
        // the date becomes round(1300 / 1.3) = 1000, and volume is not adjusted.
        for (int i : new int[] {0, ex - 1}) assertEquals(Math.round((close[i] - 20) / 1.3), b.K_Bars[4][i]);
        for (int i : new int[] {ex, 149}) assertEquals(close[i], b.K_Bars[4][i]);
        assertEquals(vol, b.K_Bars[5][0]);
        exRights(2);
        for (int i : new int[] {0, ex - 1}) assertEquals(close[i], b.K_Bars[4][i]);
        for (int i : new int[] {ex, 149}) assertEquals(Math.round(close[i] * 1.3 + 20), b.K_Bars[4][i]);
    }

    @Test
    public void kStyleBoardSetsStyleAndHidesTheCircles() {
        open600000();
        app.tap(b.A23_Buf);
        assertEquals(1, b.Set_K_Style_Board_Open);
        app.draw();
        app.tap(b.A30_Buf);
        app.tap(b.A34_Buf);
        // A30_Buf and A34_Buf set the style slot K1_Buf[9] to 2 and clear K1_Buf[1].
        assertEquals(2, b.K1_Buf[9]);
        assertEquals(0, b.K1_Buf[1]);
        app.tap(b.C14_Buf);
        assertEquals(0, b.Set_K_Style_Board_Open);
        app.draw();
    }

    // ---------------------------------------------------------------- 规则

    @Test
    public void rsiFollowsItsSmoothedDefinitionOnKnownCloses() {
        SSQBZView v = new SSQBZView(org.robolectric.RuntimeEnvironment.getApplication());
        // 差值 +2 -1 +3 -2，Y=(X+2Y')/3：Up 2, 4/3, 17/9, 34/27；All 2, 5/3, 19/9, 56/27
        int[] r = v.Get_RSI(new int[] {100, 102, 101, 104, 102}, 5, 3);
        // Values are per ten thousand with period 3. The first is 0, the second is 2/2 = 10000,
        // the third is (4/3)/(5/3) = 8000, the fourth is 17/19 ≈ 8947 and the fifth is 34/56 ≈
        // 6071.
        assertArrayEquals(new int[] {0, 10000, 8000, 8947, 6071}, r);
    }
}
