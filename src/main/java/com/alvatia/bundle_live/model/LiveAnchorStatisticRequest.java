/*
 * Request for the @Post path statistics/queryAnchorStatisticsInfo. The int field type defaults to
 * 0, which matches none of the three TYPE constants (1, 2, 3) declared here.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("statistics/queryAnchorStatisticsInfo")
public class LiveAnchorStatisticRequest extends ZbjTinaBasePreRequest {

    public static final int TYPE_TODAY = 1;
    public static final int TYPE_SEVEN_DAY = 2;
    public static final int TYPE_MONTH = 3;

    public String anchorId;
    public int type;
}
