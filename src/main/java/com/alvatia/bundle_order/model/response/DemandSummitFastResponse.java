package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class DemandSummitFastResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<Object> classifications;
        public String wsUrl;

        public List<Object> getClassifications() {
            return classifications;
        }

        public String getWsUrl() {
            return wsUrl;
        }
    }
}
