/*
 * Wraps one ShopDetailService in a public data field with no accessors.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ShopHtyServiceDetailResponse extends JavaBaseResponse {
    private static final long serialVersionUID = -6912624082800791108L;
    public ShopDetailService data;
}
