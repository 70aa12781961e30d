/*
 * Names one ad space by key, optionally narrowed by a category id; NewAdverRequest collects these
 * in its spaces list.
 */
package com.alvatia.client.net.ad;

public class NewAdverSpace {
	/**
	 * 广告空间key
	 */
	private String spaceKey;
	
	/**
	 * 类目id
	 */
	private String categoryId;

	/**
	 * Leaves categoryId null, so only the key identifies the space.
	 */
	public NewAdverSpace(String spaceKey) {
		this.spaceKey = spaceKey;
	}
	
	public NewAdverSpace(String spaceKey, String categoryId) {
		this.spaceKey = spaceKey;
		this.categoryId = categoryId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getSpaceKey() {
		return spaceKey;
	}


	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setSpaceKey(String spaceKey) {
		this.spaceKey = spaceKey;
	}
}
