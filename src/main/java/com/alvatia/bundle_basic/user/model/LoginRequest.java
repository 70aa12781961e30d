/*
 * Login request carrying account, password, captcha, OAuth token and type, open id, seed and
 * timestamp, all eight as strings. It implements Cloneable so clone can make a shallow copy
 * through Object.clone; every field declared here is a String, and Strings are immutable, so
 * setting one of them on the copy leaves the original as it was.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class LoginRequest extends BaseRequest implements Cloneable {
    private String account;
    private String captcha;
    private String oauthtoken;
    private String oauthtype;
    private String openid;
    private String pwd;
    private String seed;
    private String timestamp;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getOauthtoken() {
        return oauthtoken;
    }

    public void setOauthtoken(String oauthtoken) {
        this.oauthtoken = oauthtoken;
    }

    public String getOauthtype() {
        return oauthtype;
    }

    public void setOauthtype(String oauthtype) {
        this.oauthtype = oauthtype;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /** A field-by-field copy, so that the copy can be changed without touching this request. */
    @Override
    public LoginRequest clone() {
        try {
            // super.clone copies the fields as a shallow copy, and the cast narrows its Object
            // result to LoginRequest.
            return (LoginRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the method returns null instead of throwing, so a
            // caller that dereferences the result must allow for null.
            return null;
        }
    }
}
