package com.DrameZa.utils;

import com.DrameZa.base.BaseApplication;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 简单的 post/get 请求，结果在主线程回调 */
public class HttpUtils {

    public interface HttpListener {
        void onSuccess(String response);

        void onError();
    }

    public static void post(String url, HashMap<String, String> params, HttpListener listener) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(OkHttpUtils.newRequest(url).post(form.build()).build(), listener);
    }

    public static void get(String url, HttpListener listener) {
        send(OkHttpUtils.newRequest(url).build(), listener);
    }

    /** 带 sign/timestamp/token 请求头的 get */
    public static void getHeader(String url, HttpListener listener) {
        BaseApplication app = BaseApplication.softApplication;
        send(OkHttpUtils.newRequest(url).addHeader("sign", "" + app.getSign())
                .addHeader("timestamp", "" + app.getTimeStamp())
                .addHeader("token", "" + app.getToken()).build(), listener);
    }

    private static void send(Request request, final HttpListener listener) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliver(listener, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body = response.body().string();
                deliver(listener, response.isSuccessful() ? body : null);
            }
        });
    }

    private static void deliver(final HttpListener listener, final String response) {
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (response == null) listener.onError();
                else listener.onSuccess(response);
            }
        });
    }
}
