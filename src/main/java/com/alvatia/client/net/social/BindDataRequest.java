/*
 * Gathers the values sent to bind a social account as eight string fields on top of BaseRequest,
 * each with one getter and one setter and no validation. Nothing is derived or checked, so any
 * field left unset stays null.
 */
package com.alvatia.client.net.social;

import com.alvatia.model.base.BaseRequest;

public class BindDataRequest extends BaseRequest {
    /**
     * These fields are package-private, so code in this package can set them without the setters;
     * access_token and oauth_token are separate fields, each with its own accessor pair.
     */
    String access_token;
    String account;
    String headurl;
    String mainurl;
    String oauth_token;
    String openid;
    String tinyurl;
    String type;
    public String getAccess_token() {
        return access_token;
    }
    public String getAccount() {
        return account;
    }
    public String getHeadurl() {
        return headurl;
    }
    public String getMainurl() {
        return mainurl;
    }
    public String getOauth_token() {
        return oauth_token;
    }
    public String getOpenid() {
        return openid;
    }
    public String getTinyurl() {
        return tinyurl;
    }
    public String getType() {
        return type;
    }
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }
    public void setOauth_token(String oauth_token) {
        this.oauth_token = oauth_token;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public void setTinyurl(String tinyurl) {
        this.tinyurl = tinyurl;
    }
    public void setType(String type) {
        this.type = type;
    }
    
    
}
