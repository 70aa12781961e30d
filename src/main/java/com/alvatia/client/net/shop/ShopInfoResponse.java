/*
 * Wraps one ShopInfo as the data payload of a BaseResponse, and data stays null until setData is
 * called.
 */
package com.alvatia.client.net.shop;

import com.alvatia.client.model.shop.ShopInfo;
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
