/*
 * Serializable record of one submitted work in a task's work list. It holds author details such as
 * nickname, face URL, member level and user ID, plus state flags such as issuccess, isalternative
 * and iseliminate, and an optional list of attached files. ManuscriptDetailProxy reads issuccess
 * to pick the works it sends to onRefreshBidList. It also forwards a chosen WorkInfo's issuccess,
 * isalternative and iseliminate to its listener. Every field is a plain value moved through its
 * getter and setter, with no checks.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class WorkInfo implements Serializable {
	private int agreeStep;
	private int appraise;
	private String content;
	private long createtime;
	private String faceUrl;
	private int isallow;
	private int isalternative;
	private int iseliminate;
	private int isgold;
	private int issuccess;
	private int isview;
	private int memberLevel;
	private String nickname;
	private int openState;
	/**
	 * The user and work IDs are longs here, while UploadContractRequest carries its works ID as an
	 * int, so values must fit in an int when passed across.
	 */
	private long userId;
	private int workDisplayState;
	private int worksClass;
	private long worksId;
	/** 1 when the buyer still has to pay for this work. */
	private int needPay;

	/**
	 * Package-private and explicitly null, so getFiles returns null until setFiles is called;
	 * callers must handle a missing attachment list as well as an empty one.
	 */
	List<Files> files = null;

	public int getAgreeStep() {
		return agreeStep;
	}

	public void setAgreeStep(int agreeStep) {
		this.agreeStep = agreeStep;
	}

	public int getAppraise() {
		return appraise;
	}

	public void setAppraise(int appraise) {
		this.appraise = appraise;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreatetime() {
		return createtime;
	}

	public void setCreatetime(long createtime) {
		this.createtime = createtime;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public void setFaceUrl(String faceUrl) {
		this.faceUrl = faceUrl;
	}

	public int getIsallow() {
		return isallow;
	}

	public void setIsallow(int isallow) {
		this.isallow = isallow;
	}

	public int getIsalternative() {
		return isalternative;
	}

	public void setIsalternative(int isalternative) {
		this.isalternative = isalternative;
	}

	public int getIseliminate() {
		return iseliminate;
	}

	public void setIseliminate(int iseliminate) {
		this.iseliminate = iseliminate;
	}

	public int getIsgold() {
		return isgold;
	}

	public void setIsgold(int isgold) {
		this.isgold = isgold;
	}

	/**
	 * ManuscriptDetailProxy treats a value of 1 as a winning work when it filters a fetched work
	 * list.
	 */
	public int getIssuccess() {
		return issuccess;
	}

	public void setIssuccess(int issuccess) {
		this.issuccess = issuccess;
	}

	public int getIsview() {
		return isview;
	}

	public void setIsview(int isview) {
		this.isview = isview;
	}

	public int getMemberLevel() {
		return memberLevel;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getOpenState() {
		return openState;
	}

	public void setOpenState(int openState) {
		this.openState = openState;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getWorkDisplayState() {
		return workDisplayState;
	}

	public void setWorkDisplayState(int workDisplayState) {
		this.workDisplayState = workDisplayState;
	}

	public int getWorksClass() {
		return worksClass;
	}

	public void setWorksClass(int worksClass) {
		this.worksClass = worksClass;
	}

	public long getWorksId() {
		return worksId;
	}

	public void setWorksId(long worksId) {
		this.worksId = worksId;
	}

	/**
	 * Returns the stored list reference, not a copy, and null if no list was ever set.
	 */
	public List<Files> getFiles() {
		return files;
	}

	public void setFiles(List<Files> files) {
		this.files = files;
	}

	/**
	 * Defaults to 0 when the setter was never called.
	 */
	public int getNeedPay() {
		return needPay;
	}

	public void setNeedPay(int needPay) {
		this.needPay = needPay;
	}
}
