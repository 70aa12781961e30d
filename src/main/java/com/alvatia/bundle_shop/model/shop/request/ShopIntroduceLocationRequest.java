/*
 * Request for "shop/shopIntroduceLocation" carrying a long shop user id and lat and lon as
 * doubles; unset values default to 0, which is a real coordinate, not an absent one.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopIntroduceLocation")
public class ShopIntroduceLocationRequest extends ZbjTinaBasePreRequest {
    public long shopUserId;
    public double lat;
    public double lon;

    public void setShopUserId(long shopUserId) {
        this.shopUserId = shopUserId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
