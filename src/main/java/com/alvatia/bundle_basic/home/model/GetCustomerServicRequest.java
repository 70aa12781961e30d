package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 查询客服URL
 */
@Post("sys/getFaqrobotConfig")
public class GetCustomerServicRequest extends ZbjTinaBasePreRequest {
}
