package com.alvatia.bundle_basic.notice.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取我的顾问列表
 */
@Post("consultant/adviser/getMyAdvisers")
public class GetConsultantsRequest extends ZbjTinaBasePreRequest {
}
