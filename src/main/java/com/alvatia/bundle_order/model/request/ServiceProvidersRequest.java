/*
 * Paged request for one task: taskId names it, and page and pageSize pick the slice.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ServiceProvidersRequest extends BaseRequest {
    public String taskId;
    /**
     * Both ints stay 0 until they are set.
     */
    public int pageSize;
    public int page;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
