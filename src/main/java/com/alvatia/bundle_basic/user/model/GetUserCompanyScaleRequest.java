/*
 * Request posted to "v2ecrm/getIndustryScale". It sends one industry id held in a private field
 * with a getter and setter.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("v2ecrm/getIndustryScale")
public class GetUserCompanyScaleRequest extends ZbjTinaBasePreRequest {

    /**
     * Stays 0 until setIndustryId is called.
     */
    private int industryId;

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }
}
