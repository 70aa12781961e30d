/*
 * Response whose data.listCoupon lists RecommendCoupon entries; data itself has no getter, so
 * callers read the public field directly.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RecommendCouponListResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public List<RecommendCoupon> listCoupon;

        public List<RecommendCoupon> getListCoupon() {
            return listCoupon;
        }
    }
}
