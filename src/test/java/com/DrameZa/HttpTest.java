/*
 * Each test runs a local HttpServer on a free port and points the "server" system property at it.
 * It expects HttpUtils and OkHttpUtils to send the request's path and query there, whatever host
 * the URL names. The handler records the method, URI, content type and body in seen, and answers
 * {"result":true}, with status 500 for paths ending in /fail. waitForCallback pumps the
 * Robolectric main looper until a callback records its thread, then requires that thread to be the
 * main one. The three tests check a form-encoded POST, a multipart upload with a header, a
 * parameter and a file, and a GET whose 500 reply must reach onError.
 */
package com.DrameZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.squareup.okhttp.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** HttpUtils and OkHttpUtils carry their requests to the server that the `server` setting names. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    private HttpServer server;
    /**
     * This holds the last request seen. Each test sends exactly one.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();
    /**
     * A recorded thread also marks that some callback has run.
     */
    private final AtomicReference<Thread> callbackThread = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks any free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole request body until read stops returning data.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            // String.valueOf turns a missing header into the text "null" instead of throwing.
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + type + "\n"
                    + body.toString("UTF-8"));
            // A failing path still sends the same body, so only the 500 status can route the call
            // to the error callback.
            boolean fail = exchange.getRequestURI().getPath().endsWith("/fail");
            byte[] answer = "{\"result\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(fail ? 500 : 200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        // This is cleared in stopServer, so one test's port never reaches another test.
        System.setProperty("server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("server");
    }

    private void waitForCallback() throws Exception {
        // The wait is up to 500 passes of 10 ms, about 5 seconds. Each pass idles the main looper
        // so posted callbacks can run.
        for (int i = 0; i < 500 && callbackThread.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This fails if the callback never ran (null) or ran off the main thread.
        assertSame(Looper.getMainLooper().getThread(), callbackThread.get());
    }

    /**
     * Both branches record the thread. onError stores "error", so an equality check on the answer
     * tells the two apart.
     */
    private HttpUtils.HttpListener listener(final AtomicReference<String> answer) {
        return new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                answer.set(response);
                callbackThread.set(Thread.currentThread());
            }

            @Override
            public void onError() {
                answer.set("error");
                callbackThread.set(Thread.currentThread());
            }
        };
    }

    @Test
    public void httpUtilsPostsItsFormToTheSettingsServer() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", "13800000001");
        params.put("nickName", "小明");
        // The example host is never contacted. The test expects only the path to reach the local
        // server.
        HttpUtils.post("https://api.example/app/accountFront/login", params, listener(answer));
        waitForCallback();

        assertEquals("{\"result\":true}", answer.get());
        String request = seen.get();
        // startsWith lets extra text after the content type, such as parameters, pass.
        assertTrue(request, request.startsWith("POST /app/accountFront/login application/x-www-form-urlencoded"));
        assertTrue(request, request.contains("telephone=13800000001"));
        // The two Chinese characters must arrive UTF-8 percent-encoded.
        assertTrue(request, request.contains("nickName=%E5%B0%8F%E6%98%8E"));
    }

    @Test
    public void okHttpUtilsSendsParamsHeadersAndAFileAsMultipart() throws Exception {
        File file = File.createTempFile("head", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("JPEGDATA".getBytes(StandardCharsets.UTF_8));
        }
        final AtomicReference<String> answer = new AtomicReference<>();
        // The accountId query on the URL must survive into the multipart POST.
        OkHttpUtils.post().url("https://server.example/app/accountFront/updateAccountPic?accountId=7")
                .addHeader("token", "t1").addParams("kind", "head").addFile("head", file.getName(), file)
                .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        answer.set(response);
                        callbackThread.set(Thread.currentThread());
                    }
                });
        waitForCallback();

        assertEquals("{\"result\":true}", answer.get());
        String request = seen.get();
        assertTrue(request, request.startsWith("POST /app/accountFront/updateAccountPic?accountId=7 multipart/form-data"));
        assertTrue(request, request.contains("name=\"kind\"") && request.contains("head"));
        assertTrue(request, request.contains("filename=\"" + file.getName() + "\"") && request.contains("JPEGDATA"));
    }

    @Test
    public void okHttpUtilsGetCarriesItsParamsAndReportsErrors() throws Exception {
        final AtomicReference<Exception> error = new AtomicReference<>();
        // On a GET, the added parameter is expected as a query string after the path.
        OkHttpUtils.get().url("https://api.shop.example/app/menuFront/fail").addParams("menuId", "3")
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        error.set(e);
                        callbackThread.set(Thread.currentThread());
                    }

                    @Override
                    public void onResponse(String response) {
                        // onResponse also records the thread, so the wait ends either way and the
                        // error check below decides the outcome.
                        callbackThread.set(Thread.currentThread());
                    }
                });
        waitForCallback();
        assertTrue(seen.get().startsWith("GET /app/menuFront/fail?menuId=3"));
        // A non-null error shows that the 500 reply was reported through onError.
        assertTrue(String.valueOf(error.get()), error.get() != null);
    }
}
