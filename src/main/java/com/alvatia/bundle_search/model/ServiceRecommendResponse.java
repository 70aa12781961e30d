package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceRecommendResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public List<ShopInfo> list;
        public int total;
        public String page;
        public String totalPage;

        public List<ShopInfo> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public String getPage() {
            return page;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public static class ShopInfo implements Serializable {
        }
    }
}
