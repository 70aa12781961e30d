/*
 * Request for one page of followed answerers, shaped like FaqCareUserRequest, with pageNo and
 * pageSize set through setters.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

/**
 * Posts to FAQ_USER_CARE: one page of the people the user follows.
 */
@Post(params = ServiceConstants.FAQ_USER_CARE)
public class FaqUserCareRequest extends ZbjTinaBasePreRequest {

    /**
     * Both paging values stay 0 until set.
     */
    private int pageNo;
    private int pageSize;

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
