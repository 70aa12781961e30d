/*
 * Carries the parameters for one service search, and the class is tagged with a Post annotation
 * holding the path service/search/v2. The fields cover paging, keyword, sort order, price range,
 * location and category filters, and each is exposed through a plain getter and setter. Paging
 * starts at page 0 with 10 items per page, and next() moves the request on by one page, so the
 * same object can be reused for each further load. Boxed fields stay null until a caller sets
 * them, while primitive fields start at 0 or false.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("service/search/v2")
public class ServiceListRequest extends ZbjTinaBasePreRequest {
    /**
     * Starts at 0 as an int default. Only setPage and next change it.
     */
    private int page;//页码
    /**
     * Read by both getSize and getPagesize, so setPagesize changes what both return.
     */
    private int pagesize = 10; //数量
    private String keyword;
    /**
     * CaseFilterBar builds its sort labels with the values "1" and "4", which match the two codes
     * listed here.
     */
    private String sort = "1";//排序：1-默认，4-销量降序
    /**
     * Boxed, so either bound can be left null rather than forced to 0.
     */
    private Double priceMin;//价格区间
    private Double priceMax;
    /**
     * Primitive, so it reads 0 when never set, unlike the boxed location ids below.
     */
    private int cityCode;//城市
    private boolean newest;//是否最新
    private int userType;
    private int platform;
    private boolean nearme;//在我附近
    /**
     * Boxed like the other Integer ids, so it is null until set.
     */
    private Integer classifyId;//一级类目
    private Integer locationCityId;
    private Integer locationProvinceId;
    private List<String> navigationIds;
    private List<String> navigationValueIds;//导航条件参数
    private List<String> guidCategoryIds;//威客类目id
    /**
     * The filter lists are held by reference exactly as the setters receive them, and each stays
     * null when never set.
     */
    private List<Integer> provinceidfilter;
    private List<Integer> cityidfilter;

    /**
     * Coordinates are boxed and stay null until a caller supplies a position.
     */
    private Double lat;
    private Double lon;

    /**
     * Defaults to 0.0 because it is a primitive double.
     */
    private double tpWeight;

    private int userFilterId;

    /**
     * Null until setPageSign is called. Nothing in this class updates it when next() advances the
     * page.
     */
    private String pageSign;

    /**
     * Boxed Boolean, so it has three states: null, true and false.
     */
    private Boolean monthlyServ;
    private String categoryId;//类目

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** The following page. */
    public void next() {
        // Has no upper bound. The caller decides when the last page has been reached before
        // calling this again.
        page++;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /** The page size under the older callers' name. */
    public int getSize() {
        // Returns the same field as getPagesize. For example, after setPagesize(20), both getters
        // return 20.
        return pagesize;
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

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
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

    public boolean isNearme() {
        return nearme;
    }

    public void setNearme(boolean nearme) {
        this.nearme = nearme;
    }

    public Integer getLocationCityId() {
        return locationCityId;
    }

    public void setLocationCityId(Integer locationCityId) {
        this.locationCityId = locationCityId;
    }

    public Integer getLocationProvinceId() {
        return locationProvinceId;
    }

    public void setLocationProvinceId(Integer locationProvinceId) {
        this.locationProvinceId = locationProvinceId;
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

    public List<String> getGuidCategoryIds() {
        return guidCategoryIds;
    }

    public void setGuidCategoryIds(List<String> guidCategoryIds) {
        this.guidCategoryIds = guidCategoryIds;
    }

    public List<Integer> getProvinceidfilter() {
        return provinceidfilter;
    }

    public void setProvinceidfilter(List<Integer> provinceidfilter) {
        this.provinceidfilter = provinceidfilter;
    }

    public List<Integer> getCityidfilter() {
        return cityidfilter;
    }

    public void setCityidfilter(List<Integer> cityidfilter) {
        this.cityidfilter = cityidfilter;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public double getTpWeight() {
        return tpWeight;
    }

    public void setTpWeight(double tpWeight) {
        this.tpWeight = tpWeight;
    }

    public int getUserFilterId() {
        return userFilterId;
    }

    public void setUserFilterId(int userFilterId) {
        this.userFilterId = userFilterId;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public String getPageSign() {
        return pageSign;
    }

    public void setPageSign(String pageSign) {
        this.pageSign = pageSign;
    }

    public Boolean getMonthlyServ() {
        return monthlyServ;
    }

    public void setMonthlyServ(Boolean monthlyServ) {
        this.monthlyServ = monthlyServ;
    }
}
