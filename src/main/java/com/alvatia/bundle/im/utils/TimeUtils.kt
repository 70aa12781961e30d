/*
 * Formats the current time and stored timestamps as strings. getCurrentTime gives Unix seconds.
 * The two getCurrentDate variants format the present moment with the default locale.
 * timeToStringTime picks a short label for a millisecond timestamp, depending on whether it falls
 * on today's date.
 */
package com.alvatia.bundle.im.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtils {

    companion object {


        @JvmStatic
        fun getCurrentTime(): Long {
            // Integer division truncates, so 1700000000999 ms becomes 1700000000 s.
            return System.currentTimeMillis() / 1000
        }

        @JvmStatic
        fun getCurrentDate(): String {
            val date = Date()
            var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return simpleDateFormat.format(date)
        }

        @JvmStatic
        fun getCurrentDateYMD(): String {
            val date = Date()
            var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            return simpleDateFormat.format(date)
        }

        /**
         * long类型的时间转字符串时间
         *
         * @param longTime long类型时间
         * @return String
         */
        fun timeToStringTime(longTime: Long): String {
            val date = Date(longTime);
            val c1 = Calendar.getInstance();
            c1.setTime(date);

            val date2 = Date(System.currentTimeMillis());
            val c2 = Calendar.getInstance();

            c2.setTime(date2);


            // "Today" means the same year, month and day in the default calendar and time zone. A
            // timestamp from earlier today shows as, say, 09:05. Any other day, including the same
            // month and day in another year, shows as MM-dd, for example 03-14.
            if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH)) {

                //今天，会话列表，格式：HH:mm
                val dateFormat = "HH:mm";
                val sdf = SimpleDateFormat(dateFormat, Locale.getDefault());
                return sdf.format(date).toString();
            }

            //不是今天，格式：MM-dd
            val dateFormat = "MM-dd";
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault());
            return sdf.format(date).toString();
        }

    }
}
