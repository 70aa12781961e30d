package com.alvatia.bundle_FAQ.utils;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Utils {

    /**
     * 格式化为时间
     *
     * @param sec 秒数
     */
    public static String formatTime(long sec) {
            // sec is split into hours, minutes and seconds, independent of the time zone.
            // 125 gives "02:05", and 3725 gives "01:02:05".
            long hours = sec / 3600;
            long minutes = sec % 3600 / 60;
            long seconds = sec % 60;
            if (hours > 0) {
                return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
            }
            return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
