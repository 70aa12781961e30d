/*
 * Carries four optional click-page values and turns them into a URL query fragment. Values come in
 * through the constructor or the setters. createPath reads them and appends each non-empty one as
 * a URL-encoded pair, always in the order PN, PI, PP, PPI.
 */
package com.alvatia.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ZbjClickPage implements Serializable{

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -3748353004767900562L;

	// 消息中心
	public static final String NOTIFICATION = "notification_center";
	
	// 桌面
	public static final String DESKTOP = "desktop";
	
	private static final String KEY_PP = "PP";
	private static final String KEY_PN = "PN";
	private static final String KEY_PPI = "PPI";
	private static final String KEY_PI = "PI";
	
	/**
	 * Volatile, so a value set on one thread is seen by createPath or a getter on another.
	 */
	private volatile String pnValue;
	private volatile String piValue;
	private volatile String ppValue;
	private volatile String ppiValue;
	
	public ZbjClickPage(String pn,String pi,String pp,String ppi) {
		this.pnValue = pn;
		this.piValue = pi;
		this.ppValue = pp;
		this.ppiValue = ppi;
	}
	
	/**
	 * Each pair starts with '&', so the result is meant to follow an existing query. Null or empty
	 * values are skipped, and if all four are empty the result is "". Example: pn "a b", pi null,
	 * pp "x", ppi "" gives "&PN=a+b&PP=x".
	 */
	public String createPath() throws UnsupportedEncodingException {
		StringBuilder path = new StringBuilder();
		if (!TextUtils.isEmpty(pnValue)) {
			path.append("&" + KEY_PN + "=" + URLEncoder.encode(pnValue,"utf-8"));
		}
		if (!TextUtils.isEmpty(piValue)) {
			path.append("&" + KEY_PI + "=" + URLEncoder.encode(piValue,"utf-8"));						
		}
		if (!TextUtils.isEmpty(ppValue)) {
			path.append("&" + KEY_PP + "=" + URLEncoder.encode(ppValue,"utf-8"));
		}
		if (!TextUtils.isEmpty(ppiValue)) {
			path.append("&" + KEY_PPI + "=" + URLEncoder.encode(ppiValue,"utf-8"));			
		}
		return path.toString();
	}

	public String getPnValue() {
		return pnValue;
	}

	public void setPnValue(String pnValue) {
		this.pnValue = pnValue;
	}

	public String getPiValue() {
		return piValue;
	}

	public void setPiValue(String piValue) {
		this.piValue = piValue;
	}

	public String getPpValue() {
		return ppValue;
	}

	public void setPpValue(String ppValue) {
		this.ppValue = ppValue;
	}

	public String getPpiValue() {
		return ppiValue;
	}

	public void setPpiValue(String ppiValue) {
		this.ppiValue = ppiValue;
	}
}
