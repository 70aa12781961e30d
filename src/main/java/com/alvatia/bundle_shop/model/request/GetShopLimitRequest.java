/*
 * Request for the "shop/getShopLimit" POST endpoint carrying the shop id as a long, 0 until
 * setShopId is called.
 */
package com.alvatia.bundle_shop.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/getShopLimit")
public class GetShopLimitRequest extends ZbjTinaBasePreRequest {
    public long shopId;

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
