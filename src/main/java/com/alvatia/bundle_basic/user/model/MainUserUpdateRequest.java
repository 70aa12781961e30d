/*
 * Request holding one field, the new nickname, on top of whatever its base request class carries;
 * the nickname is null until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class MainUserUpdateRequest extends BaseRequest {
    private String newNickName;

    public String getNewNickName() {
        return newNickName;
    }

    public void setNewNickName(String newNickName) {
        this.newNickName = newNickName;
    }

}
