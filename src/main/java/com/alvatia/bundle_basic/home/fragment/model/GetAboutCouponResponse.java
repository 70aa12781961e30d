/*
 * Response wrapper whose public data field holds a GetAboutCouponVo.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class GetAboutCouponResponse extends JavaBaseResponse{
	
	public GetAboutCouponVo data;
	
}
