/*
 * Carries only the id of the user to follow for an add-shop-favorite request. Unlike nearby
 * requests, it has no token field.
 */
package com.alvatia.client.net.favority;

import com.alvatia.model.base.BaseRequest;

/**
 * 添加收藏店铺 Request
 * 
 * 
 */
public class FavoriteShopRequest extends BaseRequest {
    private int followUserId;

    public int getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(int followUserId) {
        this.followUserId = followUserId;
    }
}
