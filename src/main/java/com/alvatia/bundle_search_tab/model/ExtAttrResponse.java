/*
 * Response whose ExtAttrData payload is reached through getData and stays null until populated.
 */
package com.alvatia.bundle_search_tab.model;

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
