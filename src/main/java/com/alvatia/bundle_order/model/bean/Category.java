/*
 * Serializable bean for a category entry: titles, third-level entries, option maps, option mode,
 * content, amount, icon and allotment flags. It has plain accessors only, with no logic tying the
 * fields together.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Category implements Serializable {

	/**
	 * A fixed serialVersionUID keeps older serialized instances readable after compatible field
	 * changes, as long as the value is kept.
	 */
	private static final long serialVersionUID = 1L;
	private String titleName;
	private String thireName;
	private String thireContent;
	private List<CategoryThird> mThirdList;
	/**
	 * Holds one Integer-to-Option map per entry, while map holds a single map; nothing here keeps
	 * the two in step.
	 */
	private List<Map<Integer,Option>> mList;
	private Map<Integer,Option> map;
	private SecondOption so;
	private Option option;
	/**
	 * Starts at 0 explicitly, the same value the other int flags get by default until set.
	 */
	private int isCategory = 0;
	private String parentName;
	/**
	 * Read and written through getOptions/setOptions; no check limits the stored value to the
	 * listed codes.
	 */
	private int Options;//判断是否有选项  0没有选项 1选项是多选 2 选项是单选
	private String content_br;
	private String content;
	private String v_categoryid;
	private String amount;
	private String icon;//分类ICO
	/**
	 * The allotment flags are plain ints and any value is stored unchecked.
	 */
	private int is_allot_one;//是否是一对一
    private int is_allot_many;//是否是一对多
    private int is_allot_job;

	public String getParentName() {
		return parentName;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public List<CategoryThird> getmThirdList() {
		return mThirdList;
	}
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
	public SecondOption getSo() {
		return so;
	}
	public void setSo(SecondOption so) {
		this.so = so;
	}
	public Option getOption() {
		return option;
	}
	public void setOption(Option option) {
		this.option = option;
	}
	public int getIsCategory() {
		return isCategory;
	}
	public void setIsCategory(int isCategory) {
		this.isCategory = isCategory;
	}
	public int getOptions() {
		return Options;
	}
	public void setOptions(int options) {
		Options = options;
	}
	public String getContent_br() {
		return content_br;
	}
	public void setContent_br(String content_br) {
		this.content_br = content_br;
	}
	public String getV_categoryid() {
		return v_categoryid;
	}
	public void setV_categoryid(String v_categoryid) {
		this.v_categoryid = v_categoryid;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
    public int getIs_allot_one() {
        return is_allot_one;
    }
    public void setIs_allot_one(int is_allot_one) {
        this.is_allot_one = is_allot_one;
    }
    public int getIs_allot_many() {
        return is_allot_many;
    }
    public void setIs_allot_many(int is_allot_many) {
        this.is_allot_many = is_allot_many;
    }
    public int getIs_allot_job() {
        return is_allot_job;
    }
    public void setIs_allot_job(int is_allot_job) {
        this.is_allot_job = is_allot_job;
    }


}
