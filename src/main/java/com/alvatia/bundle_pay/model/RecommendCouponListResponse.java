package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class RecommendCouponListResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
    }
}
