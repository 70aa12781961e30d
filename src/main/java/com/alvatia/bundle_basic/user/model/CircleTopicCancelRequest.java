/*
 * Request body with a topic id and a topic type, both primitives that read as 0 when never set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CircleTopicCancelRequest extends BaseRequest {
    // 话题ID
    private long gambitId;
    /**
     * Plain int with no range check in this class, so any value set is sent unchanged.
     */
    private int gambitType;

    public long getGambitId() {
        return gambitId;
    }

    public void setGambitId(long gambitId) {
        this.gambitId = gambitId;
    }

    public int getGambitType() {
        return gambitType;
    }

    public void setGambitType(int gambitType) {
        this.gambitType = gambitType;
    }
}
