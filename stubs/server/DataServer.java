// 本机替身数据服务器（测试与启动用，不是程序的一部分）：
// 用 JDK 自带的 com.sun.net.httpserver 把一个文件夹里的文件以 /NXGBZ/<文件名> 发出，
// 代替程序下载板所连的数据服务器（NetPath1 / NetPath2）。只发文件夹里有的文件，没有的回 404。
// 启动：java stubs/server/DataServer.java stubs/data 18080   （再开一个 18081 即为第二服务器）
// 测试里：DataServer s = DataServer.start(folder, port); ... s.stop();
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Binds only to loopback and waits Delay_ms before every reply, 404 included; names containing a
 * slash are refused, so only the folder's top level is served.
 */
public class DataServer {
    public static volatile int Delay_ms = 0;   //每次应答前等待的毫秒数（测试“停止下载”用）
    HttpServer Http;

    public static DataServer start(String Folder, int Port) throws Exception {
        DataServer s = new DataServer();
        s.Http = HttpServer.create(new InetSocketAddress("127.0.0.1", Port), 0);
        File Dir = new File(Folder).getAbsoluteFile();
        s.Http.createContext("/NXGBZ/", ex -> {
            String Name = ex.getRequestURI().getPath().substring("/NXGBZ/".length());
            File f = new File(Dir, Name);
            try { if (Delay_ms > 0) Thread.sleep(Delay_ms); } catch (InterruptedException e) { }
            if (Name.isEmpty() || Name.contains("/") || !f.isFile()) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] b = Files.readAllBytes(f.toPath());
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) { o.write(b); }
            }
            ex.close();
        });
        s.Http.start();
        return s;
    }

    public void stop() { Http.stop(0); }

    public static void main(String[] args) throws Exception {
        String Folder = args.length > 0 ? args[0] : "stubs/data";
        int Port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        start(Folder, Port);
        System.out.println("DataServer: " + Folder + " -> http://127.0.0.1:" + Port + "/NXGBZ/");
    }
}
