// Stand-in for the shop's backend server (Config.SERVER_IP): the JSON API, the WebView pages, images
// and the update file, on the JDK's com.sun.net.httpserver, with sessions by the cookie SID.
// Start alone: java -Dcn100.server=http://127.0.0.1:18080 -cp <classes>:<android-all jar> shopserver.ShopServer
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {
    /** A 1x1 grey PNG: every seed image. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

    private final Store store;

    private ShopServer(String base) throws Exception {
        store = new Store(base);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", new URL(base).getPort()), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on the port of System property cn100.server (the app's Config.SERVER_IP). */
    public static ShopServer start() {
        try {
            return new ShopServer(System.getProperty("cn100.server", "http://127.0.0.1:18080"));
        } catch (Exception e) {
            throw new IllegalStateException("shop server did not start: " + e, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("shop server on " + System.getProperty("cn100.server", "http://127.0.0.1:18080"));
        Thread.currentThread().join();
    }

    /** The code last sent to a number, as the SMS would carry it (tests read it here instead of the log). */
    public String authCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** The feedback texts users have sent, oldest first. */
    public java.util.List<String> feedback() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.feedback);
        }
    }

    /** Sets the app version the update check answers. */
    public void setVersion(float version) {
        synchronized (store) {
            try {
                store.version.put("version", version);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** The shop's side of an order (paid, shipped, ...): sets its status and shipping status. */
    public void setOrderStatus(long id, int status, int shippingStatus) {
        synchronized (store) {
            try {
                store.orders.get(id).put("status", status).put("shipping_status", shippingStatus);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(Store.readAll(ex.getRequestBody()), "UTF-8");
        String sid = null;
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        for (String c : cookies == null ? new String[0] : cookies.split(";"))
            if (c.trim().startsWith("SID=")) sid = c.trim().substring(4);
        try {
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/upload/")) {
                byte[] img;
                synchronized (store) {
                    img = store.uploads.get(path.substring(8));
                }
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
            } else if (path.startsWith("/download/")) {
                download(ex, path.substring(10));
            } else if (path.equals("/page")) {
                String html;
                synchronized (store) {
                    html = Pages.render(store, q, store.user(sid));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? new byte[0] : html.getBytes("UTF-8"));
            } else if (path.equals("/wx/unifiedorder")) {
                json(ex, store.prepay(q));
            } else {
                String[] newSid = new String[1];
                JSONObject r = store.call(path, q, body, sid, newSid);
                if (newSid[0] != null) ex.getResponseHeaders().add("Set-Cookie", "SID=" + newSid[0] + "; Path=/");
                json(ex, r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, Store.fail("数据出错"));
        }
    }

    /** Query and form values are percent-decoded where they can be, else taken raw (spaces, JSON, "null"). */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) q.put(decode(p.substring(0, eq)), decode(p.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The update file, with its length and the byte ranges the app's multi-threaded downloader asks for. */
    private void download(HttpExchange ex, String name) throws IOException {
        int size;
        synchronized (store) {
            size = name.equals(store.version.optString("package_name")) ? store.apkSize : -1;
        }
        if (size < 0) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        long from = 0, to = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) { // "bytes=from-to", as the app's downloader asks
            String[] r = range.substring(6).split("-");
            from = Long.parseLong(r[0]);
            to = Math.min(to, Long.parseLong(r[1]));
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + size);
        }
        byte[] part = new byte[(int) (to - from + 1)];
        for (int i = 0; i < part.length; i++) part[i] = (byte) ((from + i) * 31 + (from + i) / 251);
        send(ex, range == null ? 200 : 206, "application/vnd.android.package-archive", part);
    }

    private static void json(HttpExchange ex, JSONObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes("UTF-8"));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(code, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(data);
        }
    }
}
