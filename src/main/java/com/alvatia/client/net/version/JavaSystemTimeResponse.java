/*
 * Response that adds a single long systemTime value, zero until set, to the BaseResponse fields.
 */
package com.alvatia.client.net.version;

import com.alvatia.model.base.BaseResponse;

public class JavaSystemTimeResponse extends BaseResponse {
	private long systemTime;

	public long getSystemTime() {
		return systemTime;
	}

	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	
}
