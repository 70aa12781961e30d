/*
 * Keeps one shared holder of three share-text models, created on the first getInstance call. Each
 * getter creates an empty model when none is stored, so getters never return null. Callers read
 * templates through these getters, and the setters replace a whole model.
 */
package com.alvatia.client.onekeyshare;

import com.alvatia.bundle_basic.user.model.Notitleshare;
import com.alvatia.bundle_basic.user.model.SinaWeiboShare;
import com.alvatia.bundle_basic.user.model.Titleshare;

public class ShareCache {

	private static ShareCache shareCache;

	public Notitleshare notitleshare;
	public Titleshare titleshare;
	public SinaWeiboShare sinaWeiboshare;

	/**
	 * The instance is created lazily and reused afterwards, so every caller sees the same three
	 * models.
	 */
	public static ShareCache getInstance() {
		if (shareCache == null) {
			shareCache = new ShareCache();
		}
		return shareCache;
	}

	private ShareCache() {
	}

	/**
	 * Creates and stores an empty Notitleshare on first use, so a chained call like
	 * getNotitleshare().getServiceshare() needs no null check here.
	 */
	public Notitleshare getNotitleshare() {
		if (notitleshare == null) {
			notitleshare = new Notitleshare();
		}
		return notitleshare;
	}

	public void setNotitleshare(Notitleshare notitleshare) {
		this.notitleshare = notitleshare;
	}

	public Titleshare getTitleshare() {
		if (titleshare == null) {
			titleshare = new Titleshare();
		}
		return titleshare;
	}

	public void setTitleshare(Titleshare titleshare) {

		this.titleshare = titleshare;
	}

	public SinaWeiboShare getSinaWeiboshare() {
		if (sinaWeiboshare == null) {
			sinaWeiboshare = new SinaWeiboShare();
		}
		return sinaWeiboshare;
	}

	public void setSinaWeiboshare(SinaWeiboShare sinaWeiboshare) {
		this.sinaWeiboshare = sinaWeiboshare;
	}
}
