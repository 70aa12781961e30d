/*
 * Response wrapper extending JavaBaseResponse with one data field holding a
 * FindServerProviderResult, set and read through plain accessors.
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_find.model.FindServerProviderResult;

public class ServiceProviderResponse extends JavaBaseResponse {

    private FindServerProviderResult data;

    public FindServerProviderResult getData() {
        return data;
    }

    public void setData(FindServerProviderResult data) {
        this.data = data;
    }
}
