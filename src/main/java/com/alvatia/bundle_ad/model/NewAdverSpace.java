/*
 * Identifies an advertisement position by a space key, optionally narrowed by a category id. The
 * one-argument constructor leaves categoryId null, so readers must treat null as having no
 * category.
 */
package com.alvatia.bundle_ad.model;

/**
 * @description 广告位
 */
public class NewAdverSpace {
    private String spaceKey;
    private String categoryId;

    public NewAdverSpace(String key) {
        this.spaceKey = key;
    }

    public NewAdverSpace(String key, String categoryId) {
        this.spaceKey = key;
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
