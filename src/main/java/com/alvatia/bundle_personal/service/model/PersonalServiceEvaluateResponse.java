/*
 * Extends JavaBaseResponse with a single EvaluateDataBean payload; getData returns null until
 * setData fills it.
 */
package com.alvatia.bundle_personal.service.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_personal.service.model.bean.EvaluateDataBean;

public class PersonalServiceEvaluateResponse extends JavaBaseResponse {
    private EvaluateDataBean data;

    public EvaluateDataBean getData() {
        return data;
    }

    public void setData(EvaluateDataBean data) {
        this.data = data;
    }
}
