package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 个人中心订单状况相关请求
 */
@Post("gzorder/getMyOrder")
public class UserOrderStageRequest extends ZbjTinaBasePreRequest {
}
