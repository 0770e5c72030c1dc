/*
 * Checks the first launch from start to finish. After waitInstalled, the shipped code table,
 * sector list, ex-rights table and day files must exist and be non-empty, and the completion tip
 * must be up. It then checks that the progress counters meet, that the drawn text shows 100% and
 * the tip, and that the left list holds the listed codes in order. Tapping the tip's button clears
 * both the tip and the first-install flag, after which neither text is drawn again.
 */
package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    @Test
    public void firstStartInstallsTheShippedDataFillsTheLeftListAndOkClosesTheTip() {
        AppRun app = new AppRun().waitInstalled();
        File dir = app.activity.getFilesDir();
        for (String name : new String[] {"BZCODE2.TXT", "bklib.txt", "fbzcq", "XGBZDataSH/999999.day",
                "XGBZDataSH/600000.day", "XGBZDataSH/688001.day", "XGBZDataSH/920001.day",
                "XGBZDataSZ/399001.day", "XGBZDataSZ/000001.day", "XGBZDataSZ/300750.day"})
            assertTrue(name, new File(dir, name).length() > 0);
        assertEquals(1, app.board.TS_Type);
        assertTrue(app.board.TS_str1.startsWith("基本数据安装完毕"));
        SSQBZView b = app.board;
        app.idle(250);                                        // 100 毫秒定时器更新进度条
        assertEquals(b.W6_Buf[4], b.W6_Buf[6]);
        String s = app.screenText();
        assertTrue(s, s.contains("安装基本数据 100%") && s.contains("基本数据安装完毕。最新行情和历史") && s.contains("确定"));
        // 左侧列表：代码表中除两个指数外的全部股票
        int[] codes = {1, 858, 300001, 300750, 600000, 600519, 601318, 688001, 688111, 920001, 920002};
        assertEquals(codes.length, app.board.Result_All_Zhu_Left);
        // Only the first codes.length entries are compared, so the buffer may be longer.
        assertArrayEquals(codes, Arrays.copyOf(app.board.Result_Left_int_buf, codes.length));
        // 点“确定”关掉提示，安装进度条随之消失
        assertEquals(1, b.ab_First_Install_Start);
        app.tap(SSQBZView.Sub_Buf(b.Q1_Buf, 9));
        assertEquals(0, b.TS_Open_Yes);
        assertEquals(0, b.ab_First_Install_Start);
        s = app.screenText();
        assertFalse(s, s.contains("基本数据安装完毕") || s.contains("安装基本数据"));
    }
}
