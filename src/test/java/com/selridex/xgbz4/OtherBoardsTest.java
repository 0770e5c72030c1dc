package com.selridex.xgbz4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherBoardsTest {
    private static int[] at(int x, int y, int w, int h) { return new int[] {1, 0, x, y, w, h}; }

    @Test
    public void accountBoardStepsTheDayAndTheKLineEndsThere() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        app.tap(b.An_Buf);
        // The start day is read only after a draw, because drawing takes it from D7.
        app.draw();                                                  // 账目板的日期由绘图从 D7 取得
        assertEquals(1, b.Set_MONY_Board_Open);
        assertEquals(150, b.Result_All_Zhu_MONY);
        assertEquals(20260504, b.MOYI_END_VIEW_DAY_TEMP);           // 未设模拟日：第一天
        int[] d = b.D7_Buf;
        // The down arrow's top is the up-arrow top plus its height plus the track length D[5].
        int down = d[1] + d[3] + d[5];
        // The column 90 units to the left of D7 steps by ten days.
        app.tap(at(d[0] - 90, down, d[2], d[3]));                    // +10 天
        app.tap(at(d[0] - 90, down, d[2], d[3]));
        app.tap(at(d[0], down, d[2], d[3]));                         // +1 天
        app.tap(at(d[0], d[1], d[2], d[3]));                         // -1 天
        app.tap(at(d[0], down, d[2], d[3]));
        app.draw();
        // The start row is 1 and the taps add 10 + 10 + 1 - 1 + 1 = 21 days, so the row is 22 and
        // the day moves from 20260504 to 20260602.
        assertEquals(22, d[14]);
        assertEquals(20260602, b.MOYI_END_VIEW_DAY_TEMP);
        app.tap(b.A35_Buf);                                          // 模拟开
        app.tap(at(b.G7_Buf[34], b.G7_Buf[35], b.G7_Buf[36], b.G7_Buf[37]));   // 点标题确认
        assertEquals(0, b.Set_MONY_Board_Open);
        assertEquals(1, b.MOYI_OPEN_YES);
        assertEquals(20260602, b.MOYI_END_VIEW_DAY);
        // 左栏第一行(000001)打开K线：K线止于模拟日
        app.draw();
        // A zero row width means the left column has not yet written its row position, so the test
        // fills in a row in its place.
        if (b.R1_Buf[25] == 0) {                                    // 行位置由左栏绘图写入
            b.R1_Buf[23] = b.SX(4); b.R1_Buf[24] = b.SY(110); b.R1_Buf[25] = b.SX(330);
            b.R1_Buf[26] = b.SY(40); b.R1_Buf[27] = b.SY(44);
        }
        // Taps the centre of the first row of the left list.
        app.tapAt(b.R1_Buf[23] + b.R1_Buf[25] / 2, b.R1_Buf[24] + b.R1_Buf[26] / 2);
        assertEquals(2, b.Face1_Right2_Down3_Left4);
        assertEquals(20260602, b.END_VIEW_DAY);
        // 回主界面，点右上模拟标记关闭模拟
        app.tap(b.Av_Buf);
        assertEquals(1, b.Face1_Right2_Down3_Left4);
        app.tap(b.C23_Buf);
        assertEquals(0, b.MOYI_OPEN_YES);
    }

    @Test
    public void faceColoursArePaintedAndTheBoardCloses() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        app.tap(b.Ab_Buf);
        assertEquals(1, b.Set_Face_Color_Board_Open);
        app.tap(b.A48_Buf);                                          // 整套配色 2
        app.tap(b.A42_Buf);                                          // 标题色再 +1
        // Reads back the title, face and window colours chosen after scheme 2 and one step of the
        // title colour. B3_Buf keeps window, title and face in slots 1, 4 and 5.
        int head = b.B11_Buf[3], face = b.B12_Buf[2], window = b.B13_Buf[2];
        assertEquals(Arrays.asList(window, head, face), Arrays.asList(b.B3_Buf[1], b.B3_Buf[4], b.B3_Buf[5]));
        // 界面底色、顶行标题色、窗口色就是画出来的颜色
        ArrayList<Integer> painted = new ArrayList<>();
        // The Canvas subclass records the paint colour of each rectangle drawn. The first three
        // must be face, title and window, in that order, after Get_Color converts them.
        b.Draw_Face_Back(new Canvas() {
            @Override public void drawRect(float l, float t, float r, float bo, Paint p) { painted.add(p.getColor()); }
        });
        assertEquals(Arrays.asList(SSQBZView.Get_Color(face), SSQBZView.Get_Color(head), SSQBZView.Get_Color(window)),
                painted.subList(0, 3));
        app.tap(b.C20_Buf);
        assertEquals(0, b.Set_Face_Color_Board_Open);
    }

    @Test
    public void helpTextAndCopyrightBoardOpenAndClose() {
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        TextView text = app.activity.findViewById(R.id.textview);
        app.tap(b.Ai_Buf);
        assertEquals(81, b.Face1_Right2_Down3_Left4);
        assertEquals(View.VISIBLE, text.getVisibility());
        // The help page shows Help_str in the activity's TextView, and returning hides that view.
        assertEquals(b.Help_str, text.getText().toString());
        app.tap(b.As_Buf);
        assertEquals(1, b.Face1_Right2_Down3_Left4);
        assertEquals(View.INVISIBLE, text.getVisibility());
        app.tap(b.Am_Buf);
        assertEquals(1, b.CopyRight_Board_Open);
        String phone = new String(b.ab_phone_no1);                   // 通过校验的客服电话
        assertTrue(phone, phone.matches("1[0-9]{10}"));
        assertTrue(Arrays.asList(b.Get_CopyRight_Lines()).contains("    " + phone));
        app.tap(b.C5_Buf);
        assertEquals(0, b.CopyRight_Board_Open);
    }

    @Test
    public void actualScreeningPagesOpenInTheWebViewAndReturnCloses() {
        // The property is set before AppRun.mainFace, so the pages get it as their base path when
        // the activity starts.
        System.setProperty("xgbz.webpath", "http://127.0.0.1:18080/NXGBZ/");
        AppRun app = AppRun.mainFace();
        SSQBZView b = app.board;
        WebView web = app.activity.findViewById(R.id.webView1);
        // Four page buttons. The second page's address is built from NetPath1 or NetPath2, chosen
        // by Net1_or_Net2, followed by urlstr_to_int.
        int[][] page = {b.A39_Buf, b.A40_Buf, b.A63_Buf, b.A67_Buf};
        for (int k = 0; k < 4; k++) {
            app.tap(b.Aq_Buf);
            assertEquals(1, b.Actual_XG_Board_Open);
            app.tap(page[k]);
            assertEquals(91, b.Face1_Right2_Down3_Left4);
            assertEquals(View.VISIBLE, web.getVisibility());
            String net = app.activity.Net1_or_Net2 == 2 ? app.activity.NetPath2 : app.activity.NetPath1;
            String[] url = {"http://127.0.0.1:18080/NXGBZ/xgsz20200202-4.html", net + app.activity.urlstr_to_int + ".html",
                    "http://127.0.0.1:18080/NXGBZ/xgsz20200202-2.html", "http://127.0.0.1:18080/NXGBZ/xgsz20200202-3.html"};
            assertEquals(url[k], shadowOf(web).getLastLoadedUrl());
            // Even pages close with C17 and odd pages with As. Either way the app returns to face
            // 1 and hides the WebView.
            app.tap(k % 2 == 0 ? b.C17_Buf : b.As_Buf);
            assertEquals(1, b.Face1_Right2_Down3_Left4);
            assertEquals(View.INVISIBLE, web.getVisibility());
            // C21 closes the actual-screening board, so the next pass opens it again from Aq.
            app.tap(b.C21_Buf);
        }
    }
}
