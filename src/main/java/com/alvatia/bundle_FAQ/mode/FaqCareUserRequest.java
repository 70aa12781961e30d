/*
 * Request for one page of followers. FAQCareUserActivity sends pageNo from 0 upward with pageSize
 * 10, and treats a shorter page as the end.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_FAQ.config.ServiceConstants;

/**
 * Posts to FAQ_CARE_USER: one page of the people who follow the user.
 */
@Post(params = ServiceConstants.FAQ_CARE_USER)
public class FaqCareUserRequest extends ZbjTinaBasePreRequest {

    private int pageNo;
    /**
     * The number of rows asked for per page.
     */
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
