/*
 * Request body for cancelling a circle topic: it carries the topic id as a long and an int type
 * code, through plain getters and setters.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

public class CircleTopicCancelRequest extends BaseRequest {

    /**
     * Primitive long, so the id stays 0 until setGambitId is called.
     */
    private long gambitId;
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
