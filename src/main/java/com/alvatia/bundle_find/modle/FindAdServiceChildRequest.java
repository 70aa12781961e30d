/*
 * A plain BaseRequest bean with a FindCategory list, a page number and a type held as a String, so
 * a type must be set as text. All three read null or 0 until set. Its fields match
 * FindAdSimpleChildRequest exactly.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

/**
 * 分类二级页: one page of the services of the chosen categories (type 20).
 */
public class FindAdServiceChildRequest extends BaseRequest {

    private List<FindCategory> guidcatalogid;
    private int page;
    private String type;

    public List<FindCategory> getGuidcatalogid() {
        return guidcatalogid;
    }

    public void setGuidcatalogid(List<FindCategory> guidcatalogid) {
        this.guidcatalogid = guidcatalogid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
