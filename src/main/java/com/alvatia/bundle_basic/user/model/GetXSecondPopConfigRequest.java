/*
 * Request tagged getXSecondPopConfig by its Post annotation, carrying one fromUrl string.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("getXSecondPopConfig")
public class GetXSecondPopConfigRequest extends ZbjTinaBasePreRequest {
    /**
     * Starts as null and stays null in the request unless setFromUrl is called.
     */
    private String fromUrl;

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

}
