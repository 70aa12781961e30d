/*
 * Plain public-field holder grouping ShopInfo, ShopInfoDynamic and ShopDetailIndexInfo, with no
 * logic.
 */
package com.alvatia.bundle_share;

import com.alvatia.bundle_basic.user.favority.model.ShopInfoDynamic;
import com.alvatia.bundle_search_tab.model.ShopInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo;

public class ShopShareData {
    public ShopInfo shopInfo;
    public ShopInfoDynamic shopInfoDynamic;
    public ShopDetailIndexInfo shopDetailInfo;
}
