/*
 * Turns a history item's creation time into a display label: a relative day label for up to seven
 * days back within the current month, otherwise a month-and-day date in the current year,
 * otherwise a full date with the year.
 */
package com.alvatia.bundle_basic.user.viewhistory.comm;

import com.alvatia.bundle_basic.user.viewhistory.model.ExampleInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.PersonnelInfo;
import com.alvatia.bundle_basic.user.viewhistory.model.ServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ViewHistoryPublicComm {
	
	/**
	 * Indexed by whole days back, so 0 is today and 7 is one week ago; the length of 8 limits the
	 * relative range.
	 */
	static String[] units = { "今天", "昨天", "两天前", "三天前", "四天前", "五天前", "六天前", "一周前"};

	public static String delTimeLable(Object info) {
		// Stays 0, the epoch, when info is none of the three known types, so that input gets a
		// full dated label.
		long time = 0;
		if(info instanceof ServiceInfo) {
			ServiceInfo serviceInfo = (ServiceInfo)info;
			time = serviceInfo.getCreateTime();
		} else if(info instanceof PersonnelInfo) {
			PersonnelInfo personnelInfo = (PersonnelInfo)info;
			time = personnelInfo.getCreateTime();
		} else if(info instanceof ExampleInfo) {
			ExampleInfo exampleInfo = (ExampleInfo)info;
			time = exampleInfo.getCreateTime();
		}
		// 年
		String year = new SimpleDateFormat("yyyy").format(time);
		String month = new SimpleDateFormat("MM").format(time);
		String day = new SimpleDateFormat("dd").format(time);
		Calendar cal = Calendar.getInstance();
		// 判断是否是今年
		if(Integer.toString(cal.get(Calendar.YEAR)).equals(year)) {
			// 月
			String currentMonth = Integer.toString(cal.get(Calendar.MONTH) + 1);
			// Pads to two digits so it matches the MM output, e.g. 3 becomes 03.
			if(currentMonth.length() == 1) {
				currentMonth = "0" + currentMonth;
			}
			// Only day-of-month is compared, which works because the month must match too; e.g.
			// today the 15th and created the 12th gives 3, label units[3], and a later creation
			// day gives a negative value and falls through to the date format.
			int currentDay = cal.get(Calendar.DAY_OF_MONTH) - Integer.parseInt(day);
			// 当月以内，7天以内 'N'天前
			if(currentMonth.equals(month)&& currentDay >= 0 && currentDay < units.length) {
				return units[currentDay];
			}
			// 当月以外，当年以内 月+'月'+日+'号'
			return new SimpleDateFormat("MM月dd号").format(time);
		}
		// 本年以外
		return new SimpleDateFormat("yyyy年MM月dd号").format(time);
	}

}
