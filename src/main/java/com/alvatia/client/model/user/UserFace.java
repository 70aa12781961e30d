package com.alvatia.client.model.user;

public class UserFace {
	/**
	 * Package access. Both getters return null until set.
	 */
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

}
