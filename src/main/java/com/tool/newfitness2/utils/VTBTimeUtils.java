/*
 * Formats timestamps and minute counts; dates use the default locale and time zone.
 */
package com.tool.newfitness2.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /**
     * 毫秒按 pattern 格式化，例如 "HH:mm"。
     */
    public static String formatDateTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 分钟转为 HH:mm，例如 65 为 01:05。
     */
    public static String minuteToHHMM(int minute) {
        // Hours are not capped, e.g. 6000 minutes gives 100:00.
        return String.format("%02d:%02d", minute / 60, minute % 60);
    }
}
