/*
 * Lets a component expose the ShopInfoContact it holds through a single getter.
 */
package com.alvatia.bundle_shop.presenter;

import com.alvatia.bundle_shop.model.ShopInfoContact;

public interface IShopInfoContactDataHost {

    // 获取服务商联系信息
    public ShopInfoContact getShopInfoContact();
}
