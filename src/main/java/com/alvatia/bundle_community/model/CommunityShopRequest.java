/*
 * Shop-detail request holding a shopId and a serviceId as private longs behind accessors; each
 * stays 0 until its setter is called.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//店铺详情
public class CommunityShopRequest extends BaseRequest {
    private long shopId;
    private long serviceId;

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
