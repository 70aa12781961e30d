/*
 * BaseRequest subclass with one serviceId string, the same type as the serviceId on
 * OrderServiceInfo.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class OrderServiceInfoRequest extends BaseRequest {
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
