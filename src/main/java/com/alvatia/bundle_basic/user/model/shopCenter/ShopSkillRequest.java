/*
 * Request to the v2shop/getShopSkillListV2 path, carrying a shop id and a city id, both as
 * strings.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("v2shop/getShopSkillListV2")
public class ShopSkillRequest extends ZbjTinaBasePreRequest {
    public String shopId;
    public String cityId;
}
