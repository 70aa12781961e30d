/*
 * Request body with one field, jpcode, sent to fetch a RongCloud id.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 获取融云Id 请求
 *
 */
public class GetRongCloudIdRequest extends BaseRequest {

	public String jpcode;
	
}
