/*
 * Request with two int parameters, guidCategoryId and type, both 0 until set; everything else
 * comes from BaseRequest.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;

public class ExtAttrRequest extends BaseRequest {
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
