package com.alvatia.bundle_basic.home_case.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("caseSearchHome")
public class CaseSearchHomeRequest extends ZbjTinaBasePreRequest {
    private String cityidfilter;
    private String guidCategoryIds;
    private String keyword;
    private double lat;
    private int locationCityId;
    private int locationProvinceId;
    private double lon;
    private String navigationIds;
    private String navigationValueIds;
    private int page;
    private String platform;
    private String sort;
    private String pageSign;

    public String getCityidfilter() {
        return cityidfilter;
    }

    public void setCityidfilter(String cityidfilter) {
        this.cityidfilter = cityidfilter;
    }

    public String getGuidCategoryIds() {
        return guidCategoryIds;
    }

    public void setGuidCategoryIds(String guidCategoryIds) {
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

    public String getNavigationIds() {
        return navigationIds;
    }

    public void setNavigationIds(String navigationIds) {
        this.navigationIds = navigationIds;
    }

    public String getNavigationValueIds() {
        return navigationValueIds;
    }

    public void setNavigationValueIds(String navigationValueIds) {
        this.navigationValueIds = navigationValueIds;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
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
