/*
 * Request with a single long id that stays 0 when the setter is never called.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class FavoriteShopRequest extends BaseRequest {
	// 需要收藏的店铺id
	private long followUserId;

	public long getFollowUserId() {
		return followUserId;
	}

	public void setFollowUserId(long followUserId) {
		this.followUserId = followUserId;
	}

}
