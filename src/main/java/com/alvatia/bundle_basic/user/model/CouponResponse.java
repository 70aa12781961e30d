/*
 * A JavaBaseResponse that holds its coupons directly in list rather than under a data field.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;
import com.telnoren.platform.af.JavaBaseResponse;

public class CouponResponse extends JavaBaseResponse {
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

}
