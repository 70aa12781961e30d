package com.alvatia.client.model.work;

import com.alvatia.client.BaseResponse;

/**
 * 作品中标 Response
 */
public class WorkZBResponse extends BaseResponse 
{
}
