/*
 * Third-party login request with an access token, an auth type and a uid, all strings sent as set.
 * The type field is spelled qauthType, so its accessors are getQauthType and setQauthType.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class ThreeLoginRequest extends BaseRequest {
    private String accessToken;
    private String qauthType;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getQauthType() {
        return qauthType;
    }

    public void setQauthType(String qauthType) {
        this.qauthType = qauthType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
