/*
 * Request to follow or unfollow, naming the target user's id.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

//关注、取消
public class CommunityFollowRequest extends BaseRequest {
    public String followUserId;//被关注人Id
}
