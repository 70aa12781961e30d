/*
 * Paging parameters for recommended services: a city id, page size and page number, all ints that
 * stay 0 until their setters are called.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class ServiceRecommendRequest extends BaseRequest {
    public int cityId;
    public int pageSize;
    public int page;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
