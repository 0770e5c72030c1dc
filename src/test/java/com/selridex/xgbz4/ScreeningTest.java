/*
 * Checks screening from the screen down: the method menu, the edit board, the method list, the
 * principle pages, the saved method files, single screening and combined screening. Helpers turn
 * layout arrays into taps and draw after each one, because many row and cell positions are written
 * while drawing. add builds a method through the menu and the edit board; methord and methords
 * read the method list back from Methord_Bufer. screen and screened start a screening and wait for
 * its thread, and their results are compared with the expected stocks or with each other.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 选股：方法菜单、编辑板、方法列表、原理、选股与组合选股，都从点击画面开始。 */
@RunWith(RobolectricTestRunner.class)
public class ScreeningTest {
    AppRun app;
    SSQBZView b;

    @Before
    public void start() {
        app = AppRun.mainFace();
        b = app.board;
        // The first draw writes the row and cell positions that the helpers use.
        app.draw();
    }

    /**
     * Takes four ints from offset i as x, y, w and h, and draws after the tap.
     */
    void tapR(int[] B, int i) { app.tap(new int[] {1, 0, B[i], B[i + 1], B[i + 2], B[i + 3]}); app.draw(); }
    void tap(int[] B) { app.tap(B); app.draw(); }
    void yes() { tapR(b.Q1_Buf, 9); }
    /**
     * Layout units to pixels per mille. For example, 120 with an X_SFB of 1500 gives 180.
     */
    int px(int v) { return v * b.X_SFB / 1000; }
    /**
     * Row r's centre in the menu list: F6_Buf[33] is the list top and F6_Buf[35] the row pitch.
     */
    void menuRow(int r) { app.tapAt(b.F6_Buf[32] + b.F6_Buf[34] / 2, b.F6_Buf[33] + (r - 1) * b.F6_Buf[35] + b.F6_Buf[35] / 2); app.draw(); }
    /**
     * In the method list, F3_Buf[32] is the distance from one row to the next and F3_Buf[31] the
     * row height.
     */
    void listRow(int r) { app.tapAt(b.F3_Buf[28] + b.F3_Buf[30] / 2, b.F3_Buf[29] + (r - 1) * b.F3_Buf[32] + b.F3_Buf[31] / 2); app.draw(); }
    /**
     * Class tabs sit F6_Buf[14] apart from the first tab at F6_Buf[10].
     */
    void tab(int c) { tap(new int[] {1, 0, b.F6_Buf[10] + (c - 1) * b.F6_Buf[14], b.F6_Buf[11], b.F6_Buf[12], b.F6_Buf[13]}); }
    void cell(int Edit_No, int k) {
        // Each edit field takes 15 ints in Edit_Buf, so field 5 starts at 0 and field 6 at 15.
        // Cell k is k - 1 cell widths (E0_Buf[8]) to the right of the field's left edge.
        int B = (Edit_No - 5) * 15;
        app.tapAt(b.Edit_Buf[B + 2] + (k - 1) * px(b.E0_Buf[8]) + px(b.E0_Buf[8]) / 2, b.Edit_Buf[B + 3] + px(b.E0_Buf[9]) / 2);
        app.draw();
    }
    /**
     * Digit keys are laid out left to right, so the key for character c is (c - '0') key widths
     * from I4_Buf's origin.
     */
    void type(String s) { for (char c : s.toCharArray()) tap(new int[] {1, 0, b.I4_Buf[0] + b.I4_Buf[2] * (c - '0'), b.I4_Buf[1], b.I4_Buf[2], b.I4_Buf[3]}); }
    String field(int Edit_No) {
        int B = (Edit_No - 5) * 15;
        StringBuilder s = new StringBuilder();
        // The field length is at B + 1 and the characters start at B + 5.
        for (int j = 0; j < b.Edit_Buf[B + 1]; j++) s.append((char) b.Edit_Buf[B + 5 + j]);
        return s.toString();
    }
    String methord(int No) {
        // Methods take fixed slots of Methord_KT_Tiao_Leng bytes, and each one ends at its first
        // zero byte.
        int SI = (No - 1) * b.Methord_KT_Tiao_Leng, n = 0;
        while (b.Methord_Bufer[SI + n] != 0) n++;
        return new String(b.Methord_Bufer, SI, n);
    }
    String[] methords() {
        String[] s = new String[b.Methord_KT_All_Tiao];
        for (int k = 0; k < s.length; k++) s[k] = methord(k + 1);
        return s;
    }
    void toFace3() { if (b.Face1_Right2_Down3_Left4 != 3) tap(b.Ae_Buf); }
    void toFace1() { if (b.Face1_Right2_Down3_Left4 == 3) tap(b.Ac_Buf); }

    /** 在方法页选第 c 类第 r 条，再点一次打开编辑板，依次填入各框的值，点确定。 */
    void add(int c, int r, String... vals) {
        toFace3();
        tab(c);
        // After a tab is chosen its first row already counts as selected, so one tap reopens it.
        // Any other row needs a first tap to select it and a second tap to open the edit board.
        if (r != 1) menuRow(r);
        menuRow(r);
        for (int k = 0; k < vals.length; k++) {
            // Values fill fields 5, 6 and so on, starting from their first cell. Without values
            // the defaults stay.
            cell(5 + k, 1);
            type(vals[k]);
        }
        // Offset 24 of E0_Buf is the OK button.
        tapR(b.E0_Buf, 24);
    }

    int[] screen(int[] Btn) {
        toFace1();
        tap(Btn);
        return screened();
    }

    /** 等选股做完，取选出的股票。 */
    int[] screened() {
        // Polls at most 400 times at 25 ms, about 10 s, until the thread is done and the result
        // summary is shown.
        for (int i = 0; i < 400 && (b.XG_ING_YES == 1 || b.Display_XG_Result_HZ_Yes == 0); i++) app.idle(25);
        assertEquals(0, b.XG_ING_YES);
        assertEquals(1, b.Display_XG_Result_HZ_Yes);
        // W6_Buf[4] and W6_Buf[6] must agree once the screening has finished.
        assertEquals(b.W6_Buf[4], b.W6_Buf[6]);
        return Arrays.copyOf(b.Result_Selected_int_buf, b.Result_All_Zhu_Selected);
    }

    @Test
    public void menuClassesRowsAndReTapOpenPrincipleOrEditBoard() {
        toFace3();
        tab(3);
        assertEquals(3, b.Selected_Class_No);
        assertEquals(b.B_Tiao_cx, b.Result_All_Zhu_Menu);
        menuRow(2);
        assertEquals(2, b.Selected_Tiao_No);
        // A row past the last entry is empty, so the selection stays on row 2.
        menuRow(b.B_Tiao_cx + 1);                  // 空行不能选
        assertEquals(2, b.Selected_Tiao_No);
        tab(4);
        menuRow(1);                                // 公式末不选
        assertEquals(0, b.Selected_Tiao_No);
        tab(2);
        menuRow(2);
        menuRow(2);                                // 再点：编辑板，a2 的两个框
        assertEquals(1, b.Edit_Board_Open);
        assertEquals(2, b.Edit_Board_Call_By_Edit1_Add2);
        assertEquals("20", field(5));
        assertEquals("10", field(6));
        assertEquals(0, b.Edit_Buf[30]);
        // Offset 30 of E0_Buf is cancel. With no edits it closes the board without asking.
        tapR(b.E0_Buf, 30);                        // 未改动，取消即关
        assertEquals(0, b.Edit_Board_Open);
        tab(1);
        menuRow(1);                                // 再点：联想方法原理
        assertEquals(81, b.Face1_Right2_Down3_Left4);
        assertEquals(b.XG_LX_Str[0], app.activity.Mtextview.getText().toString());
    }

    @Test
    public void editBoardKeysBackspaceMissingInputAndCancel() {
        toFace3();
        tab(2);
        menuRow(2);
        menuRow(2);
        cell(5, 1);
        type("149");
        assertEquals("149", field(5));
        tapR(b.E0_Buf, 43);                        // 退格
        assertEquals("14", field(5));
        tapR(b.E0_Buf, 43);
        tapR(b.E0_Buf, 43);
        assertEquals("", field(5));
        tapR(b.E0_Buf, 24);                        // 确定：红色标记
        assertEquals(1, b.TS_Open_Yes);
        assertEquals("红色标记处没有输入", b.TS_str1);
        assertEquals(5, b.Red_Error_Edit_No);
        // The refused OK adds nothing to the list.
        assertEquals(0, b.Methord_KT_All_Tiao);
        yes();
        type("7");
        assertEquals(0, b.Red_Error_Edit_No);
        // After a change, cancel asks first, and the question's number is 8888004.
        tapR(b.E0_Buf, 30);                        // 取消：问是否放弃
        assertEquals(4, b.TS_Type);
        assertEquals(8888004, app.activity.Y_or_N_No);
        yes();
        assertEquals(0, b.Edit_Board_Open);
        assertEquals(0, b.Methord_KT_All_Tiao);
    }

    @Test
    public void okAddsTheMethodAndEditBoardChangesIt() {
        add(2, 2, "149", "60");
        assertEquals(0, b.Edit_Board_Open);
        assertArrayEquals(new String[] {"a2(149,60);"}, methords());
        add(3, 2, "5", "20");
        assertArrayEquals(new String[] {"a2(149,60);", "b2(5,20);"}, methords());
        assertEquals(2, b.Methord_KT_Selected_No);
        toFace1();
        listRow(1);
        tap(b.Ar_Buf);                             // 编辑框：改第1条
        assertEquals(1, b.Edit_Board_Open);
        assertEquals("149", field(5));
        assertEquals("60", field(6));
        cell(6, 1);
        type("30");
        tapR(b.E0_Buf, 24);
        assertArrayEquals(new String[] {"a2(149,30);", "b2(5,20);"}, methords());
        tap(b.Aa_Buf);                             // 原理：带本条参数
        assertEquals(82, b.Face1_Right2_Down3_Left4);
        assertTrue(app.activity.Mtextview.getText().toString().contains("最近149日涨幅大于30%"));
    }

    @Test
    public void methodListPagesSelectDeleteAndClear() {
        // Six methods with default values leave the newest one on page 2 of the list.
        for (int r = 1; r <= 4; r++) add(2, r);
        add(3, 1);
        add(3, 3);
        toFace1();
        assertEquals(6, b.Methord_KT_All_Tiao);
        assertEquals(2, b.F3_Buf[12]);             // 新加的一条所在页
        tap(b.A5_Buf);
        assertEquals(1, b.F3_Buf[12]);
        listRow(3);
        assertEquals(3, b.Methord_KT_Selected_No);
        tap(b.A3_Buf);
        assertEquals(8888002, app.activity.Y_or_N_No);
        yes();
        // Deleting the selected third entry removes the a3 method, and the rest keep their order.
        assertArrayEquals(new String[] {"a1(20);", "a2(20,10);", "a4(5,20);", "b1(5,200);", "b3(3);"}, methords());
        tap(b.A6_Buf);
        assertEquals(1, b.F3_Buf[12]);             // 5条只有1页
        tap(b.A4_Buf);
        assertEquals(8888001, app.activity.Y_or_N_No);
        yes();
        assertEquals(0, b.Methord_KT_All_Tiao);
    }

    @Test
    public void savedFileImportsTheSameMethods() {
        add(2, 4, "10", "30");
        add(3, 1, "20", "150");
        add(3, 3, "2");
        String[] Saved = methords();
        toFace1();
        tap(b.A1_Buf);
        // The saved name is "FF20" plus today's string plus "-01.TXT". The tip shows it without
        // the extension.
        String Name = "FF20" + b.Taday_Str + "-01.TXT";
        assertEquals(12, b.TS_Type);
        assertEquals(Name.substring(0, Name.length() - 4), b.TS_str1_2);
        assertTrue(new File(app.activity.getFilesDir(), Name).length() > 0);
        yes();
        tap(b.A0_Buf);                             // 列表不空：先问
        assertEquals(8888003, app.activity.Y_or_N_No);
        // Declines the import because the list is not empty, then clears the list so the import
        // runs without asking.
        tapR(b.Q1_Buf, 13);
        tap(b.A4_Buf);
        yes();
        assertEquals(0, b.Methord_KT_All_Tiao);
        tap(b.A0_Buf);
        assertEquals(1, b.Read_File_Board_Open);
        // The file grid has two columns of nine rows. Index k at 9 or more goes in the right half,
        // and k % 9 gives its row. For example, k = 10 is the right column, second row. Ybit is
        // the row pitch worked out from W9_Buf.
        int k = b.items.indexOf(Name), Ybit = (b.W9_Buf[10] - b.W9_Buf[9]) * 2 / b.W9_Buf[15];   // 点该文件的格
        tap(new int[] {1, 0, b.W9_Buf[2] + b.W9_Buf[8] + (k < 9 ? 0 : b.W9_Buf[4] / 2), b.W9_Buf[3] + b.W9_Buf[9] + (k % 9) * Ybit, b.W9_Buf[4] / 2 - b.W9_Buf[8], Ybit});
        // W9_Buf[16] holds the chosen file as a one-based index.
        assertEquals(k + 1, b.W9_Buf[16]);
        // Offset 24 of W9_Buf confirms the import and closes the board.
        tapR(b.W9_Buf, 24);
        assertEquals(0, b.Read_File_Board_Open);
        assertArrayEquals(Saved, methords());
    }

    @Test
    public void singleScreeningSelectsByTheSelectedMethodAndOpensTheKLines() {
        add(2, 2, "149", "60");                    // 150天涨幅过60%：只有 688001
        add(2, 2, "5", "50");                      // 5天涨50%：没有
        toFace1();
        listRow(1);
        assertArrayEquals(new int[] {688001}, screen(b.Ap_Buf));
        tap(b.Af_Buf);
        assertEquals(2, b.Face1_Right2_Down3_Left4);
        assertEquals("a2选股", b.D2_Head_Str);
        assertEquals(1, b.Result_All_Zhu_Right);
        assertEquals(688001, b.Result_Right_int_buf[0]);
        tap(b.Av_Buf);
        toFace1();
        listRow(2);
        // The second method selects nothing, and the result is an empty array, not a failure.
        assertEquals(0, screen(b.Ap_Buf).length);
    }

    @Test
    public void aTapWhileTheScreeningThreadIsMadeStartsNoSecondOne() {
        add(2, 2, "149", "10");
        toFace1();
        listRow(1);
        int[] Once = screen(b.Ap_Buf);
        assertTrue(Once.length > 2);
        // Building an inner XuanGu_Thread on the board leaves XG_ING_YES at 1 without running it,
        // so the next tap finds the board busy.
        SSQBZView.XuanGu_Thread First = b.new XuanGu_Thread("Name");   // 第一下所建的线程，还没运行
        assertEquals(1, b.XG_ING_YES);                                   // 已忙：第二下不再建线程
        tap(b.Ap_Buf);
        // Only this thread runs, and its result must equal the earlier single run.
        First.start();
        assertArrayEquals(Once, screened());
    }

    @Test
    public void pricesBeforeTheExRightsDayAreAdjusted() {
        add(2, 2, "149", "10");                    // 600000：未复权跌13%，前复权涨14%
        add(2, 3, "149", "10");
        toFace1();
        listRow(1);
        // The rise method must include 600000 and the fall method must leave it out.
        assertTrue(Arrays.stream(screen(b.Ap_Buf)).anyMatch(c -> c == 600000));
        listRow(2);
        int[] Down = screen(b.Ap_Buf);
        assertTrue(Down.length > 0 && Arrays.stream(Down).noneMatch(c -> c == 600000));
    }

    @Test
    public void combinedScreeningSelectsOnlyStocksEveryMethodSelects() {
        add(2, 2, "149", "30");
        add(3, 2, "100", "200");
        add(2, 1, "5");
        int[][] One = new int[3][];
        toFace1();
        for (int k = 1; k <= 3; k++) {
            listRow(k);
            One[k - 1] = screen(b.Ap_Buf);
        }
        int[] All = screen(b.Aj_Buf);
        // Keeps the stocks that all three single runs selected, in the first run's order.
        int[] Both = Arrays.stream(One[0]).filter(c -> Arrays.stream(One[1]).anyMatch(d -> d == c)
                && Arrays.stream(One[2]).anyMatch(d -> d == c)).toArray();
        assertArrayEquals(Both, All);
        // The combined result must be non-empty and smaller than the first method's result alone.
        assertTrue(All.length > 0 && All.length < One[0].length);
        tap(b.Af_Buf);
        assertEquals("组合选股", b.D2_Head_Str);
    }
}
