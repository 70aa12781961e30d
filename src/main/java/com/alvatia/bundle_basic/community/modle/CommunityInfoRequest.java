/*
 * Request model for the POST path in @Post; spaceId is private, is reached through its setter and
 * getter, and stays 0 until set.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "zwork/getJoinSpaceDetail")
public class CommunityInfoRequest extends ZbjTinaBasePreRequest {
    private int spaceId;

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public int getSpaceId() {
        return spaceId;
    }
}
