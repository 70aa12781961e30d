/*
 * Serializable pair of ints, guidCategoryId and spaceKey, sent in AdPositionRequest.spaceList;
 * both default to 0 when not set.
 */
package com.alvatia.bundle_basic.find.modle;

import java.io.Serializable;

public class AdSpace implements Serializable {

    private static final long serialVersionUID = 1L;


    private int guidCategoryId;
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
