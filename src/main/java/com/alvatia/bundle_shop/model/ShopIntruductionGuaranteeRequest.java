/*
 * Request bean posted to the querySellerShowShop path named in its annotation, carrying the shop
 * owner's user id.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * @ClassName: ShopIntruductionGuaranteeRequest
 * @Description: 查询卖家展示店铺的请求
 */
@Post(params = "v1shop/querySellerShowShop")
public class ShopIntruductionGuaranteeRequest extends ZbjTinaBasePreRequest {

    /**
     * Shop owner's user id; zero until set.
     */
    private long shopUserId;

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

}
