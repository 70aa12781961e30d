package com.alvatia.bundle_basic.home_case.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("caseSearchV3")
public class CaseSearchV3Request extends ZbjTinaBasePreRequest {
    private String cityidfilter;
    private String dk;
    private String guidCategoryIds;
    private String keyword;
    private String lat;
    private int locationCityId;
    private int locationProvinceId;
    private String lon;
    private String navigationIds;
    private String navigationValueIds;
    private int page;
    private String pageSign;
    private int platform;
    private String provinceidfilter;
    private String sort;
    private String token;

    public String getCityidfilter() {
        return cityidfilter;
    }

    public void setCityidfilter(String cityidfilter) {
        this.cityidfilter = cityidfilter;
    }

    public String getDk() {
        return dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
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

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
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

    public String getProvinceidfilter() {
        return provinceidfilter;
    }

    public void setProvinceidfilter(String provinceidfilter) {
        this.provinceidfilter = provinceidfilter;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
