package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseResponse;

/**
 * 检查图形验证嘛
 * 
 */

public class CheckCaptchaResponse extends BaseResponse {
}
