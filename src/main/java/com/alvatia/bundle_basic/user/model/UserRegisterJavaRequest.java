/*
 * Registration request holding mobile, pwd, captcha and vid as plain strings. The class checks
 * nothing, so an empty or malformed value passes through unless the caller validates it first.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserRegisterJavaRequest extends BaseRequest {
    private String captcha;
    private String mobile;
    private String pwd;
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

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

}
