/*
 * Plain data holder for one advertisement entry, carrying its picture, jump and post addresses,
 * title, type and an extra json string on top of whatever BaseResponse supplies. Each field starts
 * null and changes only through its setter, and each getter returns the stored value unchanged.
 */
package com.alvatia.bundle_ad.model;

import com.alvatia.model.base.BaseResponse;

public class Adver extends BaseResponse{
	private String jumpurl = null;
    private String picurl = null;
    private String json = null;
    private String posturl = null;
    private String title = null;
    private String type = null;
    
    public Adver() {
    	
    }

	public String getJson() {
		return json;
	}

	public String getJumpurl() {
		return jumpurl;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getPosturl() {
		return posturl;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setPosturl(String posturl) {
		this.posturl = posturl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
    
}
