/*
 * Holds the session cookie value and current user as statics.
 */
package com.cn100.client.cache;

import com.cn100.client.bean.UserBean;

public class UserCache {
    public static String cookieValue;
    public static UserBean user;
}
