// 注册(许可)服务器的本机替身，只用于测试与本机试运行：在 127.0.0.1:7880(cpbz_port)监听，
// 程序的套接字线程都连这里(系统属性 xgbz.host=127.0.0.1)：
//   YH2 登录注册(45字节)、YH4 退出通知/释放(45字节)、BZK4 安装统计(20字节)、YH7 每日报告(20字节)。
// 它从不发注册数据，也不认任何注册码：每个请求都回 3 字节的拒绝 'E',1,0
// (程序读作 ZC_Proc_Val = 1+65523 = 65524，退出时不是 "88"，统计与每日报告都不被采纳)。
// 收到的请求按到达顺序记在 Requests 里，供测试查看。
// 启动：java -cp target/test-classes server.LicenceServer [端口]
package server;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Connections are handled one after another on a single daemon thread; a request is read to 45
 * bytes for YH2/YH4 heads, otherwise 20, or until the peer closes, then answered with REFUSE
 * whatever it held; a three-second read timeout drops the connection unanswered.
 */
public class LicenceServer {
    public static final byte[] REFUSE = {'E', 1, 0};   //拒绝
    public final List<byte[]> Requests = new ArrayList<>();
    private final int Port;
    private ServerSocket Server;
    private Thread Loop;

    public LicenceServer(int Port) { this.Port = Port; }
    public LicenceServer() { this(7880); }

    public static void main(String[] args) throws Exception {
        LicenceServer s = new LicenceServer(args.length > 0 ? Integer.parseInt(args[0]) : 7880);
        s.start();
        System.out.println("LicenceServer (always refuses) on 127.0.0.1:" + s.Port);
        s.Loop.join();
    }

    public synchronized LicenceServer start() throws Exception {
        Server = new ServerSocket();
        Server.setReuseAddress(true);
        Server.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), Port));
        Loop = new Thread(() -> {
            while (!Server.isClosed()) {
                try (Socket s = Server.accept()) { Serve(s); } catch (Exception e) { }
            }
        }, "LicenceServer");
        Loop.setDaemon(true);
        Loop.start();
        return this;
    }

    public void stop() {
        try { Server.close(); } catch (Exception e) { }
        try { Loop.join(2000); } catch (InterruptedException e) { }
    }

    /** 已收到的、以 Head 开头的请求(没有时为 null)。 */
    public synchronized byte[] Find(String Head) {
        for (byte[] b : Requests) if (new String(b, 0, Math.min(Head.length(), b.length)).equals(Head)) return b;
        return null;
    }

    // 读完整个请求(长度由头部定)，记下，回拒绝
    private void Serve(Socket s) throws Exception {
        s.setSoTimeout(3000);
        InputStream is = s.getInputStream();
        byte[] b = new byte[45];
        int n = 0, Want = 45;
        while (n < Want) {
            int r = is.read(b, n, Want - n);
            if (r < 0) break;
            n += r;
            if (n >= 3) Want = (b[0] == 'Y' && (b[2] == '2' || b[2] == '4')) ? 45 : 20;
        }
        byte[] Got = new byte[n];
        System.arraycopy(b, 0, Got, 0, n);
        synchronized (this) { Requests.add(Got); }
        OutputStream os = s.getOutputStream();
        os.write(REFUSE);
        os.flush();
    }
}
