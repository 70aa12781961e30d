package com.alvatia.client.model.version;

import com.alvatia.client.BaseRequest;

/**
 * 获取最新版本Request
 *
 */
public class SystemVersionRequest extends BaseRequest {
}
