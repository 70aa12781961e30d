package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * Answer to UserIdentityRequest: the id of the user's circle identity.
 */
public class UserIdentityResponse extends ZbjTinaBaseResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
