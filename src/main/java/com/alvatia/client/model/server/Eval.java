/*
 * Serializable record holding a set of text fields and one integer score, each read and written
 * through plain accessors with no checks or defaults.
 */
package com.alvatia.client.model.server;

import java.io.Serializable;

public class Eval implements Serializable {

	/**
	 * Changing this value stops earlier serialized copies from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String amount;

	private String content;

	private String datestr;

	private String face;

	private String nickname;

	/**
	 * Primitive int, so it reads 0 rather than null before setScore runs, and a missing score
	 * cannot be told apart from a real 0.
	 */
	private int score;

	private String user_id;

	private String yx;

	public String getAmount() {
		return amount;
	}

	public String getContent() {
		return content;
	}

	public String getDatestr() {
		return datestr;
	}

	public String getFace() {
		return face;
	}

	public String getNickname() {
		return nickname;
	}

	public int getScore() {
		return score;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getYx() {
		return yx;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setYx(String yx) {
		this.yx = yx;
	}

}
