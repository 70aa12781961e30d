package com.alvatia.client.net.order;

import com.alvatia.model.base.BaseResponse;

/**
 * 
 * @category 出局
 */
public class OutBidResponse extends BaseResponse{

}
