/*
 * A request carrying a single long typeId, which stays 0 unless setTypeId is called.
 */
package com.alvatia.bundle_basic.category.model;

import com.telnoren.platform.af.BaseRequest;

public class ClassificationRequest extends BaseRequest {
    private long typeId;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

}
