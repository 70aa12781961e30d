/*
 * Holds the query for the shuntFavoriteCaseHome call: location ids and pageSign as public string
 * fields, and page, pagesize and sort through accessors.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("shuntFavoriteCaseHome")
public class ShuntFavoriteCaseHomeRequest extends ZbjTinaBasePreRequest {
    /**
     * Public fields without accessors, assigned directly; unlike the ids in the other requests
     * these are strings, and they are null until assigned.
     */
    public String locationCityId;
    public String locationProvinceId;
    public String pageSign;
    private int page;
    /**
     * 0 unless set; no bound is checked here.
     */
    private int pagesize;
    private String sort;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
