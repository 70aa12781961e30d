package com.alvatia.bundle_basic.industry.model;

import java.io.Serializable;

public class FindConfigRequestV4 implements Serializable {
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

}
