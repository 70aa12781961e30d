package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * Extra info of an identity circle (IndustryCircleIdentityResponse.Data.addInfo): the ad space
 * shown above its topics and the address of its industry radar page.
 */
public class IndustryInfo implements Serializable {

    public int spaceId;
    public String industryRadarUrl;

    public int getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public String getIndustryRadarUrl() {
        return industryRadarUrl;
    }

    public void setIndustryRadarUrl(String industryRadarUrl) {
        this.industryRadarUrl = industryRadarUrl;
    }
}
