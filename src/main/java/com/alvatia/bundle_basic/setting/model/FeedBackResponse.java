package com.alvatia.bundle_basic.setting.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 意见返回值
 */
public class FeedBackResponse extends BaseResponse {

}
