/*
 * Paged request posted to "zwork/getMySubscribeList"; pageNum defaults to 0 and pageSize to 10.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询已预约的云工位数据
 */
@Post("zwork/getMySubscribeList")
public class UserCenterCommunityRequest extends ZbjTinaBasePreRequest {

    public int pageNum;
    public int pageSize = 10;
}
