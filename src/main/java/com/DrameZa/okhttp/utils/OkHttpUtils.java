/*
 * Holds one process-wide OkHttp client with 10 s connect and 20 s read timeouts and a Handler on
 * the main looper, hands out GET and form-POST builders, and rewrites request URLs. The static
 * block sets the timeouts when the class loads, before any call can use the client.
 */
package com.DrameZa.okhttp.utils;

import android.os.Handler;
import android.os.Looper;

import com.DrameZa.okhttp.builder.GetBuilder;
import com.DrameZa.okhttp.builder.PostFormBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.util.concurrent.TimeUnit;

/** 网络请求入口：OkHttpUtils.get()/post() 构造请求；与 HttpUtils 共用一个 OkHttpClient */
public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(20, TimeUnit.SECONDS);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /** 所有请求都从这里建 */
    public static Request.Builder newRequest(String url) {
        return new Request.Builder().url(url(url));
    }

    /** 请求和 WebView 加载的后台页面的地址：系统属性 server（如 http://127.0.0.1:8123）设置时替换地址的协议和主机 */
    public static String url(String url) {
        String server = System.getProperty("server");
        if (server != null && !server.isEmpty()) {
            url = url.replaceFirst("^[a-zA-Z]+://[^/]+", server.replaceAll("/+$", ""));
            // the stand-in (JDK HttpServer) refuses what java.net.URI refuses, e.g. the raw JSON of postsFront/addPosts?info=
            for (char c : "{}|[]\\^`".toCharArray()) url = url.replace(String.valueOf(c), String.format("%%%02X", (int) c));
        }
        return url;
    }
}
