/*
 * Paged request for a task, made of a page number, a page size and the task id string.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class ServiceProvidersRequest extends BaseRequest {
    /**
     * These are primitive ints, so page and pageSize read 0 when not set, and no range check is
     * done here.
     */
    private int page;
    private int pageSize;
    private String taskId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

}
