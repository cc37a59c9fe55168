/*
 * Fluent base for request builders. url, addParams and addHeader store into protected fields and
 * return this cast to B, so chained calls keep the subclass type and its build(). Both maps keep
 * insertion order, and repeating a key replaces its earlier value.
 */
package com.DrameZa.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    protected String url;
    protected Map<String, String> params = new LinkedHashMap<>();
    protected Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B addParams(String key, String val) {
        params.put(key, val);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B addHeader(String key, String val) {
        headers.put(key, val);
        return (B) this;
    }
}
