/*
 * Request posted to service/redPacket88 with a shop id, a service id, an amount as a float, and
 * secenDetail. All fields are primitives, so an unset one holds 0, not null.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("service/redPacket88")
public class RedPacket88Request extends ZbjTinaBasePreRequest {
    public long shopId;
    public long serviceId;
    public float amount;
    public long secenDetail;

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setSecenDetail(long secenDetail) {
        this.secenDetail = secenDetail;
    }
}
