package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/**
 * 
 * <br>质量专家页面基本信息
 */
public class ConsultantInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Public fields, read by the older consultant screen through the getters below; adviserId is 0 until set.
	 */
	public int adviserId;
	public String tel;
	public String adviserName;
	public String avatar;
	public String msg;
	public String answerMessage;

	public String getAvatar() {
		return avatar;
	}

	public String getAdviserName() {
		return adviserName;
	}

	public String getAnswerMessage() {
		return answerMessage;
	}

	public String getTel() {
		return tel;
	}
}
