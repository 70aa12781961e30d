/*
 * Detail response for a single work, holding identity and author fields, content text, lists of
 * Files and Imgurl entries, and a set of flag and counter values. Every field is package-visible
 * with a plain getter and setter and no logic, so interpreting the flags is left to callers. Most
 * flags and counts are strings; is_usercard alone is an int.
 */
package com.alvatia.client.net.work;

import com.alvatia.client.model.work.Files;
import com.alvatia.client.model.work.Imgurl;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WorkResponse extends BaseResponse {

	String works_id = null;
	String user_id = null;
	String face = null;
	/**
	 * As the only numeric field, is_usercard defaults to 0 and can never be null, unlike the
	 * string flags.
	 */
	int is_usercard = 0;
	/**
	 * files and imgurl start null, not empty, so callers must check them before iterating.
	 */
	List<Files> files = null;
	String content = null;
	List<Imgurl> imgurl = null;
	String nickname = null;
	String datestr = null;
	/**
	 * type and task_allot start as "0" rather than null, so an instance whose setters never ran
	 * still reads "0" for them.
	 */
	String type = "0";
	String task_allot = "0";
	/**
	 * ball, is_water, watermelon, is_ball, comment_num, iscfpay, isview, mode and is_hidden have
	 * no initializer and start null. The explicit "= null" on the other fields has the same
	 * effect.
	 */
	String ball;
	String is_water;
	String watermelon;
	String water_user = null;
	String is_ball;
	String comment_num;
	/**
	 * modeStr and mode are separate fields with independent setters; setting one never updates the
	 * other.
	 */
	String modeStr = null;
	String amount = null;
	String iscfpay;
	String isview;
	String mode;
	String is_hidden;
	public String getAmount() {
		return amount;
	}

	public String getBall() {
		return ball;
	}

	public String getComment_num() {
		return comment_num;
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

	public List<Files> getFiles() {
		return files;
	}

	public List<Imgurl> getImgurl() {
		return imgurl;
	}

	public String getIs_ball() {
		return is_ball;
	}

	public String getIs_hidden() {
		return is_hidden;
	}
	
	public int getIs_usercard() {
		return is_usercard;
	}

	public String getIs_water() {
		return is_water;
	}

	public String getIscfpay() {
		return iscfpay;
	}

	public String getIsview() {
		return isview;
	}

	public String getMode() {
		return mode;
	}

	public String getModeStr() {
		return modeStr;
	}

	public String getNickname() {
		return nickname;
	}

	public String getTask_allot() {
		return task_allot;
	}

	public String getType() {
		return type;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getWater_user() {
		return water_user;
	}

	public String getWatermelon() {
		return watermelon;
	}

	public String getWorks_id() {
		return works_id;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBall(String ball) {
		this.ball = ball;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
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

	public void setFiles(List<Files> files) {
		this.files = files;
	}

	public void setImgurl(List<Imgurl> imgurl) {
		this.imgurl = imgurl;
	}

	public void setIs_ball(String is_ball) {
		this.is_ball = is_ball;
	}

	public void setIs_hidden(String is_hidden) {
		this.is_hidden = is_hidden;
	}
	
	public void setIs_usercard(int is_usercard) {
		this.is_usercard = is_usercard;
	}

	public void setIs_water(String is_water) {
		this.is_water = is_water;
	}

	public void setIscfpay(String iscfpay) {
		this.iscfpay = iscfpay;
	}

	public void setIsview(String isview) {
		this.isview = isview;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setModeStr(String modeStr) {
		this.modeStr = modeStr;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setTask_allot(String task_allot) {
		this.task_allot = task_allot;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setWater_user(String water_user) {
		this.water_user = water_user;
	}

	public void setWatermelon(String watermelon) {
		this.watermelon = watermelon;
	}

	public void setWorks_id(String works_id) {
		this.works_id = works_id;
	}

}
