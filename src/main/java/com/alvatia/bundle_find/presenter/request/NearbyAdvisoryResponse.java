package com.alvatia.bundle_find.presenter.request;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;

/**
 * The consultant team of the nearby page; data is null when the body has none.
 */
public class NearbyAdvisoryResponse extends JavaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
    }
}
