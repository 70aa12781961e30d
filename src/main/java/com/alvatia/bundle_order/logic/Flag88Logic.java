/*
 * Converts server flag codes into a bit mask and computes a deadline ten minutes after a given
 * time, either as epoch milliseconds or as hour-minute text in GMT+8.
 */
package com.alvatia.bundle_order.logic;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class Flag88Logic {

    /**
     * Each code from 22 to 26 maps to its own bit, so several codes combine by OR without
     * clashing.
     */
    public final static int FLAG_22 = 0x00000001;
    public final static int FLAG_23 = 0x00000002;
    public final static int FLAG_24 = 0x00000004;
    public final static int FLAG_25 = 0x00000008;
    public final static int FLAG_26 = 0x00000010;

    /**
     * Ten minutes in milliseconds: 10 × 60 × 1000 = 600000.
     */
    public final static int LIMIT_COUNT = 10 * 60 * 1000;

    /**
     * Null entries and codes outside 22–26 are ignored; for example [22, 24, null, 99] yields 0x1
     * | 0x4 = 5, and a null or empty list yields 0.
     */
    public static int get88OrderType(List<Integer> flags) {
        int order88Type = 0x00000000;
        if (flags == null || flags.size() <= 0) {
            return order88Type;
        } else {
            for (Integer flag : flags) {
                if (flag == null) {
                    continue;
                } else if (flag == 22) {
                    order88Type = order88Type | FLAG_22;
                } else if (flag == 23) {
                    order88Type = order88Type | FLAG_23;
                } else if (flag == 24) {
                    order88Type = order88Type | FLAG_24;
                } else if (flag == 25) {
                    order88Type = order88Type | FLAG_25;
                } else if (flag == 26) {
                    order88Type = order88Type | FLAG_26;
                }
            }
        }
        return order88Type;
    }

    /**
     * A new formatter is built on each call; an input of 09:55 in GMT+8 gives 10点05分.
     */
    public static String getOrderTimeLimit(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH点mm分");
        TimeZone timeZoneTem = TimeZone.getTimeZone("GMT+08:00");
        format.setTimeZone(timeZoneTem);
        return format.format(timeMillis + LIMIT_COUNT) ;
    }

    public static long getOrderTimeLimitMillisecond(long timeMillis) {
        return timeMillis + LIMIT_COUNT;
    }

}
