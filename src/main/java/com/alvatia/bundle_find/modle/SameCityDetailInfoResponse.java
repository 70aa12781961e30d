/*
 * Holds one page of a category's same-city services as the parsed body: the entries sit in
 * data.dataVos, and data stays null until it is set.
 */
package com.alvatia.bundle_find.modle;

import com.alvatia.bundle_basic.find.modle.FindChildAdChildObject;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * One page of the same-city services of a category.
 */
public class SameCityDetailInfoResponse extends ZbjTinaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public List<FindChildAdChildObject> dataVos;
    }
}
