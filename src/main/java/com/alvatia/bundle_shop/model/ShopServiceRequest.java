/*
 * Query for the "shop/shopService" POST endpoint carrying search filters: keyword, category, sort
 * order, city and province, attribute ids, aptitude type and a price range. Callers fill the
 * filters through setters and page forward with next(), which changes only page, so one request
 * object can be reused across pages and keeps every filter.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;
import java.util.ArrayList;

@Post("shop/shopService")
public class ShopServiceRequest extends ZbjTinaBasePreRequest {
    /**
     * Starts at 0, the int default, until setPage is called; next() adds one to whatever value is
     * held.
     */
    public int page;
    public String keyword;
    public String guidCategoryId;
    public int sType;
    public String sortType;
    public String cityfilter;
    public long cityId;
    public String provincefilter;
    public ArrayList<Integer> extattrid;
    public ArrayList<Integer> extvalueid;
    public String aptitudeType;
    /**
     * Price bounds are kept as strings, so no numeric check and no ordering between minprice and
     * maxprice happens here.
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

    public void setGuidCategoryId(String guidCategoryId) {
        this.guidCategoryId = guidCategoryId;
    }

    public void setsType(int sType) {
        this.sType = sType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setCityfilter(String cityfilter) {
        this.cityfilter = cityfilter;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setProvincefilter(String provincefilter) {
        this.provincefilter = provincefilter;
    }

    public void setExtattrid(ArrayList<Integer> extattrid) {
        this.extattrid = extattrid;
    }

    public void setExtvalueid(ArrayList<Integer> extvalueid) {
        this.extvalueid = extvalueid;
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
     * Example: after setPage(1), one call to next() makes getPage() return 2.
     */
    public void next() {
        page++;
    }
}
