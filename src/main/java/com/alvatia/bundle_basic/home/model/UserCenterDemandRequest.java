package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 
 * 需求动态
 * 
 *
 */
@Post("category/getPubByUser")
public class UserCenterDemandRequest extends ZbjTinaBasePreRequest {
	
}
