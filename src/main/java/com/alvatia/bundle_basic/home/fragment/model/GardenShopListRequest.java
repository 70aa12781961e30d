/*
 * Request posted to the nearby/gardenShopList path through the @Post annotation. It carries one
 * gardenId, which stays 0 until its setter runs.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(params = "nearby/gardenShopList")
public class GardenShopListRequest extends ZbjTinaBasePreRequest {
    /**
     * 园区id
     */
    private long gardenId;

    public long getGardenId() {
        return gardenId;
    }

    public void setGardenId(long gardenId) {
        this.gardenId = gardenId;
    }
}
