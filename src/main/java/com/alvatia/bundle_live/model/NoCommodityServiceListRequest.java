/*
 * Paged query for the @Post path liveCommodity/getNoCommodityServiceList, defaulting to page 1
 * with 10 items per page; anchorId, anchorUserId and title start as null.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/getNoCommodityServiceList")
public class NoCommodityServiceListRequest extends ZbjTinaBasePreRequest {


    public int pageNum = 1;
    public int pageSize = 10;
    public String anchorId;
    public String anchorUserId;
    public String title;
}
