/*
 * Network and package helpers: a blocking HTTP GET that returns raw bytes, and the app's version
 * name.
 */
package com.cn100.client.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {

    /**
     * Body of a plain GET, or null when the request fails.
     */
    public static byte[] httpGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each fail after 15 seconds, which surfaces as an IOException and so
            // as a null result.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? ApiUtil.readAll(conn.getInputStream()) : null;
        } catch (IOException e) {
            return null;
        } finally {
            // Runs after the body has been read or an error caught, so any opened connection is
            // closed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package manager cannot find this package.
            return "";
        }
    }
}
