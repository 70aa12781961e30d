/*
 * Request model posted to the user/getUpdatePhoneCode endpoint; its only field beyond the base
 * request is the new phone number, read and written through its getter and setter.
 */
package com.alvatia.bundle_basic.setting.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/getUpdatePhoneCode")
public class ChangePhoneCodeRequest extends ZbjTinaBasePreRequest {
    private String newUserPhone;

    public String getNewUserPhone() {
        return newUserPhone;
    }

    public void setNewUserPhone(String newUserPhone) {
        this.newUserPhone = newUserPhone;
    }
}
