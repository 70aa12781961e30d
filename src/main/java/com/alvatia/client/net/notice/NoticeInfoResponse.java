/*
 * Receives a notice's title, content and date string for the detail view. The three fields have
 * package access, and the date is kept as unparsed text.
 */
package com.alvatia.client.net.notice;

import com.alvatia.model.base.BaseResponse;

/**
 * 获取消息详情page response
 * 
 * 
 */

public class NoticeInfoResponse extends BaseResponse {

    String title;
    String content;
    String datestr;

    public String getContent() {
        return content;
    }

    public String getDatestr() {
        return datestr;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
