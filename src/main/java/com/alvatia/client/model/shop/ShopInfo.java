/*
 * Holds a shop's figures, description, pictures, service area, user and a JSON score object, and
 * stays Serializable by carrying the JSONObject as text through custom writeObject and readObject.
 * Nine figure getters return "0" in place of an empty value, while the remaining getters return
 * fields as stored. The picture list is filled from a JSONArray instead of being set directly.
 */
package com.alvatia.client.model.shop;

import com.alvatia.model.base.BaseResponse;
import com.alvatia.model.user.UserInfo;
import com.alvatia.utils.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopInfo extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private String doIncome;// 贡献额
	private String doTradeNum;// 贡献成单数
	private String comprehensiveScore_All;// 综合分
	private String qualityScore_All;// 成果质量分
	private String attitudeScore_All;// 态度分
	private String speedScore_All;// 速度分
	private String laIncome;// 热点业务收入
	private String laTradeNum;// 热点业务成单数
	private String goodCommentRatio_All;// 好评率
	private String shopcont;
	private List<String> serviceArea;
	private String is_mall;
	/**
	 * Written by defaultWriteObject, so a non-null value must be Serializable or writing fails
	 * with NotSerializableException.
	 */
	private UserInfo userInfo;
	private ArrayList<String> picList;
	private String face;
	private transient JSONObject spr;

	/**
	 * Writes exactly one object after the default fields: the JSON text, or null when spr is null,
	 * so a missing object and an empty {} read back differently.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(spr == null ? null : spr.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
		// Must come after defaultReadObject, matching the order writeObject used; the cast holds
		// because only a String or null was written in this position.
		String s = (String) in.readObject();
		try {
			// Null text restores a null spr; otherwise the text is parsed again, e.g. {"a":1}
			// becomes an object holding a mapped to 1.
			spr = s == null ? null : new JSONObject(s);
		} catch (JSONException e) {
			// A parse failure surfaces as an IOException carrying the parser's message, so the
			// whole deserialization fails.
			throw new IOException(e.getMessage());
		}
	}
	/**
	 * Returns "0" when StringUtils.isEmpty reports the field empty, e.g. an empty field gives "0"
	 * while "4.8" comes back unchanged; the eight other figure getters follow the same rule.
	 */
	public String getAttitudeScore_All() {
		return StringUtils.isEmpty(attitudeScore_All) ? "0"
				: attitudeScore_All;
	}

	public String getComprehensiveScore_All() {
		return StringUtils.isEmpty(comprehensiveScore_All) ? "0"
				: comprehensiveScore_All;
	}

	public String getDoIncome() {
		return StringUtils.isEmpty(doIncome) ? "0" : doIncome;
	}

	public String getDoTradeNum() {
		return StringUtils.isEmpty(doTradeNum) ? "0" : doTradeNum;
	}

	public String getFace() {
		return face;
	}

	public String getGoodCommentRatio_All() {
		return StringUtils.isEmpty(goodCommentRatio_All) ? "0"
				: goodCommentRatio_All;
	}

	public String getIs_mall() {
		return is_mall;
	}

	public String getLaIncome() {
		return StringUtils.isEmpty(laIncome) ? "0" : laIncome;
	}

	public String getLaTradeNum() {
		return StringUtils.isEmpty(laTradeNum) ? "0" : laTradeNum;
	}

	/**
	 * Null until setPicList has run; after that it is never null, because setPicList always
	 * creates a list.
	 */
	public ArrayList<String> getPicList() {
		return picList;
	}

	public String getQualityScore_All() {
		return StringUtils.isEmpty(qualityScore_All) ? "0" : qualityScore_All;
	}

	/**
	 * Returns the stored object itself, so edits through it change this ShopInfo.
	 */
	public JSONObject getScoreper() {
		return spr;
	}

	public List<String> getServiceArea() {
		return serviceArea;
	}

	public String getShopcont() {
		return shopcont;
	}

	public String getSpeedScore_All() {
		return StringUtils.isEmpty(speedScore_All) ? "0" : speedScore_All;
	}

	/** The shop's user under the older callers' name. */
	public UserInfo getUser() {
		return userInfo;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setAttitudeScore_All(String attitudeScore_All) {
		this.attitudeScore_All = attitudeScore_All;
	}

	public void setComprehensiveScore_All(String comprehensiveScore_All) {
		this.comprehensiveScore_All = comprehensiveScore_All;
	}

	public void setDoIncome(String doIncome) {
		this.doIncome = doIncome;
	}

	public void setDoTradeNum(String doTradeNum) {
		this.doTradeNum = doTradeNum;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setGoodCommentRatio_All(String goodCommentRatio_All) {
		this.goodCommentRatio_All = goodCommentRatio_All;
	}

	public void setIs_mall(String is_mall) {
		this.is_mall = is_mall;
	}

	public void setLaIncome(String laIncome) {
		this.laIncome = laIncome;
	}

	public void setLaTradeNum(String laTradeNum) {
		this.laTradeNum = laTradeNum;
	}

	/**
	 * Always replaces picList with a new list, so a null array leaves an empty list rather than
	 * null.
	 */
	public void setPicList(JSONArray jsonArray) {
		picList = new ArrayList<String>();
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				// Takes the picUrl entry of each element; optString yields "" when that key is
				// absent, so [{"picUrl":"a.jpg"},{}] gives ["a.jpg", ""].
				String url = jsonArray.optJSONObject(i).optString("picUrl");
				picList.add(url);
			}
		}

	}

	public void setQualityScore_All(String qualityScore_All) {
		this.qualityScore_All = qualityScore_All;
	}

	/**
	 * Kept by reference; it survives serialization only as its text, so a deserialized copy holds
	 * a newly parsed object.
	 */
	public void setScoreper(JSONObject scoreper) {
		this.spr = scoreper;
	}
	
	public void setServiceArea(List<String> serviceArea) {
		this.serviceArea = serviceArea;
	}

	public void setShopcont(String shopcont) {
		this.shopcont = shopcont;
	}

	public void setSpeedScore_All(String speedScore_All) {
		this.speedScore_All = speedScore_All;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
