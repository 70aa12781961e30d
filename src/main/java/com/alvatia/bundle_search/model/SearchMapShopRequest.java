/*
 * Parameters of a shop search by position: the page, an optional size, lat and lon as strings, the
 * keyword, region and category filters, the extattrid and extvalueid lists and servicetypefilter.
 * It extends BaseRequest and carries no @Post path, unlike the requests in this package that are
 * built on ZbjTinaBasePreRequest.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;
import java.util.ArrayList;

public class SearchMapShopRequest extends BaseRequest {
    public int page;
    /**
     * size is a boxed Integer, so it stays null until setSize is called, while the int page starts
     * at 0; setSize takes an int and autoboxes it.
     */
    public Integer size;
    public String lat;
    public String lon;
    public int disfilter;
    public String keyword;
    public int regionLevel;
    public int regionIdFilter;
    public String guidCategoryId;
    /**
     * extattrid and extvalueid are stored as given, not copied, so changing a passed list
     * afterwards changes this request.
     */
    public ArrayList<Integer> extattrid;
    public ArrayList<Integer> extvalueid;
    public String servicetypefilter;

    public void setPage(int page) {
        this.page = page;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setDisfilter(int disfilter) {
        this.disfilter = disfilter;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public void setRegionIdFilter(int regionIdFilter) {
        this.regionIdFilter = regionIdFilter;
    }

    public void setGuidCategoryId(String guidCategoryId) {
        this.guidCategoryId = guidCategoryId;
    }

    public void setExtattrid(ArrayList<Integer> extattrid) {
        this.extattrid = extattrid;
    }

    public void setExtvalueid(ArrayList<Integer> extvalueid) {
        this.extvalueid = extvalueid;
    }

    public void setServicetypefilter(String servicetypefilter) {
        this.servicetypefilter = servicetypefilter;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
