/*
 * Drives MainActivity under Robolectric for the tests. The constructor builds and sets up the
 * activity, picks the SSQBZView out of frameLayout1 and lays it out at full screen size, so taps
 * and draws use real pixels. waitInstalled polls the first-install flags, using idle to advance
 * both real time and the main looper, and mainFace follows it with a tap on the install prompt.
 * tap scales a layout table to pixels and sends a down/up pair through tapAt, while screenText and
 * textAt run onDraw on a Canvas that only records drawText calls.
 */
package com.selridex.xgbz4;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 测试用：按程序自己的方式启动 MainActivity，等首次安装完成，按表中位置点击画面。 */
class AppRun {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final SSQBZView board;

    AppRun() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        FrameLayout frame = activity.findViewById(R.id.frameLayout1);
        SSQBZView found = null;
        // Keeps the last SSQBZView child; if there is none, board stays null and the layout call
        // below throws a NullPointerException.
        for (int i = 0; i < frame.getChildCount(); i++)
            if (frame.getChildAt(i) instanceof SSQBZView) found = (SSQBZView) frame.getChildAt(i);
        board = found;
        // Sizes the view to Screen_X_Max by Screen_Y_Max, the same size draw uses for its bitmap,
        // so hit tests and drawing share one frame.
        board.layout(0, 0, board.Screen_X_Max, board.Screen_Y_Max);
    }

    /** 首次启动、等安装完毕并点掉安装提示，得到主界面。 */
    static AppRun mainFace() {
        AppRun app = new AppRun().waitInstalled();
        app.tap(SSQBZView.Sub_Buf(app.board.Q1_Buf, 9));
        return app;
    }

    /** 等到首次安装的消息 24 弹出提示框（或超时；机器忙时安装更慢）。 */
    AppRun waitInstalled() {
        // At most 1800 rounds of 50 ms, about 90 s. It returns on timeout without failing, so the
        // caller's later asserts report it.
        for (int i = 0; i < 1800 && !(activity.First_Install_Start != 0 && board.XG_ING_YES == 0 && board.TS_Open_Yes == 1); i++) idle(50);
        return this;
    }

    /** 画一遍画面(视图在画时算K线、写行位置，编辑板排框、取值)。 */
    Bitmap draw() { return draw(board); }

    /** 把 view 画进一张屏幕大小的位图。 */
    Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(board.Screen_X_Max, board.Screen_Y_Max, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** 画一遍，收下画面上所写的字(以 | 相隔)。 */
    String screenText() {
        List<String> out = new ArrayList<>();
        // Only this drawText overload is captured; text drawn through other overloads is not
        // collected.
        board.onDraw(new Canvas() {
            @Override public void drawText(String t, float x, float y, Paint p) { out.add(t); }
        });
        return String.join("|", out);
    }

    /** 画一遍，返回字 Str 第一次写在画面上的位置(像素)；没写则为 null。 */
    int[] textAt(String Str) {
        // A one-element array lets the anonymous Canvas set the result, because a captured local
        // must be effectively final.
        int[][] at = new int[1][];
        board.onDraw(new Canvas() {
            @Override public void drawText(String t, float x, float y, Paint p) {
                if (at[0] == null && t.equals(Str)) at[0] = new int[] {(int) x + 1, (int) y - 1};
            }
        });
        return at[0];
    }

    /** 让主线程的消息与定时器走 ms 毫秒（后台线程同时运行）。 */
    void idle(int ms) {
        // Sleeping first gives background threads real time; the looper then runs the same span of
        // fake time.
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** 在表 Buf（[2..5] 为设计单位的 x,y,w,h）所放按钮的中心点一下。 */
    void tap(int[] Buf) {
        // Nonzero X1_Buf[0] and X1_Buf[1] override the view's X_SFB and Y_SFB scale factors.
        int sx = board.X1_Buf[0] != 0 ? board.X1_Buf[0] : board.X_SFB;
        int sy = board.X1_Buf[1] != 0 ? board.X1_Buf[1] : board.Y_SFB;
        // The tap goes to the scaled origin plus half the scaled size. With scale 1500 on both
        // axes and Buf[2..5] = 100, 200, 40, 20, it lands at x = 150 + 30 = 180 and y = 300 + 15 =
        // 315.
        tapAt(sf(sx, Buf[2]) + sf(sx, Buf[4]) / 2, sf(sy, Buf[3]) + sf(sy, Buf[5]) / 2);
    }

    /**
     * A value from 4000 to 9999 passes through as pixels; any other is scaled per mille. With s =
     * 1500, 200 becomes 300 and 5000 stays 5000.
     */
    private static int sf(int s, int v) { return v >= 4000 && v < 10000 ? v : v * s / 1000; }

    void tapAt(int x, int y) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the touch posted before the next step reads state.
        idle(20);
    }
}
