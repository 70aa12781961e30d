/*
 * Stores three string values with plain accessors and no parsing.
 */
package com.alvatia.client.model.order;

import java.io.Serializable;

public class Allotinfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * These fields are package-private, so classes in this package can read or write them
	 * directly, bypassing the accessors.
	 */
	String amount;
	String have_num;
	String num;
	public String getAmount() {
		return amount;
	}
	public String getHave_num() {
		return have_num;
	}
	public String getNum() {
		return num;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setHave_num(String have_num) {
		this.have_num = have_num;
	}
	public void setNum(String num) {
		this.num = num;
	}
}
