package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ServiceRecommendResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String list;

        public String getList() {
            return list;
        }
    }
}
