package com.alvatia.bundle_order.model.bean;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class TaskInfoMode extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        public int mode;
        public int productType;

        public int getMode() {
            return mode;
        }

        public int getProductType() {
            return productType;
        }
    }
}
