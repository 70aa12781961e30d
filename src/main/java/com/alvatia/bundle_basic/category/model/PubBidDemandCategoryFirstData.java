/*
 * Serializable model of one first-level category, holding its ids, name, subtitle, list of
 * second-level children, and the other flag the helper uses to tell whether a second level exists.
 */
package com.alvatia.bundle_basic.category.model;

import java.io.Serializable;
import java.util.List;

public class PubBidDemandCategoryFirstData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This field is kept apart from ctgy1Id; the helper matches selections only by ctgy1Id.
	 */
	private String category1Id;
    /**
     * The helper parses this value to an int to match the previous selection, and a value that is
     * not a number counts as 0.
     */
    String ctgy1Id;
    String category1Name;
    String subTitle;
    Integer pubCategory1Id;
    /**
     * The helper's default selection takes the element at index 0 of this list.
     */
    List<PubBidDemandCategorySndData> childCategorys;
	Integer other;//0标识有二级，1标识无二级

	public String getCategory1Id() {
		return category1Id;
	}
	
	public void setCategory1Id(String category1Id) {
		this.category1Id = category1Id;
	}

	public String getCtgy1Id() {
		return ctgy1Id;
	}

	public void setCtgy1Id(String ctgy1Id) {
		this.ctgy1Id = ctgy1Id;
	}

	public String getCategory1Name() {
		return category1Name;
	}

	public void setCategory1Name(String category1Name) {
		this.category1Name = category1Name;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public Integer getPubCategory1Id() {
		return pubCategory1Id;
	}

	public void setPubCategory1Id(Integer pubCategory1Id) {
		this.pubCategory1Id = pubCategory1Id;
	}

	public List<PubBidDemandCategorySndData> getChildCategorys() {
		return childCategorys;
	}

	public void setChildCategorys(List<PubBidDemandCategorySndData> childCategorys) {
		this.childCategorys = childCategorys;
	}

	/**
	 * A missing flag reads as 0, so the helper treats the entry as having a second level.
	 */
	public Integer getOther() {
		if (other == null) {
			return 0;
		}
		return other;
	}

	public void setOther(Integer other) {
		this.other = other;
	}
}
