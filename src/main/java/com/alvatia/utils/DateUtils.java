/*
 * Shared date formats and relative-time texts for the screens. The relative texts turn their input
 * into milliseconds through toMillis, compare it with Config.getCurrentTime, and choose a text by
 * fixed minute, hour and day thresholds.
 */
package com.alvatia.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats used across the screens, and the "how long ago" text of posts.
 */
public class DateUtils {

	public static final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	public static final SimpleDateFormat formatDateWord = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
	public static final SimpleDateFormat formatMinute = new SimpleDateFormat("HH:mm", Locale.CHINA);
	public static final SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	public static final SimpleDateFormat formatLive = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
	public static final SimpleDateFormat formatLiveTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

	/**
	 * Fixed millisecond lengths, so a day here is always 24 hours.
	 */
	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	private DateUtils() {
	}

	public static String getDateString(Date date, SimpleDateFormat format) {
		return date == null ? "" : format.format(date);
	}

	/** Whole days from start to end, counted by calendar date. */
	public static int daysBetween(Date start, Date end) {
		// Compares local midnights, so 23:50 on one day and 00:10 on the next give 1. An end
		// before the start gives a negative count.
		return (int) ((dayStart(end) - dayStart(start)) / DAY);
	}

	public static Date getTomorrowDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}

	public static int getYear(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	/** How long ago time (a Date or a stamp) was: 刚刚, minutes, hours, 昨天, else the date. */
	public static String getPubTimeShow(Object time) {
		return getPubTimeShow(time, formatDate);
	}

	public static String getPubTimeShow(Object time, SimpleDateFormat format) {
		long ms = toMillis(time);
		if (ms < 0) {
			return "";
		}
		// A time in the future gives a negative value here, which falls under a minute and shows
		// 刚刚.
		long passed = com.alvatia.config.Config.getCurrentTime() - ms;
		if (passed < MINUTE) {
			return "刚刚";
		}
		if (passed < HOUR) {
			return passed / MINUTE + "分钟前";
		}
		if (passed < DAY) {
			return passed / HOUR + "小时前";
		}
		// Covers 24 up to 48 hours ago, not the calendar day before.
		if (passed < 2 * DAY) {
			return "昨天";
		}
		return format.format(new Date(ms));
	}

	/** The time span until time (a Date or a stamp) as "x天后", "x小时后", or "已开始" once passed. */
	public static String getSpaceTime(Object time) {
		long ms = toMillis(time);
		if (ms < 0) {
			return "";
		}
		long left = ms - com.alvatia.config.Config.getCurrentTime();
		if (left <= 0) {
			return "已开始";
		}
		if (left >= DAY) {
			return left / DAY + "天后";
		}
		if (left >= HOUR) {
			return left / HOUR + "小时后";
		}
		// Example: 30 seconds left gives 0 minutes, which max raises to 1分钟后.
		return Math.max(left / MINUTE, 1) + "分钟后";
	}

	private static long toMillis(Object time) {
		if (time instanceof Date) {
			return ((Date) time).getTime();
		}
		// Any input that is not a Date goes to DealTimeStamp, which reads values below
		// 100000000000 as seconds and gives -1 for text that is not a number.
		return DealTimeStamp.toMillis(time);
	}

	private static long dayStart(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Clears the time of day in the default time zone, giving local midnight.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
