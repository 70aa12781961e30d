/*
 * Paged request for one work item: page and size pick the slice, and workId names the work.
 */
package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class WorkCommentsRequest extends BaseRequest {
    public int page;
    public int size;
    public String workId;

    /**
     * Only page has a getter here.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
