/*
 * Holds one entry of a work list as plain fields, almost all strings, each read and written
 * through its own getter and setter without checks. Unlike WorkResponse, imgurl here is a single
 * String rather than a list of Imgurl, and the water user field is named waterUser, not
 * water_user, so code copying between the two types must convert or rename those fields. A new
 * instance starts with type and task_allot at "0", is_usercard at 0 and every other field null.
 */
package com.alvatia.client.model.work;

import java.util.List;

/**
 * 作品复合数据
 * 
 */
public class WorkList implements java.io.Serializable {
	/**
	 * The fields have no access modifier, so any class in this package can read or change them
	 * directly, bypassing the setters.
	 */
	String mode;
	String works_id = null;
	String user_id = null;
	String face = null;
	int is_usercard = 0;
	/**
	 * setFiles stores the caller's list reference itself, so later changes to that list show
	 * through getFiles.
	 */
	List<Files> files = null;
	String content = null;
	/**
	 * A single string here, while WorkResponse keeps a List<Imgurl> under the same name.
	 */
	String imgurl = null;
	String nickname = null;
	String address = null;
	String datestr = null;
	/**
	 * Counts such as comment_num are strings, so callers must parse them before arithmetic;
	 * Integer.parseInt on null or non-digit text throws NumberFormatException.
	 */
	String comment_num;
	String ball;
	String watermelon;
	String type = "0";
	String task_allot = "0";
	String is_ball;
	String waterUser = null;
	String is_water;
	String is_hidden;
	String modeStr = null;
	String amount = null;
	String isview;

	
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getIsview() {
		return isview;
	}

	public void setIsview(String isview) {
		this.isview = isview;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}


	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAddress() {
		return address;
	}

	public String getDatestr() {
		return datestr;
	}

	public String getComment_num() {
		return comment_num;
	}

	public String getBall() {
		return ball;
	}

	public String getWatermelon() {
		return watermelon;
	}

	public String getType() {
		return type;
	}

	public String getTask_allot() {
		return task_allot;
	}

	public String getIs_ball() {
		return is_ball;
	}

	public String getWaterUser() {
		return waterUser;
	}

	public String getIs_water() {
		return is_water;
	}

	public String getIs_hidden() {
		return is_hidden;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public void setBall(String ball) {
		this.ball = ball;
	}

	public void setWatermelon(String watermelon) {
		this.watermelon = watermelon;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTask_allot(String task_allot) {
		this.task_allot = task_allot;
	}

	public void setIs_ball(String is_ball) {
		this.is_ball = is_ball;
	}

	public void setWaterUser(String waterUser) {
		this.waterUser = waterUser;
	}

	public void setIs_water(String is_water) {
		this.is_water = is_water;
	}

	public void setIs_hidden(String is_hidden) {
		this.is_hidden = is_hidden;
	}

	public String getWorks_id() {
		return works_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getFace() {
		return face;
	}

	public int getIs_usercard() {
		return is_usercard;
	}

	public List<Files> getFiles() {
		return files;
	}

	public String getContent() {
		return content;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setWorks_id(String works_id) {
		this.works_id = works_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setIs_usercard(int is_usercard) {
		this.is_usercard = is_usercard;
	}

	public void setFiles(List<Files> files) {
		this.files = files;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getModeStr() {
		return modeStr;
	}
}
