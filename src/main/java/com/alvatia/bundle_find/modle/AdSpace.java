/*
 * One ad space to query, identified by space key and guide category id; doAdPosition sends a list
 * of these inside AdPositionRequest.
 */
package com.alvatia.bundle_find.modle;

import java.io.Serializable;

public class AdSpace implements Serializable{
    private static final long serialVersionUID = 1L;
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
