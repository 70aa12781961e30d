/*
 * Request holding one int type that defaults to 0; it extends BaseRequest and carries no Post
 * annotation.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class IdentityRequest extends BaseRequest {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
