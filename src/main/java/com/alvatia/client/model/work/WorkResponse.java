/*
 * Holds the detail of one work as plain fields with getters and setters that store values without
 * checks. It mirrors WorkList field for field, except that imgurl is a List<Imgurl> and the water
 * user field is water_user, and it adds setModeStr, which WorkList lacks. A new instance has type
 * and task_allot set to "0", is_usercard to 0 and the rest null, so a caller reading a field that
 * was never set gets that default.
 */
package com.alvatia.client.model.work;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 根据WorkId 获取作品详情 Response
 * 
 */
public class WorkResponse extends BaseResponse {
	String works_id = null;
	String user_id = null;
	String face = null;
	/**
	 * is_usercard is an int, unlike the string flags beside it, so it defaults to 0 rather than
	 * null and getIs_usercard never returns null.
	 */
	int is_usercard = 0;
	/**
	 * files and imgurl are stored by reference: the list given to a setter is the one later
	 * getters return, so changes to it by the caller are visible here.
	 */
	List<Files> files = null;
	String content = null;
	List<Imgurl> imgurl = null;
	String nickname = null;
	String address = null;
	String datestr = null;
	/**
	 * comment_num is text, so parse it before counting, and expect null when it was never set.
	 */
	String comment_num;
	String ball;
	String watermelon;
	/**
	 * type and task_allot start as "0" instead of null, so reading them before any setter runs
	 * yields "0".
	 */
	String type = "0";
	String task_allot = "0";
	String is_ball;
	/**
	 * Named water_user here but waterUser in WorkList, so copying between the two needs an
	 * explicit mapping.
	 */
	String water_user = null;
	String is_water;
	String is_hidden;
	String mode;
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

	public String getWater_user() {
		return water_user;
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

	public void setWater_user(String water_user) {
		this.water_user = water_user;
	}

	public void setIs_water(String is_water) {
		this.is_water = is_water;
	}

	public void setIs_hidden(String is_hidden) {
		this.is_hidden = is_hidden;
	}

	/**
	 * 返回作品ID
	 */
	public String getWorks_id() {
		return works_id;
	}

	/**
	 * 返回用户ID
	 */
	public String getUser_id() {
		return user_id;
	}

	/**
	 * 返回用户头像
	 */
	public String getFace() {
		return face;
	}

	/**
	 * 返回是否用户已实名认证
	 */
	public int getIs_usercard() {
		return is_usercard;
	}

	/**
	 * 返回文件数据
	 */
	public List<Files> getFiles() {
		return files;
	}

	/**
	 * 返回作品内容文字
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 返回作品图片列表
	 */
	public List<Imgurl> getImgurl() {
		return imgurl;
	}

	/**
	 * 赋值  作品ID
	 */
	public void setWorks_id(String works_id) {
		this.works_id = works_id;
	}

	/**
	 * 赋值   用户ID
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * 赋值   用户头像
	 */
	public void setFace(String face) {
		this.face = face;
	}

	/**
	 * 赋值  是否实名认证
	 */
	public void setIs_usercard(int is_usercard) {
		this.is_usercard = is_usercard;
	}

	/**
	 * 赋值  文件
	 */
	public void setFiles(List<Files> files) {
		this.files = files;
	}

	/**
	 * 赋值  作品内容
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 赋值   作品图片列表
	 */
	public void setImgurl(List<Imgurl> imgurl) {
		this.imgurl = imgurl;
	}

	public String getModeStr() {
		return modeStr;
	}

	public void setModeStr(String modeStr) {
		this.modeStr = modeStr;
	}
}
