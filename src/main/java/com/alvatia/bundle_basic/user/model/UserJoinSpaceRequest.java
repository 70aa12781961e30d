package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询用户是否加入过云工位
 */

@Post("zwork/isJoinSpace")
public class UserJoinSpaceRequest extends ZbjTinaBasePreRequest {


}
