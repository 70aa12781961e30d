/*
 * Carries the token and the id of the notice to mark as read. Both are strings that stay null
 * until their setters run.
 */
package com.alvatia.client.net.notice;

import com.alvatia.model.base.BaseRequest;

/**
 * 消息标为已读 Request
 * 
 * 
 */
public class UpdateNoticeRequest extends BaseRequest {
    private String token;
    private String notice_id;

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
