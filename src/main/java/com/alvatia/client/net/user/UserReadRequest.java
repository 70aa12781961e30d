/*
 * Carries a notice_id and a token on top of BaseRequest, both package-private strings with plain
 * accessors and no defaults.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class UserReadRequest extends BaseRequest {
    String notice_id;
    String token;
    public String getNotice_id() {
        return notice_id;
    }
    public String getToken() {
        return token;
    }
    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
