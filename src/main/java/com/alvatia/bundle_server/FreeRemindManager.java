/*
 * Builds countdown text for reminders. convertRemindString replaces every "##" in a text with a
 * colored duration from getTickCountString, and the resulting markup is meant for Html.fromHtml.
 */
package com.alvatia.bundle_server;

import android.text.TextUtils;

import com.alvatia.client.R;
import com.alvatia.config.Settings;

public class FreeRemindManager {
	/**
	 * Orange font tag wrapped around every duration, so the countdown stands out once parsed as
	 * HTML.
	 */
	private static final String TEXT_COLOR_BEGIN = "<font color=\"#ff7500\">";
	private static final String TEXT_COLOR_END = "</font>";
	private static final String SPECIAL_STRING = "##";
	
	public static String convertRemindString(String text, long ticks){
		if (!TextUtils.isEmpty(text) && text.indexOf(SPECIAL_STRING) >= 0) {
			String tickCountString = getTickCountString(ticks);
			// A zero or negative duration yields null, so the marker is replaced with an empty
			// string instead of the text "null".
			text = text.replace(SPECIAL_STRING, 
					tickCountString == null ? "" : tickCountString);
		}
		return text;
	}
	
	public static String getTickCountString(long ticks)
	{
		// Zero or negative input means no countdown to show.
		if (0 >= ticks)
		{
			return null;
		}
		// ticks is split as seconds. For example, 90061 gives 1 day, 1 hour, 1 minute and 1
		// second, taking the day form with zero-padded parts. 3725 gives 0 days and becomes
		// "01:02:05".
		long iday = ticks / 86400;
		long ihour = (ticks % 86400)/3600;
		long iminute = (ticks % 3600)/60;
		long isecond = ticks % 60;
		String strReturn = "";
		if (iday >= 1) {
			strReturn += TEXT_COLOR_BEGIN;
			strReturn += iday + Settings.resources.getString(R.string.day) 
					+ String.format("%02d", ihour) + Settings.resources.getString(R.string.hour) 
					+ String.format("%02d", iminute) + Settings.resources.getString(R.string.branch) 
					+ String.format("%02d", isecond) + Settings.resources.getString(R.string.second);
			strReturn += TEXT_COLOR_END;
		}
		else
		{
			// Under a day the hours stay below 24, so every field fits two digits.
			strReturn += TEXT_COLOR_BEGIN;
			strReturn += String.format("%02d", ihour) + ":";
			strReturn += String.format("%02d", iminute) + ":";
			strReturn += String.format("%02d", isecond); 
			strReturn += TEXT_COLOR_END;
		}
		return strReturn;
	}
}
