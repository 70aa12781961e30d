package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取社区详情
 */
@Post("zwork/getSpaceDetail")
public class CommuntityDetailRequest extends ZbjTinaBasePreRequest{

    /**
     * 社区id
     */
    public int spaceId;
}
