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
            // sec is turned into milliseconds, and only minutes and seconds are printed. With a
            // whole-hour time zone offset, 125 gives "02:05". 3725 also gives "02:05", because the
            // hours are dropped.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTimeInMillis(sec * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss",  Locale.CHINA);
            return sdf.format(calendar.getTime());
    }
}
