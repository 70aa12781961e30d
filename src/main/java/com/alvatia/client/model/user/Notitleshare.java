/*
 * Holds seven share strings with bare getters and setters and no defaults, so a field never set
 * reads back as null. Its fields and accessor names match SinaWeiboShare, while Titleshare adds
 * title fields and empty-string fallbacks.
 */
package com.alvatia.client.model.user;

public class Notitleshare {

	private String markettaskshare;
	private String marketworkshare;
	private String myhireshare;
	private String mytaskshare;
	private String myworkshare;
	private String serviceshare;
	/**
	 * Accessors spell it getShopShare and setShopShare with a capital S, unlike Titleshare's
	 * getShopshare; name-based binding must use this spelling.
	 */
	private String shopShare;

	public String getMarkettaskshare() {
		return markettaskshare;
	}

	public String getMarketworkshare() {
		return marketworkshare;
	}

	public String getMyhireshare() {
		return myhireshare;
	}

	public String getMytaskshare() {
		return mytaskshare;
	}

	public String getMyworkshare() {
		return myworkshare;
	}

	public String getServiceshare() {
		return serviceshare;
	}

	public String getShopShare() {
		return shopShare;
	}

	public void setMarkettaskshare(String markettaskshare) {
		this.markettaskshare = markettaskshare;
	}

	public void setMarketworkshare(String marketworkshare) {
		this.marketworkshare = marketworkshare;
	}

	public void setMyhireshare(String myhireshare) {
		this.myhireshare = myhireshare;
	}

	public void setMytaskshare(String mytaskshare) {
		this.mytaskshare = mytaskshare;
	}

	public void setMyworkshare(String myworkshare) {
		this.myworkshare = myworkshare;
	}

	public void setServiceshare(String serviceshare) {
		this.serviceshare = serviceshare;
	}

	public void setShopShare(String shopShare) {
		this.shopShare = shopShare;
	}

}
