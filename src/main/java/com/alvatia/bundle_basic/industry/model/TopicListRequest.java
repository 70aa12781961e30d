/*
 * POST request to post/getHotRecommThemeList. Its type field selects TYPE_HOT (1) or
 * TYPE_RECOMMEND (2) and starts at TYPE_HOT.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "post/getHotRecommThemeList")
public class TopicListRequest extends ZbjTinaBasePreRequest {
    public static final int TYPE_HOT = 1;
    public static final int TYPE_RECOMMEND = 2;

    public int type = TYPE_HOT;
}
