/*
 * Serializable description of one file, holding its extension, file name and URL as strings with
 * plain accessors.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class Files implements Serializable{
	/**
	 * Fixed serialVersionUID so older serialized Files stay readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 7592891702828820385L;
	private String ext;
	private String ofilename;
	private String url;
	
	public String getExt() {
		return ext;
	}
	public void setExt(String ext) {
		this.ext = ext;
	}
	public String getOfilename() {
		return ofilename;
	}
	public void setOfilename(String ofilename) {
		this.ofilename = ofilename;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
