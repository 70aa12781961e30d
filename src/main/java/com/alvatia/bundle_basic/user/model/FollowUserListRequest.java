/*
 * Request posted to "favorite/follows". Unlike the fans request, its page defaults to 0, not 1,
 * with 10 entries per page.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("favorite/follows")
public class FollowUserListRequest extends ZbjTinaBasePreRequest {
    public int page = 0;
    public int pageSize = 10;
}
