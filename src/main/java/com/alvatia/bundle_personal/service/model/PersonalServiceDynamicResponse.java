/*
 * Extends JavaBaseResponse with a single DynamicDataBean payload; getData returns null until
 * setData fills it.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_personal.service.model.bean.DynamicDataBean;

/**
 * 个人服务首页动态
 */

public class PersonalServiceDynamicResponse extends JavaBaseResponse {
    private DynamicDataBean data;

    public DynamicDataBean getData() {
        return data;
    }

    public void setData(DynamicDataBean data) {
        this.data = data;
    }
}
