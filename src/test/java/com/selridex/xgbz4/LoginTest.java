/*
 * Drives the login board, the maintenance ("door") page, the daily report and the restore of
 * bzinif.dat entirely through screen taps under Robolectric. A LicenceServer is started before
 * each test and stopped after it, and it refuses every request. Each test starts a fresh main face
 * through AppRun.mainFace and keeps its board in b. The helpers digit and confirm build their tap
 * rectangles from the board's own layout buffers, so they follow whatever geometry the board
 * computed. waitFor watches both the server's record of requests and the activity's network-thread
 * flag, so assertions on traffic run only after a request arrived and the thread has finished.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import server.LicenceServer;

/** 登录板、维护页、每日报告与 bzinif.dat 备份；注册服务器是总拒绝的本机替身。 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    LicenceServer licence;
    AppRun app;
    SSQBZView b;

    @Before
    public void start() throws Exception {
        licence = new LicenceServer().start();
        // External storage has to be mounted before the app starts, because the backup test later
        // reads the copy kept in the external directory.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);   //有SD卡的机器
        app = AppRun.mainFace();
        b = app.board;
    }

    @After
    public void stop() { licence.stop(); }

    /**
     * A tap rectangle is {1, 0, x, y, w, h}. Key d sits d key-widths to the right of I3_Buf's
     * origin, so for d = 3 the left edge is I3_Buf[0] + 3 * I3_Buf[2]. Width and height are each
     * cut by 6 so the tap stays inside that key and does not touch a neighbour.
     */
    private void digit(int d) { app.tap(new int[] {1, 0, b.I3_Buf[0] + d * b.I3_Buf[2], b.I3_Buf[1], b.I3_Buf[2] - 6, b.I3_Buf[3] - 6}); }

    private void confirm() { app.tap(new int[] {1, 0, b.L1_Buf[60], b.L1_Buf[61], b.L1_Buf[62], b.L1_Buf[63]}); }

    private void waitFor(String head) {
        // Polls at most 100 times at 50 ms, about 5 s in all. The loop stops only when a request
        // with this head has been recorded and FWQ_Thread_Running is back to 0, so the reply has
        // also been handled.
        for (int i = 0; i < 100 && (licence.Find(head) == null || app.activity.FWQ_Thread_Running != 0); i++) app.idle(50);
        // One more idle lets the UI thread run whatever the finished network thread posted.
        app.idle(50);
    }

    @Test
    public void loginBoardShowsTheMachineCodeTakesTheKeyAndTheLocalCheckRefusesWithoutARequest() {
        app.tap(b.F1_Anniu(20));
        assertEquals(1, b.Login_Window_Open);
        assertTrue(b.jqm.length() > 0);
        assertTrue(app.screenText().contains("机器码：" + b.jqm));
        confirm();                                            // 空码
        // With nothing typed, the board refuses before any check of the key: ZC_Proc_Val becomes
        // -10 and a prompt is shown.
        assertEquals(-10, b.ZC_Proc_Val);
        assertTrue(app.screenText().contains("请先输入注册码"));
        // Seventeen taps enter the digits 0 to 9 and then 0 to 6. Get_Key_Buf[0] holds the count
        // and stops at 16.
        for (int n = 0; n < 17; n++) digit(n % 10);           // 第17位不再收
        assertEquals(16, b.Get_Key_Buf[0]);
        app.tap(b.C3_Buf);                                    // 删去最后一位
        assertEquals(15, b.Get_Key_Buf[0]);
        confirm();
        assertEquals(-11, b.ZC_Proc_Val);
        // After the backspace 15 digits remain. Adding a 5 gives sixteen digits, and the board
        // shows them in groups of four.
        digit(5);
        assertTrue(app.screenText().contains("0123-4567-8901-2345"));
        confirm();                                            // 本机校验不过
        assertEquals(-12, b.ZC_Proc_Val);
        assertTrue(app.screenText().contains("注册码错误"));
        app.idle(500);
        // The idle gives a possible login thread time to send. No YH2 request must arrive, because
        // the refusal happens on the device.
        assertNull("no login request", licence.Find("YH2"));
        assertEquals(0, app.activity.Have_Login_YES);
    }

    @Test
    public void dailyReportReachesTheStandInAndItsRefusalChangesNothing() throws Exception {
        waitFor("YH7");
        byte[] sent = licence.Find("YH7");
        assertNotNull(sent);
        // Both bytes 150 and 151 stay zero, so the refused report is not marked as done for today.
        assertEquals(0, app.activity.Inif_Buf[150] | app.activity.Inif_Buf[151]);   // 拒绝：不记今天已报
        Method days = MainActivity.class.getDeclaredMethod("Get_After_20130101_CX", int.class, int.class, int.class);
        // getDeclaredMethod with setAccessible lets the test call the day counter whatever its
        // access. From 2013-01-01 to 2029-03-01 there are 16 years of 365 days, plus the four leap
        // days of 2016, 2020, 2024 and 2028, plus 59 days of January and February. That gives 5844
        // + 59 = 5903.
        days.setAccessible(true);                             // 所报日序号：2013-01-01 起的天数，2028 的闰日也算
        assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2013, 1, 1), LocalDate.of(2029, 3, 1)), (int) days.invoke(app.activity, 2029, 3, 1));
    }

    @Test
    public void doorOpensAsksTheStandInForTheInstallCountsAndCloses() {
        int[] me = {600030, 600100, 601600, 2230, 300027};
        // Puts five codes into the self-chosen list before the door page is opened.
        System.arraycopy(me, 0, b.Result_Self_int_buf, 0, me.length);
        app.tapAt(5, 5);                                      // 左上角
        assertEquals(1, b.Open_Door_Yes);
        // Waiting for the YH7 report first ensures that no network thread is still running when
        // the A64 button starts the count request.
        waitFor("YH7");
        app.tap(b.A64_Buf);
        waitFor("BZK4");
        assertNotNull(licence.Find("BZK4"));
        app.tap(b.A66_Buf);
        assertEquals(2, b.Door_Page_No);
        app.tapAt(5, 5);
        assertEquals(0, b.Open_Door_Yes);
    }

    @Test
    public void backupOnExternalStorageBringsBzinifBack() throws Exception {
        File inif = new File(app.activity.getFilesDir(), "bzinif.dat");
        File bak = new File(android.os.Environment.getExternalStorageDirectory(), "XGBZBak1/bzinif.dat");
        // The internal file is deleted after the backup is edited, so the relaunch can only get
        // the file back from the backup. Comparing byte 119 shows that the restored file is the
        // edited copy and not a newly made one.
        byte[] saved = Files.readAllBytes(bak.toPath());
        saved[119] = (byte) (3 ^ 0x5a ^ 0x4c);                 // 备份里记着下载过 3 次
        Files.write(bak.toPath(), saved);
        assertTrue(inif.delete());
        // Pausing, stopping and destroying the activity and then building a new AppRun runs the
        // app's startup path again.
        app.controller.pause().stop().destroy();
        new AppRun();
        assertEquals(saved[119], Files.readAllBytes(inif.toPath())[119]);
    }
}
