/*
 * Request parameters for a paged dynamic query on one personal service: page number, service id
 * and page size, each zero until set.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.BaseRequest;

public class PersonalServiceDynamicRequest extends BaseRequest {
    private int page;
    /**
     * SIZE is a fixed 10 and is separate from pageSize; setting pageSize leaves SIZE unchanged,
     * and nothing in this class links the two.
     */
    public static final int SIZE = 10;
    private long serviceId;//个人服务ID
    private int pageSize;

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
