/*
 * Plain serializable holder for a shop's service promises. It has five promise kinds, each an int
 * flag with a content string and a title string, plus two string fields that come from the data
 * source. Every member is a private field with a matching getter and setter, with no checks or
 * logic between them, so callers fill and read it one field at a time.
 */
package com.alvatia.bundle_shop.model.shop.request;

import java.io.Serializable;

/**
 * 类描述：服务承诺
 */
public class Security implements Serializable{

	/**
	 * Each promise kind uses the same three-field pattern: an int flag, then a content string,
	 * then a title string. Until a setter runs, the int stays 0 and the strings stay null.
	 */
	private int isPromiseCreate;//提前创建
	private String isPromiseCreateContent;
	private String isPromiseCreateTitle;

	private int isPromiseFinish;//准时完成
	private String isPromiseFinishContent;
	private String isPromiseFinishTitle;

	private int isPromiseMaintain;//响应维护
	private String isPromiseMaintainContent;
	private String isPromiseMaintainTitle;

	private int isPromisePromotion;//销量促销
	private String isPromisePromotionContent;
	private String isPromisePromotionTitle;

	/**
	 * The sound-code promise follows the same flag, content and title layout as the four groups
	 * above it.
	 */
	private int isPromiseSoundcode;
	private String isPromiseSoundcodeContent;
	private String isPromiseSoundcodeTitle;

	//数据源字段
	private String issecurityuser;
	/**
	 * The amount is kept as a String rather than a number, so any parsing or arithmetic on it is
	 * left to whoever reads this object.
	 */
	private String securitymoney;

	public int getIsPromiseCreate() {
		return isPromiseCreate;
	}

	/**
	 * Flag setters assign directly with no range check, so any int, including a negative one, is
	 * accepted and stored.
	 */
	public void setIsPromiseCreate(int isPromiseCreate) {
		this.isPromiseCreate = isPromiseCreate;
	}

	public String getIsPromiseCreateContent() {
		return isPromiseCreateContent;
	}

	public void setIsPromiseCreateContent(String isPromiseCreateContent) {
		this.isPromiseCreateContent = isPromiseCreateContent;
	}

	public String getIsPromiseCreateTitle() {
		return isPromiseCreateTitle;
	}

	public void setIsPromiseCreateTitle(String isPromiseCreateTitle) {
		this.isPromiseCreateTitle = isPromiseCreateTitle;
	}

	public int getIsPromiseFinish() {
		return isPromiseFinish;
	}

	public void setIsPromiseFinish(int isPromiseFinish) {
		this.isPromiseFinish = isPromiseFinish;
	}

	public String getIsPromiseFinishContent() {
		return isPromiseFinishContent;
	}

	public void setIsPromiseFinishContent(String isPromiseFinishContent) {
		this.isPromiseFinishContent = isPromiseFinishContent;
	}

	public String getIsPromiseFinishTitle() {
		return isPromiseFinishTitle;
	}

	public void setIsPromiseFinishTitle(String isPromiseFinishTitle) {
		this.isPromiseFinishTitle = isPromiseFinishTitle;
	}

	public int getIsPromiseMaintain() {
		return isPromiseMaintain;
	}

	public void setIsPromiseMaintain(int isPromiseMaintain) {
		this.isPromiseMaintain = isPromiseMaintain;
	}

	public String getIsPromiseMaintainContent() {
		return isPromiseMaintainContent;
	}

	public void setIsPromiseMaintainContent(String isPromiseMaintainContent) {
		this.isPromiseMaintainContent = isPromiseMaintainContent;
	}

	public String getIsPromiseMaintainTitle() {
		return isPromiseMaintainTitle;
	}

	public void setIsPromiseMaintainTitle(String isPromiseMaintainTitle) {
		this.isPromiseMaintainTitle = isPromiseMaintainTitle;
	}

	public int getIsPromisePromotion() {
		return isPromisePromotion;
	}

	public void setIsPromisePromotion(int isPromisePromotion) {
		this.isPromisePromotion = isPromisePromotion;
	}

	public String getIsPromisePromotionContent() {
		return isPromisePromotionContent;
	}

	public void setIsPromisePromotionContent(String isPromisePromotionContent) {
		this.isPromisePromotionContent = isPromisePromotionContent;
	}

	public String getIsPromisePromotionTitle() {
		return isPromisePromotionTitle;
	}

	public void setIsPromisePromotionTitle(String isPromisePromotionTitle) {
		this.isPromisePromotionTitle = isPromisePromotionTitle;
	}

	public int getIsPromiseSoundcode() {
		return isPromiseSoundcode;
	}

	public void setIsPromiseSoundcode(int isPromiseSoundcode) {
		this.isPromiseSoundcode = isPromiseSoundcode;
	}

	public String getIsPromiseSoundcodeContent() {
		return isPromiseSoundcodeContent;
	}

	public void setIsPromiseSoundcodeContent(String isPromiseSoundcodeContent) {
		this.isPromiseSoundcodeContent = isPromiseSoundcodeContent;
	}

	public String getIsPromiseSoundcodeTitle() {
		return isPromiseSoundcodeTitle;
	}

	public void setIsPromiseSoundcodeTitle(String isPromiseSoundcodeTitle) {
		this.isPromiseSoundcodeTitle = isPromiseSoundcodeTitle;
	}

	public String getIssecurityuser() {
		return issecurityuser;
	}

	/**
	 * Although its name starts with "is", this field is a String, not a boolean; the setter stores
	 * whatever text it is given, including null.
	 */
	public void setIssecurityuser(String issecurityuser) {
		this.issecurityuser = issecurityuser;
	}

	public String getSecuritymoney() {
		return securitymoney;
	}

	public void setSecuritymoney(String securitymoney) {
		this.securitymoney = securitymoney;
	}
}
