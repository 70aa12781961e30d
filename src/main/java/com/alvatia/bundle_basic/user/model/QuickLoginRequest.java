/*
 * Request with a mobile number and a verify code as strings, marked by @Post with the name
 * quickLogin; both are sent as set, with no checks here.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("quickLogin")
public class QuickLoginRequest extends ZbjTinaBasePreRequest {
    private String userMobile;
    private String verifyCode;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

}
