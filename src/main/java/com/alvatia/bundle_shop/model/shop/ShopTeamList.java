/*
 * Serializable record of four strings, ui_head, ui_name, ui_poistion and ui_works, each behind a
 * plain getter and setter.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopTeamList implements Serializable{
	/**
	 * Fixed serialVersionUID, so serialized instances stay compatible across builds only while
	 * this value is unchanged.
	 */
	private static final long serialVersionUID = -880026847552009823L;
	private String ui_head;
	private String ui_name;
	private String ui_poistion;
	private String ui_works;
	
	public String getUi_head() {
		return ui_head;
	}
	public void setUi_head(String ui_head) {
		this.ui_head = ui_head;
	}
	public String getUi_name() {
		return ui_name;
	}
	public void setUi_name(String ui_name) {
		this.ui_name = ui_name;
	}
	public String getUi_poistion() {
		return ui_poistion;
	}
	public void setUi_poistion(String ui_poistion) {
		this.ui_poistion = ui_poistion;
	}
	public String getUi_works() {
		return ui_works;
	}
	public void setUi_works(String ui_works) {
		this.ui_works = ui_works;
	}
	
	
}
