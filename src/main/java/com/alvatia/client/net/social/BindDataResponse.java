/*
 * Adds a single oauth_id string to BaseResponse, null until setOauth_id assigns it.
 */
package com.alvatia.client.net.social;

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
