package com.alvatia.bundle_quick_personnel.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * A page of a shop's monthly (talent) services, answered by MonthlyListResponse. Pages start at 0.
 */
@Post("shop/shopMonthly")
public class ShopMonthlyRequest extends ZbjTinaBasePreRequest {
    public String shopId;
    public int sort;
    public int page;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
