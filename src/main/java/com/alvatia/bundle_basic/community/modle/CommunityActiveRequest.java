/*
 * Request model for the POST path in @Post, carrying the provinceId and zWorkId filters.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 首页活动推荐
 */
@Post("mnode/activity/nearby")
public class CommunityActiveRequest extends ZbjTinaBasePreRequest {

    public int provinceId;
    public int zWorkId;
}
