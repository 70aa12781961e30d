/*
 * Holds the same-city page's category list as the parsed body: the categories sit in
 * data.titleList, and data stays null until it is set.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * The categories (columns) of the same-city page.
 */
public class SameCityCategoryResponse extends ZbjTinaBaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public List<FindCategory> titleList;
    }
}
