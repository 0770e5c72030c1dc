/*
 * Exercises the download board against a local DataServer that serves a folder's files on a port.
 * Each test adds its servers to the list, so the @After method stops them and resets the static
 * delay. The usual flow is startApp, openBoard, check, then a download button, with waitWhile
 * polling a state field between steps. Results are read back as little-endian ints from .day files
 * in the app's files dir and from MainActivity and SSQBZView fields. The rule tests at the end
 * call private MainActivity methods directly by reflection.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.DataServer;

/** 下载板：对本机替身数据服务器（stubs/server，文件在 stubs/data）的各项操作。 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    static final String DATA = "stubs/data";
    final List<DataServer> servers = new ArrayList<>();
    AppRun app;
    MainActivity a;
    SSQBZView b;

    @After
    public void stopServers() {
        // Delay_ms is static, so the 1500 ms set by the stop test would otherwise slow every later
        // test.
        DataServer.Delay_ms = 0;
        for (DataServer s : servers) s.stop();
    }

    private void serve(String folder, int port) throws Exception { servers.add(DataServer.start(folder, port)); }

    /** 启动程序，点掉安装完毕提示（首次点击取 BZLoad.TXT 的 overday/loseday），等它取完。 */
    private void startApp() {
        app = AppRun.mainFace();
        a = app.activity;
        b = app.board;
        waitWhile(() -> b.DownLoad_Type == 10 && a.overday_cx == 0);   // 取到后类型仍是 10；失败为 2
    }

    /**
     * Builds a tap table {1, 0, x, y, w, h} from four consecutive ints. For example, part(E1_Buf,
     * 36) takes E1_Buf[36..39], and AppRun.tap reads only slots 2 to 5.
     */
    private static int[] part(int[] buf, int si) { return new int[] {1, 0, buf[si], buf[si + 1], buf[si + 2], buf[si + 3]}; }

    private void waitWhile(java.util.function.BooleanSupplier busy) {
        // Polls for at most 200 × 50 ms = 10 s, then always runs 100 ms more so messages posted at
        // the end still run.
        for (int i = 0; i < 200 && busy.getAsBoolean(); i++) app.idle(50);
        app.idle(100);
    }

    private void openBoard() {
        // F1_Buf[22] and F1_Buf[23] give the button's position, and F1_Buf[18] and F1_Buf[19] its
        // size.
        app.tap(new int[] {1, 0, b.F1_Buf[22], b.F1_Buf[23], b.F1_Buf[18], b.F1_Buf[19]});
        assertEquals(1, b.DownLoad_Board_Open);
        assertEquals(0, b.DownLoad_Type);
    }

    private void check() {
        app.tap(part(b.E1_Buf, 36));
        // DownLoad_Type stays 1 while the index is being fetched; the tests then expect 2 (both
        // servers failed), 4 (already latest) or 6 (package found).
        waitWhile(() -> b.DownLoad_Type == 1);
    }

    private void tapAndWaitDownload(int[] button) {
        app.tap(button);
        // Down_Open_Yes stays 1 for the whole download, so this returns once it ends, fails or is
        // stopped.
        waitWhile(() -> a.Down_Open_Yes == 1);
    }

    private int lastDate(String file) throws Exception {
        byte[] d = Files.readAllBytes(new File(a.getFilesDir(), file).toPath());
        // The 999999 and 399001 files use 7-int records and others 5, and the last record starts
        // with its date. A 60-byte 999999 file has 15 ints, so the last date is int 15 − 7 = 8.
        int unit = file.contains("999999") || file.contains("399001") ? 7 : 5;
        return le(d, d.length / 4 - unit);
    }

    /**
     * intIndex counts ints, so the byte offset is intIndex × 4.
     */
    private static int le(byte[] d, int intIndex) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN).getInt(intIndex * 4); }

    private Object call(String name, Class<?>[] types, Object... args) throws Exception {
        // getDeclaredMethod plus setAccessible reaches private methods, which the rule tests call
        // with exact parameter types.
        Method m = MainActivity.class.getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(a, args);
    }

    /** 股票输入板：键入代码并点确定(键 20)。 */
    private void openStock(int[] opener, String code) {
        app.tap(opener);
        for (char c : (code + "=").toCharArray()) {
            // Keys are numbered row by row, five per row. Digits 1 to 9 fill the first three
            // columns, 0 is key 17 and OK is key 20. For example, '6' gives (5 / 3) × 5 + 5 % 3 +
            // 1 = 8, and '9' gives 13.
            int u = c == '=' ? 20 : c == '0' ? 17 : (c - '1') / 3 * 5 + (c - '1') % 3 + 1;   // Key_StrBuf1 的键号
            int bx = (b.G1_Buf[2] + b.G1_Buf[14]) * b.X_SFB / 1000, by = (b.G1_Buf[3] + b.G1_Buf[15]) * b.Y_SFB / 1000;
            int w = b.G1_Buf[18] * b.X_SFB / 1000, h = b.G1_Buf[19] * b.X_SFB / 1000;
            // Key u sits in column (u − 1) % 5 and row (u − 1) / 5, and the tap hits its centre; u
            // = 8 lands in column 2, row 1.
            app.tapAt(bx + (u - 1) % 5 * w + w / 2, by + (u - 1) / 5 * h + h / 2);
        }
        // Types 11 and 12 cover the fetch of the typed stock's data, so the asserts run after it
        // settles.
        waitWhile(() -> b.DownLoad_Type == 11 || b.DownLoad_Type == 12);
    }

    @Test
    public void checkShowsTheNewPackageAndCloseSavesTheXgszDate() throws Exception {
        serve(DATA, 18080);
        startApp();
        openBoard();
        check();
        assertEquals(6, b.DownLoad_Type);
        assertEquals("BZN10D1211", b.Down_str3);
        assertEquals("20261127-20261211", b.Down_str2);
        app.tap(part(b.E1_Buf, 30));
        assertEquals(0, b.DownLoad_Board_Open);
        assertEquals(20261211, le(a.Inif_Buf, 49));
    }

    @Test
    public void downloadLatestInstallsDaysCodeTableSectorsAndExRights() throws Exception {
        serve(DATA, 18080);
        startApp();
        openBoard();
        check();
        tapAndWaitDownload(part(b.E1_Buf, 43));
        // The ex-rights merge for code 000001 arrives in a later message than the end of the
        // download, so the test waits for its row.
        waitWhile(() -> cqRow(b.CHU_QUAN, 1) < 0);
        assertEquals(999999, b.Down_Code_Val);
        // The two W7_Buf counters meet once every part has been fetched; a missing package leaves
        // slot 6 below slot 4.
        assertEquals(b.W7_Buf[4], b.W7_Buf[6]);
        for (String f : new String[] {"XGBZDataSH/999999.day", "XGBZDataSZ/399001.day", "XGBZDataSZ/000001.day", "XGBZDataSH/920002.day"})
            assertEquals(f, 20261211, lastDate(f));
        assertEquals(20261211, b.DaPanF_END_DAY);             // K线页的大盘
        // The code-table and sector versions hold the six-digit form 261211, while the day files
        // hold 20261211.
        assertEquals(261211, a.CODE_Ver_Date);
        assertEquals(20261211, le(b.Recode_buf, 4));
        assertEquals(261211, a.BK_Ver_Date);
        assertEquals(2, a.Inif_Buf[119] ^ 0x5a ^ 0x4c);       // 已下载次数记入 bzinif.dat
        // Row r is the code row; the ex-rights entry's date is at r + 5 and its first value at r +
        // 6.
        int r = cqRow(b.CHU_QUAN, 1);                        // 消息 23：加入文件的 000001 除权并入表
        assertTrue(r > 0);
        assertEquals(261210f, b.CHU_QUAN[r + 5], 0);
        assertEquals(3f, b.CHU_QUAN[r + 6], 0);
        // C4_Buf closes the board, so the reopen starts again from type 0.
        app.tap(b.C4_Buf);                                   // 关板再开，检查：已是最新
        openBoard();
        check();
        assertEquals(4, b.DownLoad_Type);
        assertEquals("20261211 (新数据在交易日17:30发布)", b.Down_str1);
    }

    private static int cqRow(float[] t, int code) {
        // Rows are 5 floats each, after a 5-float head whose first float is the row count; a code
        // row holds 6000000 + code. With t[0] = 3, the loop scans r = 5, 10 and 15.
        for (int r = 5; r < ((int) t[0] + 1) * 5; r += 5) if (t[r] == 6000000 + code) return r;
        return -1;
    }

    @Test
    public void historyRangeNeedsARowAndAsksBeforeReinstalling() throws Exception {
        serve(DATA, 18080);
        startApp();
        openBoard();
        int[] history = part(b.E1_Buf, 49);
        // With no row chosen, the history button only sets the "尚未选取" message.
        app.tap(history);
        assertTrue(b.History_No_Selected.startsWith("尚未选取"));
        // The first range row sits at E1_Buf[53..54] from the board origin E1_Buf[2..3], with size
        // E1_Buf[55..56].
        app.tap(new int[] {1, 0, b.E1_Buf[2] + b.E1_Buf[53], b.E1_Buf[3] + b.E1_Buf[54], b.E1_Buf[55], b.E1_Buf[56]});   // 第1行 2021-2024
        assertEquals(1, b.Down_Active_No);
        tapAndWaitDownload(history);
        assertEquals(1, b.History3_Have_Load_Yes);
        byte[] d = Files.readAllBytes(new File(a.getFilesDir(), "XGBZDataSH/600000.day").toPath());
        // An 8-int header precedes the records, so int 8 is the first date.
        assertEquals(20210104, le(d, 8));
        assertEquals(20261127, le(d, d.length / 4 - 5));
        app.tap(history);                                     // 已安装：先问是否覆盖
        assertEquals(4, b.TS_Type);
        // Confirming on the prompt reinstalls the same range. The unchanged file length shows the
        // rewrite added no records, and Down_Code_Val ends at the last file handled, 999999.
        app.tap(part(b.Q1_Buf, 9));
        waitWhile(() -> a.Down_Open_Yes == 1);
        assertEquals(d.length, new File(a.getFilesDir(), "XGBZDataSH/600000.day").length());
        assertEquals(999999, b.Down_Code_Val);
    }

    @Test
    public void stopEndsTheDownloadAndTheBoardCanBeClosed() throws Exception {
        serve(DATA, 18080);
        startApp();
        openBoard();
        check();
        // Each response is delayed 1.5 s, so the stop tap on AA_Buf lands while Down_Open_Yes is
        // still 1.
        DataServer.Delay_ms = 1500;
        app.tap(part(b.E1_Buf, 43));
        assertEquals(1, a.Down_Open_Yes);
        app.tap(b.AA_Buf);
        waitWhile(() -> a.Down_Open_Yes == 1);
        app.tap(b.C4_Buf);
        assertEquals(0, b.DownLoad_Board_Open);
        // The stopped download never reached 600000, so its file keeps the installed end date.
        assertEquals(20261127, lastDate("XGBZDataSH/600000.day"));
    }

    @Test
    public void secondServerIsUsedWhenTheFirstFailsAndBothFailingShowsType2() throws Exception {
        // Only port 18081 answers, so the first address fails and Net1_or_Net2 records that the
        // second was used.
        serve(DATA, 18081);
        startApp();
        openBoard();
        check();
        assertEquals(6, b.DownLoad_Type);
        assertEquals(2, a.Net1_or_Net2);
        tapAndWaitDownload(part(b.E1_Buf, 43));
        assertEquals(20261211, lastDate("XGBZDataSZ/300001.day"));
        // With the only server stopped, the next check fails on both addresses and shows type 2.
        servers.remove(0).stop();
        app.tap(b.C4_Buf);
        openBoard();
        check();
        assertEquals(2, b.DownLoad_Type);
    }

    @Test
    public void userNotLoggedInPastTheLimitGetsThePrompt() throws Exception {
        serve(DATA, 18080);
        startApp();
        a.Inif_Buf[119] = (byte) (3 ^ 0x5a ^ 0x4c);           // 已下 3 次，索引限 (3)
        openBoard();
        check();
        app.tap(part(b.E1_Buf, 43));
        // The prompt text is set and no download starts, so the day file keeps its installed end
        // date.
        assertEquals(b.Down_times_err_str, b.TS_str1);
        assertEquals(0, a.Down_Open_Yes);
        assertEquals(20261127, lastDate("XGBZDataSH/600000.day"));
    }

    @Test
    public void losedayStockFetchesItsDayFileAndOverdayStockShowsTheAddedDays() throws Exception {
        serve(DATA, 18080);
        startApp();
        // 688111 has no new days locally, so opening it fetches its whole .day file up to
        // 20261211.
        openStock(b.A21_Buf, "688111");
        assertEquals(688111, b.K_Stock_Code);
        assertEquals(20261211, lastDate("XGBZDataSH/688111.day"));
        assertEquals(20261211, b.FILE_END_VIEW_DAY);
        openStock(b.A20_Buf, "300750");
        assertEquals(300750, b.K_Stock_Code);
        assertEquals(20261211, b.FILE_END_VIEW_DAY);
        // Records are 5 ints. The last shown day is 20261211, the tenth record back is 20261130
        // and the eleventh is 20261127, so ten added days sit in memory while the file on disk
        // still ends at 20261127.
        assertEquals(20261211, le(b.K_Stock_Bufer, b.END_VIEW_SI - 5));
        assertEquals(20261130, le(b.K_Stock_Bufer, b.END_VIEW_SI - 50));
        assertEquals(20261127, le(b.K_Stock_Bufer, b.END_VIEW_SI - 55));
        assertEquals(20261127, lastDate("XGBZDataSZ/300750.day"));
    }

    // ---- 规则：索引解析、按日期并入 .day、除权加入表

    @Test
    public void indexParseChoosesThePackageForTheLocalEndDate() throws Exception {
        app = new AppRun().waitInstalled();
        a = app.activity;
        b = app.board;
        byte[] idx = Files.readAllBytes(Path.of(DATA, "BZLoad.TXT"));
        // Each case is {local end date, text replacing T(0), expected DownLoad_Type, expected
        // Down_str3, expected Down_str2 or null to skip}.
        Object[][] cases = {{20261127, "T(0)", 6, "BZN10D1211", "20261127-20261211"}, {20261210, "T(0)", 6, "BZN1D1211", "20261211"},
            {0, "T(0)", 6, "BZN10D1211", "0-20261211"}, {20261211, "T(0)", 4, " 暂无", null}, {20261211, "T(2)", 5, "无新的数据", "当前已是最新数据"},
            {20261127, "T(1)", 3, null, null}};
        for (Object[] c : cases) {
            // ISO-8859-1 maps each byte to one char and back, so only the T(0) marker changes.
            byte[] m = new String(idx, "ISO-8859-1").replace("T(0)", (String) c[1]).getBytes("ISO-8859-1");
            // Clearing the memory first stops a longer earlier copy from leaving bytes past
            // m.length.
            java.util.Arrays.fill(a.Index_File_Mem, (byte) 0);
            System.arraycopy(m, 0, a.Index_File_Mem, 0, m.length);
            a.Stock_End_Date = (int) c[0];
            // Type 1 puts the view in the state the parse expects after a check request.
            b.DownLoad_Type = 1;
            call("Get_Infm_from_Index_File_Mem", new Class<?>[] {SSQBZView.class, int.class}, b, m.length);
            // The message joins the end date and marker, which names the failing case.
            assertEquals(c[0] + c[1].toString(), c[2], b.DownLoad_Type);
            assertEquals(c[0] + c[1].toString(), c[3], b.Down_str3);
            if (c[4] != null) assertEquals(c[4], b.Down_str2);
        }
        // These fields keep the values from the last parse and come from the parts of the index
        // that the T(...) marker does not touch.
        assertEquals(3, a.Down_MAX_CX);
        assertEquals(261211, a.FWQ_CQ_Ver_Date);
        assertEquals("cqadd1211.txt", new String(a.FWQ_CQ_Add_File, "ISO-8859-1").trim());
    }

    @Test
    public void indexLongerThan1000BytesIsReadAndAMissingPackageIsNoSuccess() throws Exception {
        File dir = Files.createTempDirectory("nxgbz").toFile();
        byte[] idx = Files.readAllBytes(Path.of(DATA, "BZLoad.TXT"));
        byte[] longer = java.util.Arrays.copyOf(idx, 1200);
        // Pads the index with spaces to 1200 bytes, so the whole file must be read for the check
        // to still yield type 6.
        java.util.Arrays.fill(longer, idx.length, longer.length, (byte) ' ');
        Files.write(new File(dir, "BZLoad.TXT").toPath(), longer);
        // The temp folder holds only the index, so every package request fails.
        serve(dir.getPath(), 18080);
        startApp();
        openBoard();
        check();
        assertEquals(6, b.DownLoad_Type);
        tapAndWaitDownload(part(b.E1_Buf, 43));               // 包不在服务器上：-1 不算下载成功
        assertTrue(b.W7_Buf[6] < b.W7_Buf[4]);
        assertEquals(20261127, lastDate("XGBZDataSH/999999.day"));
    }

    @Test
    public void packageRecordsMergeIntoTheDayFileByDate() throws Exception {
        app = new AppRun().waitInstalled();
        a = app.activity;
        String f = "XGBZDataSH/600000.day";
        byte[] old = Files.readAllBytes(new File(a.getFilesDir(), f).toPath());
        // Selects the new-data path of Stock_Data_Move_to_File.
        a.Down_New1_History2 = 1;
        // 20260509(周六，原来没有)插入 0508 与 0511 之间；20260505 同日换值
        for (int[] r : new int[][] {{20260509, 2222, 0, 2233, 77}, {20260505, 1111, 0, 1122, 99}}) {
            ByteBuffer blk = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
            for (int v : r) blk.putInt(v);
            call("Stock_Data_Move_to_File", new Class<?>[] {int.class, byte[].class, int.class, int.class}, 600000, blk.array(), 0, 5);
        }
        byte[] d = Files.readAllBytes(new File(a.getFilesDir(), f).toPath());
        assertEquals(old.length + 20, d.length);
        // After the 8-int header, int 13 starts the second record: 20260505 keeps its place, its
        // fourth int becomes 1122, and int 18 (the next record) is untouched.
        assertEquals(20260505, le(d, 13));
        assertEquals(1122, le(d, 16));
        assertEquals(le(old, 18), le(d, 18));
        assertEquals(20260508, le(d, 28));
        // Ints 28 and 33 start the fifth and sixth records, so 20260509 follows 20260508. The file
        // grows by exactly one 20-byte record, because the same-date write replaced a record
        // instead of adding one.
        assertEquals(20260509, le(d, 33));
        assertEquals(2233, le(d, 36));
        assertEquals(le(old, 33), le(d, 38));                  // 原 20260511 后移一条
        assertEquals(le(old, old.length / 4 - 5), le(d, d.length / 4 - 5));
        File empty = new File(a.getFilesDir(), "XGBZDataSH/999999.day");   // 空文件：按新文件写，大盘末日随之
        Files.write(empty.toPath(), new byte[0]);
        ByteBuffer blk = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN);
        for (int v : new int[] {20261130, 3000, 0, 3010, 5, 6, 0}) blk.putInt(v);
        call("Stock_Data_Move_to_File", new Class<?>[] {int.class, byte[].class, int.class, int.class}, 999999, blk.array(), 0, 7);
        d = Files.readAllBytes(empty.toPath());
        // 60 bytes are the 8-int header plus one 7-int record; header int 1 holds the code, and
        // the index end date follows the new record.
        assertEquals(60, d.length);
        assertEquals(999999, le(d, 1));
        assertEquals(20261130, le(d, 8));
        assertEquals(20261130, a.Stock_End_Date);
    }

    @Test
    public void exRightsAddEntriesAreInsertedIntoTheTable() throws Exception {
        app = new AppRun().waitInstalled();
        a = app.activity;
        // Loads the shipped fbzcq into M_CQ_Bufer, whose float 0 is the row count.
        call("getFloatFromFile", new Class<?>[] {float[].class, String.class}, a.M_CQ_Bufer, "fbzcq");
        int rows = (int) a.M_CQ_Bufer[0];
        byte[] add = (new String(Files.readAllBytes(Path.of(DATA, "cqadd1211.txt")), "GBK")
                .replace("/000001", "/600000,20260301,1.5,1,5,2;/000001")).getBytes("GBK");
        int n = (int) call("Read_CQAdd_File_and_Add_to_Big_CQ_Biao", new Class<?>[] {byte[].class, int.class}, add, add.length);
        assertEquals(rows + 3, (int) a.M_CQ_Bufer[0]);
        // The result is the byte size of all rows plus the head, at 5 floats of 4 bytes each. With
        // rows = 10, that is (10 + 3 + 1) × 20 = 280, which also equals the rewritten file's
        // length.
        assertEquals((rows + 4) * 5 * 4, n);
        int r = cqRow(a.M_CQ_Bufer, 1);                       // 新代码：代码行 + 日期行
        assertEquals(1f, a.M_CQ_Bufer[r + 1], 0);
        assertEquals(261210f, a.M_CQ_Bufer[r + 5], 0);
        r = cqRow(a.M_CQ_Bufer, 600000);                      // 已有代码：按日期插在 260715 之前
        // The code row's second float reads 2 for 600000 after the insert and 1 for the new code
        // 000001.
        assertEquals(2f, a.M_CQ_Bufer[r + 1], 0);
        assertEquals(260301f, a.M_CQ_Bufer[r + 5], 0);
        assertEquals(1.5f, a.M_CQ_Bufer[r + 6], 0);
        assertEquals(1f, a.M_CQ_Bufer[r + 7], 0);             // 送股、配股价、配股各自一项
        assertEquals(5f, a.M_CQ_Bufer[r + 8], 0);
        assertEquals(2f, a.M_CQ_Bufer[r + 9], 0);
        assertEquals(260715f, a.M_CQ_Bufer[r + 10], 0);
        assertEquals(n, new File(a.getFilesDir(), "fbzcq").length());
    }
}
