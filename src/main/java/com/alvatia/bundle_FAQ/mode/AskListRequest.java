/*
 * Request for one page of the user's own questions. It is built either empty and filled by the
 * setters, or with both paging values at once.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

/**
 * Posts to FAQ_ASK_LIST: one page of the user's own questions.
 */
@Post(params = ServiceConstants.FAQ_ASK_LIST)
public class AskListRequest extends ZbjTinaBasePreRequest {

    private int pageNo;
    private int pageSize;

    /**
     * Leaves pageNo and pageSize at 0 until the setters run.
     */
    public AskListRequest() {
    }

    /**
     * Sets both paging values in one step.
     */
    public AskListRequest(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
