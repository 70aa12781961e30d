package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecommendResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The recommended services. The user centre hands data on as the list itself, the favourite
     * pages read it through getList(); both see the same items.
     */
    public static class Data extends ArrayList<ServiceRecommendItem> {

        public List<ServiceRecommendItem> getList() {
            return this;
        }
    }
}
