/*
 * Request with a list of integer ids and an int type; the list is null until set, and its elements
 * are Integer, so a null element cannot unbox to int.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;
import java.util.List;

public class PingLunRequest extends BaseRequest {
    private List<Integer> ids;
    private int type;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
