/*
 * Plain serializable bean holding one work entry: strings such as content, nickname and userId, a
 * set of int values and a list of Files. Each field has a matching getter and setter with no
 * checks, so values are exactly what the parser or caller put in.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class WorkList implements Serializable {

	/**
	 * Fixed so that serialised copies still match the class after compatible field changes.
	 */
	private static final long serialVersionUID = -2155398797008732332L;
	
	/**
	 * The is* and state fields are plain ints; nothing here limits them to 0 or 1 or to any other
	 * range.
	 */
	private int agreeStep;
	private int appraise;
	private String content;
	/**
	 * Both times are kept as raw strings, with no parsing or format check.
	 */
	private String createtime;
	private String createymd;
	private String faceUrl;
	private int isallow;
	private int isalternative;
	private int iseliminate;
	private int isgold;
	private int issuccess;
	private int isview;
	private int needPay;
	private String nickname;
	private int openState;
	/**
	 * userId and worksId are strings, not numbers, so any text is accepted.
	 */
	private String userId;
	private int worksClass;
	private String worksId;
	
	
	
	//文件集合
	List<Files> files = null;
	
	/**
	 * Returns the held list itself, which is null until setFiles is called, so callers must allow
	 * for null.
	 */
	public List<Files> getFiles() {
		return files;
	}
	public void setFiles(List<Files> files) {
		// Stores the given reference, not a copy; later changes to that list show through
		// getFiles.
		this.files = files;
	}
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
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public String getCreateymd() {
		return createymd;
	}
	public void setCreateymd(String createymd) {
		this.createymd = createymd;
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
	public int getWorksClass() {
		return worksClass;
	}
	public void setWorksClass(int worksClass) {
		this.worksClass = worksClass;
	}
	public String getWorksId() {
		return worksId;
	}
	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getNeedPay() {
		return needPay;
	}
	public void setNeedPay(int needPay) {
		this.needPay = needPay;
	}
	

}
