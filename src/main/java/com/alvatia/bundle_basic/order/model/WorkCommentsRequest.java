/*
 * Paged request for a work's comments, made of a page, a page size and the work id.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

public class WorkCommentsRequest extends BaseRequest {
    /**
     * These are primitive ints that read 0 when not set, and no bounds are checked here.
     */
    private int page;
    private int size;
    private String workId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

}
