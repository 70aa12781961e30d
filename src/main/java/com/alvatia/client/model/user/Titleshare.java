/*
 * Holds eight share texts, each paired with a title field, as sixteen Strings. Fifteen of the
 * sixteen getters turn a null field into "" and write that back, so callers of those getters never
 * see null. getShopsharetitle alone returns the field as stored. Setters accept any value, null
 * included, and nothing ties a share text to its title.
 */
package com.alvatia.client.model.user;

public class Titleshare {

	private String markettaskshare;
	private String markettasksharetitle;
	private String marketworkshare;
	private String marketworksharetitle;
	/**
	 * This pair of fields exists only here, not in Notitleshare or SinaWeiboShare.
	 */
	private String mybuyserviceshare;
	private String mybuyservicesharetitle;
	private String myhireshare;
	private String myhiresharetitle;
	private String mytaskshare;
	private String mytasksharetitle;
	private String myworkshare;
	private String myworksharetitle;
	private String serviceshare;
	private String servicesharetitle;
	private String shopshare;
	private String shopsharetitle;

	/**
	 * Replaces a null field with "" and stores it, so the getter itself changes state: on a fresh
	 * object the first call sets the field to "" and every later call returns that same value.
	 * Only null is replaced; an empty or blank string set earlier comes back as is.
	 */
	public String getMarkettaskshare() {
		if (markettaskshare == null) {
			markettaskshare = "";
		}
		return markettaskshare;
	}

	public String getMarkettasksharetitle() {
		if (markettasksharetitle == null) {
			markettasksharetitle = "";
		}
		return markettasksharetitle;
	}

	public String getMarketworkshare() {
		if (marketworkshare == null) {
			marketworkshare = "";
		}
		return marketworkshare;
	}

	public String getMarketworksharetitle() {
		if (marketworksharetitle == null) {
			marketworksharetitle = "";
		}
		return marketworksharetitle;
	}

	public String getMybuyserviceshare() {
		if (mybuyserviceshare == null) {
			mybuyserviceshare = "";
		}
		return mybuyserviceshare;
	}

	public String getMybuyservicesharetitle() {
		if (mybuyservicesharetitle == null) {
			mybuyservicesharetitle = "";
		}
		return mybuyservicesharetitle;
	}

	public String getMyhireshare() {
		if (myhireshare == null) {
			myhireshare = "";
		}
		return myhireshare;
	}

	public String getMyhiresharetitle() {
		if (myhiresharetitle == null) {
			myhiresharetitle = "";
		}
		return myhiresharetitle;
	}

	public String getMytaskshare() {
		if (mytaskshare == null) {
			mytaskshare = "";
		}
		return mytaskshare;
	}

	public String getMytasksharetitle() {
		if (mytasksharetitle == null) {
			mytasksharetitle = "";
		}
		return mytasksharetitle;
	}

	public String getMyworkshare() {
		if (myworkshare == null) {
			myworkshare = "";
		}
		return myworkshare;
	}

	public String getMyworksharetitle() {
		if (myworksharetitle == null) {
			myworksharetitle = "";
		}
		return myworksharetitle;
	}

	public String getServiceshare() {
		if (serviceshare == null) {
			serviceshare = "";
		}
		return serviceshare;
	}

	public String getServicesharetitle() {
		if (servicesharetitle == null) {
			servicesharetitle = "";
		}
		return servicesharetitle;
	}

	/**
	 * Spelled getShopshare with a lower-case s, unlike getShopShare in Notitleshare and
	 * SinaWeiboShare.
	 */
	public String getShopshare() {
		if (shopshare == null) {
			shopshare = "";
		}
		return shopshare;
	}

	/**
	 * The only getter here with no null fallback, so it returns null when never set.
	 */
	public String getShopsharetitle() {
		return shopsharetitle;
	}

	/**
	 * Stores the value as given, null included; a stored null lasts until the matching getter
	 * swaps it for "". Every setter in this class works the same way.
	 */
	public void setMarkettaskshare(String markettaskshare) {
		this.markettaskshare = markettaskshare;
	}

	public void setMarkettasksharetitle(String markettasksharetitle) {
		this.markettasksharetitle = markettasksharetitle;
	}

	public void setMarketworkshare(String marketworkshare) {
		this.marketworkshare = marketworkshare;
	}

	public void setMarketworksharetitle(String marketworksharetitle) {
		this.marketworksharetitle = marketworksharetitle;
	}

	public void setMybuyserviceshare(String mybuyserviceshare) {
		this.mybuyserviceshare = mybuyserviceshare;
	}

	public void setMybuyservicesharetitle(String mybuyservicesharetitle) {
		this.mybuyservicesharetitle = mybuyservicesharetitle;
	}

	public void setMyhireshare(String myhireshare) {
		this.myhireshare = myhireshare;
	}

	public void setMyhiresharetitle(String myhiresharetitle) {
		this.myhiresharetitle = myhiresharetitle;
	}

	public void setMytaskshare(String mytaskshare) {
		this.mytaskshare = mytaskshare;
	}

	public void setMytasksharetitle(String mytasksharetitle) {
		this.mytasksharetitle = mytasksharetitle;
	}

	public void setMyworkshare(String myworkshare) {
		this.myworkshare = myworkshare;
	}

	public void setMyworksharetitle(String myworksharetitle) {
		this.myworksharetitle = myworksharetitle;
	}

	public void setServiceshare(String serviceshare) {
		this.serviceshare = serviceshare;
	}

	public void setServicesharetitle(String servicesharetitle) {
		this.servicesharetitle = servicesharetitle;
	}

	public void setShopshare(String shopshare) {
		this.shopshare = shopshare;
	}

	public void setShopsharetitle(String shopsharetitle) {
		this.shopsharetitle = shopsharetitle;
	}
}
