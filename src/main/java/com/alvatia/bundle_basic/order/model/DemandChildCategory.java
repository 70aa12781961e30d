/*
 * Serializable model of a demand subcategory. It holds the publish title, icon, amount, parent id
 * and name, category id, mode, a pub flag marking fixed-price categories, a mark choosing the
 * price form, and a template string.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

/**
 * 
 * <br>需求子类目模型
 */
public class DemandChildCategory implements Serializable {
	/**
	 * Fixed value; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 5436341037340489538L;

	private String pubTitle;//点击类目之后点击一级大类（品牌设计）之后显示的名称（ex:logo设计）
	private String ico;//该类目的图标
	private String amount;
	private String parentId;
	/**
	 * Unlike parentId, which is a String, the category id is an int and reads 0 until set.
	 */
	private int categoryId;
	private String categoryName;
	private String cndir;
	private int mode;
	private String parentName;
    //标识是否为一口价类目：true为一口价类目，此时DemandPrice页面不显示“一口价”和“竞标价”选项
	private boolean pub;
	//0为原底价，1为万元级别，2为金额
	private int mark;

	private String template;
	
	public String getPubTitle() {
		return pubTitle;
	}
	public void setPubTitle(String pubTitle) {
		this.pubTitle = pubTitle;
	}
	public String getIco() {
		return ico;
	}
	public void setIco(String ico) {
		this.ico = ico;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getCndir() {
		return cndir;
	}
	public void setCndir(String cndir) {
		this.cndir = cndir;
	}
	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		this.mode = mode;
	}
	public String getParentName() {
		return parentName;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	public boolean getPub() {
		return pub;
	}
	public void setPub(boolean pub) {
		this.pub = pub;
	}
	/**
	 * Per the field comment, 0, 1 or 2; other values are stored as given with no check.
	 */
	public int getMark() {
		return mark;
	}
	public void setMark(int mark) {
		this.mark = mark;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
}
