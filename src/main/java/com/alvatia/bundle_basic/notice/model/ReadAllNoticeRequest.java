/*
 * Posts to the readAllNotice path named in the @Post annotation, carrying a dealType and an
 * eventTypeId besides whatever the base request adds.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("readAllNotice")
public class ReadAllNoticeRequest extends ZbjTinaBasePreRequest {
    /**
     * Both ints are 0 unless their setters are called.
     */
    private int dealType;
    private int eventTypeId;

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

}
