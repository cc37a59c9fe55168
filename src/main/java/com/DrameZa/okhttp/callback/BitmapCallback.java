/*
 * Callback whose parse step decodes the response body stream into a Bitmap on the network thread;
 * undecodable data yields null, which is passed on to onResponse.
 */
package com.DrameZa.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.okhttp.Response;

public abstract class BitmapCallback extends Callback<Bitmap> {
    @Override
    public Bitmap parseNetworkResponse(Response response) throws Exception {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
