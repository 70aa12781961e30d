package com.alvatia.client.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Names pages for the click log: an activity's class name maps to the page name registered for
 * it; an unregistered name is given back as its simple class name ("" for none).
 */
public class PageTracker {

	private static PageTracker instance;

	private final Map<String, String> names = new HashMap<String, String>();

	public static synchronized PageTracker getInstance() {
		if (instance == null) {
			instance = new PageTracker();
		}
		return instance;
	}

	public synchronized void register(String activityName, String pageName) {
		names.put(activityName, pageName);
	}

	public synchronized String getPageName(String activityName) {
		if (activityName == null) {
			return "";
		}
		String name = names.get(activityName);
		if (name != null) {
			return name;
		}
		return activityName.substring(activityName.lastIndexOf('.') + 1);
	}
}
