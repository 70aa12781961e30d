/*
 * Request model posted to the user/simple-real-status endpoint. Its one field, realUserId, is an
 * Integer, so it stays null until setRealUserId is called.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/simple-real-status")
public class AuthStatusRequest extends ZbjTinaBasePreRequest {
    private Integer realUserId;

    public Integer getRealUserId() {
        return realUserId;
    }

    public void setRealUserId(Integer realUserId) {
        this.realUserId = realUserId;
    }
}
