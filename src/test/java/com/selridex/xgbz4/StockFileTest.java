/*
 * Drives the self-stock board, the result-stock board and the file-reading board by tapping the
 * four-int areas kept in the view's buffers. It then checks the view's fields and the GBK list
 * files in the activity's files directory. Each test calls start(), opens a stock's K-line page
 * from the left list and works a board from there, answering prompts through slot 9 of Q1_Buf.
 * writeList writes the same layout that fileCodes parses.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 自选股板、选出股板、读文件板：用户点击，看列表、文件与提示。 */
@RunWith(RobolectricTestRunner.class)
public class StockFileTest {
    /** 列表文件头：GBK 四字节 B0 D4 D6 F7，Get_XuanGu_and_Self_DATA 按它认文件。 */
    static final String HEAD = new String(new byte[] {(byte) 0xB0, (byte) 0xD4, (byte) 0xD6, (byte) 0xF7}, java.nio.charset.Charset.forName("GBK"));
    /**
     * Used both to read the lists the app writes and to write seeded ones, so the header bytes and
     * Chinese text round-trip unchanged.
     */
    private static final Charset GBK = Charset.forName("GBK");
    private AppRun app;
    private SSQBZView b;

    private void start() {
        app = AppRun.mainFace();
        b = app.board;
    }

    /** 点 Buf[SI..SI+3] 所放的格子。 */
    private void tap(int[] Buf, int SI) { app.tap(new int[] {1, 0, Buf[SI], Buf[SI + 1], Buf[SI + 2], Buf[SI + 3]}); }

    /** 点列表的第 row 行：行位置由列表绘图写进 R[23..27](像素)，还没有时按表的区放 40 高的行。 */
    private void tapRow(int[] R, int row) {
        // Drawing first lets the list drawing fill R[23..27] with the current row positions before
        // they are read.
        app.draw();
        // For a list not yet drawn, R[23..25] come from SX and SY of R[2..4], the row height R[27]
        // is SY(R[5])/20 and R[26] is two less; with SY(R[5]) = 800, rows are 40 high.
        if (R[26] == 0) { R[23] = b.SX(R[2]); R[24] = b.SY(R[3]); R[25] = b.SX(R[4]); R[27] = b.SY(R[5]) / 20; R[26] = R[27] - 2; }
        // Taps the horizontal centre and the middle of the row: for row 3 with R[27] = 40 and
        // R[26] = 38, y = R[24] + 80 + 19.
        app.tapAt(R[23] + R[25] / 2, R[24] + (row - 1) * R[27] + R[26] / 2);
    }

    /** 读文件板当前页第 k 格(左列 1..9，右列 10..18)。 */
    private void tapSlot(int k) {
        int[] W = b.W9_Buf;
        // half is the number of slots per column and h is the slot height; with W[15] = 18, each
        // column has 9 slots.
        int half = W[15] / 2, h = (W[10] - W[9]) * 2 / W[15];
        // Slots above half go to the right column at W[2] + W[4]/2, and (k - 1) % half restarts
        // the row count there, so k = 10 with half = 9 lands on the top right slot.
        app.tap(new int[] {1, 0, W[2] + (k <= half ? W[8] : W[4] / 2), W[3] + W[9] + (k - 1) % half * h, W[4] / 2 - W[8], h});
    }

    /** 点左栏第 row 行打开 K 线页。 */
    private void kLine(int row) {
        tapRow(b.R1_Buf, row);
        // Fails at once if the row tap did not switch to face 2, so later taps never land on the
        // wrong page.
        assertEquals(2, b.Face1_Right2_Down3_Left4);
    }

    private File file(String name) { return new File(app.activity.getFilesDir(), name); }

    /** 按 Get_XuanGu_and_Self_DATA 读的格式取文件头与代码。 */
    private int[] fileCodes(String name, String head) throws Exception {
        String s = new String(Files.readAllBytes(file(name).toPath()), GBK);
        assertTrue(s, s.startsWith(head));
        List<Integer> codes = new ArrayList<>();
        // A code counts only as six digits after a CRLF and before a space, so the header line is
        // skipped; parsing drops leading zeros, so 000858 gives 858.
        for (Matcher m = Pattern.compile("\r\n(\\d{6}) ").matcher(s); m.find(); ) codes.add(Integer.parseInt(m.group(1)));
        return codes.stream().mapToInt(Integer::intValue).toArray();
    }

    private void writeList(String name, String head, String... codes) throws Exception {
        StringBuilder s = new StringBuilder(head + "共" + codes.length + "个:");
        // With one code, the text is the header, then 共1个:, then CRLF, 600519, a space and the
        // name, and a final CRLF.
        for (String c : codes) s.append("\r\n").append(c).append(" 股票名称");
        Files.write(file(name).toPath(), (s + "\r\n").getBytes(GBK));
    }

    /**
     * Buffers are longer than their counts, so only the first n entries are compared.
     */
    private static int[] first(int[] buf, int n) { return Arrays.copyOf(buf, n); }

    @Test
    public void addFromKLineSavesTheSelfFile() throws Exception {
        start();
        kLine(2);                              // 000858
        app.tap(b.AD_Buf);
        // The added code is expected ahead of the 000001 already in the self list, and ZX001.TXT
        // is expected to hold the same two codes.
        assertArrayEquals(new int[] {858, 1}, first(b.Result_Self_int_buf, b.Result_All_Zhu_Self));
        assertArrayEquals(new int[] {858, 1}, fileCodes("ZX001.TXT", HEAD + "软件自选股共2个:"));
    }

    @Test
    public void selfRowOpensItsStock() {
        start();
        kLine(3);                              // 300001
        app.tap(b.AD_Buf);
        app.tap(b.AE_Buf);                     // 打开自选股列表：300001, 000001
        tapRow(b.R3_Buf, 2);
        // Row 2 of the self list holds 000001, so the K-line page moves to code 1 with row 2
        // selected.
        assertEquals(1, b.K_Stock_Code);
        assertEquals(2, b.D3_Buf[13]);
    }

    @Test
    public void selfBoardSavesEmptiesAndReadsBackTheSameCodes() throws Exception {
        start();
        kLine(2);
        app.tap(b.AD_Buf);
        app.tap(b.AE_Buf);
        app.tap(b.AC_Buf);
        assertEquals(1, b.Set_Self_Stock_Board_Open);
        String day = "(20" + b.Taday_Str + ")";
        tap(b.G3_Buf, 44);                     // 存为文件
        assertEquals(12, b.TS_Type);
        assertEquals("ZX" + day, b.TS_str1_2);
        // Confirming writes the first file, so the second save of the same name gets the (1) form.
        tap(b.Q1_Buf, 9);
        tap(b.G3_Buf, 44);                     // 同名已有：加序号
        assertEquals("ZX(1)" + day, b.TS_str1_2);
        tap(b.Q1_Buf, 9);
        assertArrayEquals(new int[] {858, 1}, fileCodes("ZX" + day + ".TXT", HEAD + "软件自选股共2个:"));
        tap(b.G3_Buf, 74);                     // 清空：问是否
        assertEquals(b.Self_Stock_TS3, b.TS_str1);
        tap(b.Q1_Buf, 9);
        assertEquals(0, b.Result_All_Zhu_Self);
        // Emptying also rewrites ZX001.TXT with a count of 0 and no codes.
        assertEquals(0, fileCodes("ZX001.TXT", HEAD + "软件自选股共0个:").length);
        tap(b.G3_Buf, 50);                     // 读取文件：列表空，直接打开读文件板，新的在前
        assertEquals(1, b.Read_File_Board_Open);
        // ZX001.TXT comes first because emptying just rewrote it; the two saved files follow,
        // newest first.
        assertEquals(Arrays.asList("ZX001.TXT", "ZX(1)" + day + ".TXT", "ZX" + day + ".TXT"), b.items);
        // Slot 3 is the oldest file, the first one saved, which still holds 858 and 1.
        tapSlot(3);
        tap(b.W9_Buf, 24);                     // 打开
        assertEquals(0, b.Read_File_Board_Open);
        assertArrayEquals(new int[] {858, 1}, first(b.Result_Self_int_buf, b.Result_All_Zhu_Self));
        assertEquals("ZX" + day + ".TXT", b.Save_ZX_Filename);
    }

    @Test
    public void selfBoardAsksBeforeReadingRemovesAndCloses() throws Exception {
        start();
        kLine(1);
        app.tap(b.AE_Buf);
        app.tap(b.AC_Buf);
        tap(b.G3_Buf, 50);                     // 列表不空：先问
        // With one stock in the list, reading a file first raises prompt type 4.
        assertEquals(4, b.TS_Type);
        assertEquals(b.Self_Stock_TS4, b.TS_str1);
        tap(b.Q1_Buf, 9);
        assertEquals(1, b.Read_File_Board_Open);
        assertEquals(3, b.FF1_XGZX2_ZX3_Guan4);
        tap(b.W9_Buf, 30);                     // 取消
        assertEquals(0, b.Read_File_Board_Open);
        tapRow(b.R3_Buf, 1);                   // 选中唯一的一只再删除：仍在第1页，无选中行
        tap(b.G3_Buf, 68);
        assertEquals(0, b.Result_All_Zhu_Self);
        assertEquals(1, b.D3_Buf[14]);
        assertEquals(0, b.D3_Buf[13]);
        assertEquals(0, fileCodes("ZX001.TXT", HEAD + "软件自选股共0个:").length);
        tap(b.G3_Buf, 34);                     // 点标题关闭
        assertEquals(0, b.Set_Self_Stock_Board_Open);
        assertEquals(51, b.R3_Buf[3]);
    }

    @Test
    public void movingAndRemovingAcrossPagesKeepsThePageAndThumb() throws Exception {
        start();
        String[] codes = new String[21];
        Arrays.fill(codes, "600000");
        // Index 19 makes 000858 the 20th code, which is the last row of page 1 when a page holds
        // 20.
        codes[19] = "000858";
        writeList("ZXbig.TXT", HEAD + "软件自选股", codes);
        kLine(1);
        app.tap(b.AE_Buf);
        app.tap(b.AC_Buf);
        tap(b.G3_Buf, 50);
        tap(b.Q1_Buf, 9);
        tap(b.W9_Buf, 24);                     // 最新的 ZXbig.TXT：21 只，每页 20 只
        assertEquals(21, b.Result_All_Zhu_Self);
        // The page 1 thumb position is compared after moving to page 2 and again after coming
        // back.
        int page1Thumb = b.D3_Buf[10];
        tapRow(b.R3_Buf, 20);
        tap(b.G3_Buf, 62);                     // 下移：到第 2 页第 1 行，滑块跟着
        assertEquals(2, b.D3_Buf[14]);
        assertEquals(858, b.Result_Self_int_buf[20]);
        assertTrue(b.D3_Buf[10] > page1Thumb);
        tap(b.G3_Buf, 68);                     // 删掉第 2 页唯一的一只：回第 1 页末行
        assertEquals(1, b.D3_Buf[14]);
        assertEquals(20, b.D3_Buf[13]);
        assertEquals(page1Thumb, b.D3_Buf[10]);
    }

    @Test
    public void rightBoardReadsSavesAndEmptiesResultFiles() throws Exception {
        start();
        writeList("XG测试(2)(m20260515).TXT", HEAD + "选出股", "600519");   // 模拟日期、带序号的名
        kLine(1);
        app.tap(b.A28_Buf);                    // 打开选出股列表
        app.tap(b.AB_Buf);
        assertEquals(1, b.Set_Right_Stock_Board_Open);
        tap(b.Gb_Buf, 50);                     // 列表空：直接列出 XG*.txt
        assertEquals(Arrays.asList("XG测试(2)(m20260515).TXT"), b.items);
        tap(b.W9_Buf, 24);
        assertArrayEquals(new int[] {600519}, first(b.Result_Right_int_buf, b.Result_All_Zhu_Right));
        assertEquals("测试", b.D2_Head_Str);
        assertEquals(600519, b.K_Stock_Code);  // 一只也打开它的 K 线
        tap(b.Gb_Buf, 44);                     // 存为 XG<标题>(日期).TXT
        // The expected name is XG, then the list title, then Sys_DaPan_EndDay in parentheses.
        String saved = "XG测试(" + b.Sys_DaPan_EndDay + ").TXT";
        assertEquals(saved, b.Save_XC_Filename);
        assertArrayEquals(new int[] {600519}, fileCodes(saved, HEAD + "选出股共1个:"));
        tap(b.Q1_Buf, 9);
        tap(b.Gb_Buf, 50);                     // 列表不空：先问
        assertEquals(b.Right_Stock_TS4, b.TS_str1);
        tap(b.Q1_Buf, 9);
        assertEquals(5, b.FF1_XGZX2_ZX3_Guan4);
        assertEquals(2, b.items.size());
        tap(b.W9_Buf, 30);
        tap(b.Gb_Buf, 74);                     // 清空
        assertEquals(b.Right_Stock_TS3, b.TS_str1);
        tap(b.Q1_Buf, 9);
        assertEquals(0, b.Result_All_Zhu_Right);
        // Emptying rewrites the file saved last, now with a count of 0.
        assertEquals(0, fileCodes(saved, HEAD + "选出股共0个:").length);
    }

    @Test
    public void fileBoardListsPagesOpensAndDeletes() throws Exception {
        start();
        writeList("FF20261201-01.TXT", HEAD + "选股方法");
        writeList("XGa(20261127).TXT", HEAD + "选出股", "600000", "000858");
        writeList("XGb.dat", HEAD + "选出股", "600000");
        writeList("Z", HEAD + "选出股", "600000");          // 一个字的文件名：不列出
        // There are seventeen files, ZX10 to ZX26, so together with XGa and ZX001 the list runs
        // past one page.
        for (int k = 10; k < 27; k++) writeList("ZX" + k + ".TXT", HEAD + "软件自选股", "000001");
        long t = System.currentTimeMillis();
        // Fixed modification times make the order certain: XGa is the newest and ZX10 the oldest.
        file("XGa(20261127).TXT").setLastModified(t + 2000);   // 最新
        file("ZX10.TXT").setLastModified(t - 100000);          // 最旧
        app.tap(b.A0_Buf);                     // 导入文件：FF 方法文件
        // The prompt may or may not open here, so it is answered only when TS_Open_Yes is 1.
        if (b.TS_Open_Yes == 1) tap(b.Q1_Buf, 9);
        assertEquals(Arrays.asList("FF20261201-01.TXT"), b.items);
        tap(b.W9_Buf, 30);
        app.tap(b.Ad_Buf);                     // 左栏股票设置板的“读文件”：XG*.txt 与 ZX*
        tap(b.G2_Buf, 80);
        assertEquals(2, b.FF1_XGZX2_ZX3_Guan4);
        // The FF method file and the one-letter Z are also left out.
        assertEquals(19, b.W9_Buf[13]);        // 17 个 ZXnn、XGa、ZX001；XGb.dat 不算
        assertEquals("XGa(20261127).TXT", b.items.get(0));
        assertFalse(b.items.contains("XGb.dat"));
        tapSlot(10);                           // 右列第一格
        assertEquals(10, b.W9_Buf[16]);
        tap(b.W9_Buf, 42);                     // 下一页只剩最旧的一个
        // A page holds 18 slots, so the 19th file, the oldest, sits alone on page 2 at index 18.
        assertEquals(2, b.W9_Buf[14]);
        assertEquals("ZX10.TXT", b.items.get(18));
        tap(b.W9_Buf, 48);                     // 删除：问，是则文件没了，回到上一页末格
        assertEquals(3, b.TS_Type);
        tap(b.Q1_Buf, 9);
        assertFalse(file("ZX10.TXT").exists());
        assertEquals(18, b.items.size());
        assertEquals(1, b.W9_Buf[14]);
        assertEquals(18, b.W9_Buf[16]);
        tap(b.W9_Buf, 42);                     // 已无下一页
        assertEquals(1, b.W9_Buf[14]);
        tapSlot(1);
        tap(b.W9_Buf, 24);                     // 打开 XGa：装进左栏
        assertEquals(7, b.Input_Select_No);
        // Opening XGa loads its codes into the left list in file order, with 000858 read as 858.
        assertArrayEquals(new int[] {600000, 858}, first(b.Result_Left_int_buf, b.Result_All_Zhu_Left));
    }
}
