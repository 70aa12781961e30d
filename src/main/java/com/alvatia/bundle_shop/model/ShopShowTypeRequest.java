/*
 * Request for the "shop/shopShowType" POST endpoint carrying a string shop id, filled in through
 * setShopId.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopShowType")
public class ShopShowTypeRequest extends ZbjTinaBasePreRequest {
    public String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
