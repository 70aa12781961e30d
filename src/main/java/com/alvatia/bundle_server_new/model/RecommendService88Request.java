/*
 * Request posted to festival88/queryServices with a service id and a shop id.
 */
package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("festival88/queryServices")
public class RecommendService88Request extends ZbjTinaBasePreRequest {

    /**
     * Both ids are primitive longs, so an unset id holds 0 rather than null.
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
