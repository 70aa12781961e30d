/*
 * Serializable description of one selectable option: name and key, type, string flags such as
 * required, compareAble and piecework, unit pricing fields, and its items. Items are held two
 * ways, a single OptionItem in items and a list in itemsList, with separate accessors and no link
 * between them. Every value, including limits and prices, is a string, so callers do the parsing.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;
import java.util.List;

public class Option implements Serializable {
	private static final long serialVersionUID = 1L;
	private String optName;
	private String optKey;
	private String type;
	private String required;
	/**
	 * The property name is intput, as spelled in its accessors; name-based mapping must use that
	 * exact key.
	 */
	private String intput;
	/**
	 * maxselect and defaultselect are strings, so a limit such as "3" must be parsed before it is
	 * compared with a count.
	 */
	private String maxselect;
	/**
	 * Holds a single OptionItem; the list form is itemsList, which is set and read separately.
	 */
	private OptionItem items;
	private String defaultselect;
	private String itemspath;
	private String compareAble;
	private String invitebid;
	private String piecework;
	/**
	 * unitprice, unitname, unitpricechange and minunitnum are stored as given, and nothing here
	 * checks them against each other.
	 */
	private String unitprice;
	private String unitname;
	private String unitpricechange;
	private String minunitnum;

	public List<OptionItem> getItemsList() {
		return itemsList;
	}

	public void setItemsList(List<OptionItem> itemsList) {
		this.itemsList = itemsList;
	}

	/**
	 * Declared after its accessors, which has no effect on them; null until setItemsList is
	 * called.
	 */
	private List<OptionItem> itemsList;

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
