/*
 * Paged commodity query for the @Post path liveCommodity/searchCommodityPaged, starting at page 1
 * with 100 items per page.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/searchCommodityPaged")
public class LiveGoodListRequest extends ZbjTinaBasePreRequest {

    /**
     * Values repeat across these constants: TYPE_NOT_FROM_CACHE and TYPE_OFF_SHELF are both 2, and
     * TYPE_ON_SHELF and TYPE_FROM_CACHE are both 1, so a value alone does not show which field it
     * belongs to.
     */
    public static final int TYPE_NOT_FROM_CACHE = 2;
    public static final int TYPE_OFF_SHELF = 2;
    public static final int TYPE_ON_SHELF = 1;
    public static final int TYPE_FROM_CACHE = 1;

    public int pageNum = 1;
    public int pageSize = 100;
    /**
     * Stays null unless set, whereas fromCache starts as TYPE_FROM_CACHE, which is 1.
     */
    public Integer shelvesStatus;
    public String anchorId;
    public String commodityName;
    public String commodityId; // 搜索商品用的id
    public Integer fromCache = TYPE_FROM_CACHE; // 直播缓存用
}
