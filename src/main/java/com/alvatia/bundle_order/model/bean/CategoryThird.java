/*
 * Serializable bean with three strings for a third-level entry, matching the thireName,
 * thireContent and titleName fields Category also carries; accessors only.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class CategoryThird implements Serializable{

	/**
	 * Fixed serialVersionUID so older serialized instances stay readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	private String thireName;
	private String thireContent;
	private String titleName;
	
	
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public String getThireName() {
		return thireName;
	}
	public void setThireName(String thireName) {
		this.thireName = thireName;
	}
	public String getThireContent() {
		return thireContent;
	}
	public void setThireContent(String thireContent) {
		this.thireContent = thireContent;
	}
	
}
