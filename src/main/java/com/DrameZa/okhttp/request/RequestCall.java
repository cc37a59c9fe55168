/*
 * Builds one immutable Request from a URL, headers and an optional body, and on execute enqueues
 * it on the shared client. The network thread checks the status and runs the callback's parse
 * step. Success and every failure are then posted through the shared main handler, so no callback
 * method except parsing touches the network thread.
 */
package com.DrameZa.okhttp.request;

import com.DrameZa.okhttp.callback.Callback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

/** build() 的结果：execute 异步发送，回调在主线程 */
public class RequestCall {
    private final Request request;

    public RequestCall(String url, Map<String, String> headers, RequestBody body) {
        // Going through OkHttpUtils.newRequest makes the server override in OkHttpUtils.url apply
        // to every call.
        Request.Builder builder = OkHttpUtils.newRequest(url);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
        // A null body leaves the builder's default method, GET; any body makes the request a POST.
        if (body != null) builder.post(body);
        request = builder.build();
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                sendError(callback, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // A non-2xx status, for example 404, closes the body and becomes
                    // IOException("HTTP 404"), so it reaches onError the same way a network
                    // failure does.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs here on the network thread, so slow work such as file writes
                    // belongs in parseNetworkResponse, and any exception it throws is routed to
                    // onError.
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    sendError(callback, e);
                }
            }
        });
    }

    /**
     * Hands onError the stored request rather than the one the client passed back.
     */
    private void sendError(final Callback<?> callback, final Exception e) {
        OkHttpUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }
}
