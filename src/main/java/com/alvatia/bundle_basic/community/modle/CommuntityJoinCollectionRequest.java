package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 收藏社区 商家/体验介入
 */
@Post("zwork/addCollection")
public class CommuntityJoinCollectionRequest extends ZbjTinaBasePreRequest{

    /**
     * 社区id
     */
    public int spaceId;

}
