/*
 * Request that adds one field, the service user id, to BaseRequest, with a plain getter and
 * setter.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.base.BaseRequest;

public class ShopBaseInfoRequest extends BaseRequest {

    private String serviceUserId;

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }
}
