/*
 * Paged request to shop/shopDynamic for one dynamic type, keyed by an int shop id.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDynamic")
public class ShopDynamicRequest extends ZbjTinaBasePreRequest {
    /**
     * There are two page counters; next advances only pageNo, so page keeps whatever value it was
     * given.
     */
    public int page;
    public int pageNo;
    public int shopId;
    public int dynamicType;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /** The next page: pageNo is what the list is paged by. */
    public void next() {
        // Going from pageNo 1, one call gives 2.
        pageNo++;
    }
}
