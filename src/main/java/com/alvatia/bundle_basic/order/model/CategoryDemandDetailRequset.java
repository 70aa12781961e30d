/*
 * Request model that extends JavaBaseRequest with one categoryPubId string, read and written
 * through a plain getter and setter.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.JavaBaseRequest;

public class CategoryDemandDetailRequset extends JavaBaseRequest {

    private String categoryPubId;

    public String getCategoryPubId() {
        return categoryPubId;
    }

    public void setCategoryPubId(String categoryPubId) {
        this.categoryPubId = categoryPubId;
    }
}
