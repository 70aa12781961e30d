/*
 * Request bound by its @Post annotation to liveCommodity/replayCommodityPaged, carrying anchor and
 * live ids; paging defaults to page 1 of 100 items.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/replayCommodityPaged")
public class ReplayGoodListRequest extends ZbjTinaBasePreRequest {

    public String anchorId;
    public String liveId;
    public int    pageNum  = 1;
    public int    pageSize = 100;
}
