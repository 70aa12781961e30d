/*
 * A request bean posted to the path that FindServiceConstants.SAMECITYCHILDAD names. It carries a
 * page number, a city and a province each as id plus name, and a list of FindCategory filters. The
 * class only holds values through getters and setters.
 */
package com.alvatia.bundle_find.modle;

import com.telnoren.app.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_find.config.FindServiceConstants;

import java.util.List;

/**
 * 同城站二级页: one page of the local services of the chosen categories, in the selected city
 * (or only its province).
 */
@Post(params = FindServiceConstants.SAMECITYCHILDAD)
public class FindAdSameCityChildRequest extends ZbjTinaBasePreRequest {

    /**
     * A page that is never set reads 0.
     */
    private int page;
    /**
     * City and province each carry an id and a name that are set separately, so the two can
     * disagree; an unset id reads 0 and an unset name reads null.
     */
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;
    /**
     * guidcatalogid is null unless set; the two other child requests use the same field name and
     * type.
     */
    private List<FindCategory> guidcatalogid;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<FindCategory> getGuidcatalogid() {
        return guidcatalogid;
    }

    public void setGuidcatalogid(List<FindCategory> guidcatalogid) {
        this.guidcatalogid = guidcatalogid;
    }

}
