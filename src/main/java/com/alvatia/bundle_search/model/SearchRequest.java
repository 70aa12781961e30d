/*
 * A search request posted to search/search: page, keyword, category ids, sort type, ad size, city
 * and province filters, city id, attribute filters, filter tags, employer and aptitude types and a
 * price range. Paging works by setting page and then calling next(), which adds one to it;
 * getPage() reads the current value.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Post("search/search")
public class SearchRequest extends ZbjTinaBasePreRequest {
    /**
     * page starts at 0 unless set; next() increments it, so a caller that sets page 1 and calls
     * next() twice sends page 3.
     */
    public int page;
    public String keyword;
    /**
     * guidCategoryId is a list of strings here, unlike the single string in SearchMapShopRequest.
     */
    public List<String> guidCategoryId;
    public String sortType;
    public int adSize;
    public String cityfilter;
    public String provincefilter;
    public long cityId;
    /**
     * extattrid and extvalueid are held by reference, so edits to the passed lists show up here.
     */
    public ArrayList<Integer> extattrid;
    public ArrayList<Integer> extvalueid;
    public ArrayList<String> filterTags;
    public int employerType;
    public String aptitudeType;
    /**
     * maxprice and minprice are strings stored as given, with no check of either value or of their
     * order.
     */
    public String maxprice;
    public String minprice;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setGuidCategoryId(List<String> guidCategoryId) {
        this.guidCategoryId = guidCategoryId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    public void setCityfilter(String cityfilter) {
        this.cityfilter = cityfilter;
    }

    public void setProvincefilter(String provincefilter) {
        this.provincefilter = provincefilter;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setExtattrid(ArrayList<Integer> extattrid) {
        this.extattrid = extattrid;
    }

    public void setExtvalueid(ArrayList<Integer> extvalueid) {
        this.extvalueid = extvalueid;
    }

    public void setFilterTags(ArrayList<String> filterTags) {
        this.filterTags = filterTags;
    }

    public void setEmployerType(int employerType) {
        this.employerType = employerType;
    }

    public void setAptitudeType(String aptitudeType) {
        this.aptitudeType = aptitudeType;
    }

    public void setMaxprice(String maxprice) {
        this.maxprice = maxprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    /**
     * next() changes only page; keyword and filters stay as they are, so the same request object
     * can be sent again for the following page.
     */
    public void next() {
        page++;
    }
}
