/*
 * Request posted to "favorite/delFollow". It carries one long, followUserId, through a private
 * field with a getter and setter instead of a public field.
 */
package com.alvatia.bundle_basic.user.favority.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("favorite/delFollow")
public class ShopFavorityRequest extends ZbjTinaBasePreRequest {
    /**
     * Stays 0 when setFollowUserId is never called.
     */
    private long followUserId;

    public long getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(long followUserId) {
        this.followUserId = followUserId;
    }

}
