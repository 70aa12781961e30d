package com.alvatia.bundle_basic.notice.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取未读消息数
 */
@Post(value = "letter/statisUnreadedPersonLetter")
public class NoticeUnreadNumRequest extends ZbjTinaBasePreRequest {


    /**
     * Sent as the event type whose unread letters are counted.
     */
    String eventTypeId;

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
