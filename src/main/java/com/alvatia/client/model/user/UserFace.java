/*
 * Holds two sets of face fields side by side: userid with faceurl, and user_id with brandName and
 * face, each with its own getter and setter. Nothing copies values between the sets, so a value
 * set through userid never shows through user_id.
 */
package com.alvatia.client.model.user;

public class UserFace {
	String userid;
	String faceurl;

	public String getFaceurl() {
		return faceurl;
	}

	public String getUserid() {
		return userid;
	}

	public void setFaceurl(String faceurl) {
		this.faceurl = faceurl;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/** The IM user-face answer names the user user_id and adds the shop name. */
	private String user_id;
	private String brandName;
	private String face;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

}
