/*
 * Response model for the industry circle list call. It adds a public data list of identity beans,
 * with a getter and setter, to the fields inherited from ZbjTinaBaseResponse.
 */
package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class IndustryCircleListIdentityResponse extends ZbjTinaBaseResponse{

    public List<IndustryCircleListIdentifyBean> data;

    public List<IndustryCircleListIdentifyBean> getData() {
        return data;
    }

    public void setData(List<IndustryCircleListIdentifyBean> data) {
        this.data = data;
    }
}
