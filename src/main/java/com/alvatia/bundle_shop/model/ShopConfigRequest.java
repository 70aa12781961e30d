/*
 * Request object sent as a POST to v2shop/getShopHomeConfig, as declared by its annotation. It
 * adds no fields to its base request.
 */
package com.alvatia.bundle_shop.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取店铺配置信息
 */
@Post("v2shop/getShopHomeConfig")
public class ShopConfigRequest extends ZbjTinaBasePreRequest {
    public ShopConfigRequest() {

    }

}
