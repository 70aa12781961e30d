/*
 * Request carrying a single login key string, which stays null until setLoginKey is called.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class ScanCodeLoginRequest extends BaseRequest {
    private String loginKey;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }
}
