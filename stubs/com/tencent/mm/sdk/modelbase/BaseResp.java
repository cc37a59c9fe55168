// Stand-in for the old WeChat SDK's BaseResp (not served here): WeChat's answer, errCode 0 = done.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * Only two codes here; the WeChat SDK defines more, such as ERR_COMM = -1.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
