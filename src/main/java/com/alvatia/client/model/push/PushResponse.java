package com.alvatia.client.model.push;

import com.alvatia.client.BaseResponse;

/**
 * Adds no fields; all content comes from BaseResponse.
 */
public class PushResponse extends BaseResponse{

}
