package com.alvatia.client.model.work;

import com.alvatia.model.base.BaseResponse;

/**
 * 给工作评论 Response
 */
public class WorkReplyResponse extends BaseResponse 
{
}
