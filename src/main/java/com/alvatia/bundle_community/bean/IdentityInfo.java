/*
 * Serializable identity entry: id and name strings, an image id, a text colour value and a
 * review-state sign, each behind a getter and setter. IdentityAdapter reads the name and image id.
 * toString prints only id, name and sign, leaving imgId and colorVal out.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

public class IdentityInfo implements Serializable {

	private static final long serialVersionUID = 6604371094558301788L;

	/**
	 * 身份ID
	 * */
	private String identityId;

	/**
	 * 身份名称
	 * */
	private String identityName;

	/**
	 * IdentityAdapter passes this to Resources.getDrawable, so it must be a real drawable resource
	 * id.
	 */
	private int imgId;	//图片id
	private int colorVal;	//文字颜色值
	private int sign;	//0 表示不显示   1 表示正在审核中  2 表示审核通过  3 已经添加了当前的身份
	public int getImgId() {
		return imgId;
	}
	public void setImgId(int imgId) {
		this.imgId = imgId;
	}
	public int getColorVal() {
		return colorVal;
	}
	public void setColorVal(int colorVal) {
		this.colorVal = colorVal;
	}
	public int getSign() {
		return sign;
	}
	public void setSign(int sign) {
		this.sign = sign;
	}
	public String getIdentityId() {
		return identityId;
	}

	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}

	public String getIdentityName() {
		return identityName;
	}

	public void setIdentityName(String identityName) {
		this.identityName = identityName;
	}

	@Override
	public String toString() {
		return "IdentityInfo [identityId=" + identityId + ", identityName="
				+ identityName  + ", sign=" + sign + "]";
	}



}
