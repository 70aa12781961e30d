/*
 * Adapter row whose type is TYPE_PUB_DEMAND or TYPE_SERVICE; service holds the ShopDetailService
 * for the latter.
 */
package com.alvatia.bundle_category_v2.model;

import com.alvatia.bundle_shop.model.ShopDetailService;

/**
 * 店铺服务的adapter的item
 */
public class ShopServiceAdapterItem {

    public final static int TYPE_PUB_DEMAND = 0;
    public final static int TYPE_SERVICE = 1;

    public int type;
    public ShopDetailService service;
}
