/*
 * Holds three notice values, all kept as strings, with getters and setters and no conversion or
 * checks.
 */
package com.alvatia.client.model.news;

public class UserNotice {
	private String isHaveNotice;
	private String huhuNum;
	private String noticeNum;
	
	public String getHuhuNum() {
		return huhuNum;
	}

	public String getIsHaveNotice() {
		return isHaveNotice;
	}

	public String getNoticeNum() {
		return noticeNum;
	}

	public void setHuhuNum(String huhuNum) {
		this.huhuNum = huhuNum;
	}

	public void setIsHaveNotice(String isHaveNotice) {
		this.isHaveNotice = isHaveNotice;
	}

	public void setNoticeNum(String noticeNum) {
		this.noticeNum = noticeNum;
	}
	
}
