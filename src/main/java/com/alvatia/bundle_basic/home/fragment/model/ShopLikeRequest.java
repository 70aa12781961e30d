/*
 * Paging request, tagged by @Post as 'shopLike', shaped like ServerLikeRequest: a page and a page
 * size, both 0 unless the two-argument constructor or the setters set them.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "shopLike")
public class ShopLikeRequest extends ZbjTinaBasePreRequest {
    private int page;
    private int pageSize;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ShopLikeRequest() {
    }

    public ShopLikeRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

}
