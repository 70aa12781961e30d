/*
 * Holds one top-grid entry: an icon resource id, a flag text and a title text, which
 * UserCenterTopGridAdapter reads and updates. A zero id or empty text makes the adapter hide that
 * part.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

public class UserCenterTopInfo {
	int icoRid;
	String flagText;
	String titleText;
	public UserCenterTopInfo(int icoRid, String flagText, String titleText) {
		this.icoRid = icoRid;
		this.flagText = flagText;
		this.titleText = titleText;
	}
	public int getIcoRid() {
		return icoRid;
	}
	public void setIcoRid(int icoRid) {
		this.icoRid = icoRid;
	}
	public String getFlagText() {
		return flagText;
	}
	public void setFlagText(String flagText) {
		this.flagText = flagText;
	}
	public String getTitleText() {
		return titleText;
	}
	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	
	
}
