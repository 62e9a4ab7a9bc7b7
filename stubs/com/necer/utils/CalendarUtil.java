// Stand-in for the calendar library com.necer (NCalendar), which no registry here serves. The
// member names are the ones this app reads; the lunar date comes from android.icu.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import org.joda.time.LocalDate;

import java.util.Calendar;

public class CalendarUtil {
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] MONTHS = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    /**
     * A solar date with its lunar date.
     */
    public static class CalendarDate {
        public Lunar lunar;
    }

    public static class Lunar {
        /**
         * What a day cell shows: the month's name on its first day, else the day's.
         */
        public String lunarOnDrawStr;
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTime(localDate.toDate());
        int day = chinese.get(Calendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        lunar.lunarOnDrawStr = day == 1
                ? (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[chinese.get(Calendar.MONTH) + 1] + "月"
                : dayName(day);
        CalendarDate date = new CalendarDate();
        date.lunar = lunar;
        return date;
    }

    private static String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS[day];
        }
        if (day < 20) {
            return "十" + DIGITS[day - 10];
        }
        if (day == 20) {
            return "二十";
        }
        if (day < 30) {
            return "廿" + DIGITS[day - 20];
        }
        return "三十";
    }
}
