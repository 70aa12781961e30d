/*
 * Request whose single field identityId names the identity to fetch; the annotation sends it by
 * POST to community/getIdentityDetail.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取标识详情
 */
@Post(value = "community/getIdentityDetail")
public class IndustryCirleIdentityRequest extends ZbjTinaBasePreRequest {
    public int identityId;

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }
}
