/*
 * Carries one notice id string for a notice detail request. The field has package access as well
 * as its getter and setter.
 */
package com.alvatia.client.net.notice;

import com.alvatia.model.base.BaseRequest;

/**
 * 获取消息详情page Request
 * 
 * 
 */

public class NoticeInfoRequest extends BaseRequest {

    String notice_id;

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

}
