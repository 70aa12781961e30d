/*
 * Serializable model of a guided category entry. It holds the parent, title and third-level names,
 * option choices (a SecondOption, an Option, an Integer-keyed Option map and a list of such maps),
 * CategoryThird entries, display text, amount, icon and three allot-support flags. The class is
 * plain getters and setters and adds no logic.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.client.model.release.SecondOption;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 
 * <br>
 * 向导型类目实体类
 */
public class Category implements Serializable {

	/**
	 * Fixed at 1 so serialized forms stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 用于第三级区分名字
	 */
	private String parentName;

    private String titleName;

	/**
	 * 用于说明是大类还是小类 0大类 1具体类目
	 */
	private int isCategory = 0;

	private SecondOption so;

	private Option option;

	/**
	 * Same name and content pair as in CategoryThird, whose entries mThirdList holds.
	 */
	private String thireName;

	private String thireContent;

	/**
	 * Maps an Integer key to an Option; nothing in this class fills it or reads the keys.
	 */
	private Map<Integer, Option> map;

	/**
	 * A list of such Integer-to-Option maps, one map per element.
	 */
	private List<Map<Integer, Option>> mList;
	
	private List<CategoryThird> mThirdList;
	
	/**
	 * 0 为原向导型 否则为修改描述
	 */
	private int Options;

	private String content_br;

	private String v_categoryid;

	private String content;

	private String amount;

	private String icon;

	/**
	 * 任务是否支持一对一指定
	 */
	private int is_allot_one;

	/**
	 * 任务是否支持一对多指定
	 */
	private int is_allot_many;

	/**
	 * 任务是否支持一对多任务量包
	 */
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

	/**
	 * Reads 0, the major-category value per the field comment, until a setter changes it.
	 */
	public int getIsCategory() {
		return isCategory;
	}

	public void setIsCategory(int isCategory) {
		this.isCategory = isCategory;
	}

	public int getOptions() {
		return Options;
	}

	/**
	 * The field is spelled Options with a capital, so the parameter does not shadow it and the
	 * assignment needs no this.
	 */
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

	/**
	 * The three allot flags are ints that read 0 until set; this class does not interpret them.
	 */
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
