package com.alvatia.client.net.feedback;

import com.alvatia.model.base.BaseResponse;

/**
 * 意见反馈型 Response
 * 
 * 
 */

public class FeedBackResponse extends BaseResponse {

}
