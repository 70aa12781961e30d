/*
 * Request model posted to the user/updateUserPhone endpoint, adding two string fields to its base
 * request: the new phone number and a phone code. The getUpdatePhoneCode request sends the same
 * number field but no code.
 */
package com.alvatia.bundle_basic.setting.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/updateUserPhone")
public class ChangePhoneRequest extends ZbjTinaBasePreRequest {
    private String newUserPhone;
    private String phoneCode;

    public String getNewUserPhone() {
        return newUserPhone;
    }

    public void setNewUserPhone(String newUserPhone) {
        this.newUserPhone = newUserPhone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
