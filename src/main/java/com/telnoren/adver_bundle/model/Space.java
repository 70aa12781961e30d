/*
 * Plain holder of an ad space key together with a guide category id, accessed through getters and
 * setters; unlike NewSpace, its fields are private.
 */
package com.telnoren.adver_bundle.model;

public class Space{
    /**
     * 品牌顾问ID
     */
	private int guidCategoryId;
    /**
     * 广告位key
     */
	private int spaceKey;

	public int getGuidCategoryId() {
		return guidCategoryId;
	}

	public void setGuidCategoryId(int guidCategoryId) {
		this.guidCategoryId = guidCategoryId;
	}

	public int getSpaceKey() {
		return spaceKey;
	}

	public void setSpaceKey(int spaceKey) {
		this.spaceKey = spaceKey;
	}
}
