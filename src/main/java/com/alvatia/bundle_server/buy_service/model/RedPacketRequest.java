/*
 * Request posted to service/redPacket carrying pageNo and pageSize for paging, plus providerId,
 * state, type and an amount as a float. Every field is a primitive, so any one left unset holds 0
 * rather than null.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/redPacket")
public class RedPacketRequest extends ZbjTinaBasePreRequest {
    public int pageNo;
    public int pageSize;
    public long providerId;
    public int state;
    public float amount;
    public int type;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProviderId(long providerId) {
        this.providerId = providerId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
