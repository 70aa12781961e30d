/*
 * One category entry, with base id, guide id, guide level and title name all kept as strings.
 * doFindChildAd sends lists of these as the catalog filter. When it fetches the same-city
 * categories itself, it sends only the first entry and returns the whole list as titleList.
 */
package com.alvatia.bundle_find.modle;

import java.io.Serializable;

/**
 * <p> 搜索页 和同城站，查找最新一级目录</p>
 */
public class FindCategory implements Serializable{

	private static final long serialVersionUID = 1L;
	private String baseId;
	private String guidId;
	private String guidLevel;
	private String titleName;

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

	public String getGuidId() {
		return guidId;
	}

	public void setGuidId(String guidId) {
		this.guidId = guidId;
	}

	public String getGuidLevel() {
		return guidLevel;
	}

	public void setGuidLevel(String guidLevel) {
		this.guidLevel = guidLevel;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

}
