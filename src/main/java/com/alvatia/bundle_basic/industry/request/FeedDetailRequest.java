/*
 * Request mapped by its @Post annotation to userAdvise/getAdviseDetail, carrying the adviseId of
 * one feedback item.
 */
package com.alvatia.bundle_basic.industry.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("userAdvise/getAdviseDetail")
public class FeedDetailRequest extends ZbjTinaBasePreRequest {

    public int adviseId;
}
