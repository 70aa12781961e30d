/*
 * Serializable holder for a service's basic details: prices, category ids, files, rich content and
 * seller fields. Accessors pass values through, except getAppAmountWithoutDesc, which reads
 * appAmount as a number. The three category ids start as empty strings rather than null, while
 * files and the other fields start null.
 */
package com.alvatia.client.model.server;
import com.alvatia.bundle_server.model.ContentType;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 获得服务基本信息
 * 
 * 
 */
public class ServerInfo extends BaseResponse implements Serializable {

	/**
	 * Changing this value makes instances serialized under the current one fail to deserialize.
	 */
	private static final long serialVersionUID = -2729854347301613489L;

	private String amount; // 价格

	private String appAmount;// 需要判断是最低价还是单个价格

	private List<ContentType> ubbContent; // 长篇说明文案

	/**
	 * Defaults to "" so a getter called before any setter returns an empty string; a setter can
	 * still store null.
	 */
	private String category1Id = "";

	private String category2Id = "";

	private String category3Id = "";

	/**
	 * Null until setFiles runs, so callers must check before iterating.
	 */
	private List<ServerFile> files = null;

	private String face; // 头像

	private String isFav; // 收藏

	private String nickName; // 卖家名字

	private String title; // 标题

	private String userId; // 用户ID

	public String getAmount() {
		return amount;
	}

	public String getAppAmount() {
		return appAmount;
	}

	/**
	 * A null appAmount returns 0.0 at once without attempting a parse. A value with a slash is cut
	 * at the first slash, so "80/page" gives 80.0, and "35" with no slash gives 35.0. An
	 * unparsable value, including an empty part before the slash, also yields 0.0.
	 */
	public double getAppAmountWithoutDesc() {
		double temp = 0L;
		if (appAmount != null) {
			if (appAmount != null && appAmount.contains("/")) {
				try {
					// 去掉后面的描述
					temp = Double.parseDouble(appAmount.split("/")[0]);
				} catch (Exception e) {
				}
			} else {
				try {
					temp = Double.parseDouble(appAmount);
				} catch (Exception e) {
				}
			}
		}
		return temp;
	}

	public String getCategory1Id() {
		return category1Id;
	}

	public String getCategory2Id() {
		return category2Id;
	}

	public String getCategory3Id() {
		return category3Id;
	}

	public String getFace() {
		return face;
	}

	public List<ServerFile> getFiles() {
		return files;
	}

	public String getIsFav() {
		return isFav;
	}

	public String getNickName() {
		return nickName;
	}

	public String getTitle() {
		return title;
	}

	public List<ContentType> getUbbContent() {
		return ubbContent;
	}

	public String getUserId() {
		return userId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAppAmount(String appAmount) {
		this.appAmount = appAmount;
	}

	public void setCategory1Id(String category1Id) {
		this.category1Id = category1Id;
	}

	public void setCategory2Id(String category2Id) {
		this.category2Id = category2Id;
	}

	public void setCategory3Id(String category3Id) {
		this.category3Id = category3Id;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setFiles(List<ServerFile> files) {
		this.files = files;
	}

	public void setIsFav(String isFav) {
		this.isFav = isFav;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUbbContent(List<ContentType> ubbContent) {
		this.ubbContent = ubbContent;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
