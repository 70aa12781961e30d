/*
 * Request for the "shop/shopDetail" POST endpoint with a service user id and a position as lat and
 * lon strings, so any number formatting is left to the caller.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDetail")
public class ShopDetailRequest extends ZbjTinaBasePreRequest {
    public String serviceUserId;
    public String lat;
    public String lon;

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
