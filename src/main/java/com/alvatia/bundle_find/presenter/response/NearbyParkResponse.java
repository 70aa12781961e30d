/*
 * Response wrapper over JavaBaseResponse whose single data field holds the NearbyPark payload that
 * requestNearbyPark passes to the view.
 */
package com.alvatia.bundle_find.presenter.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_find.model.NearbyPark;

public class NearbyParkResponse extends JavaBaseResponse {

    private NearbyPark data;

    public NearbyPark getData() {
        return data;
    }

    public void setData(NearbyPark data) {
        this.data = data;
    }
}
