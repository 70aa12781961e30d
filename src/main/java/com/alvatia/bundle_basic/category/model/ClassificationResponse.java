package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ClassificationResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String classifications;
        private String serviceType;

        public String getClassifications() {
            return classifications;
        }

        public void setClassifications(String classifications) {
            this.classifications = classifications;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

    }

}
