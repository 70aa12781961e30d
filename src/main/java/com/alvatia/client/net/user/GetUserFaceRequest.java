/*
 * Carries two strings for a user face lookup, struids and type, on top of BaseRequest; neither has
 * a default, so an unset value stays null.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseRequest;

public class GetUserFaceRequest extends BaseRequest {

    private String struids;
    private String type;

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
