/*
 * Holds an image's file name and source string; unlike its sibling models, it is not Serializable.
 */
package com.alvatia.bundle_basic.order.model;

/**
 * 作品详情图片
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
