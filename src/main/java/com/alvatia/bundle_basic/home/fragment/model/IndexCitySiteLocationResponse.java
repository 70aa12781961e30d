/*
 * Response wrapper carrying a CityVoBean payload in a private data field reached through its
 * getter and setter.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class IndexCitySiteLocationResponse extends JavaBaseResponse {

    private static final long serialVersionUID = 1L;

    private CityVoBean data;

    public CityVoBean getData() {
        return data;
    }

    public void setData(CityVoBean data) {
        this.data = data;
    }
}
