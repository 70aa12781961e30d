/*
 * One entry of the index ad request's space list: a numeric spaceKey and a guidCategoryId, set
 * through the setters and sent in IndexAdRequest.
 */
package com.alvatia.bundle_ad.model;

public class Space {
    private int spaceKey;

    private int guidCategoryId;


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
