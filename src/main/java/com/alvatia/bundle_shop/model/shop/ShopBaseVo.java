/*
 * Response wrapper for a list of shop content entries; the list starts empty, not null, so it can
 * be iterated before setShopContentVos runs.
 */
package com.alvatia.bundle_shop.model.shop;

import com.alvatia.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ShopBaseVo extends BaseResponse {
    private List<ShopContentVo> shopContentVos = new ArrayList<>();

    public List<ShopContentVo> getShopContentVos() {
        return shopContentVos;
    }

    public void setShopContentVos(List<ShopContentVo> shopContentVos) {
        this.shopContentVos = shopContentVos;
    }
}
