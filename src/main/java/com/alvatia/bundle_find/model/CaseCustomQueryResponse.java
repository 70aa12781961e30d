/*
 * Response to the query request, holding its payload as a CustomCategoryInfo in data.
 */
package com.alvatia.bundle_find.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class CaseCustomQueryResponse extends ZbjTinaBaseResponse implements Serializable {

    /**
     * Null until it is set, so callers must check it before reading the lists.
     */
    private CustomCategoryInfo data;

    public CustomCategoryInfo getData() {
        return data;
    }

    public void setData(CustomCategoryInfo data) {
        this.data = data;
    }
}
