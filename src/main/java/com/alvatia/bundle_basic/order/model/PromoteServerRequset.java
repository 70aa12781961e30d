package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 热销推荐服务
 *
 */
public class PromoteServerRequset extends BaseRequest{
	
}
