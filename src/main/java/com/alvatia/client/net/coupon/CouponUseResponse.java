package com.alvatia.client.net.coupon;

import com.alvatia.model.base.BaseResponse;

/**
 * 优惠券服务的使用 Response
 */
public class CouponUseResponse extends BaseResponse {

}
