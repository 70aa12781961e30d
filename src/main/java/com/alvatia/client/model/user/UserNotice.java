/*
 * Holds three notice values as Strings on top of ZbjResponse and answers its two error checks with
 * constants.
 */
package com.alvatia.client.model.user;

import com.alvatia.net.ZbjResponse;

public class UserNotice extends ZbjResponse {
	private String huhuNum;
	/**
	 * A String rather than a boolean; callers compare its text.
	 */
	private String isHaveNotice;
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

	/**
	 * Always null whatever the fields hold, so this response never reports an error message.
	 */
	@Override
	public String getZbjErrMsg() {
		return null;
	}

	/**
	 * Always false, so any UserNotice reads as free of data errors.
	 */
	@Override
	public boolean isDataError() {
		return false;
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
