package com.cn100.client.util;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.cn100.client.base.BaseApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    /**
     * Loads the image through Universal Image Loader with the application's display options.
     */
    public static void setImageView(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(getImagePath(url), imageView,
                BaseApplication.getInstance().getDisplayImageOptions());
    }

    /**
     * Server-relative paths ("/img/a.png") get the server address in front; full URLs stay.
     */
    public static String getImagePath(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return Config.SERVER_IP + path;
    }

    /**
     * PNG bytes as Base64 text without line breaks and without a data prefix.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
