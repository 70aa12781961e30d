/*
 * Holds one category entry for task release. Its first group of fields holds the category's own
 * id, text, amount, icon and three int values. Its second group holds data for building a list
 * view: title and third-level names, an option count, a list of CategoryThird entries and Option
 * maps keyed by Integer. Every setter stores references as given, so later changes by the caller
 * show through.
 */
package com.alvatia.client.model.release;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Category implements Serializable {
	private static final long serialVersionUID = 1L;
	private String v_categoryid;
	private String content;
	private String amount;
	/**
	 * These three ints start at 0, and the setters take any value.
	 */
	private int is_allot_one;
	private int is_allot_many;
	private int is_allot_job;
	private String icon;
	/**
	 * A second text value kept apart from content; nothing here derives one from the other.
	 */
	private String content_br;
	
	
	public String getAmount() {
		return amount;
	}
	public String getContent() {
		return content;
	}
	public String getContent_br() {
		return content_br;
	}
	public String getIcon() {
		return icon;
	}
	public int getIs_allot_job() {
		return is_allot_job;
	}
	public int getIs_allot_many() {
		return is_allot_many;
	}
	public int getIs_allot_one() {
		return is_allot_one;
	}
	public String getV_categoryid() {
		return v_categoryid;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContent_br(String content_br) {
		this.content_br = content_br;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setIs_allot_job(int is_allot_job) {
		this.is_allot_job = is_allot_job;
	}
	public void setIs_allot_many(int is_allot_many) {
		this.is_allot_many = is_allot_many;
	}
	public void setIs_allot_one(int is_allot_one) {
		this.is_allot_one = is_allot_one;
	}
	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}
	
	

	/** 1 when the entry has a category block (third-level list or options), else 0. */
	private int isCategory;
	/**
	 * These strings stay null until set.
	 */
	private String titleName;
	private String thireName;
	private String thireContent;
	/** Number of options of the entry. */
	private int options;
	/**
	 * The third-level entries; null until setmThirdList runs, so readers must check for null
	 * first.
	 */
	private List<CategoryThird> mThirdList;
	/**
	 * Each list element is its own map from an Integer key to an Option.
	 */
	private List<Map<Integer, Option>> mList;
	/**
	 * A single Integer-to-Option map held apart from the maps inside mList.
	 */
	private Map<Integer, Option> map;

	public int getIsCategory() {
		return isCategory;
	}

	public void setIsCategory(int isCategory) {
		this.isCategory = isCategory;
	}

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

	public int getOptions() {
		return options;
	}

	public void setOptions(int options) {
		this.options = options;
	}

	public List<CategoryThird> getmThirdList() {
		return mThirdList;
	}

	/**
	 * Stores the caller's list itself, so adding to it afterwards changes this entry too.
	 */
	public void setmThirdList(List<CategoryThird> mThirdList) {
		this.mThirdList = mThirdList;
	}

	public List<Map<Integer, Option>> getmList() {
		return mList;
	}

	public void setmList(List<Map<Integer, Option>> mList) {
		this.mList = mList;
	}

	public Map<Integer, Option> getMap() {
		return map;
	}

	public void setMap(Map<Integer, Option> map) {
		this.map = map;
	}
}
