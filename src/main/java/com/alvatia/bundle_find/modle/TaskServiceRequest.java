package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.BaseRequest;

/**
 * One page of the all-buy task list.
 */
public class TaskServiceRequest extends BaseRequest {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
