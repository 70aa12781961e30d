/*
 * Posts "bindPhone" with the mobile number, the captcha typed in and the ids of the verification
 * code; fields left unset stay null.
 */
package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("bindPhone")
public class BindPhoneRequest extends ZbjTinaBasePreRequest {
    private String captcha;
    private String mobile;
    /** The vid and vType of the verification code sent (VerifyCodeResponse). */
    private String vId;
    private String vType;

    /**
     * The accessors keep the lower-case v (getvId, getvType), as VerifyCodeResponse.Data does, so
     * values copy straight across.
     */
    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getvType() {
        return vType;
    }

    public void setvType(String vType) {
        this.vType = vType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
