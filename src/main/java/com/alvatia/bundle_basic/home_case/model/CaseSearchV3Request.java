/*
 * Holds the query for the caseSearchV3 call named in its Post annotation. The fields match
 * CaseSearchHomeRequest, with two differences: it adds a province id filter list, and it stores
 * the coordinates as boxed Double values. Each field is private, with a plain getter and setter
 * and no checks or defaults.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

import java.util.List;

@Post("caseSearchV3")
public class CaseSearchV3Request extends ZbjTinaBasePreRequest {
    /**
     * Null until set; lists are stored as passed, without copying.
     */
    private List<Integer> cityidfilter;
    private List<String> guidCategoryIds;
    private String keyword;
    /**
     * A boxed Double, so a coordinate can stay null when no location is set; unboxing that null
     * into a double throws NullPointerException.
     */
    private Double lat;
    /**
     * An int id, 0 when never set.
     */
    private int locationCityId;
    private int locationProvinceId;
    /**
     * Like lat, may be null; callers reading it as a primitive must handle that case.
     */
    private Double lon;
    private List<String> navigationIds;
    private List<String> navigationValueIds;
    /**
     * 0 unless set; no lower or upper bound is enforced.
     */
    private int page;
    private String pageSign;
    private int platform;
    /**
     * Province ids to filter by, alongside cityidfilter; null until set.
     */
    private List<Integer> provinceidfilter;
    private String sort;

    public List<Integer> getCityidfilter() {
        return cityidfilter;
    }

    public void setCityidfilter(List<Integer> cityidfilter) {
        this.cityidfilter = cityidfilter;
    }

    public List<String> getGuidCategoryIds() {
        return guidCategoryIds;
    }

    public void setGuidCategoryIds(List<String> guidCategoryIds) {
        this.guidCategoryIds = guidCategoryIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public int getLocationCityId() {
        return locationCityId;
    }

    public void setLocationCityId(int locationCityId) {
        this.locationCityId = locationCityId;
    }

    public int getLocationProvinceId() {
        return locationProvinceId;
    }

    public void setLocationProvinceId(int locationProvinceId) {
        this.locationProvinceId = locationProvinceId;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public List<String> getNavigationIds() {
        return navigationIds;
    }

    public void setNavigationIds(List<String> navigationIds) {
        this.navigationIds = navigationIds;
    }

    public List<String> getNavigationValueIds() {
        return navigationValueIds;
    }

    public void setNavigationValueIds(List<String> navigationValueIds) {
        this.navigationValueIds = navigationValueIds;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPageSign() {
        return pageSign;
    }

    public void setPageSign(String pageSign) {
        this.pageSign = pageSign;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public List<Integer> getProvinceidfilter() {
        return provinceidfilter;
    }

    public void setProvinceidfilter(List<Integer> provinceidfilter) {
        this.provinceidfilter = provinceidfilter;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
