package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询用户中心活动信息
 */

@Post("configCenter/getLabelConfig")
public class UserCenterActivitiesRequest extends ZbjTinaBasePreRequest {
}
