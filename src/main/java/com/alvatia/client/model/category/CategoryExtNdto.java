/*
 * Describes one extension attribute of a category: its id, name, sort position, type fields, show
 * flag and the list of values it can take. Each CategoryExtValNdto in that list carries its own
 * extId, which links the value back to this attribute. All numeric fields use wrapper types, so
 * they are null rather than zero when unset.
 */
package com.alvatia.client.model.category;

import java.util.List;

public class CategoryExtNdto {
	private List<CategoryExtValNdto> categoryExtValNdtoList;
	private Integer categoryId;
	private Integer extId;
	private String extName;
	private Integer extSort;
	private String extType;
	/**
	 * This is a Byte wrapper, so a caller that unboxes it must check for null first.
	 */
	private Byte isShow;
	private Byte type;

	public List<CategoryExtValNdto> getCategoryExtValNdtoList() {
		return categoryExtValNdtoList;
	}

	public void setCategoryExtValNdtoList(List<CategoryExtValNdto> categoryExtValNdtoList) {
		this.categoryExtValNdtoList = categoryExtValNdtoList;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getExtId() {
		return extId;
	}

	public void setExtId(Integer extId) {
		this.extId = extId;
	}

	public String getExtName() {
		return extName;
	}

	public void setExtName(String extName) {
		this.extName = extName;
	}

	public Integer getExtSort() {
		return extSort;
	}

	public void setExtSort(Integer extSort) {
		this.extSort = extSort;
	}

	public String getExtType() {
		return extType;
	}

	public void setExtType(String extType) {
		this.extType = extType;
	}

	public Byte getIsShow() {
		return isShow;
	}

	public void setIsShow(Byte isShow) {
		this.isShow = isShow;
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}
}
