/*
 * Request posted to "shopPostList" for one page of a shop's posts, chosen by pageNo and pageSize.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("shopPostList")
public class ShopPostListRequest extends ZbjTinaBasePreRequest {
    /** The shop (its user id) whose posts are listed. */
    private long visitUserId;
    private int pageSize;
    /**
     * pageNo and pageSize start at 0 and are sent as set, with no range check here.
     */
    private int pageNo;

    public long getVisitUserId() {
        return visitUserId;
    }

    public void setVisitUserId(long visitUserId) {
        this.visitUserId = visitUserId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

}
