/*
 * Response model extending BaseResponse with the details of one service: amounts kept as strings,
 * three category ids, owner fields, sale and stock counts, a list of ServerFile entries and a list
 * of ContentType items. Apart from plain getters and setters, getAppAmountWithoutDesc turns the
 * appAmount text into a number. It parses the part before the first slash and returns 0 when the
 * text is missing or not numeric.
 */
package com.alvatia.bundle_server.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class ServerInfo extends BaseResponse {
	private static final long serialVersionUID = -2729854347301613489L;

	private String amount;
	private String appAmount;
	/**
	 * The category ids start as empty strings, not null, so a read before any setter gets ""; a
	 * setter can still store null.
	 */
	private String category1Id = "";
	private String category2Id = "";
	private String category3Id = "";
	private String face;
	/**
	 * files and ubbContent start null, and the getters return the stored list itself, so a
	 * caller's changes to it show up in this object.
	 */
	private List<ServerFile> files = null;
	private String isFav;
	private String nickName;
	private String presentPrice;
	private int saleNum;
	private String serviceFace;
	private String serviceId;
	private int stock;
	private String title;
	private List<ContentType> ubbContent;
	private String userId;
	private String videourl;

	public ServerInfo() {
	}

	public String getAmount() {
		return amount;
	}

	public String getAppAmount() {
		return appAmount;
	}

	/**
	 * Returns the leading number of appAmount as a double. Example: "120/x" splits to ["120","x"]
	 * and gives 120.0, while "99.5" has no slash and parses directly to 99.5; null, "" or "abc"
	 * leave the result at 0.
	 */
	public double getAppAmountWithoutDesc() {
		double doubleAppAmount = 0;
		if (appAmount != null) {
			// Only the text before the first slash is parsed; anything after it is ignored.
			if (appAmount != null && appAmount.contains("/")) {
				String tmp[] = appAmount.split("/");
				try {
					// Every exception is swallowed, so the method does not throw and falls back to
					// 0. This covers the index error when appAmount is just "/" (split gives an
					// empty array) and an empty first part such as "/5".
					doubleAppAmount = Double.parseDouble(tmp[0]);
				} catch (Exception e) {
				}
			} else {
				try {
					doubleAppAmount = Double.parseDouble(appAmount);
				} catch (Exception e) {
				}
			}
		}
		return doubleAppAmount;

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

	public String getPresentPrice() {
		return presentPrice;
	}

	public int getSaleNum() {
		return saleNum;
	}

	public String getServiceFace() {
		return serviceFace;
	}

	public String getServiceId() {
		return serviceId;
	}

	public int getStock() {
		return stock;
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

	public String getVideourl() {
		return videourl;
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

	public void setPresentPrice(String presentPrice) {
		this.presentPrice = presentPrice;
	}

	public void setSaleNum(int saleNum) {
		this.saleNum = saleNum;
	}

	public void setServiceFace(String serviceFace) {
		this.serviceFace = serviceFace;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setStock(int stock) {
		this.stock = stock;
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

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

}
