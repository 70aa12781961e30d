/*
 * Turns a millisecond timestamp into a short Chinese label based on the device clock. There are
 * two variants: one gives only a date, and the other adds the hour and minute. Each String
 * overload parses its argument and passes it to the long overload of the same name. That overload
 * compares the timestamp's calendar fields with today's in the default time zone, and uses
 * localDay to detect yesterday. The labels are: today, yesterday, month-day within the current
 * year, or year-month-day for earlier years.
 */
package com.alvatia.bundle_personal.service.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtil {

    /**
     * Returns null for null or empty input. Returns the fixed error text when the string is not a
     * decimal long, e.g. "12ab". Otherwise returns the result of the long overload.
     */
    public static String convertToEvaluateTime(String unixTimeMillis) {
        String timeStr = null;
        if (TextUtils.isEmpty(unixTimeMillis)) {
            return null;
        } else {
            timeStr = "错误的时间格式";
            long unixTime;
            try {
                unixTime = Long.parseLong(unixTimeMillis);
            } catch (Exception e) {
                return timeStr;
            }
            timeStr = convertToEvaluateTime(unixTime);
        }
        return timeStr;
    }

    /**
     * @param tMillis 毫秒
     * @return 时间格式：今天，昨天，M-d ，yyyy-M-d
     */
    public static String convertToEvaluateTime(long tMillis) {
        Date d = new Date(tMillis);
        // Both Calendar instances use the default time zone and locale, so "today" means the
        // device's local date.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder();
        if (year == currentYear && month == currentMonth && day == currentDay) {
            builder.append("今天");
        } else if (localDay(System.currentTimeMillis()) - localDay(tMillis) == 1) {
            // Whole local days since the epoch at 86,400,000 ms each, counted in the default time
            // zone. A difference of exactly 1 gives the "昨天" label, also across a year's end.
            builder.append("昨天");
        } else if (year == currentYear) {
            // Reached for any other day of the current year, including days after today. Month and
            // day print without leading zeros.
            builder.append(new SimpleDateFormat("M-d").format(d));
        } else if (year < currentYear) {
            // Earlier years add a four-digit year in front of the unpadded month and day.
            builder.append(new SimpleDateFormat("yyyy-M-d").format(d));
        }
        // A timestamp in a later year matches no branch and gives an empty string.
        return builder.toString();
    }


    /**
     * Same parsing and null/error handling as the String overload of convertToEvaluateTime, but it
     * passes the value to the long version below.
     */
    public static String convertToDynamicTime(String unixTimeMillis) {
        String timeStr = null;
        if (TextUtils.isEmpty(unixTimeMillis)) {
            return null;
        } else {
            timeStr = "错误的时间格式";
            long unixTime;
            try {
                unixTime = Long.parseLong(unixTimeMillis);
            } catch (Exception e) {
                return timeStr;
            }
            timeStr = convertToDynamicTime(unixTime);
        }
        return timeStr;
    }

    /**
     * @param tMillis 毫秒
     * @return 时间格式：今天HH:mm，昨天HH:mm，M-d HH:mm，yyyy-M-d HH:mm
     */
    public static String convertToDynamicTime(long tMillis) {
        Date d = new Date(tMillis);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder();
        // Same branch order as convertToEvaluateTime. The first two branches put the label
        // directly before a 24-hour time, with no separator.
        if (year == currentYear && month == currentMonth && day == currentDay) {
            builder.append("今天");
            builder.append(new SimpleDateFormat("HH:mm").format(d));
        } else if (localDay(System.currentTimeMillis()) - localDay(tMillis) == 1) {
            builder.append("昨天");
            builder.append(new SimpleDateFormat("HH:mm").format(d));
        } else if (year == currentYear) {
            builder.append(new SimpleDateFormat("M-d HH:mm").format(d));
        } else if (year < currentYear) {
            builder.append(new SimpleDateFormat("yyyy-M-d HH:mm").format(d));
        }
        return builder.toString();
    }

    /**
     * Adds the default zone's offset at that instant (daylight saving included) before dividing by
     * a day's length, so the result counts local calendar days. Example: offset +8 h = 28,800,000
     * ms; millis 57,600,000 gives 86,400,000 / 86,400,000 = day 1.
     */
    private static long localDay(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / 86400000;
    }
}
