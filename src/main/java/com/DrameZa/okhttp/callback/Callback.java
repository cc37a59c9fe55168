/*
 * Subclasses must supply parsing and success handling. onError is optional and empty by default,
 * so failures are ignored unless a subclass overrides it.
 */
package com.DrameZa.okhttp.callback;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/** 请求回调：parseNetworkResponse 在网络线程解析，onResponse/onError 在主线程调用 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public void onError(Request request, Exception e) {
    }

    public abstract void onResponse(T response);
}
