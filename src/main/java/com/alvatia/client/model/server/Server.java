/*
 * Holds one service's details, extending BaseResponse and implementing Serializable. Most
 * accessors pass fields through, but three derive values. getGoodCommentRatio supplies "100" for
 * an empty ratio and otherwise rounds it to two decimals, getSaleCount falls back from saleCount
 * to sales_num and then "0", and getSid falls back from sid to service_id. The fields themselves
 * stay as stored, so setters and serialization see the raw values, not the derived ones.
 */
package com.alvatia.client.model.server;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 服务信息
 * 
 * 
 */
public class Server extends BaseResponse implements Serializable {

	/**
	 * Explicit id; changing it breaks deserialization of instances serialized under the current
	 * value.
	 */
	private static final long serialVersionUID = 3539383674358923026L;

	private String ability_num;

	private String amount;

	private String brandname;

	private String content;

	private String datestr;

	private String face;

	private String files;

	private String goldstatus;

	private String goodCommentRatio;

	// 评价中的产品好评度
	private String goodevl;

	private String imgurl;

	private String is_fav;

	private String lastincome;

	private String nickname;

	private String phoneAmount;

	private String picurl;

	private String saleCount;

	private String sales_num;

	private String scene;

	private String score;

	/**
	 * Stored by reference and null until set; the getter hands back the same list the setter
	 * received.
	 */
	private List<String> serviceArea;

	private String service_id;

	private String sid;

	private String statestr;

	private String tag;

	private String title;

	private String user_id;

	private String videourl;

	public String getAbility_num() {
		return ability_num;
	}

	public String getAmount() {
		return amount;
	}

	public String getBrandname() {
		return brandname;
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

	public String getFiles() {
		return files;
	}

	public String getGoldstatus() {
		return goldstatus;
	}

	/**
	 * Returns "100" when StringUtils.isEmpty reports the ratio empty, and returns "100" itself
	 * untouched. Other values are parsed, multiplied by 100, rounded to a whole number and divided
	 * by 100, which keeps two decimals: "98.456" becomes 9845.6, then 9846, then "98.46". A whole
	 * number like "95" comes back as "95.0". A value that is not a number makes Float.parseFloat
	 * throw NumberFormatException, which reaches the caller.
	 */
	public String getGoodCommentRatio() {
		if (StringUtils.isEmpty(goodCommentRatio))
			return "100";
		// This exact-match shortcut skips parsing, so "100" is not turned into "100.0"; an input
		// of "100.0" would still be parsed and come back as "100.0".
		if (goodCommentRatio.equals("100"))
			return goodCommentRatio;
		// Math.round on a float yields an int, and dividing by 100F brings it back to float so the
		// two decimals survive; dividing by the int 100 would drop them.
		return "" + Math.round(Float.parseFloat(goodCommentRatio) * 100F) / 100F;
	}

	public String getGoodevl() {
		return goodevl;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getIs_fav() {
		return is_fav;
	}

	public String getLastincome() {
		return lastincome;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPhoneAmount() {
		return phoneAmount;
	}

	public String getPicurl() {
		return picurl;
	}

	/**
	 * Prefers saleCount, then sales_num, then "0": with saleCount null and sales_num "12" it
	 * returns "12". Only null counts as missing, so an empty string is returned as is.
	 */
	public String getSaleCount() {
		return saleCount == null ? sales_num == null ? "0" : sales_num
				: saleCount;
	}

	public String getSales_num() {
		return sales_num;
	}

	public String getScene() {
		return scene;
	}

	public String getScore() {
		return score;
	}

	public List<String> getServiceArea() {
		return serviceArea;
	}

	public String getService_id() {
		return service_id;
	}

	/**
	 * Falls back to service_id when sid is null, so callers get one id from either field; it
	 * returns null only when both are null.
	 */
	public String getSid() {
		if (sid != null) {

			return sid;
		}

		return service_id;
	}

	public String getStatestr() {
		return statestr;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setAbility_num(String ability_num) {
		this.ability_num = ability_num;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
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

	public void setFiles(String files) {
		this.files = files;
	}

	public void setGoldstatus(String goldstatus) {
		this.goldstatus = goldstatus;
	}

	public void setGoodCommentRatio(String goodCommentRatio) {
		this.goodCommentRatio = goodCommentRatio;
	}

	public void setGoodevl(String goodevl) {
		this.goodevl = goodevl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setIs_fav(String is_fav) {
		this.is_fav = is_fav;
	}

	public void setLastincome(String lastincome) {
		this.lastincome = lastincome;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPhoneAmount(String phoneAmount) {
		this.phoneAmount = phoneAmount;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setSaleCount(String saleCount) {
		this.saleCount = saleCount;
	}

	public void setSales_num(String sales_num) {
		this.sales_num = sales_num;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setServiceArea(List<String> serviceArea) {
		this.serviceArea = serviceArea;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setStatestr(String statestr) {
		this.statestr = statestr;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

}
