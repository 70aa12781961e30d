/*
 * Serializable payload of a city lookup: two SearchCityParent lists, hotCityList and regionList,
 * each null until set.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the list elements, so it succeeds only when the SearchCityParent
 * objects inside are serializable.
 */
public class SearchCityData implements Serializable {

    private List<SearchCityParent> hotCityList;

    private List<SearchCityParent> regionList;

    public List<SearchCityParent> getHotCityList() {
        return hotCityList;
    }

    public void setHotCityList(List<SearchCityParent> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public List<SearchCityParent> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<SearchCityParent> regionList) {
        this.regionList = regionList;
    }
}
