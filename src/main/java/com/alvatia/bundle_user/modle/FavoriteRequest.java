package com.alvatia.bundle_user.modle;

import com.alvatia.base.BaseRequest;

/**
 * Asks about, adds or removes a favourite: the object (a service, a case, an order ...) and its
 * kind (type 2 service, 3 order, 6 local service, 8 case).
 */
public class FavoriteRequest extends BaseRequest {

    private long objectId;
    private int type;

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
