/*
 * Checks the market analysis page (page 92) against values the test works out itself from the
 * installed data files. It reads the code table BZCODE2.TXT, the .day bar files and the sector
 * file bklib.txt, all as little-endian. Each test opens the page with open(), picks a class and
 * starts it with run(), then compares Comp_Bufer or the sector buffers with its own sorted lists.
 * Some tests also tap a result row or a distribution box and check that the K-line view opens with
 * the matching stocks and page 92 as its return page.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 市场分析页(页92)：排行、涨跌分布、板块，结果与安装的日线独立算出的值比对。 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    AppRun app;
    SSQBZView v;

    // 启动、关掉安装提示、点“市场分析”
    void open() {
        app = AppRun.mainFace();
        v = app.board;
        // Ao_Buf is the "市场分析" button. The assertion confirms the page switch.
        app.tap(v.Ao_Buf);
        assertEquals(92, v.Face1_Right2_Down3_Left4);
    }

    /**
     * The tip's OK button is the rectangle at offsets 9 to 12 of Q1_Buf.
     */
    void okTip() { app.tap(new int[] {1, 0, v.Q1_Buf[9], v.Q1_Buf[10], v.Q1_Buf[11], v.Q1_Buf[12]}); }

    // 点类别和“开始分析”，等线程做完，再画一次(画图写行位置)
    void run(int[] Class_Buf) {
        app.tap(Class_Buf);
        app.tap(v.A50_Buf);
        // Polls at most 600 times at 50 ms, about 30 s. It waits until the result is shown and the
        // screening flag XG_ING_YES is cleared.
        for (int i = 0; i < 600 && (v.Display_Market_Result_Open == 0 || v.XG_ING_YES != 0); i++) app.idle(50);
        assertEquals(1, v.Display_Market_Result_Open);
        // The extra draw is needed because row positions used by tapRow are written while drawing.
        app.draw();
    }

    ByteBuffer file(String name) throws Exception {
        return ByteBuffer.wrap(Files.readAllBytes(new File(app.activity.getFilesDir(), name).toPath())).order(ByteOrder.LITTLE_ENDIAN);
    }

    // 代码表里的股票(不含指数)：{代码, 流通股(万)}
    List<int[]> stocks() throws Exception {
        ByteBuffer b = file("BZCODE2.TXT");
        List<int[]> l = new ArrayList<>();
        // The first int is the record count. Records are 28 bytes long and start at byte 28. The
        // code is at the start of a record and the float shares are 20 bytes in. Codes 999999 and
        // 399001 are skipped.
        for (int i = 0; i < b.getInt(0); i++) {
            int code = b.getInt(28 + 28 * i);
            if (code != 999999 && code != 399001) l.add(new int[] {code, b.getInt(28 + 28 * i + 20)});
        }
        return l;
    }

    // 一只股票的收盘价、成交量(手)、日期、开盘、(高-开)<<16|(开-低)
    int[][] bars(int code) throws Exception {
        // Codes from 600000 up are read from the SH folder, and all others from the SZ folder.
        // After a 32-byte header the file holds 20-byte bars.
        ByteBuffer b = file((code >= 600000 ? "XGBZDataSH/" : "XGBZDataSZ/") + String.format("%06d", code) + ".day");
        int n = (b.capacity() - 32) / 20;
        int[][] r = new int[5][n];
        for (int i = 0; i < n; i++)
            for (int k = 0; k < 5; k++) r[k][i] = b.getInt(32 + 20 * i + new int[] {12, 16, 0, 4, 8}[k]);
        return r;
    }

    // 最后一日涨跌幅(万分之一)
    int change(int code) throws Exception {
        int[] c = bars(code)[0];
        int n = c.length;
        // The change is in basis points, rounded. For example, a close going from 1000 to 1050
        // gives 500.
        return (int) Math.round((c[n - 1] - c[n - 2]) * 10000.0 / c[n - 2]);
    }

    // bklib 的板块：{名, 成员代码}
    List<Object[]> sectors() throws Exception {
        ByteBuffer b = file("bklib.txt");
        List<Object[]> l = new ArrayList<>();
        // The sector count is a short at byte 0, and the first sector starts at byte 16. Each
        // sector has a short member count at SI, a name length byte at SI + 5, the GBK name, and
        // then 6-byte member slots whose first 3 bytes form a little-endian code.
        for (int s = 0, SI = 16; s < b.getShort(0); s++) {
            int n = b.getShort(SI), len = b.get(SI + 5);
            byte[] nm = new byte[len];
            for (int k = 0; k < len; k++) nm[k] = b.get(SI + 6 + k);
            int[] codes = new int[n];
            for (int k = 0, p = SI + 6 + len; k < n; k++, p += 6)
                codes[k] = (b.get(p) & 0xff) | (b.get(p + 1) & 0xff) << 8 | (b.get(p + 2) & 0xff) << 16;
            l.add(new Object[] {new String(nm, "GBK"), codes});
            // Steps to the next sector. For example, an 8-byte name with 3 members advances 6 + 8
            // + 18 = 32 bytes.
            SI += 6 + len + 6 * n;
        }
        return l;
    }

    // 行 r(1起)的中心(像素)
    void tapRow(int[] Buf, int SI, int r) {
        // Buf[SI + 3] is the row height, so row r's centre is (r - 1) heights plus half a height
        // below the list top.
        app.tapAt(Buf[SI] + Buf[SI + 2] / 2, Buf[SI + 1] + (r - 1) * Buf[SI + 3] + Buf[SI + 3] / 2);
    }

    // 结果 = {代码, 值} 按值从大到小(同值按代码表顺序)
    void assertRanking(List<int[]> l) {
        // List.sort is stable, so stocks with equal values keep code-table order. The comparator
        // sorts from largest to smallest.
        l.sort((a, b) -> b[1] - a[1]);
        assertEquals(l.size(), v.Result_All_Zhu_Market);
        for (int k = 1; k <= l.size(); k++) {
            // Comp_Bufer holds pairs starting at index 2: the code at 2k and the value at 2k + 1,
            // for rank k from 1.
            assertEquals(l.get(k - 1)[0], v.Comp_Bufer[2 * k]);
            assertEquals(l.get(k - 1)[1], v.Comp_Bufer[2 * k + 1]);
        }
    }

    void assertOpenedFromMarket(String head) {
        // Opening from the market page must show the right-hand K-line view, with 92 as the page
        // to return to.
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals(92, v.Return_Page_No);
        assertEquals(1, v.Have_Move_Data_to_Result_Right_Buf);
        assertEquals(head, v.D2_Head_Str);
    }

    @Test
    public void riseRankingListsEveryStockByLastDayChangeAndARowOpensItsKLine() throws Exception {
        open();
        app.tap(v.A50_Buf);   //没选类别
        // Starting without a class chosen only shows the Market_TS1 tip.
        assertEquals(1, v.TS_Open_Yes);
        assertEquals(v.Market_TS1, v.TS_str1);
        okTip();
        run(v.A54_Buf);
        List<int[]> l = new ArrayList<>();
        for (int[] s : stocks()) l.add(new int[] {s[0], change(s[0])});
        assertRanking(l);
        tapRow(v.R8_Buf, 23, 3);
        assertOpenedFromMarket("涨幅排行");
        // Tapping row 3 opens the third stock in the ranking, which is index 2 of the sorted list.
        assertEquals(l.get(2)[0], v.K_Stock_Code);
        // The whole ranking is handed to the right-hand list, not just the tapped stock.
        assertEquals(l.size(), v.Result_All_Zhu_Right);
        app.tap(v.Av_Buf);   //返回市场分析页，列表仍可点
        assertEquals(92, v.Face1_Right2_Down3_Left4);
        app.draw();
        tapRow(v.R8_Buf, 23, 1);
        assertEquals(l.get(0)[0], v.K_Stock_Code);
    }

    @Test
    public void distributionCountsTheShippedChangesAndABoxOpensItsStocks() throws Exception {
        open();
        run(v.A56_Buf);
        int[] cx = new int[23];
        List<Integer> box2 = new ArrayList<>();   //1~2% 区间(第 10 格)的股票
        for (int[] s : stocks()) {
            int c = change(s[0]);
            // Buckets by basis points. 10% or more goes to box 1. Zero up to 9.99% goes to box 11
            // minus the whole percent, so 150 goes to box 10. Falls of less than 10% go to box 12
            // plus the whole percent, so -150 goes to box 13. -10% or lower goes to box 22. Index
            // 0 stays unused.
            int k = c >= 1000 ? 1 : c >= 0 ? 11 - c / 100 : c <= -1000 ? 22 : 12 + (-c) / 100;
            cx[k]++;
            if (k == 10) box2.add(s[0]);
        }
        assertArrayEquals(cx, v.Market_ZDF_CX);
        assertEquals(true, box2.size() > 0);
        // The width of one box column is the screen width in layout units, less the two margins
        // S4_Buf[24] and S4_Buf[26], split into 11.
        int w = (v.Screen_X_Max * 1000 / v.X_SFB - v.S4_Buf[24] - v.S4_Buf[26]) / 11;
        // Offsetting by 9 column widths taps the tenth column from the left, where the test
        // expects the 1~2% box.
        app.tap(new int[] {1, 0, v.S4_Buf[24] + 9 * w, v.S4_Buf[29] - v.S4_Buf[31], w, v.S4_Buf[31]});
        assertOpenedFromMarket("涨跌分布");
        assertEquals(box2.size(), v.Result_All_Zhu_Right);
        // The box's stocks must come out in code-table order, the order in which box2 was filled.
        for (int k = 0; k < box2.size(); k++) assertEquals((int) box2.get(k), v.Result_Right_int_buf[k]);
    }

    @Test
    public void hotSectorsRankByMeanChangeAndARowOpensTheSectorStocks() throws Exception {
        open();
        run(v.A51_Buf);
        List<Object[]> l = new ArrayList<>();   //{名, 平均涨幅, 成员}
        for (Object[] sec : sectors()) {
            long sum = 0;
            for (int code : (int[]) sec[1]) sum += change(code);
            // The sector value is the members' mean change in basis points, rounded.
            l.add(new Object[] {sec[0], (int) Math.round((double) sum / ((int[]) sec[1]).length), sec[1]});
        }
        // A stable sort from largest to smallest, so sectors with equal values keep file order.
        l.sort((x, y) -> (int) y[1] - (int) x[1]);
        assertEquals(l.size(), v.Result_All_Zhu_BK);
        for (int k = 0; k < l.size(); k++) {
            assertEquals(l.get(k)[0], v.BK_Name_Buf[k]);
            assertEquals(l.get(k)[1], v.BK_Value_Buf[2 * k]);
        }
        // Row 2 of the sector list is the second-ranked sector, and its members must fill the
        // right-hand list in file order.
        tapRow(v.S4_Buf, 42, 2);
        assertOpenedFromMarket((String) l.get(1)[0]);
        int[] codes = (int[]) l.get(1)[2];
        assertArrayEquals(codes, Arrays.copyOf(v.Result_Right_int_buf, v.Result_All_Zhu_Right));
    }

    @Test
    public void turnoverRankingOverFiveDaysInShanghaiUsesVolumeOverFloatShares() throws Exception {
        open();
        app.tap(v.A59_Buf);   //5日
        app.tap(v.A61_Buf);   //上海
        run(v.A57_Buf);
        List<int[]> l = new ArrayList<>();
        for (int[] s : stocks()) {
            // Only codes from 600000 to 699999 count as Shanghai here.
            if (s[0] < 600000 || s[0] >= 700000) continue;
            int[] vol = bars(s[0])[1];
            long sum = 0;
            for (int k = vol.length - 5; k < vol.length; k++) sum += vol[k];
            // The sum of the last five volumes, times 100, over float shares, rounded. For
            // example, 50000 with 100000 float shares gives 50.
            l.add(new int[] {s[0], (int) Math.round(sum * 100.0 / s[1])});
        }
        assertRanking(l);
    }

    @Test
    public void fallRankingOnAnExRightsDayComparesWithTheExRightsPrice() throws Exception {
        open();
        // The simulated day is set directly on the board instead of through the account board.
        v.MOYI_OPEN_YES = 1;   //模拟日期 = 600000 的除权日(10股派2元送3股)
        v.MOYI_END_VIEW_DAY = 20260715;
        run(v.A55_Buf);
        int[][] b = bars(600000);
        // binarySearch needs the bar dates to be in ascending order.
        int d = Arrays.binarySearch(b[2], 20260715);
        // The ex-rights price is the previous close less 20 (cents), divided by 1.3. For example,
        // 1320 gives 1300 / 1.3 = 1000.
        double ex = Math.round((b[0][d - 1] - 20) / 1.3);   //除权价同K线板的前复权，取到分
        int k = 1;
        while (v.Comp_Bufer[2 * k] != 600000) k++;
        assertEquals((int) Math.round((b[0][d] - ex) * 10000 / ex), v.Comp_Bufer[2 * k + 1]);
        // In a fall ranking the values must never decrease from one rank to the next.
        for (k = 2; k <= v.Result_All_Zhu_Market; k++) assertEquals(true, v.Comp_Bufer[2 * k + 1] >= v.Comp_Bufer[2 * k - 1]);
    }

    @Test
    public void moneyInflowSumsSignedDayAmountsOfTheSectorStocks() throws Exception {
        open();
        run(v.A52_Buf);
        List<Object[]> l = new ArrayList<>();   //{名, 净流入(万元)}
        for (Object[] sec : sectors()) {
            long flow = 0;
            for (int code : (int[]) sec[1]) {
                int[][] r = bars(code);
                // The high is the open plus the upper 16 bits of the packed word, and the low is
                // the open minus the lower 16 bits.
                int e = r[0].length - 1, o = r[3][e], hi = o + (r[4][e] >>> 16), lo = o - (r[4][e] & 0xffff);
                // Turnover is volume times the mean of open, high, low and close, divided by
                // 10000. The multiply is done in long.
                long amount = (long) r[1][e] * (o + hi + lo + r[0][e]) / 4 / 10000;   //量(手)×均价(分)→万元
                // A rise counts as inflow and a fall as outflow. An unchanged close adds nothing.
                flow += Long.signum(r[0][e] - r[0][e - 1]) * amount;
            }
            l.add(new Object[] {sec[0], (int) flow});
        }
        l.sort((x, y) -> (int) y[1] - (int) x[1]);
        for (int k = 0; k < l.size(); k++) {
            assertEquals(l.get(k)[0], v.BK_Name_Buf[k]);
            // Net inflow is checked in the odd slots of BK_Value_Buf, while the mean change uses
            // the even slots.
            assertEquals(l.get(k)[1], v.BK_Value_Buf[2 * k + 1]);
        }
    }
}
