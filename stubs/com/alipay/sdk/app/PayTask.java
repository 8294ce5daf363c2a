// Stand-in for the Alipay SDK's PayTask. There is no Alipay here, so billing answers UNPAID: pay returns
// the key=value result with status 6001 (cancelled, not paid). Production code never changes `result`;
// only tests may overwrite it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public static String result = "resultStatus={6001};memo={支付未完成};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return result;
    }
}
