/*
 * Four public overloads choose a short or long duration and a text or string resource. All of them
 * end in one private show method that decides which thread runs the toast.
 */
package com.cn100.client.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread; off the main thread they are posted to it.
 */
public class ToastKit {

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // The resource id is resolved on the caller's thread, before any posting.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String text, final int duration) {
        // On the main thread the toast shows at once. Elsewhere a Handler on the main looper runs
        // the same call later, so the caller never waits for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
