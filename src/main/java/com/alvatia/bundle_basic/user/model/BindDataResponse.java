/*
 * Binding response adding one oauth_id string to BaseResponse, stored and returned as given.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

public class BindDataResponse extends BaseResponse {
    String oauth_id;

    public String getOauth_id() {
        return oauth_id;
    }
    
    public void setOauth_id(String oauth_id) {
        this.oauth_id = oauth_id;
    }
}
