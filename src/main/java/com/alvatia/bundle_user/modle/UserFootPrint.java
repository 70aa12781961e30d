/*
 * Serializable record of one entry in a user's browsing footprint: text content, creation time, a
 * type code, and key/type number pairs for a button and an icon. It has plain getters and setters
 * with no checks, so each field holds whatever was last set or its zero or null default.
 */
package com.alvatia.bundle_user.modle;

import java.io.Serializable;

/**
 * 用户浏览足迹数据model
 */
public class UserFootPrint implements Serializable {

	/**
	 * Button operation key and type travel as a pair, mirrored by the icon pair below.
	 */
	private int btnOperationKey;
	private int btnOperationType;

	private String content;// 文案信息
	private long createTime;// 创建时间

	private int icoOperationKey;
	private int icoOperationType;

	/**
	 * Entry type code; zero when never set.
	 */
	private int type;

	public int getBtnOperationKey() {
		return btnOperationKey;
	}

	public void setBtnOperationKey(int btnOperationKey) {
		this.btnOperationKey = btnOperationKey;
	}

	public int getBtnOperationType() {
		return btnOperationType;
	}

	public void setBtnOperationType(int btnOperationType) {
		this.btnOperationType = btnOperationType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getIcoOperationKey() {
		return icoOperationKey;
	}

	public void setIcoOperationKey(int icoOperationKey) {
		this.icoOperationKey = icoOperationKey;
	}

	public int getIcoOperationType() {
		return icoOperationType;
	}

	public void setIcoOperationType(int icoOperationType) {
		this.icoOperationType = icoOperationType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
