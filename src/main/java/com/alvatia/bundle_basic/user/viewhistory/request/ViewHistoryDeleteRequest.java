/*
 * Carries the parameters of a view-history delete call on top of BaseRequest: an all flag, object
 * ids and an int type.
 */
package com.alvatia.bundle_basic.user.viewhistory.request;

import com.alvatia.base.BaseRequest;
import java.util.List;

public class ViewHistoryDeleteRequest extends BaseRequest {
    private boolean all;
    private List<Integer> objectIds;
    private int type;

    public boolean getAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public List<Integer> getObjectIds() {
        return objectIds;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in the request.
     */
    public void setObjectIds(List<Integer> objectIds) {
        this.objectIds = objectIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
