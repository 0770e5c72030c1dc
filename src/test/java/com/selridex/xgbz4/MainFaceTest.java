/*
 * Checks main-face behaviour the way a user meets it: paging the left stock list by its arrows and
 * by dragging its thumb, filling that list by market, the click-sound switch, the exit question
 * with the back key, and dragging the thumb of the market list. Positions come from the board's
 * layout arrays, which are in layout units, and are turned into pixels with SX and SY. Each test
 * reads its result from board fields and from the screen text.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** 主界面的各项工作：在表所放的位置点击，再看画面上的字与状态。 */
@RunWith(RobolectricTestRunner.class)
public class MainFaceTest {

    /** 按下、拖动 dy 像素、抬起。 */
    private static void drag(AppRun app, int x, int y, int dy) {
        // All three events share the down time t. The move and the up come 30 ms and 60 ms later,
        // and the up is sent at the moved position, so the board sees a single drag of dy pixels.
        long t = SystemClock.uptimeMillis();
        app.board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        app.board.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        app.board.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The short idle lets the board redraw before the test reads its state.
        app.idle(20);
    }

    /** 滚动条 D 的滑块中心(像素)。 */
    private static int[] thumb(AppRun app, int[] D) {
        // D[0] + D[2] / 2 is the horizontal centre of the scroll column, and D[10] + D[11] / 2 is
        // the vertical centre of the thumb. Both are layout units and are converted to pixels.
        return new int[] {app.board.SX(D[0] + D[2] / 2), app.board.SY(D[10] + D[11] / 2)};
    }

    @Test
    public void leftListPagesByArrowsAndByThumb() {
        AppRun app = AppRun.mainFace();
        int[] D = app.board.D1_Buf;
        // D[15] is the number of rows on one page. Eleven stocks are more than that, so the list
        // needs two pages.
        assertTrue(D[15] < app.board.Result_All_Zhu_Left);   // 11 只股票要两页
        assertTrue(app.screenText().contains("000001 深市银行"));
        // The down arrow sits below the track: its top is D[1] + D[3] + D[5], which is the
        // up-arrow top, plus its height, plus the track length D[5].
        app.tap(new int[] {1, 0, D[0], D[1] + D[3] + D[5], D[2], D[3]});    // 下箭头
        String s = app.screenText();
        assertTrue(s, s.contains("920002 ") && !s.contains("000001 ") && s.contains("2/2"));
        app.tap(new int[] {1, 0, D[0], D[1], D[2], D[3]});                   // 上箭头
        assertTrue(app.screenText().contains("000001 深市银行"));
        int[] p = thumb(app, D);
        // A drag of the full track length in pixels must land on the last page. D[14] holds the
        // current page number.
        drag(app, p[0], p[1], app.board.SY(D[5]));                         // 滑块拖到底
        assertEquals(2, D[14]);
        assertTrue(app.screenText().contains("920002 "));
        p = thumb(app, D);
        drag(app, p[0], p[1], -app.board.SY(D[5]));                        // 拖回顶
        assertEquals(1, D[14]);
        assertTrue(app.screenText().contains("000001 深市银行"));
        app.tap(app.board.Ae_Buf);                                          // 方法页再返回：左栏列表仍在
        // Reading the screen text draws the method page, so the return goes through a real draw of
        // the other page.
        app.screenText();
        app.tap(app.board.Ac_Buf);
        assertTrue(app.screenText().contains("000001 深市银行"));
    }

    @Test
    public void leftBoardFillsTheListWithEachMarketAndCloses() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        app.tap(b.Ad_Buf);
        assertEquals(1, b.Set_Left_Stock_Board_Open);
        // Each expected list is in code order for one market. The loop runs from the last market
        // down to "沪深", so the board ends up showing the full list.
        int[][] want = {{1, 858, 300001, 300750, 600000, 600519, 601318, 688001, 688111, 920001, 920002},
                {600000, 600519, 601318, 688001, 688111}, {1, 858, 300001, 300750}, {920001, 920002},
                {688001, 688111}, {300001, 300750}};
        String[] name = {"沪深", "上海", "深圳", "北京", "科创板", "创业板"};
        for (int k = 5; k >= 0; k--) {
            // Sub_Buf picks one six-int rectangle out of G2_Buf. Market k's button starts at
            // offset 44 + 6k, so for example "上海" is at offset 50.
            app.tap(SSQBZView.Sub_Buf(b.G2_Buf, 44 + k * 6));
            assertArrayEquals(name[k], want[k], Arrays.copyOf(b.Result_Left_int_buf, b.Result_All_Zhu_Left));
            String s = app.screenText();
            // The market name either starts the screen text or comes just before the "代码" column
            // header.
            assertTrue(s, s.startsWith(name[k] + "|") || s.contains("|" + name[k] + "|代码|"));
            assertTrue(s, s.contains(String.format("%06d ", want[k][0])));
        }
        app.tap(b.C11_Buf);
        assertEquals(0, b.Set_Left_Stock_Board_Open);
        assertFalse(app.screenText().contains("选择左栏股票"));
    }

    @Test
    public void soundSwitchTurnsTheClickSoundOffAndOn() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        ShadowSoundPool sound = shadowOf(app.activity.soundPool);
        app.tap(b.Al_Buf);
        assertEquals(0, b.Sound_Open);
        assertTrue(app.screenText().contains("声音关"));
        // Clearing the played record makes only the sounds from here on count.
        sound.clearPlayed();
        app.tap(b.Ad_Buf);
        app.tap(b.C11_Buf);
        // With the sound off, opening and closing the stock board must play no beep.
        assertFalse(sound.wasResourcePlayed(R.raw.beep3));
        app.tap(b.Al_Buf);
        assertEquals(1, b.Sound_Open);
        app.tap(b.Ad_Buf);
        // Once the sound is back on, opening the board alone plays the beep.
        assertTrue(sound.wasResourcePlayed(R.raw.beep3));
    }

    @Test
    public void exitAsksAndCancelClosesTheQuestionAndBackIsConsumed() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        app.tap(b.F1_Anniu(26));
        assertEquals(2, b.TS_Type);
        String s = app.screenText();
        assertTrue(s, s.contains("是否退出") && s.contains("退出") && s.contains("取消"));
        // Offset 13 of Q1_Buf is the button that closes the question without exiting.
        app.tap(SSQBZView.Sub_Buf(b.Q1_Buf, 13));
        assertEquals(0, b.TS_Open_Yes);
        assertFalse(app.screenText().contains("是否退出"));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.idle(20);
        // A back key press and release must not finish the activity, so the key is consumed.
        assertFalse(app.activity.isFinishing());
    }

    /** 市场排行列表 D8：拖动滑块从它原来的位置起移动手指走过的距离。 */
    @Test
    public void marketListThumbMovesByTheFingersTravel() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        // Sets the board's state directly, so the market result list is on screen with 40 rows
        // without running an analysis.
        b.Face1_Right2_Down3_Left4 = 92;
        b.Display_Market_Result_Open = 1;
        b.S4_Buf[19] = 4;
        b.Result_All_Zhu_Market = 40;
        b.D8_Buf[12] = 1;
        int[] p = thumb(app, b.D8_Buf);
        // The thumb top before the drag, in pixels.
        int from = b.SY(b.D8_Buf[10]);
        drag(app, p[0], p[1], 100);
        // The expected thumb top is the old pixel top plus 100, turned back into layout units with
        // the per-mille Y_SFB. For example, from 300 with Y_SFB 1500 it becomes 400 * 1000 / 1500
        // = 266 after integer division.
        assertEquals((from + 100) * 1000 / b.Y_SFB, b.D8_Buf[10]);
    }
}
