/*
 * Request with a new identity id and a previous identity id, both long and 0 by default.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class IdentityUpdateRequest extends BaseRequest {

    private long identityId;

    /**
     * Kept apart from identityId so the old value and the new value travel together in one
     * request.
     */
    private long oldIdentityId;

    public long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public long getOldIdentityId() {
        return oldIdentityId;
    }

    public void setOldIdentityId(long oldIdentityId) {
        this.oldIdentityId = oldIdentityId;
    }

}
