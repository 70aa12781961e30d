package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShopDetailExampleResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public String caseVoList;
    }
}
