/*
 * Describes one step of a schedule: its name, remaining-time text, a position index and whether it
 * is the current step.
 */
package com.alvatia.client.model.order;

import java.io.Serializable;

public class ScheduleItemInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 剩余多少时间
	 */
	private String leftTime;

	/**
	 * 事务
	 */
	private String name;

	/**
	 * 注意：为了方便，在 type为线上项目，index表示 资金托管 0，项目开始 1，资金结算 2，项目完成 3
	 */
	private int index;

	/**
	 * Defaults to false; nothing here ensures that only one item in a list is current, which is up
	 * to whoever fills the items.
	 */
	private boolean current;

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
