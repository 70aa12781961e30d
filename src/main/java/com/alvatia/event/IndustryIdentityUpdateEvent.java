package com.alvatia.event;

import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;

/**
 * The industry identity now in use, sent after it was saved.
 */
public class IndustryIdentityUpdateEvent {
    public IndustryCircleListIdentifyBean identity;

    public IndustryIdentityUpdateEvent(IndustryCircleListIdentifyBean identity) {
        this.identity = identity;
    }
}
