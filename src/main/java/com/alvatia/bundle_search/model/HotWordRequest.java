/*
 * Request model for hot words that carries only a platform type, beyond what BaseRequest adds.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;

public class HotWordRequest extends BaseRequest{

    /**
     * Stays null until setPlatformType is called.
     */
    private String platformType;

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
