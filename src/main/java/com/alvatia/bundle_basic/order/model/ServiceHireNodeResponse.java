/*
 * Response object that adds a node's details to BaseResponse: id strings (agreeid, addonsId,
 * serviceId, shopId), display strings such as title, face and brandname, an amount string, three
 * lists, and a few int and boolean values. It only stores and returns values. No field is derived
 * from another and no setter checks its input, so null and empty values pass through unchanged.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ServiceHireNodeResponse extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private String ability;
	/**
	 * Compare the addonsid field in ServiceHireSignAddAgreementRequest: the casing differs
	 * (addonsId here, addonsid there), so name-based copying between the two will not line up.
	 */
	private String addonsId;
	private String agreeid;
	private String amount;
	private String brandname;
	private String dec;
	private int evalType;
	private String face;
	private int goldstatus;
	private String goodCommentRation_all;
	/**
	 * Holds ServiceHireButton entries and is separate from listEmservice, which reuses the
	 * ScheduleItemInfo type.
	 */
	private List<ServiceHireButton> list;
	private List<ScheduleItemInfo> listEmservice;
	/**
	 * The strings are kept as given, with no format check and no removal of duplicates.
	 */
	private List<String> mobileContact;
	private boolean pay;
	private String serviceId;
	private String shopId;
	private boolean smallType;
	private String title;
	/**
	 * A boolean here, unlike the int type field in Attachment, and its getter is named isType.
	 */
	private boolean type;

	public String getAbility() {
		return this.ability;
	}

	public String getAddonsId() {
		return this.addonsId;
	}

	public String getAgreeid() {
		return this.agreeid;
	}

	public String getAmount() {
		return this.amount;
	}

	public String getBrandname() {
		return this.brandname;
	}

	public String getDec() {
		return this.dec;
	}

	public int getEvalType() {
		return this.evalType;
	}

	public String getFace() {
		return this.face;
	}

	public int getGoldstatus() {
		return this.goldstatus;
	}

	public String getGoodCommentRation_all() {
		return this.goodCommentRation_all;
	}

	public List<ServiceHireButton> getList() {
		return this.list;
	}

	/**
	 * Returns the stored list rather than a copy, so callers share it with this response.
	 */
	public List<ScheduleItemInfo> getListEmservice() {
		return this.listEmservice;
	}

	public List<String> getMobileContact() {
		return this.mobileContact;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public String getShopId() {
		return this.shopId;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isPay() {
		return this.pay;
	}

	public boolean isSmallType() {
		return this.smallType;
	}

	public boolean isType() {
		return this.type;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public void setAddonsId(String addonsId) {
		this.addonsId = addonsId;
	}

	public void setAgreeid(String agreeid) {
		this.agreeid = agreeid;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public void setDec(String dec) {
		this.dec = dec;
	}

	public void setEvalType(int evalType) {
		this.evalType = evalType;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}

	public void setGoodCommentRation_all(String goodCommentRation_all) {
		this.goodCommentRation_all = goodCommentRation_all;
	}

	public void setList(List<ServiceHireButton> list) {
		this.list = list;
	}

	public void setListEmservice(List<ScheduleItemInfo> listEmservice) {
		this.listEmservice = listEmservice;
	}

	public void setMobileContact(List<String> mobileContact) {
		this.mobileContact = mobileContact;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setSmallType(boolean smallType) {
		this.smallType = smallType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(boolean type) {
		this.type = type;
	}
}
