package com.alvatia.bundle_community.bean;

import com.telnoren.platform.af.BaseRequest;

/**
 * Request on BaseRequest carrying an old and a new identity id, both 0 until set. IdentityInfo
 * keeps its identityId as a String, but these are longs, so a String id must be converted before
 * it is set here.
 */
public class IdentityUpdateRequest extends BaseRequest {

    /** 旧的身份ID */
    private long oldIdentityId;
    /** Identity ID */
    private long identityId;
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
