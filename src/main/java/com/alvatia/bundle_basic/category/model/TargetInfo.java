/*
 * Holds a navigation target: an id, a page title, three free string parameters and an integer
 * type, each with a plain getter and setter. Because it implements Serializable, it can be put
 * into a Bundle or Intent extra.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;

public class TargetInfo implements Serializable {

	private long targetId;

	private String targetPageTitle;

	private String targetParam1;

	private String targetParam2;

	private String targetParam3;

	/**
	 * Like targetId, this is 0 when it is never set.
	 */
	private int targetType;

	public long getTargetId() {
		return targetId;
	}

	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}

	public String getTargetPageTitle() {
		return targetPageTitle;
	}

	public void setTargetPageTitle(String targetPageTitle) {
		this.targetPageTitle = targetPageTitle;
	}

	public String getTargetParam1() {
		return targetParam1;
	}

	public void setTargetParam1(String targetParam1) {
		this.targetParam1 = targetParam1;
	}

	public String getTargetParam2() {
		return targetParam2;
	}

	public void setTargetParam2(String targetParam2) {
		this.targetParam2 = targetParam2;
	}

	public String getTargetParam3() {
		return targetParam3;
	}

	public void setTargetParam3(String targetParam3) {
		this.targetParam3 = targetParam3;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

}
