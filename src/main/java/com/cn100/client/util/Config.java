package com.cn100.client.util;

/**
 * Server address and third-party app ids. SERVER_IP is a setting (system property "cn100.server")
 * and has no trailing slash.
 */
public class Config {
    public static final String SERVER_IP = System.getProperty("cn100.server", "http://127.0.0.1:18080");
    public static final String WX_APPID = "WX_APPID";
    public static final String WX_SECRET = "WX_SECRET";
    public static final String QQAPPID = "QQAPPID";
}
