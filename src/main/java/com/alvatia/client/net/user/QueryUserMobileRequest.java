/*
 * Carries three strings for a user mobile query, field, token and user_id, on top of BaseRequest;
 * none has a default, so any left unset is null.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class QueryUserMobileRequest extends BaseRequest {

    private String field;

    private String token;
    private String user_id;

    public String getField() {
        return field;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
