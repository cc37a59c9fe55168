// Stand-in for UnionPay's UPPayAssistEx (not served here): starts the payment screen for the trade number tn; the
// screen answers the caller's onActivityResult with extra "pay_result" = "cancel" (unpaid) unless a test has called
// setPayResult ("success", "fail" or "cancel").
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;
    private static String payResult = "cancel";

    /** Test hook: the "pay_result" the next UnionPay payments answer. */
    public static void setPayResult(String result) {
        payResult = result;
    }

    public static String getPayResult() {
        return payResult;
    }

    public static void startPayByJAR(Context context, Class<?> payActivity, String spId, String sysProvider,
                                    String tn, String mode) {
        Intent intent = new Intent(context, payActivity).putExtra("tn", tn).putExtra("mode", mode);
        if (context instanceof Activity) ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        else context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
