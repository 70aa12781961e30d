package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_search_tab.model.ServiceInFirstTabResponse;

/**
 * A page of nearby service providers, in the search list's page shape; data is null when the body
 * has none.
 */
public class FindServiceResponse extends JavaBaseResponse {

    private ServiceInFirstTabResponse.PageVO data;

    public ServiceInFirstTabResponse.PageVO getData() {
        return data;
    }

    public void setData(ServiceInFirstTabResponse.PageVO data) {
        this.data = data;
    }
}
