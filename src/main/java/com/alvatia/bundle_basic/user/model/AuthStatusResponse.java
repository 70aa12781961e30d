/*
 * Response model whose data field holds a single AuthStatus payload, which stays null until
 * setData is called.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class AuthStatusResponse extends ZbjTinaBaseResponse {

    private AuthStatus data;

    public AuthStatus getData() {
        return data;
    }

    public void setData(AuthStatus data) {
        this.data = data;
    }
}
