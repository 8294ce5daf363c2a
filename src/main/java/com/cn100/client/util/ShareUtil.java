package com.cn100.client.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text and a link through the system share chooser.
 */
public class ShareUtil {
    private static Context context;

    public static void setContext(Context context) {
        ShareUtil.context = context;
    }

    /**
     * A url without a scheme is a server path ("page?name=x"). The image is not shared: a plain
     * text share carries no picture.
     */
    public static void showShare(Context ctx, String text, String url, String imageUrl) {
        String link = url.contains("://") ? url : Config.SERVER_IP + "/" + url;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, text);
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + link);
        ctx.startActivity(Intent.createChooser(intent, text));
    }
}
