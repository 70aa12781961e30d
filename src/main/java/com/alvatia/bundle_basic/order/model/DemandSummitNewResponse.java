/*
 * JavaBaseResponse subclass whose single added field is a CategoryData object, null until setData.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class DemandSummitNewResponse extends JavaBaseResponse {
    private CategoryData data;

    public CategoryData getData() {
        return data;
    }

    public void setData(CategoryData data) {
        this.data = data;
    }

}
