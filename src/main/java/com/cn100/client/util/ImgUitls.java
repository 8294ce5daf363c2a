/*
 * Delegates to ImageUtil.bitmapToBase64, so it returns the same PNG Base64 text.
 */
package com.cn100.client.util;

import android.graphics.Bitmap;

public class ImgUitls {

    public static String bitmapToBase64(Bitmap bitmap) {
        return ImageUtil.bitmapToBase64(bitmap);
    }
}
