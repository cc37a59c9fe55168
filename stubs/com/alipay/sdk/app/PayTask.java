// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served here): pay() answers at once, in the SDK's
// form "resultStatus={...};memo={};result={}", with resultStatus 6001 (cancelled, unpaid) unless a test has called
// setPayResult.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String payResult = "6001";

    /** Test hook: the resultStatus the next Alipay payments answer ("9000" = paid, "6001" = cancelled, "4000" = failed). */
    public static void setPayResult(String resultStatus) {
        payResult = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + payResult + "};memo={};result={}";
    }
}
