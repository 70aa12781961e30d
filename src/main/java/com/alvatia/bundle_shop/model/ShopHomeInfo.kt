/*
 * Nullable holder for a shop home's ids, name and ShopContentVo modules, read by dealShopHomeData.
 */
package com.alvatia.bundle_shop.model

import com.alvatia.bundle_shop.model.shop.ShopContentVo

class ShopHomeInfo {
    var diyId: String? = null
    var diyName: String? = null
    var shopDecorateVos: List<ShopContentVo>? = null
}
