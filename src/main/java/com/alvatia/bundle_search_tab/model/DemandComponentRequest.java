/*
 * Request bean posted to the category/getPubComponentById path given by the Post annotation,
 * carrying a component id and a guide id for the publish-demand component shown in search.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 搜索中发布需求组件
 * /category/getPubComponentById
 */
@Post(value = "category/getPubComponentById")
public class DemandComponentRequest extends ZbjTinaBasePreRequest {

    /**
     * Both ids are boxed Integers, so either can stay null when unset.
     */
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
