/*
 * Response wrapper whose data field holds a ShopHomeInfo payload, on top of the JavaBaseResponse
 * fields.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShopHomeInfoResponse extends JavaBaseResponse {
    public ShopHomeInfo data;

    public ShopHomeInfo getData() {
        return data;
    }
}
