/*
 * Stores and reads the logged-in user and session values in one private preferences file, with one
 * key per value. Every setter writes with apply(), so the getters see the change at once while the
 * disk write happens in the background. The getters fall back to defaults when nothing was stored,
 * and clearData removes the session keys in a single edit.
 */
package com.cn100.client.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cn100.client.bean.UserBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persistent login state (user as JSON, cookie, platform 1 mobile / 2 WeChat / 3 QQ, open id,
 * union id) and the first-install flag.
 */
public class SharedPreferenceUtils {
    private static final String FILE = "cn100";
    private static final String USER = "user";
    private static final String COOKIE = "cookie";
    private static final String PLATFORM = "platform";
    private static final String OPEN_ID = "open_id";
    private static final String UUID = "uuid";
    private static final String FIRST_INSTALL = "first_install";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setUser(Context context, UserBean user) {
        // A null user stores null, which SharedPreferences treats as removing the key, so getUser
        // returns null afterwards.
        prefs(context).edit().putString(USER, user == null ? null : JSONHelper.toJSON(user)).apply();
    }

    /**
     * Returns null both when no user is stored and when the stored text is not valid JSON.
     */
    public static UserBean getUser(Context context) {
        String user = prefs(context).getString(USER, null);
        if (user == null) {
            return null;
        }
        try {
            return JSONHelper.parseObject(new JSONObject(user), UserBean.class);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setCookie(Context context, String cookie) {
        prefs(context).edit().putString(COOKIE, cookie).apply();
    }

    public static String getCookie(Context context) {
        // Gives an empty string, never null, when no cookie was stored.
        return prefs(context).getString(COOKIE, "");
    }

    public static void setPlatform(Context context, int platform) {
        prefs(context).edit().putInt(PLATFORM, platform).apply();
    }

    public static int getPlatform(Context context) {
        // 0 is none of the three platform codes and means no platform was stored.
        return prefs(context).getInt(PLATFORM, 0);
    }

    public static void setOpenId(Context context, String openId) {
        prefs(context).edit().putString(OPEN_ID, openId).apply();
    }

    public static String getOpenId(Context context) {
        return prefs(context).getString(OPEN_ID, "");
    }

    public static void setUUID(Context context, String uuid) {
        prefs(context).edit().putString(UUID, uuid).apply();
    }

    public static String getUUID(Context context) {
        return prefs(context).getString(UUID, "");
    }

    public static void setFirstInstall(Context context, boolean firstInstall) {
        prefs(context).edit().putBoolean(FIRST_INSTALL, firstInstall).apply();
    }

    public static boolean isFirstInstall(Context context) {
        // Defaults to true, so a fresh install reads true until setFirstInstall(false) is called.
        return prefs(context).getBoolean(FIRST_INSTALL, true);
    }

    /**
     * Forgets the login (user, cookie, platform, ids); the first-install flag stays.
     */
    public static void clearData(Context context) {
        prefs(context).edit().remove(USER).remove(COOKIE).remove(PLATFORM).remove(OPEN_ID).remove(UUID).apply();
    }
}
