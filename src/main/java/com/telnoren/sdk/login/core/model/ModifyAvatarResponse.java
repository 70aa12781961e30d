package com.telnoren.sdk.login.core.model;

/**
 * The answer of ModifyAvatarRequest; data is the new avatar's address when the server gives one.
 */
public class ModifyAvatarResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
