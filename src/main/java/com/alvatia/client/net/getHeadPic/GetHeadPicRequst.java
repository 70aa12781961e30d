/*
 * Carries a type string and a struids string for a request that fetches user avatar URLs. Both
 * stay null until set.
 */
package com.alvatia.client.net.getHeadPic;

import com.alvatia.model.base.BaseRequest;

/**
 * 得到用户头像url Request
 * 
 * 
 */
public class GetHeadPicRequst extends BaseRequest {
    private String type;
    private String struids;

    public String getStruids() {
        return struids;
    }

    public String getType() {
        return type;
    }

    public void setStruids(String struids) {
        this.struids = struids;
    }

    public void setType(String type) {
        this.type = type;
    }
}
