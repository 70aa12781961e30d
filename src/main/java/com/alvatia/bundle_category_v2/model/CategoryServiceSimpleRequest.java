/*
 * Request body for the "service" variant of the category lists, posted to the path on its @Post
 * annotation. Its fields match the case and shop requests: page, category id, keyword, switch,
 * location, sort order and paging mark. The fields are public, so a caller can assign them
 * directly or through the setters. Only page has a getter.
 */
package com.alvatia.bundle_category_v2.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("category/categoryServiceSimple")
public class CategoryServiceSimpleRequest extends ZbjTinaBasePreRequest {
    /**
     * A primitive, so it holds 0 until set; the boxed fields below stay null until set.
     */
    public int page;
    public Long categoryId;
    public String keyword;
    public Integer categorySwitch;
    /**
     * Boxed, so lat and lon can be left unset (null) when no location is known.
     */
    public Double lat;
    public Double lon;
    public int sort;
    public String pageSign;

    public void setPageSign(String pageSign) {
        this.pageSign = pageSign;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategorySwitch(Integer categorySwitch) {
        this.categorySwitch = categorySwitch;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
