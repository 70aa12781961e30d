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

    public int getVId() {
        return vId;
    }

    public void setVId(int vId) {
        this.vId = vId;
    }

    public int getVType() {
        return vType;
    }

    public void setVType(int vType) {
        this.vType = vType;
    }

}
