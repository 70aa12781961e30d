/*
 * Serializable record of one click event: the page and element, a timestamp and the app version.
 * ZbjClickManager Java-serializes each record into its stored queue, reads it back later and turns
 * it into query parameters, using the KEY_ constants below as parameter names.
 */
package com.alvatia.click;

import java.io.Serializable;

public class ClickLog implements Serializable {
	/**
	 * Kept fixed so that queued records still deserialize after the class changes; a mismatch
	 * makes readObject throw, and doNextLog then drops that row.
	 */
	private static final long serialVersionUID = 5042244779959880342L;
	
	public static final String platform = "a";
	public static final String KEY_NAME = "LCN";
	public static final String KEY_PLATFORM = "LCP";
	public static final String KEY_TIME = "LTS";
	public static final String KEY_VERSION = "LCV";

	private ZbjClickPage clickPage;
	private ZbjClickElement clickElement;
	/**
	 * excuteUrl divides this by 1000 before sending it under KEY_TIME.
	 */
	private long time;
	private String version;

	public ZbjClickPage getClickPage() {
		return clickPage;
	}

	public void setClickPage(ZbjClickPage clickPage) {
		this.clickPage = clickPage;
	}

	public ZbjClickElement getClickElement() {
		return clickElement;
	}

	public void setClickElement(ZbjClickElement clickElement) {
		this.clickElement = clickElement;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	
}
