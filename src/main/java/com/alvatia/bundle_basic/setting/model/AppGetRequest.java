package com.alvatia.bundle_basic.setting.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 推荐应用列表请求参数: no fields, the list is the same for everyone.
 */
public class AppGetRequest extends BaseRequest {
}
