package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseResponse;

/**
 * 
 * @category 中标
 */
public class WinBidResponse extends BaseResponse {

}
