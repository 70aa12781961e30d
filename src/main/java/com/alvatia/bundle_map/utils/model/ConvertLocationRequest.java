package com.alvatia.bundle_map.utils.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Asks which city (province, city ids and names) a place lies in; answered by ConvertLocationResponse.
 */
@Post("city/cityOrientation")
public class ConvertLocationRequest extends ZbjTinaBasePreRequest {
    public double lat;
    public double lon;

    public ConvertLocationRequest(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
