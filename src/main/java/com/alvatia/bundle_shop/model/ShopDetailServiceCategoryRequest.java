/*
 * Request posted to shop/shopDetailServiceCategory with only a user id, set through setUserId.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDetailServiceCategory")
public class ShopDetailServiceCategoryRequest extends ZbjTinaBasePreRequest {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
