/*
 * Wraps RequestCall with a string-only listener. post sends a URL-encoded form, while get and
 * getHeader send GETs. All three go through send, which passes the body text to onSuccess and
 * reports any error, including a non-2xx status, as a bare onError with no details.
 */
package com.DrameZa.utils;

import com.DrameZa.base.BaseApplication;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.request.RequestCall;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
            // Null values become empty strings, so every key is still sent.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(url, Collections.<String, String>emptyMap(), form.build(), listener);
    }

    public static void get(String url, HttpListener listener) {
        send(url, Collections.<String, String>emptyMap(), null, listener);
    }

    /** 带 sign/timestamp/token 请求头的 get */
    public static void getHeader(String url, HttpListener listener) {
        BaseApplication app = BaseApplication.softApplication;
        Map<String, String> headers = new LinkedHashMap<>();
        // Each value is joined to "", so a null from the application is sent as the text "null".
        headers.put("sign", "" + app.getSign());
        headers.put("timestamp", "" + app.getTimeStamp());
        headers.put("token", "" + app.getToken());
        send(url, headers, null, listener);
    }

    /**
     * post and get pass no headers, and a null body makes the request a GET.
     */
    private static void send(String url, Map<String, String> headers, RequestBody body, final HttpListener listener) {
        new RequestCall(url, headers, body).execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(Request request, Exception e) {
                listener.onError();
            }
        });
    }
}
