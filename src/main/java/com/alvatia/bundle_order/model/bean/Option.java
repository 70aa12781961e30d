/*
 * Describes one selectable option of a form, with its type, required flag, pricing and quantity
 * limits, display name, key and child items, and can be serialized. Every value, including prices
 * and counts such as unitprice, minunitnum and maxselect, is held as a string, so callers parse
 * and validate them. Only getters and setters exist; no field is checked or derived from another.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class Option implements Serializable {
	/**
	 * Because the id is fixed, instances serialized before a field is added or removed still
	 * deserialize, with newly added fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 类型
	 */
	private String type;
	/**
	 * 是否必选
	 */
	private String required;
	/**
	 * 输入框
	 */
	private String intput;
	private String compareAble;
	/**
	 * 是否为报价类型
	 */
	private String invitebid;
	/**
	 * 按件模式数量单价
	 */
	private String piecework;
	/**
	 * 报价
	 */
	private String unitprice;
	/**
	 * 单位名称
	 */
	private String unitname;
	/**
	 * 是否随数量变化
	 */
	private String unitpricechange;
	/**
	 * 最少起订量
	 */
	private String minunitnum;
	/**
	 * 最多可选数量
	 */
	private String maxselect;
	/**
	 * 默认选中
	 */
	private String defaultselect;
	/**
	 * 选项
	 */
	private List<OptionItem> itemsList;
	/**
	 * items holds a single OptionItem apart from itemsList; setting one does not touch the other,
	 * so a reader must know which of the two the source fills.
	 */
	private OptionItem items;
	/**
	 * 显示名字
	 */
	private String optName;
	/**
	 * 键
	 */
	private String optKey;
	private String itemspath;

	/**
	 * Returns the stored list itself, so changes a caller makes to it are changes to this option.
	 */
	public List<OptionItem> getItemsList() {
		return itemsList;
	}

	public void setItemsList(List<OptionItem> itemsList) {
		this.itemsList = itemsList;
	}

	public OptionItem getItems() {
		return items;
	}

	public void setItems(OptionItem items) {
		this.items = items;
	}

	public String getOptName() {
		return optName;
	}

	public void setOptName(String optName) {
		this.optName = optName;
	}

	public String getOptKey() {
		return optKey;
	}

	public void setOptKey(String optKey) {
		this.optKey = optKey;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRequired() {
		return required;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	/**
	 * The accessor names follow the field spelling intput, so any mapping by property name must
	 * use intput.
	 */
	public String getIntput() {
		return intput;
	}

	public void setIntput(String intput) {
		this.intput = intput;
	}

	public String getMaxselect() {
		return maxselect;
	}

	public void setMaxselect(String maxselect) {
		this.maxselect = maxselect;
	}

	public String getDefaultselect() {
		return defaultselect;
	}

	public void setDefaultselect(String defaultselect) {
		this.defaultselect = defaultselect;
	}

	public String getItemspath() {
		return itemspath;
	}

	public void setItemspath(String itemspath) {
		this.itemspath = itemspath;
	}

	public String getCompareAble() {
		return compareAble;
	}

	public void setCompareAble(String compareAble) {
		this.compareAble = compareAble;
	}

	public String getInvitebid() {
		return invitebid;
	}

	public void setInvitebid(String invitebid) {
		this.invitebid = invitebid;
	}

	public String getPiecework() {
		return piecework;
	}

	public void setPiecework(String piecework) {
		this.piecework = piecework;
	}

	public String getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}

	public String getUnitname() {
		return unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	public String getUnitpricechange() {
		return unitpricechange;
	}

	public void setUnitpricechange(String unitpricechange) {
		this.unitpricechange = unitpricechange;
	}

	public String getMinunitnum() {
		return minunitnum;
	}

	public void setMinunitnum(String minunitnum) {
		this.minunitnum = minunitnum;
	}
}
