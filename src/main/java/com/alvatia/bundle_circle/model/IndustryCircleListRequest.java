/*
 * Posts to community/getGambitHome for one page of a feed, filtered by identityId and an optional
 * tagId. pageNo starts at 1 with ten entries per page. nextPage moves forward one page, and
 * resetPage returns to the first.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "community/getGambitHome")
public class IndustryCircleListRequest extends ZbjTinaBasePreRequest {
    public int identityId;
    public int pageNo = 1;
    public int pageSize = 10;
    private String tagId;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void nextPage() {
        this.pageNo++;
    }

    public void resetPage() {
        this.pageNo = 1;
    }
}
