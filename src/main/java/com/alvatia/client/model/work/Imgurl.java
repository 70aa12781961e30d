/*
 * Pairs an ofilename with a src string, both null until set; WorkResponse holds its picture list
 * as a list of these.
 */
package com.alvatia.client.model.work;

/**
 * 工作内容图片
 * 
 */
public class Imgurl {
	String ofilename;
	String src;

	public String getOfilename() {
		return ofilename;
	}

	public String getSrc() {
		return src;
	}

	public void setOfilename(String ofilename) {
		this.ofilename = ofilename;
	}

	public void setSrc(String src) {
		this.src = src;
	}
}
