package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Asks for the module list of the home page (version 4) for the selected city.
 */
@Post("indexConfigV4")
public class FindConfigRequestV4 extends ZbjTinaBasePreRequest {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

}
