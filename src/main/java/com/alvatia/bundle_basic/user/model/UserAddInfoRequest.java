/*
 * Request model holding one mode string beside BaseRequest's fields; mode stays null unless set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserAddInfoRequest extends BaseRequest {
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
