/*
 * Request body posted to category/getPubByGuideId with a component id and a guide id. Both are
 * boxed Integers, so either can stay null when it is not set.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/getPubByGuideId")
public class DemandGuideRequest extends ZbjTinaBasePreRequest {
    private Integer componentId;
    private Integer guideId;

    public Integer getComponentId() {
        return componentId;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }

    public Integer getGuideId() {
        return guideId;
    }

    public void setGuideId(Integer guideId) {
        this.guideId = guideId;
    }
}
