/*
 * Paged request posted to "activity/getMyActivities"; pageNum defaults to 0 and pageSize to 10.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询用户报名活动信息接口
 */
@Post("activity/getMyActivities")
public class UserCenterActivityRequest extends ZbjTinaBasePreRequest {

    public int pageNum;
    public int pageSize = 10;


}
