/*
 * Request bound by its @Post annotation to liveCommodity/setCommodityHotStatus, naming one
 * commodity of one anchor and live id and a hotStatus, with TYPE_NOT_HOT (1) and TYPE_HOT (2) as
 * the defined values.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/setCommodityHotStatus")
public class SetHotGoodRequest extends ZbjTinaBasePreRequest {

    public static final int TYPE_NOT_HOT = 1; //  不加入爆品
    public static final int TYPE_HOT     = 2; //  加入爆品

    public String  anchorId;
    public String  commodityId;
    public String  liveId;
    public Integer hotStatus;
}
