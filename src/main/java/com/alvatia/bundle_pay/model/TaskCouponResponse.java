/*
 * Response whose data holds a coupon list typed only as Object, a ShareVo and a description
 * string; whoever reads listCoupon must cast or convert its items.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class TaskCouponResponse extends JavaBaseResponse {
    public Data data;

    public static class Data implements Serializable {
        public List<Object> listCoupon;
        public ShareVo share;
        public String desc;

        public List<Object> getListCoupon() {
            return listCoupon;
        }

        public ShareVo getShare() {
            return share;
        }

        public String getDesc() {
            return desc;
        }
    }
}
