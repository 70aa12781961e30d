/*
 * Response that holds the returned RongCloudId and relaxes the data-error check.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * 获取融云Id Response
 *
 */
public class GetRongCloudIdResponse extends JavaBaseResponse {


    public RongCloudId data;

	@Override
	public boolean isDataError() {
		// Counts as an error only when the base check fails and errCode is not -1, so errCode -1
		// passes.
		return super.isDataError() && errCode != -1;
	}
	
}
