/*
 * A request posted as nearCommunity with a location and a province id. Latitude and longitude are
 * BigDecimal values that hold the exact decimal digits given and stay null until set.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.math.BigDecimal;

@Post("nearCommunity")
public class NearCommunityRequest extends ZbjTinaBasePreRequest {
    private BigDecimal latitude;
    private BigDecimal longitude;
    /**
     * An int that defaults to 0 when setProvinceId is not called.
     */
    private int provinceId;

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

}
