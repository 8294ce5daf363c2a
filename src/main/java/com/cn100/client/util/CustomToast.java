/*
 * Shows a short toast through ToastKit. createToastConfig returns a new stateless instance.
 */
package com.cn100.client.util;

import android.content.Context;

public class CustomToast {

    public static CustomToast createToastConfig() {
        return new CustomToast();
    }

    public void ToastShow(Context context, String text) {
        ToastKit.showShort(context, text);
    }
}
