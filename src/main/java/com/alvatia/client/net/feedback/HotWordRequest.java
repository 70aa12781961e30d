/*
 * Carries a single platform type string for a hot-word request, left null until setPlatformType is
 * called.
 */
package com.alvatia.client.net.feedback;

import com.alvatia.model.base.BaseRequest;

/**
 * 热词获取 Request
 * 
 * 
 */
public class HotWordRequest extends BaseRequest {
    private String platformType;

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
