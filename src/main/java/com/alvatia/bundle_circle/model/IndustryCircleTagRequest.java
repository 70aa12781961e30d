/*
 * Request for the industry tag list of one identity, posted to community/getIndustryTagList with
 * identityId as its only field.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("community/getIndustryTagList")
public class IndustryCircleTagRequest extends ZbjTinaBasePreRequest {

    private int identityId;

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }
}
