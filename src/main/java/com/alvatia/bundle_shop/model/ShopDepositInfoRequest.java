/*
 * Request posted to shop/shopDepositInfo. It carries an int type plus a shop id and a service id,
 * each set through its setter before sending.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDepositInfo")
public class ShopDepositInfoRequest extends ZbjTinaBasePreRequest {
    /**
     * A primitive, so it goes out as 0 if setType is never called.
     */
    public int type;
    public String shopId;
    public String serviceId;

    public void setType(int type) {
        this.type = type;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
