/*
 * Request model for the shop introduction that carries only the shop user id. As a primitive long,
 * it is 0 until the setter runs.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.BaseRequest;

/**
 * @Descrpiton 店铺介绍请求类
 */
public class ShopIntroduceRequest extends BaseRequest {
    private long shopUserId; //	店铺用户Id

    public long getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }
}
