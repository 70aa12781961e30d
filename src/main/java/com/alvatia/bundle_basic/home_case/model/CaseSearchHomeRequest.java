/*
 * Holds the query for the caseSearchHome call named in its Post annotation. The query covers
 * keyword, sort, page and pageSign, a location given by coordinates and by city and province ids,
 * and list filters for cities, guide categories and navigation ids and values. Every field is
 * private, with a plain getter and setter that check nothing and set no defaults.
 */
package com.alvatia.bundle_basic.home_case.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

import java.util.List;

@Post("caseSearchHome")
public class CaseSearchHomeRequest extends ZbjTinaBasePreRequest {
    /**
     * The lists stay null until set; nothing here copies them or fills them in.
     */
    private List<Integer> cityidfilter;
    private List<String> guidCategoryIds;
    private String keyword;
    /**
     * Primitive doubles, so an unset coordinate reads 0.0 rather than absent, unlike the boxed
     * Double fields in CaseSearchV3Request.
     */
    private double lat;
    /**
     * An unset id stays 0, the int default.
     */
    private int locationCityId;
    private int locationProvinceId;
    private double lon;
    private List<String> navigationIds;
    private List<String> navigationValueIds;
    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    private int page;
    /**
     * Any int is accepted; this class gives no meaning to its values.
     */
    private int platform;
    /**
     * Passed along as an opaque string; null until set.
     */
    private String sort;
    /**
     * An opaque string stored alongside page; null until set.
     */
    private String pageSign;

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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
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

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPageSign() {
        return pageSign;
    }

    public void setPageSign(String pageSign) {
        this.pageSign = pageSign;
    }

}
