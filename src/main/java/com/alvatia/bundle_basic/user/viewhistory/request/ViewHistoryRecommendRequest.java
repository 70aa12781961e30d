/*
 * Carries a recommendation page request: a city id as text and a page number, which reads 0 until
 * set.
 */
package com.alvatia.bundle_basic.user.viewhistory.request;

import com.alvatia.base.BaseRequest;

public class ViewHistoryRecommendRequest extends BaseRequest {
    private String cityId;
    private int page;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
