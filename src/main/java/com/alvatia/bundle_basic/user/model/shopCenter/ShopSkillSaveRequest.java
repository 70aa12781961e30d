/*
 * Request to the v2shop/recordShopSkillClickV2 path, carrying one skill's category id, which
 * matches ShopSkillVO.categoryId.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("v2shop/recordShopSkillClickV2")
public class ShopSkillSaveRequest extends ZbjTinaBasePreRequest {
    public String categoryId;
}
