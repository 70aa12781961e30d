/*
 * One selectable value of a category extension attribute, holding the attribute's extId, its own
 * valId, a display name and a sort position. Every field is an Integer or String and stays null
 * until set.
 */
package com.alvatia.client.model.category;

public class CategoryExtValNdto {
	private Integer extId;
	private Integer valId;
	private String valName;
	private Integer valSort;

	public Integer getExtId() {
		return extId;
	}

	public void setExtId(Integer extId) {
		this.extId = extId;
	}

	public Integer getValId() {
		return valId;
	}

	public void setValId(Integer valId) {
		this.valId = valId;
	}

	public String getValName() {
		return valName;
	}

	public void setValName(String valName) {
		this.valName = valName;
	}

	public Integer getValSort() {
		return valSort;
	}

	public void setValSort(Integer valSort) {
		this.valSort = valSort;
	}
}
