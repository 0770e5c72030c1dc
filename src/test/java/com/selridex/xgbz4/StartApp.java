/*
 * Starts a local data server on port 18080 and the licence server, lets AppRun bring the app up
 * and wait for its first install, then draws the root view of the activity's window into a bitmap
 * and writes it to target/screen.png.
 */
package com.selridex.xgbz4;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.DataServer;
import server.LicenceServer;

/**
 * 启动程序（README 的启动命令）：在 Robolectric 中走完 MainActivity 的生命周期，首次安装数据，
 * 把屏幕所显示的画成 target/screen.png。替身服务器(stubs/)随之在本机启动。NATIVE 图形只在 x86 上有，所以不在常规测试之列。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        DataServer data = DataServer.start("stubs/data", 18080);   //替身数据服务器(xgbz.netpath1 指向它)
        LicenceServer licence = new LicenceServer().start();        //替身注册服务器(xgbz.host 指向本机)，总是拒绝
        AppRun app = new AppRun().waitInstalled();
        Bitmap bitmap = app.draw(app.activity.getWindow().getDecorView().getRootView());
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so Bitmap.compress ignores the quality of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        data.stop();
        licence.stop();
    }
}
