// Stands in for the shop's backend server (https://<host>/<prefix>/<xxxFront>/<method>), which can't be had here.
// A small HTTP server (com.sun.net.httpserver + Gson) on 127.0.0.1 at a free port. It routes on the last two path
// segments <xxxFront>/<method> of any path, reads query parameters and form fields (urlencoded and multipart, with
// file parts), answers GET and POST, serves a small PNG for any image path, and keeps its state in memory, loaded
// afresh from stubs/server/data.json on every start ($BASE there becomes its own address, $MONTH/$TODAY the date).
// The endpoints are in Accounts (accounts and the user centre), Shop (goods, cart, orders, addresses, points, cards)
// and Community (posts, comments, likes, follows); every answer is computed from the store and the request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

public class BackendServer extends Area {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    static HttpServer http;
    static final Object LOCK = new Object(); // the store's lock (not the class: stop() waits for a request in progress)

    /** Starts the stand-in with a fresh store from data.json; returns its base URL and sets the system property "server" to it. */
    public static synchronized String start() {
        stop();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            base = "http://127.0.0.1:" + http.getAddress().getPort();
            File f = new File(System.getProperty("server.data", "stubs/server/data.json"));
            db = json(new String(Files.readAllBytes(f.toPath()), UTF8).replace("$BASE", base)
                    .replace("$MONTH", new SimpleDateFormat("yyyy-MM").format(new Date()))
                    .replace("$TODAY", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            seq = 700000;
            CODES.clear();
            UPLOADS.clear();
            Accounts.init();
            Shop.init();
            Community.init();
            http.createContext("/", BackendServer::serve);
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
        System.setProperty("server", base);
        return base;
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        System.clearProperty("server");
    }

    /** The SMS code last sent to this phone (the app never shows it; a test reads it here), or null. */
    public static String codeFor(String phone) { synchronized (LOCK) { return CODES.get(phone); } }

    /** The payment provider's notice that an order was paid (only a test calls this): the order becomes paid. */
    public static boolean paid(String orderId) { synchronized (LOCK) { return Shop.paid(one("orders", "orderId", orderId)); } }

    static void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getRawPath();
            String[] seg = path.split("/");
            Api api = seg.length < 2 ? null : ROUTES.get(seg[seg.length - 2] + "/" + seg[seg.length - 1]);
            if (path.matches("(?i).*\\.(png|jpe?g|gif)")) {
                out = UPLOADS.containsKey(path) ? UPLOADS.get(path) : PNG;
                type = "image/png";
            } else if (api == null) {
                status = 404;
                out = ("no endpoint " + path).getBytes(UTF8);
                type = "text/plain;charset=utf-8";
            } else {
                Req r = new Req(ex);
                Object o;
                synchronized (LOCK) { o = api.call(r); }
                if (o instanceof String) type = "text/html;charset=utf-8";
                out = (o instanceof String ? (String) o : GSON.toJson(o)).getBytes(UTF8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(UTF8);
            type = "text/plain;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Runs the stand-in on its own (from /work/main): prints its address and serves until killed. */
    public static void main(String[] args) {
        System.out.println(start());
    }
}
