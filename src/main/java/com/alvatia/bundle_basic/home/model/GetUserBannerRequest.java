package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 
 * 请求banner
 * 
 *
 */
@Post("userv1/getUserBanner")
public class GetUserBannerRequest extends ZbjTinaBasePreRequest {
	
}
