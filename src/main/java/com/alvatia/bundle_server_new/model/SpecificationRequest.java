/*
 * Request for a service's specifications, naming the service and the shop by numeric id. Both ids
 * stay 0 until their setters are called.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.BaseRequest;

public class SpecificationRequest extends BaseRequest {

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
