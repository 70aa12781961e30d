/*
 * A ZbjTinaBasePreRequest for couponList that adds one int state, which is 0 until setState is
 * called.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("couponList")
public class CouponListRequest extends ZbjTinaBasePreRequest {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
