/*
 * Serializable record of one footprint entry: a type, a content string, a creation time, and two
 * key and type pairs, one for an icon operation and one for a button operation. All fields are
 * primitives except content, so unset numbers read as 0 and only content can be null.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class UserFootPrint  implements Serializable{
	/**
	 type : 类型
	 content : 内容
	 createTime ： 创建时间
	 icoOperationKey ： 操作id
	 icoOperationType ： 操作类型
	 btnOperationKey ： 按钮id
	 btnOperationType ： 按钮操作类型
	 */
	private int btnOperationKey;
	private int btnOperationType;
	private String content;
	/**
	 * createTime is the only long; the keys and types are ints, so values beyond the int range
	 * cannot be stored in them.
	 */
	private long createTime;
	private int icoOperationKey;
	private int icoOperationType;
	private int type ;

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
