/*
 * Request body posted to "dealMsgByIds". It carries a deal type, an event type id and a list of
 * ids through plain getters and setters with no checks. The ints stay 0 and idList stays null
 * until set.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

import java.util.List;

@Post("dealMsgByIds")
public class DealMsgByIdsRequest extends ZbjTinaBasePreRequest {
    private int dealType;
    private int eventTypeId;
    private List<Long> idList;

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

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

}
