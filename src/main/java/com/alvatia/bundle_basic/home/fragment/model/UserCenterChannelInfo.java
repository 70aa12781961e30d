/*
 * Holds one user-center entry: a title, an icon and a flag, each as a URL string or an int
 * resource id, and an optional click listener.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import android.view.View;

public class UserCenterChannelInfo {
	/**
	 * Package-private, so code in the same package can read these fields without the getters.
	 */
	String flagURL;
	int flagRid;
	String icoURL;
	int icoRid;
	
	String title;
	
	View.OnClickListener listener;
	
	/**
	 * Sets the URLs and listener; both resource ids stay 0.
	 */
	public UserCenterChannelInfo(String flagURL, String icoURL, String title,
			View.OnClickListener listener) {
		super();
		this.flagURL = flagURL;
		this.icoURL = icoURL;
		this.title = title;
		this.listener = listener;
	}

	/**
	 * Sets the resource ids only; both URLs and the listener stay null.
	 */
	public UserCenterChannelInfo(int flagRid, int icoRid,  String title) {
		this.flagRid = flagRid;
		this.icoRid = icoRid;
		this.title = title;
	}

	/**
	 * Sets every field at once, for entries that carry both URLs and resource ids.
	 */
	public UserCenterChannelInfo(String flagURL, String icoURL, int flagRid, int icoRid,
			String title, View.OnClickListener listener) {
		super();
		this.flagURL = flagURL;
		this.icoURL = icoURL;
		this.flagRid = flagRid;
		this.icoRid = icoRid;
		this.title = title;
		this.listener = listener;
	}

	public int getIcoRid() {
		return icoRid;
	}

	public void setIcoRid(int icoRid) {
		this.icoRid = icoRid;
	}
	
	
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	

	public int getFlagRid() {
		return flagRid;
	}

	public void setFlagRid(int flagRid) {
		this.flagRid = flagRid;
	}

	public String getFlagURL() {
		return flagURL;
	}

	public void setFlagURL(String flagURL) {
		this.flagURL = flagURL;
	}

	public String getIcoURL() {
		return icoURL;
	}

	public void setIcoURL(String icoURL) {
		this.icoURL = icoURL;
	}

	public View.OnClickListener getListener() {
		return listener;
	}

	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
	}

}
