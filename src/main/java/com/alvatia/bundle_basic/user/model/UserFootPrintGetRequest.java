/*
 * Paged request whose page counter starts at 0 and rises by one per next() call, for example 0,
 * then 1, then 2.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserFootPrintGetRequest extends BaseRequest {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Moves on to the next page. */
    public void next() {
        page++;
    }

}
