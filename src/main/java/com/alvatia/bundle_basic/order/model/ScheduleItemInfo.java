/*
 * Serializable holder for one schedule entry: a flag, an int index and two strings. Both
 * ScheduleShaftInfo.list and ServiceHireNodeResponse.listEmservice hold entries of this type.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ScheduleItemInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean current;
	private int index;
	private String leftTime;
	private String name;
	/**
	 * The boolean is read through a get-prefixed accessor, not an is-prefixed one like isPay
	 * elsewhere in this package.
	 */
	public boolean getCurrent() {
		return current;
	}
	public int getIndex() {
		return index;
	}
	public String getLeftTime() {
		return leftTime;
	}
	public String getName() {
		return name;
	}
	public void setCurrent(boolean current) {
		this.current = current;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setLeftTime(String leftTime) {
		this.leftTime = leftTime;
	}
	public void setName(String name) {
		this.name = name;
	}


}
