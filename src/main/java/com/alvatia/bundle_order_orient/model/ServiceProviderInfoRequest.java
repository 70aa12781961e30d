/*
 * POST request to order/serviceProviderInfo that sends a list of integer shop ids in one call;
 * setShopIds keeps a reference to the caller's own list.
 */
package com.alvatia.bundle_order_orient.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.List;

@Post("order/serviceProviderInfo")
public class ServiceProviderInfoRequest extends ZbjTinaBasePreRequest {
    public List<Integer> shopIds;

    public void setShopIds(List<Integer> shopIds) {
        this.shopIds = shopIds;
    }
}
