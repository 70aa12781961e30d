/*
 * Paged request to shop/shopDetailExamlple, keyed by an int shop id.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDetailExamlple")
public class ShopDetailExamlpleRequest extends ZbjTinaBasePreRequest {
    public int page;
    public int shopId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * Adds one to page, so a request on page 1 moves to page 2.
     */
    public void next() {
        page++;
    }
}
