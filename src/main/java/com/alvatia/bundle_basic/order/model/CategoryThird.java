/*
 * Serializable trio of title name, third-level name and third-level content, the entry type held
 * in Category's mThirdList.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/**
 * <br>拼接用儿子选项的自定义集合
 */
public class CategoryThird implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String titleName;
	
	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	private String thireName;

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

	/**
	 * Declared after its accessors; field order has no effect on how they work.
	 */
	private String thireContent;
	
}
