/*
 * Holds one of the user's released tasks: id, brand name, two amounts, title, state text, date
 * text and the users on the task with their count.
 */
package com.alvatia.client.model.release;

import java.util.List;

public class MyRelease {
	private String task_id;
	private String brandname;
	private String hosted_amount;
	private String amount;
	private String title;
	private String state_str;
	private String datestr;
	/**
	 * An int that starts at 0 and is set on its own; it is not computed from the size of
	 * work_list.
	 */
	private int work_num;
	/**
	 * Each WorkUser holds a user id and a face value; the list stays null until set.
	 */
	private List<WorkUser> work_list;
	
	public String getAmount() {
		return amount;
	}
	public String getBrandname() {
		return brandname;
	}
	public String getDatestr() {
		return datestr;
	}
	public String getHosted_amount() {
		return hosted_amount;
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
	public List<WorkUser> getWork_list() {
		return work_list;
	}
	public int getWork_num() {
		return work_num;
	}
	
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}
	public void setDatestr(String datestr) {
		this.datestr = datestr;
	}
	public void setHosted_amount(String hosted_amount) {
		this.hosted_amount = hosted_amount;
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
	public void setWork_list(List<WorkUser> work_list) {
		this.work_list = work_list;
	}
	public void setWork_num(int work_num) {
		this.work_num = work_num;
	}
	
	
}
