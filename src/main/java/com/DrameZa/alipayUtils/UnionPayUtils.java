/*
 * Starts a UnionPay payment by passing a transaction string and a mode to the UnionPay SDK, which
 * then opens its payment activity.
 */
package com.DrameZa.alipayUtils;

import android.content.Context;
import android.util.Log;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public class UnionPayUtils {

    public static void pay(Context context, String tn,String mMode) {

        Log.v("hb","tn="+tn);
        UPPayAssistEx.startPayByJAR(context, PayActivity.class, null, null, tn, mMode);
    }
}
