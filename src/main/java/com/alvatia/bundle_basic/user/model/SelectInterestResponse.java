/*
 * Response whose data is a SelectInterestCategoryIds payload, with a plain getter and setter and
 * no other fields.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class SelectInterestResponse extends JavaBaseResponse {

    private SelectInterestCategoryIds data;

    public SelectInterestCategoryIds getData() {
        return data;
    }

    public void setData(SelectInterestCategoryIds data) {
        this.data = data;
    }

}
