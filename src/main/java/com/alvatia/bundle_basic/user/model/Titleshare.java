/*
 * Holds sixteen share strings in pairs, each text field beside a matching title field, such as
 * shopshare and shopsharetitle or myworkshare and myworksharetitle. Every getter except
 * getShopsharetitle turns a null field into an empty string and writes that empty string back into
 * the field, so after the first read the field is no longer null. Setters store whatever they get,
 * including null, which the next getter call converts again.
 */
package com.alvatia.bundle_basic.user.model;

public class Titleshare {
	private String shopshare;

	private String shopsharetitle;

	private String serviceshare;

	private String servicesharetitle;

	private String myhireshare;

	private String myhiresharetitle;

	private String markettaskshare;

	private String markettasksharetitle;

	private String mybuyserviceshare;

	private String mybuyservicesharetitle;

	private String mytaskshare;

	private String mytasksharetitle;

	private String marketworkshare;

	private String marketworksharetitle;

	private String myworkshare;

	private String myworksharetitle;
	
	

	/**
	 * The one getter here with no null check: an unset shopsharetitle is returned as null, not as
	 * an empty string.
	 */
	public String getShopsharetitle() {
		return shopsharetitle;
	}

	public void setShopsharetitle(String shopsharetitle) {
		this.shopsharetitle = shopsharetitle;
	}

	/**
	 * Lazy default: the first read of a null field assigns an empty string to it, so later getter
	 * calls return that same value even though no setter ran.
	 */
	public String getMyhireshare() {
		if (myhireshare == null) {
			myhireshare = "";
		}
		return myhireshare;
	}

	/**
	 * Accepts null; the null stays in the field until the next getter call replaces it with an
	 * empty string.
	 */
	public void setMyhireshare(String myhireshare) {
		this.myhireshare = myhireshare;
	}

	/**
	 * Same null-to-empty pattern as getMyhireshare, so a caller can concatenate or compare the
	 * result without its own null check.
	 */
	public String getShopshare() {
		if (shopshare == null) {
			shopshare = "";
		}
		return shopshare;
	}

	public void setShopshare(String shopshare) {
		this.shopshare = shopshare;
	}

	public String getMyhiresharetitle() {
		if (myhiresharetitle == null) {
			myhiresharetitle = "";
		}
		return myhiresharetitle;
	}

	public void setMyhiresharetitle(String myhiresharetitle) {
		this.myhiresharetitle = myhiresharetitle;
	}

	public String getMybuyserviceshare() {
		if (mybuyserviceshare == null) {
			mybuyserviceshare = "";
		}
		return mybuyserviceshare;
	}

	public void setMybuyserviceshare(String mybuyserviceshare) {
		this.mybuyserviceshare = mybuyserviceshare;
	}

	public String getMybuyservicesharetitle() {
		if (mybuyservicesharetitle == null) {
			mybuyservicesharetitle = "";
		}
		return mybuyservicesharetitle;
	}

	public void setMybuyservicesharetitle(String mybuyservicesharetitle) {
		this.mybuyservicesharetitle = mybuyservicesharetitle;
	}

	public String getServiceshare() {
		if (serviceshare == null) {
			serviceshare = "";
		}
		return serviceshare;
	}

	public void setServiceshare(String serviceshare) {
		this.serviceshare = serviceshare;
	}

	public String getServicesharetitle() {
		if (servicesharetitle == null) {
			servicesharetitle = "";
		}
		return servicesharetitle;
	}

	public void setServicesharetitle(String servicesharetitle) {
		this.servicesharetitle = servicesharetitle;
	}

	public String getMarkettaskshare() {
		if (markettaskshare == null) {
			markettaskshare = "";
		}
		return markettaskshare;
	}

	public void setMarkettaskshare(String markettaskshare) {
		this.markettaskshare = markettaskshare;
	}

	public String getMarkettasksharetitle() {
		if (markettasksharetitle == null) {
			markettasksharetitle = "";
		}
		return markettasksharetitle;
	}

	public void setMarkettasksharetitle(String markettasksharetitle) {
		this.markettasksharetitle = markettasksharetitle;
	}

	public String getMytaskshare() {
		if (mytaskshare == null) {
			mytaskshare = "";
		}
		return mytaskshare;
	}

	public void setMytaskshare(String mytaskshare) {
		this.mytaskshare = mytaskshare;
	}

	public String getMytasksharetitle() {
		if (mytasksharetitle == null) {
			mytasksharetitle = "";
		}
		return mytasksharetitle;
	}

	public void setMytasksharetitle(String mytasksharetitle) {
		this.mytasksharetitle = mytasksharetitle;
	}

	public String getMarketworkshare() {
		if (marketworkshare == null) {
			marketworkshare = "";
		}
		return marketworkshare;
	}

	public void setMarketworkshare(String marketworkshare) {
		this.marketworkshare = marketworkshare;
	}

	public String getMarketworksharetitle() {
		if (marketworksharetitle == null) {
			marketworksharetitle = "";
		}
		return marketworksharetitle;
	}

	public void setMarketworksharetitle(String marketworksharetitle) {
		this.marketworksharetitle = marketworksharetitle;
	}

	public String getMyworkshare() {
		if (myworkshare == null) {
			myworkshare = "";
		}
		return myworkshare;
	}

	public void setMyworkshare(String myworkshare) {
		this.myworkshare = myworkshare;
	}

	/**
	 * Like every defaulting getter here, this is not a pure read: when the field is null the call
	 * changes the object's state.
	 */
	public String getMyworksharetitle() {
		if (myworksharetitle == null) {
			myworksharetitle = "";
		}
		return myworksharetitle;
	}

	public void setMyworksharetitle(String myworksharetitle) {
		this.myworksharetitle = myworksharetitle;
	}

}
