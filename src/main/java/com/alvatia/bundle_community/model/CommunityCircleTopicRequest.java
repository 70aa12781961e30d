package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//话题详情
public class CommunityCircleTopicRequest extends BaseRequest {
	//话题id
	public String gambitId;
}
