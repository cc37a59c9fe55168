/*
 * Builds a GET call: each added parameter is appended to the URL's query string in insertion
 * order, with Uri.Builder percent-encoding keys and values, and the null body keeps the request a
 * GET.
 */
package com.DrameZa.okhttp.builder;

import android.net.Uri;

import com.DrameZa.okhttp.request.RequestCall;

import java.util.Map;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    public RequestCall build() {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) uri.appendQueryParameter(e.getKey(), e.getValue());
        return new RequestCall(uri.build().toString(), headers, null);
    }
}
