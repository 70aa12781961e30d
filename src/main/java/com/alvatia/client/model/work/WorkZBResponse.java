package com.alvatia.client.model.work;

import com.alvatia.model.base.BaseResponse;

/**
 * 作品中标 Response
 */
public class WorkZBResponse extends BaseResponse 
{
}
