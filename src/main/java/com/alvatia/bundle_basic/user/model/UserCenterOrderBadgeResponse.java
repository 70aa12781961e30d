/*
 * Response model with a single int data value, which reads 0 rather than null when unset.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserCenterOrderBadgeResponse extends JavaBaseResponse {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

}
