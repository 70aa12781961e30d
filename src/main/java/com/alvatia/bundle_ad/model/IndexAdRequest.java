package com.alvatia.bundle_ad.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

/**
 * Request for the home page ads of one city: its admin code, its region id and the ad spaces asked for.
 */
public class IndexAdRequest extends BaseRequest {

    private int adminCode;

    private int regionId;

    private List<Space> spaceList;

    public int getAdminCode() {
        return adminCode;
    }

    public void setAdminCode(int adminCode) {
        this.adminCode = adminCode;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public List<Space> getSpaceList() {
        return spaceList;
    }

    public void setSpaceList(List<Space> spaceList) {
        this.spaceList = spaceList;
    }
}
