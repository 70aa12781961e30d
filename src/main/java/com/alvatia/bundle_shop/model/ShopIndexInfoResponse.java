/*
 * Response model exposing one public ShopIndexInfo field, with no accessors.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_shop.model.bean.index.ShopIndexInfo;

public class ShopIndexInfoResponse extends ZbjTinaBaseResponse{
    public ShopIndexInfo data;
}
