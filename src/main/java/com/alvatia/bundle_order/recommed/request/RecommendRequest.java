/*
 * Request for one page of recommended services in a city; callers set cityId and page through the
 * setters before sending it.
 */
package com.alvatia.bundle_order.recommed.request;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class RecommendRequest extends BaseRequest {
    public String cityId;
    public int page;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
