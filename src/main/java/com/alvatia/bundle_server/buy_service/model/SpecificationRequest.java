/*
 * Posts to service/getServiceSpec, sending a service id and a shop id.
 */
package com.alvatia.bundle_server.buy_service.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("service/getServiceSpec")
public class SpecificationRequest extends ZbjTinaBasePreRequest {

    /**
     * Both ids are primitive longs, so one that is never set defaults to 0 rather than null.
     */
    private long serviceId;
    private long shopId;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
