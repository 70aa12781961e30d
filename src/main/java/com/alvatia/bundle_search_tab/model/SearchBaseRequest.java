/*
 * Search request parameters bound by @Post to "case/search/v2": paging, keyword, sort, price
 * range, region and attribute filters, user type, platform, location and weight. Each field is
 * read and written through a plain getter and setter with no validation. Callers must therefore
 * keep paired lists aligned and codes within their documented ranges.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("case/search/v2")
public class SearchBaseRequest extends ZbjTinaBasePreRequest {

    /**
     * Defaults to page 0 with 10 items per page when no setter is called.
     */
    private int page = 0;
    private int pagesize = 10;
    private String keyword;
    /**
     * The default sort "1" has the same value as FilterLabel.RES_COMPREHENSIVE.
     */
    private String sort = "1";
    /**
     * Boxed so that null can mean no price bound, which the primitive fields below cannot express.
     */
    private Double priceMin;
    private Double priceMax;

    // 区域筛选ID列表
    private List<Integer> cityidfilter;

    // 筛选属性-属性ID列表（二级）
    private List<String> navigationIds;

    // 筛选属性-属性值列表，与navigationIds一一对应
    private List<String> navigationValueIds;

    // 筛选属性-属性ID列表（一级）
    private List<String> guidCategoryIds;

    // 是否全网比价
    private boolean newest;

    // 请求类型，0:不限 1:个人 2:企业
    private int userType;

    // 平台，0:不限 1：猪八戒 2：天蓬
    private int platform;

    /** 最小开店天数 */
    private int minOpenShopDays;
    // 纬度
    private double lat;
    // 经度
    private double lon;
    // 附近的店铺（开关控制）
    private boolean nearme = false;

    // 排序权重
    private double tpWeight;

    /**
     * Entries of FacetInfo.Propertie; the list stays null until set.
     */
    private List<FacetInfo.Propertie> properties;

    private int locationCityId;// 案例筛选

    private int provinceId;// 需求筛选条件

    /**
     * EMPTY (0) matches the no-restriction code in the userType and platform comments, and it is
     * also the default of both int fields.
     */
    public static final int EMPTY = 0;

    /**
     * These user type codes differ from those in SearchFilterModel, where enterprise is 0 and
     * personal is 1, so values must be mapped when moving between the two.
     */
    public static final int USER_TYPE_PERSONAL = 1;

    public static final int USER_TYPE_ENTERPRISE = 2;

    /**
     * Platform codes 1 and 2; 0 (EMPTY) leaves the platform unrestricted.
     */
    public static final int PLATFORM_ZBJ = 1;

    public static final int PLATFORM_TIANPENG = 2;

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Returns null when no lower bound was set, so unbox only after a check.
     */
    public Double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(Double priceMin) {
        this.priceMin = priceMin;
    }

    public Double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Double priceMax) {
        this.priceMax = priceMax;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this
     * request.
     */
    public List<Integer> getCityidfilter() {
        return cityidfilter;
    }

    /**
     * Stores the given reference as is; passing null leaves the region filter unset.
     */
    public void setCityidfilter(List<Integer> cityidfilter) {
        this.cityidfilter = cityidfilter;
    }

    public List<String> getNavigationIds() {
        return navigationIds;
    }

    /**
     * Set this together with setNavigationValueIds so both lists keep the same length and index
     * order; nothing here enforces the pairing.
     */
    public void setNavigationIds(List<String> navigationIds) {
        this.navigationIds = navigationIds;
    }

    public List<String> getNavigationValueIds() {
        return navigationValueIds;
    }

    public void setNavigationValueIds(List<String> navigationValueIds) {
        this.navigationValueIds = navigationValueIds;
    }

    public List<String> getGuidCategoryIds() {
        return guidCategoryIds;
    }

    public void setGuidCategoryIds(List<String> guidCategoryIds) {
        this.guidCategoryIds = guidCategoryIds;
    }

    public boolean isNewest() {
        return newest;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getMinOpenShopDays() {
        return minOpenShopDays;
    }

    public void setMinOpenShopDays(int minOpenShopDays) {
        this.minOpenShopDays = minOpenShopDays;
    }

    /**
     * lat and lon default to 0.0 until set, and nothing here checks that a real location exists
     * when nearme is true.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isNearme() {
        return nearme;
    }

    public void setNearme(boolean nearme) {
        this.nearme = nearme;
    }

    public double getTpWeight() {
        return tpWeight;
    }

    public void setTpWeight(double tpWeight) {
        this.tpWeight = tpWeight;
    }

    public List<FacetInfo.Propertie> getProperties() {
        return properties;
    }

    public void setProperties(List<FacetInfo.Propertie> properties) {
        this.properties = properties;
    }

    public int getLocationCityId() {
        return locationCityId;
    }

    public void setLocationCityId(int locationCityId) {
        this.locationCityId = locationCityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
