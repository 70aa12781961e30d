/*
 * Request posted to shop/shopDetailInfoIndex with a shop id, plus a longitude and latitude held as
 * strings.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/shopDetailInfoIndex")
public class ShopDetailInfoIndexRequest extends ZbjTinaBasePreRequest {
    public String shopId;
    public String longitude;
    public String latitude;
    /**
     * Unlike the other fields, cityId has no setter, so it is assigned directly or stays null.
     */
    public String cityId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
