/*
 * Serializable coupon entry: a coupon id plus a default flag.
 */
package com.alvatia.bundle_shop.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

public class ShopRedEnvelope implements Serializable {
    /**
     * The JSON key is a Java keyword, so the field takes another name and fastjson maps the key
     * onto it.
     */
    @JSONField(name = "default")
    public boolean defaultValue;
    public String couponId;

    public boolean isDefault() {
        return defaultValue;
    }

    public String getCouponId() {
        return couponId;
    }
}
