/*
 * Request holding only an anchor id, tagged with the @Post path liveCommodity/getHotCommodityData.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/getHotCommodityData")
public class LiveHotGoodRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
}
