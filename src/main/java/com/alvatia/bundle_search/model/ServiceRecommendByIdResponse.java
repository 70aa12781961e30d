/*
 * Recommendation-by-id response whose data is a list of items. It is null until set.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class ServiceRecommendByIdResponse extends JavaBaseResponse{

    private List<ServiceRecommendByIdItem> data;

    public List<ServiceRecommendByIdItem> getData() {
        return data;
    }

    public void setData(List<ServiceRecommendByIdItem> data) {
        this.data = data;
    }
    
}
