/*
 * POST request to v2shop/getShopCategorys that sends the shop by shopId together with mainUserId.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "v2shop/getShopCategorys")
public class ShopCategoryRequest extends ZbjTinaBasePreRequest {
    public String shopId;
    public String mainUserId;
}
