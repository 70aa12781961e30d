/*
 * A BaseRequest that bundles six string fields, captcha, mobile, verifyCode, verifyId, verifyType
 * and vid, each with a plain getter and setter that store the value without checks.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CertMobileRequest extends BaseRequest {
    private String captcha;
    private String mobile;
    private String verifyCode;
    private String verifyId;
    /**
     * Held as a String here, while ChangePwdRequest keeps its vType as an int.
     */
    private String verifyType;
    /**
     * A String, the same type as CaptchaResponse.getVid(), so a value read there can be set here
     * without conversion.
     */
    private String vid;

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

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
