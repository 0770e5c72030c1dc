package com.selridex.xgbz4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    @Test
    public void firstStartInstallsTheShippedDataAndFillsTheLeftList() {
        AppRun app = new AppRun().waitInstalled();
        File dir = app.activity.getFilesDir();
        for (String name : new String[] {"BZCODE2.TXT", "bklib.txt", "fbzcq", "XGBZDataSH/999999.day",
                "XGBZDataSH/600000.day", "XGBZDataSH/688001.day", "XGBZDataSH/920001.day",
                "XGBZDataSZ/399001.day", "XGBZDataSZ/000001.day", "XGBZDataSZ/300750.day"})
            assertTrue(name, new File(dir, name).length() > 0);
        assertEquals(1, app.board.TS_Type);
        assertTrue(app.board.TS_str1.startsWith("基本数据安装完毕"));
        // 左侧列表：代码表中除两个指数外的全部股票
        int[] codes = {1, 858, 300001, 300750, 600000, 600519, 601318, 688001, 688111, 920001, 920002};
        assertEquals(codes.length, app.board.Result_All_Zhu_Left);
        assertArrayEquals(codes, Arrays.copyOf(app.board.Result_Left_int_buf, codes.length));
    }
}
