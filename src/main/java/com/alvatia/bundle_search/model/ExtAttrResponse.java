/*
 * Response wrapper whose data field holds an ExtAttrData, null until set.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ExtAttrResponse extends JavaBaseResponse {
    private ExtAttrData data;

    public ExtAttrData getData() {
        return data;
    }

    public void setData(ExtAttrData data) {
        this.data = data;
    }
}
