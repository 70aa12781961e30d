package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

/**
 * 中间按钮配置请求
 */
public class MiddleButtonConfigRequest extends BaseRequest {
}
