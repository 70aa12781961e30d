/*
 * Response wrapper extending JavaBaseResponse whose only added state is a SummaryNearbyInfo data
 * field with plain accessors.
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_find.model.SummaryNearbyInfo;

public class SummaryNearbyResponse extends JavaBaseResponse {

    private SummaryNearbyInfo data;

    public SummaryNearbyInfo getData() {
        return data;
    }

    public void setData(SummaryNearbyInfo data) {
        this.data = data;
    }
}
