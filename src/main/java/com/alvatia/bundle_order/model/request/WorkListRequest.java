/*
 * Paged request for one task, stepped forward by next.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class WorkListRequest extends BaseRequest {
    public int page;
    public String taskId;
    public int size;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Adds one to page and keeps taskId and size, so re-sending the same request fetches the
     * following page; a page of 0 becomes 1.
     */
    public void next() {
        page++;
    }
}
