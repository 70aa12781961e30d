/*
 * A request that carries one field, comName, with its getter and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.BaseRequest;

public class UpdateIndustryInfoRequest extends BaseRequest {

    String comName;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }
}
