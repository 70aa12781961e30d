/*
 * A root demand category holding its id, names, amount, icon, template and a list of
 * DemandChildCategory children; it implements Serializable so instances can be passed as
 * serialized objects. It has no logic beyond getters and setters, and the int and boolean fields
 * read back 0 or false when never set.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class DemandRootCategory implements Serializable{

	/**
	 * A fixed serialVersionUID keeps streams written earlier readable after compatible changes to
	 * the class; changing it makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = -2589472772434254345L;
	private String amount;
	private int  categoryId;
	private String categoryName;
	/**
	 * Serializing this object also serializes the list, which fails with NotSerializableException
	 * if the list or any element it holds is not Serializable.
	 */
	private List<DemandChildCategory> children;
	private String cndir;
	private String ico;
	private int  mark;
	private int  mode;
	/**
	 * parentId is a String while categoryId is an int, so matching a child to its parent needs a
	 * conversion.
	 */
	private String parentId;
	private String parentName;
	/**
	 * The getter is getPub rather than isPub, so tools that look for bean properties by accessor
	 * name find it under that getter.
	 */
	private boolean pub;
	private String pubTitle;
	private String template;
	public String getAmount() {
		return amount;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public List<DemandChildCategory> getChildren() {
		return children;
	}
	public String getCndir() {
		return cndir;
	}
	public String getIco() {
		return ico;
	}
	public int getMark() {
		return mark;
	}
	public int getMode() {
		return mode;
	}
	public String getParentId() {
		return parentId;
	}
	public String getParentName() {
		return parentName;
	}
	public boolean getPub() {
		return pub;
	}
	public String getPubTitle() {
		return pubTitle;
	}
	public String getTemplate() {
		return template;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setChildren(List<DemandChildCategory> children) {
		this.children = children;
	}
	public void setCndir(String cndir) {
		this.cndir = cndir;
	}
	public void setIco(String ico) {
		this.ico = ico;
	}
	public void setMark(int mark) {
		this.mark = mark;
	}
	public void setMode(int mode) {
		this.mode = mode;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	public void setPub(boolean pub) {
		this.pub = pub;
	}
	public void setPubTitle(String pubTitle) {
		this.pubTitle = pubTitle;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	
	
}
