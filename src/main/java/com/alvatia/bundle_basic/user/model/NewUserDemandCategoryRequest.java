/*
 * Request model carrying a single component id, which stays 0 unless setComponentId is called. No
 * endpoint annotation is declared on this class.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.BaseRequest;

public class NewUserDemandCategoryRequest extends BaseRequest {
    private int componentId;

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }
}
