package com.alvatia.client.model.release;

import java.io.Serializable;

/**
 * A service entry of the cached category list (picture, title, type).
 */
public class ServiceItem implements Serializable {
	private String imgurl;
	private String title;
	private String type;

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
