package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询用户个人中心右上角的四个数字
 */


@Post("user/getBehaviorNums")
public class UserCenterNumberRequest extends ZbjTinaBasePreRequest {



}
