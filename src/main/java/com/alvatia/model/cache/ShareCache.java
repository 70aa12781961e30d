/*
 * Stores three share objects, Notitleshare, SinaWeiboShare and Titleshare, in one lazily created
 * shared instance, and each is null until set.
 */
package com.alvatia.model.cache;

import com.alvatia.client.model.user.Notitleshare;
import com.alvatia.client.model.user.SinaWeiboShare;
import com.alvatia.client.model.user.Titleshare;

public class ShareCache {

	private static ShareCache shareCache;
	
	private ShareCache() {}
	
	public static ShareCache getInstance(){
		if (shareCache == null) {
			shareCache = new ShareCache();
		}
		return shareCache;
	}
	
	/**
	 * These fields are public as well as reachable through getters and setters, so a direct field
	 * write and a setter call change the same value.
	 */
	public Notitleshare notitleshare;
	public SinaWeiboShare sinaWeiboshare;
	public Titleshare titleshare;
	
	public Notitleshare getNotitleshare() {
		return notitleshare;
	}
	public SinaWeiboShare getSinaWeiboshare() {
		return sinaWeiboshare;
	}
	public Titleshare getTitleshare() {
		return titleshare;
	}
	public void setNotitleshare(Notitleshare notitleshare) {
		this.notitleshare = notitleshare;
	}
	public void setSinaWeiboshare(SinaWeiboShare sinaWeiboshare) {
		this.sinaWeiboshare = sinaWeiboshare;
	}
	public void setTitleshare(Titleshare titleshare) {
		this.titleshare = titleshare;
	}
	
	
}
