package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks which publish-demand flow an existing demand was published with.
 */
@Post("demand/getPublishModeByDemandId")
public class PublishModeByDemandIdRequest extends ZbjTinaBasePreRequest {
    private String demandId;

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

}
