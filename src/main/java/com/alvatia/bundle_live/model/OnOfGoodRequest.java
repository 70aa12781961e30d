/*
 * Request for the @Post path liveCommodity/setCommodityShelvesStatus that names commodities by an
 * id list, together with a live id and a shelvesStatus Integer.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("liveCommodity/setCommodityShelvesStatus")
public class OnOfGoodRequest extends ZbjTinaBasePreRequest {

    /**
     * TYPE_ADD (1) and TYPE_DELETE (2) have the same values as LiveGoodListRequest's on-shelf and
     * off-shelf constants.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    public String anchorId;
    public List<String> commodityIds;
    public String liveId;
    public Integer shelvesStatus;
}
