package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ServiceProvidersResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String bidWorkList;

        public String getBidWorkList() {
            return bidWorkList;
        }

        public void setBidWorkList(String bidWorkList) {
            this.bidWorkList = bidWorkList;
        }

    }

}
