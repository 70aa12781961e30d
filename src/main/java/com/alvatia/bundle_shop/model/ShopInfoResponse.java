/*
 * Wraps a ShopInfo payload in its data field, adding it to what BaseResponse already carries.
 */
package com.alvatia.bundle_shop.model;

import com.alvatia.model.base.BaseResponse;

public class ShopInfoResponse extends BaseResponse {

    private ShopInfo data;

    public ShopInfo getData() {
        return data;
    }

    public void setData(ShopInfo data) {
        this.data = data;
    }

}
