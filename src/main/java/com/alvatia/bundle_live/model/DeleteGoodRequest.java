/*
 * Request carrying an anchor id and a list of commodity ids, tagged with the @Post path
 * liveCommodity/delCommodityList.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("liveCommodity/delCommodityList")
public class DeleteGoodRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
    public List<String> commodityIds;
}
