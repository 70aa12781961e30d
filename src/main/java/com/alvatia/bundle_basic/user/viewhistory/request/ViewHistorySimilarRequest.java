/*
 * Carries the single service id for a similar-services request, stored as given.
 */
package com.alvatia.bundle_basic.user.viewhistory.request;

import com.alvatia.base.BaseRequest;

public class ViewHistorySimilarRequest extends BaseRequest {
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

}
