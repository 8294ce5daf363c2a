/*
 * Formats epoch milliseconds as a date-time string in the device's default time zone.
 */
package com.cn100.client.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static String getDateToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
