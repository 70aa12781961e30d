package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 使用优惠券值
 */
public class CouponUseResponse extends BaseResponse {

}
