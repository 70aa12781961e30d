/*
 * Request carrying a single followUserId, a primitive long that reads as 0 until set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class ShopRequest extends BaseRequest {
	private long followUserId;

	public long getFollowUserId() {
		return followUserId;
	}

	public void setFollowUserId(long followUserId) {
		this.followUserId = followUserId;
	}

}
