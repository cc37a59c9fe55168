/*
 * Hands the whole response body to onResponse as one String, read through OkHttp's
 * body().string(), which consumes the body.
 */
package com.DrameZa.okhttp.callback;

import com.squareup.okhttp.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
