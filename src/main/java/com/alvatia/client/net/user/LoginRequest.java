/*
 * Carries login inputs on top of BaseRequest: account, pwd and captcha, the oauthtype, oauthtoken
 * and openid fields, and the seed and timestamp strings. It implements Cloneable and overrides
 * clone so that a configured request can be duplicated.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class LoginRequest extends BaseRequest implements Cloneable{

    private String account;
    private String pwd;
    private String captcha;
    /**
     * These three fields are package-private, unlike the rest, so code in this package can reach
     * them directly.
     */
    String oauthtype;
    String oauthtoken;
    String openid;
    private String seed;
    private String timestamp;
    
    @Override
    public LoginRequest clone() {
        // This starts as null, so if super.clone throws CloneNotSupportedException the catch only
        // prints the stack trace and the method returns null instead of throwing.
        LoginRequest o = null;
        try {
            o = (LoginRequest) super.clone();
        } catch (CloneNotSupportedException e) {

            e.printStackTrace();
        }
        return o;
    }
    
    public String getAccount() {
        return account;
    }

    public String getCaptcha() {
        return captcha;
    }
    

    public String getOauthtoken() {
        return oauthtoken;
    }
    
    public String getOauthtype() {
        return oauthtype;
    }
    

    public String getOpenid() {
        return openid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSeed() {
        return seed;
    }

    public String getTimestamp() {
        return timestamp;
    }
    
    

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * setOauthType and setOauthtype both write oauthtype, so either spelling has the same effect.
     */
    public void setOauthType(String oauthtype) {
        this.oauthtype = oauthtype;
    }

    public void setOauthtoken(String oauthtoken) {
        this.oauthtoken = oauthtoken;
    }

    public void setOauthtype(String oauthtype) {
        this.oauthtype = oauthtype;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
