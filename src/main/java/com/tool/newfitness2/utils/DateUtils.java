/*
 * Turns epoch milliseconds into a day string in the device's default time zone.
 */
package com.tool.newfitness2.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 毫秒转为 yyyy-MM-dd。
     */
    public static String getStringDateShort(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
