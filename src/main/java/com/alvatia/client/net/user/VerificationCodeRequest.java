/*
 * Carries a token and its own dk field on top of BaseRequest.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class VerificationCodeRequest extends BaseRequest {

    private String dk;
    private String token;

    @Override
    public String getDk() {
        return dk;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void setDk(String dk) {
        this.dk = dk;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
