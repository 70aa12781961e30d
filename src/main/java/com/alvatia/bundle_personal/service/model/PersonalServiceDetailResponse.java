/*
 * Extends JavaBaseResponse with a single DetailDataBean payload; getData returns null until
 * setData fills it.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_personal.service.model.bean.DetailDataBean;

public class PersonalServiceDetailResponse extends JavaBaseResponse {
    private DetailDataBean data;

    public DetailDataBean getData() {
        return data;
    }

    public void setData(DetailDataBean data) {
        this.data = data;
    }
}
