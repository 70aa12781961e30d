/*
 * Holds one task row for display. It keeps amounts, dates and state as text exactly as set, and
 * nests a TaskOrder object for order details.
 */
package com.alvatia.client.model.market;

public class Task {
	private String task_id;
	private String title;
	/**
	 * Amount and hosted amount are plain strings; nothing here parses them, so any arithmetic must
	 * convert them first.
	 */
	private String amount;
	private String address;
	private String nickname;
	/**
	 * The state is kept as a ready-made string rather than a code.
	 */
	private String state_str;
	private String hosted_amount;
	private String datestr;
	/**
	 * Despite its name this holds a TaskOrder object, not text, and it stays null until
	 * setOrderstr is called.
	 */
	private TaskOrder orderstr;
	
	public String getAddress() {
		return address;
	}
	public String getAmount() {
		return amount;
	}
	public String getDatestr() {
		return datestr;
	}
	public String getHosted_amount() {
		return hosted_amount;
	}
	public String getNickname() {
		return nickname;
	}
	
	public TaskOrder getOrderstr() {
		return orderstr;
	}
	public String getState_str() {
		return state_str;
	}
	public String getTask_id() {
		return task_id;
	}
	public String getTitle() {
		return title;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}
	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOrderstr(TaskOrder orderstr) {
		this.orderstr = orderstr;
	}
	public void setState_str(String state_str) {
		this.state_str = state_str;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
