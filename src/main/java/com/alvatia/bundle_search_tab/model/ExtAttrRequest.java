/*
 * Request carrying two int parameters, a guide category id and a type, through plain getters and
 * setters.
 */
package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.BaseRequest;

public class ExtAttrRequest extends BaseRequest {

    /**
     * Both ints default to 0 when no setter is called, and nothing here rejects other values.
     */
    private int guidCategoryId;
    private int type;

    public int getGuidCategoryId() {
        return guidCategoryId;
    }

    public void setGuidCategoryId(int guidCategoryId) {
        this.guidCategoryId = guidCategoryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
