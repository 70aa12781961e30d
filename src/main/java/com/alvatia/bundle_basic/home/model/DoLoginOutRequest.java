package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 
 * 退出登录
 * 
 *
 */
@Post("user/logout")
public class DoLoginOutRequest extends ZbjTinaBasePreRequest {
	
}
