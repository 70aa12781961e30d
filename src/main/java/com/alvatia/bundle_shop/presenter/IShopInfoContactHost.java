/*
 * Lets a host hand out its current shop contact info.
 */
package com.alvatia.bundle_shop.presenter;

import com.alvatia.bundle_shop.model.ShopInfoContact;

public interface IShopInfoContactHost {
    ShopInfoContact getShopInfoContact();
}
