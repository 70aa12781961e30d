package com.alvatia.utils;

import com.alvatia.config.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns time stamps into text. A stamp of up to 10 digits is in seconds, a longer one in
 * milliseconds; a stamp that is not a number gives "".
 */
public class DealTimeStamp {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	private DealTimeStamp() {
	}

	/** The stamp in ms, or -1 when it is not a number. */
	static long toMillis(Object stamp) {
		if (stamp == null) {
			return -1;
		}
		long value;
		if (stamp instanceof Number) {
			value = ((Number) stamp).longValue();
		} else {
			String text = stamp.toString().trim();
			try {
				value = text.contains(".") ? (long) Double.parseDouble(text) : Long.parseLong(text);
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return Math.abs(value) < 100000000000L ? value * 1000 : value;
	}

	public static String timeStamp2Date(String stamp, String format) {
		long ms = toMillis(stamp);
		if (ms < 0) {
			return "";
		}
		return new SimpleDateFormat(format, Locale.CHINA).format(new Date(ms));
	}

	/**
	 * How long ago the stamp was: 刚刚 under a minute, then minutes, hours and days (under 30),
	 * else the date.
	 */
	public static String specificTime(Object stamp) {
		long ms = toMillis(stamp);
		if (ms < 0) {
			return "";
		}
		long passed = Config.getCurrentTime() - ms;
		if (passed < MINUTE) {
			return "刚刚";
		}
		if (passed < HOUR) {
			return passed / MINUTE + "分钟前";
		}
		if (passed < DAY) {
			return passed / HOUR + "小时前";
		}
		if (passed < 30 * DAY) {
			return passed / DAY + "天前";
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
	}

	/** Like specificTime, but older stamps show date and time to the minute. */
	public static String specificTimeOther(Object stamp) {
		long ms = toMillis(stamp);
		if (ms < 0) {
			return "";
		}
		if (Config.getCurrentTime() - ms < DAY) {
			return specificTime(stamp);
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
	}

	/** The date and time with English month names, e.g. "Mar 5, 2020 14:03". */
	public static String specificTimeEn(Object stamp) {
		long ms = toMillis(stamp);
		if (ms < 0) {
			return "";
		}
		return new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.ENGLISH).format(new Date(ms));
	}

	/** A duration in ms as "d天HH:mm:ss", without the day part under a day. */
	public static String timeStampDayHoursSecond2String(long duration) {
		if (duration < 0) {
			duration = 0;
		}
		long days = duration / DAY;
		String rest = timeStampHours2SecondString(duration % DAY);
		return days > 0 ? days + "天" + rest : rest;
	}

	/** A duration in ms as "HH:mm:ss" (hours may pass 24). */
	public static String timeStampHours2SecondString(long duration) {
		if (duration < 0) {
			duration = 0;
		}
		long seconds = duration / 1000;
		return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
