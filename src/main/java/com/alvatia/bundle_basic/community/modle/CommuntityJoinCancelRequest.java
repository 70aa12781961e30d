package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 取消收藏 社区
 */
@Post("zwork/cancelCollection")
public class CommuntityJoinCancelRequest extends ZbjTinaBasePreRequest {

    /**
     * 社区id
     */
    public int spaceId;

}
