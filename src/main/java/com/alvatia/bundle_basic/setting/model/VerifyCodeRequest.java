/*
 * Posts "verifyCode" with the one mobile number the verification code is sent to.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("verifyCode")
public class VerifyCodeRequest extends ZbjTinaBasePreRequest {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
