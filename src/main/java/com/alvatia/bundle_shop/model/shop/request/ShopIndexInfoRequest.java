/*
 * Request body for the shop index info call, sent to the "shop/shopIndexInfo" path named in its
 * @Post annotation. It carries shop id, coordinates, city id and a private service user id.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.alvatia.base.BaseRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("shop/shopIndexInfo")
public class ShopIndexInfoRequest extends BaseRequest {
    private String serviceUserId;
    public String shopId;
    public String longitude;
    public String latitude;
    public String cityId;

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }
}
