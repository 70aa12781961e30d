/*
 * Request bound by its @Post annotation to liveCommodity/getReplayHotCommodity, carrying only an
 * anchor id and a live id.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("liveCommodity/getReplayHotCommodity")
public class ReplayHotGoodRequest extends ZbjTinaBasePreRequest {

    public String anchorId;
    public String liveId;
}
