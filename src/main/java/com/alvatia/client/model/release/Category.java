package com.alvatia.client.model.release;

import java.io.Serializable;

public class Category implements Serializable {
	/**
	 * Fixed id keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String v_categoryid;
	private String content;
	private String amount;
	/**
	 * The three is_allot_ values are ints that read 0 when unset; this class treats them as plain
	 * numbers, not booleans.
	 */
	private int is_allot_one;
	private int is_allot_many;
	private int is_allot_job;
	private String icon;
	/**
	 * Kept apart from content; neither is derived from the other here.
	 */
	private String content_br;
	
	
	public String getAmount() {
		return amount;
	}
	public String getContent() {
		return content;
	}
	public String getContent_br() {
		return content_br;
	}
	public String getIcon() {
		return icon;
	}
	public int getIs_allot_job() {
		return is_allot_job;
	}
	public int getIs_allot_many() {
		return is_allot_many;
	}
	public int getIs_allot_one() {
		return is_allot_one;
	}
	public String getV_categoryid() {
		return v_categoryid;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContent_br(String content_br) {
		this.content_br = content_br;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setIs_allot_job(int is_allot_job) {
		this.is_allot_job = is_allot_job;
	}
	public void setIs_allot_many(int is_allot_many) {
		this.is_allot_many = is_allot_many;
	}
	public void setIs_allot_one(int is_allot_one) {
		this.is_allot_one = is_allot_one;
	}
	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}
	
	
}
