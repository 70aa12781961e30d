/*
 * Holds a task's order details as a serializable bean with two int values and a description.
 */
package com.alvatia.client.model.market;

import java.io.Serializable;

public class TaskOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both ints start at 0, and the setters store any value without a range check.
	 */
	int ismoney = 0;
	int isprepaid = 0;
	String desc;
	
	public String getDesc() {
		return desc;
	}
	public int getIsmoney() {
		return ismoney;
	}
	public int getIsprepaid() {
		return isprepaid;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setIsmoney(int ismoney) {
		this.ismoney = ismoney;
	}
	public void setIsprepaid(int isprepaid) {
		this.isprepaid = isprepaid;
	}
	
	
}
