/*
 * Carries one attribute value through plain getters and setters: the attribute id, the value's id
 * and name, and a separate file attribute name.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class AttrDetailVo implements Serializable{
	/**
	 * The ids are Integer, so they can be null, and unboxing a null id into an int throws
	 * NullPointerException.
	 */
	private Integer attr_id;
	private Integer attrvalue_id;
	private String attrvalue_name;
	private String fileattr_name;
	public Integer getAttrvalue_id() {
		return attrvalue_id;
	}
	public void setAttrvalue_id(Integer attrvalue_id) {
		this.attrvalue_id = attrvalue_id;
	}
	public String getAttrvalue_name() {
		return attrvalue_name;
	}
	public void setAttrvalue_name(String attrvalue_name) {
		this.attrvalue_name = attrvalue_name;
	}
	public Integer getAttr_id() {
		return attr_id;
	}
	public void setAttr_id(Integer attr_id) {
		this.attr_id = attr_id;
	}
	public String getFileattr_name() {
		return fileattr_name;
	}
	public void setFileattr_name(String fileattr_name) {
		this.fileattr_name = fileattr_name;
	}
}
