/*
 * Paged request for a service's evaluations, carrying page, serviceId and size as plain fields on
 * top of BaseRequest. There is no default size constant here, so size stays 0 unless it is set.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalServiceEvaluateRequest extends BaseRequest {
    private int page;
    private long serviceId;
    private int size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
