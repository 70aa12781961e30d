/*
 * POST request to leaderboard/allOptions that carries one prefix string and nothing else.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 排行设置Request
 */
@Post(value = "leaderboard/allOptions")
public class DynamicRankRequest extends ZbjTinaBasePreRequest {
    public String prefix;
}
