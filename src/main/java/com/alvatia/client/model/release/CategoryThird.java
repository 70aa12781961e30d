/*
 * Serializable holder for three strings, thireContent, thireName and titleName, with no validation
 * or defaults, so each reads null until its setter runs.
 */
package com.alvatia.client.model.release;

import java.io.Serializable;

/**
 * 
 * 三级类目
 * 
 */
public class CategoryThird implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String thireContent;

	private String thireName;

	private String titleName;

	public String getThireContent() {
		return thireContent;
	}

	public String getThireName() {
		return thireName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setThireContent(String thireContent) {
		this.thireContent = thireContent;
	}

	public void setThireName(String thireName) {
		this.thireName = thireName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

}
