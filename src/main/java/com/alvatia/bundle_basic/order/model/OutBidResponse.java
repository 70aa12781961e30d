package com.alvatia.bundle_basic.order.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 终止竞价交易。
 */
public class OutBidResponse extends BaseResponse {
}
