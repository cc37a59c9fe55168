// Stand-in for the old WeChat SDK's PayReq (not served here): a WeChat Pay order to pay.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String partnerId, prepayId, packageValue;
}
