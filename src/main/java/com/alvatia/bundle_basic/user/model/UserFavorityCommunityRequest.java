/*
 * Paged request posted to "zwork/getMyCollectionList". Unlike the other paged requests, both
 * pageNum and pageSize default to 0 unless set.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询收藏的云工位请求
 */

@Post("zwork/getMyCollectionList")
public class UserFavorityCommunityRequest extends ZbjTinaBasePreRequest {

    public int pageNum;
    public int pageSize;

}
