package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 用户是否已收藏社区
 */
@Post("zwork/isCollection")
public class CommuntityIsCollectionRequest extends ZbjTinaBasePreRequest {
    /**
     * 社区id
     */
    public int spaceId;
}
