/*
 * Password reset request with captcha and new password strings and two ints, vId and vType, both
 * zero until set. The accessors keep the lower-case v of the field names, as getvId, setvId,
 * getvType and setvType.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class ReSetPwdRequest extends BaseRequest {
    private String captcha;
    private String newPwd;
    private int vId;
    private int vType;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public int getvId() {
        return vId;
    }

    public void setvId(int vId) {
        this.vId = vId;
    }

    public int getvType() {
        return vType;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }

}
