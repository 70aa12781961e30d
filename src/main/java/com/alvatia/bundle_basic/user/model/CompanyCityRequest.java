/*
 * A BaseRequest with one int regionId, unlike the String regionId held in CityItem and CityMode.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CompanyCityRequest extends BaseRequest {
    private int regionId;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

}
