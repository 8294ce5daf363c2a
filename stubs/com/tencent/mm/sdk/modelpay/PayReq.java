// Stand-in for the WeChat SDK's payment request: the order fields the app fills in.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    /** Request kind reported by getType (payment). */
    private static final int TYPE_PAY = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    public int getType() {
        return TYPE_PAY;
    }
}
