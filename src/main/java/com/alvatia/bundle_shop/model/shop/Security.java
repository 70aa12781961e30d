/*
 * Serializable bean holding a shop's promise settings and two security values. Five promises
 * (finish, create, maintain, soundcode, promotion) each have an int flag, a title string and a
 * content string, matched by the name suffix. Two more fields hold the issecurityuser flag and the
 * securitymoney amount. Every field is private and reached only through a plain getter and setter
 * pair, so the bean enforces no rules between fields; a caller that sets a flag must set the
 * matching title and content separately.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class Security implements Serializable{

	 /**
	  * The int flags default to 0 and the strings to null when nothing sets them, so readers
	  * should expect those values for any promise left unfilled.
	  */
	 private int isPromiseFinish;
	 private int isPromiseCreate;
	 private String isPromiseFinishTitle;
	 private String isPromiseCreateTitle;
	 private int isPromiseMaintain;
	 private String isPromiseMaintainTitle;
	 private int isPromiseSoundcode;
	 private String isPromiseSoundcodeTitle;
	 private int isPromisePromotion;
	 private String isPromisePromotionTitle;
     /**
      * issecurityuser is an int rather than a boolean; the bean only stores whatever value it is
      * given and does not check it.
      */
     private  int issecurityuser;
     /**
      * Kept as a string, so any arithmetic on the amount needs parsing by the caller, which must
      * also cope with null.
      */
     private  String securitymoney;

	/**
	 * The content strings are declared apart from their flags and titles but belong to the same
	 * five promises, paired by the shared name suffix.
	 */
	private String isPromiseCreateContent;
	private String isPromiseFinishContent;
	private String isPromiseMaintainContent;
	private String isPromiseSoundcodeContent;
	private String isPromisePromotionContent;

	/**
	 * Each getter and setter stores and returns its field as is, with no trimming, checking or
	 * defaulting.
	 */
	public String getIsPromiseFinishContent() {
		return isPromiseFinishContent;
	}

	public void setIsPromiseFinishContent(String isPromiseFinishContent) {
		this.isPromiseFinishContent = isPromiseFinishContent;
	}

	public String getIsPromiseCreateContent() {
		return isPromiseCreateContent;
	}

	public void setIsPromiseCreateContent(String isPromiseCreateContent) {
		this.isPromiseCreateContent = isPromiseCreateContent;
	}

	public String getIsPromiseMaintainContent() {
		return isPromiseMaintainContent;
	}

	public void setIsPromiseMaintainContent(String isPromiseMaintainContent) {
		this.isPromiseMaintainContent = isPromiseMaintainContent;
	}

	public String getIsPromiseSoundcodeContent() {
		return isPromiseSoundcodeContent;
	}

	public void setIsPromiseSoundcodeContent(String isPromiseSoundcodeContent) {
		this.isPromiseSoundcodeContent = isPromiseSoundcodeContent;
	}

	public String getIsPromisePromotionContent() {
		return isPromisePromotionContent;
	}

	public void setIsPromisePromotionContent(String isPromisePromotionContent) {
		this.isPromisePromotionContent = isPromisePromotionContent;
	}

	public int getIssecurityuser() {
		return issecurityuser;
	}

	public void setIssecurityuser(int issecurityuser) {
		this.issecurityuser = issecurityuser;
	}

	public String getSecuritymoney() {
		return securitymoney;
	}

	public void setSecuritymoney(String securitymoney) {
		this.securitymoney = securitymoney;
	}


	public int getIsPromiseFinish() {
		return isPromiseFinish;
	}

	public void setIsPromiseFinish(int isPromiseFinish) {
		this.isPromiseFinish = isPromiseFinish;
	}

	public int getIsPromiseCreate() {
		return isPromiseCreate;
	}

	public void setIsPromiseCreate(int isPromiseCreate) {
		this.isPromiseCreate = isPromiseCreate;
	}

	public String getIsPromiseFinishTitle() {
		return isPromiseFinishTitle;
	}

	public void setIsPromiseFinishTitle(String isPromiseFinishTitle) {
		this.isPromiseFinishTitle = isPromiseFinishTitle;
	}

	public String getIsPromiseCreateTitle() {
		return isPromiseCreateTitle;
	}

	public void setIsPromiseCreateTitle(String isPromiseCreateTitle) {
		this.isPromiseCreateTitle = isPromiseCreateTitle;
	}

	public int getIsPromiseMaintain() {
		return isPromiseMaintain;
	}

	public void setIsPromiseMaintain(int isPromiseMaintain) {
		this.isPromiseMaintain = isPromiseMaintain;
	}

	public String getIsPromiseMaintainTitle() {
		return isPromiseMaintainTitle;
	}

	public void setIsPromiseMaintainTitle(String isPromiseMaintainTitle) {
		this.isPromiseMaintainTitle = isPromiseMaintainTitle;
	}

	public int getIsPromiseSoundcode() {
		return isPromiseSoundcode;
	}

	public void setIsPromiseSoundcode(int isPromiseSoundcode) {
		this.isPromiseSoundcode = isPromiseSoundcode;
	}

	public String getIsPromiseSoundcodeTitle() {
		return isPromiseSoundcodeTitle;
	}

	public void setIsPromiseSoundcodeTitle(String isPromiseSoundcodeTitle) {
		this.isPromiseSoundcodeTitle = isPromiseSoundcodeTitle;
	}

	public int getIsPromisePromotion() {
		return isPromisePromotion;
	}

	public void setIsPromisePromotion(int isPromisePromotion) {
		this.isPromisePromotion = isPromisePromotion;
	}

	public String getIsPromisePromotionTitle() {
		return isPromisePromotionTitle;
	}

	public void setIsPromisePromotionTitle(String isPromisePromotionTitle) {
		this.isPromisePromotionTitle = isPromisePromotionTitle;
	}
}
