/*
 * Holds one user on a task as a user id and a face string.
 */
package com.alvatia.client.model.release;

public class WorkUser {
	private String user_id;
	private String face;
	
	public String getFace() {
		return face;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setFace(String face) {
		this.face = face;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}
