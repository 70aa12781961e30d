/*
 * Extends BaseResponse rather than the JavaBaseResponse used by most responses here, and holds a
 * UserInfo payload plus an isbind string.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

public class IsBindResponse extends BaseResponse {
    /**
     * Both fields are package-private, so classes in this package can read them without using the
     * getters.
     */
    UserInfo data;
    String isbind;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public String getIsbind() {
        return isbind;
    }

    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }
}
