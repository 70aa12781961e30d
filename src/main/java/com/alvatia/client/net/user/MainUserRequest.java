/*
 * Carries the parameters for a main user query on top of BaseRequest, as five strings and one int.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class MainUserRequest extends BaseRequest {
    private String user_id;
    private String field;
    private String seller_id;
    /**
     * isnewface is the only int field and the only one with a default, 1, which it keeps unless
     * setIsnewface changes it; the string fields stay null until they are set.
     */
    private int isnewface=1;
    private String token;
    private String vip;
    
    public String getField() {
        return field;
    }
    public int getIsnewface() {
        return isnewface;
    }
    public String getSeller_id() {
        return seller_id;
    }
    public String getToken() {
        return token;
    }
    public String getUser_id() {
        return user_id;
    }
    public String getVip() {
        return vip;
    }
    public void setField(String field) {
        this.field = field;
    }
    
    public void setIsnewface(int isnewface) {
        this.isnewface = isnewface;
    }
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public void setVip(String vip) {
        this.vip = vip;
    }
    
}
