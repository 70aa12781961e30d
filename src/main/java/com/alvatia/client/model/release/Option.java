/*
 * Serializable record of one option, carrying its key and name, selection settings, unit and price
 * values, and either a single OptionItem or a list of them. Every numeric-looking value is kept as
 * a String, so any parsing or range check falls to the code that reads it. Getters and setters
 * only copy fields in and out, and nothing ties one field to another.
 */
package com.alvatia.client.model.release;
import com.alvatia.bundle_basic.order.model.OptionItem;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 需求类表每项
 * 
 */
public class Option implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String compareAble;

	private String defaultselect;

	private String intput;

	private String invitebid;

	/**
	 * Single OptionItem kept apart from itemsList; setting one never changes the other, so a
	 * reader must know which of the two was filled.
	 */
	private OptionItem items;

	/**
	 * Held by reference: the setter keeps the caller's list rather than a copy, and it stays null
	 * until set.
	 */
	private List<OptionItem> itemsList;

	private String itemspath;

	/**
	 * Counts such as this and minunitnum are raw text; nothing here checks that they parse as
	 * numbers or fall in any range.
	 */
	private String maxselect;

	private String minunitnum;

	private String optKey;

	private String optName;

	private String piecework;

	private String required;

	private String type;

	private String unitname;

	/**
	 * Price values like this and unitpricechange are stored as given, for example "12.5", with no
	 * parsing, so a malformed value only surfaces where a caller converts it.
	 */
	private String unitprice;

	private String unitpricechange;

	public String getCompareAble() {
		return compareAble;
	}

	public String getDefaultselect() {
		return defaultselect;
	}

	public String getIntput() {
		return intput;
	}

	public String getInvitebid() {
		return invitebid;
	}

	public OptionItem getItems() {
		return items;
	}

	public List<OptionItem> getItemsList() {
		return itemsList;
	}

	public String getItemspath() {
		return itemspath;
	}

	public String getMaxselect() {
		return maxselect;
	}

	public String getMinunitnum() {
		return minunitnum;
	}

	public String getOptKey() {
		return optKey;
	}

	public String getOptName() {
		return optName;
	}

	public String getPiecework() {
		return piecework;
	}

	public String getRequired() {
		return required;
	}

	public String getType() {
		return type;
	}

	public String getUnitname() {
		return unitname;
	}

	public String getUnitprice() {
		return unitprice;
	}

	public String getUnitpricechange() {
		return unitpricechange;
	}

	public void setCompareAble(String compareAble) {
		this.compareAble = compareAble;
	}

	public void setDefaultselect(String defaultselect) {
		this.defaultselect = defaultselect;
	}

	public void setIntput(String intput) {
		this.intput = intput;
	}

	public void setInvitebid(String invitebid) {
		this.invitebid = invitebid;
	}

	public void setItems(OptionItem items) {
		this.items = items;
	}

	public void setItemsList(List<OptionItem> itemsList) {
		this.itemsList = itemsList;
	}

	public void setItemspath(String itemspath) {
		this.itemspath = itemspath;
	}

	public void setMaxselect(String maxselect) {
		this.maxselect = maxselect;
	}

	public void setMinunitnum(String minunitnum) {
		this.minunitnum = minunitnum;
	}

	public void setOptKey(String optKey) {
		this.optKey = optKey;
	}

	public void setOptName(String optName) {
		this.optName = optName;
	}

	public void setPiecework(String piecework) {
		this.piecework = piecework;
	}

	public void setRequired(String required) {
		this.required = required;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}

	public void setUnitpricechange(String unitpricechange) {
		this.unitpricechange = unitpricechange;
	}

}
