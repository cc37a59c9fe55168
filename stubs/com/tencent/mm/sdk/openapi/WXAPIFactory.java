// Stand-in for the old WeChat SDK's WXAPIFactory (not served here): WeChat counts as installed (shares go through
// ShareSDK's stand-in); a PayReq is answered with a BaseResp, posted to the main thread, to the handler last given
// to handleIntent: errCode ERR_USER_CANCEL (unpaid) unless a test has called setPayResult.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.lang.ref.WeakReference;

public class WXAPIFactory {
    private static int payResult = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static WeakReference<IWXAPIEventHandler> handler = new WeakReference<>(null);

    /** Test hook: the errCode the next WeChat payments answer (BaseResp.ErrCode.ERR_OK = paid). */
    public static void setPayResult(int errCode) {
        payResult = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) return false;
                final BaseResp resp = new BaseResp() {
                };
                resp.errCode = payResult;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPIEventHandler h = handler.get();
                        if (h != null) h.onResp(resp);
                    }
                });
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler h) {
                handler = new WeakReference<>(h);
                return false;
            }
        };
    }
}
