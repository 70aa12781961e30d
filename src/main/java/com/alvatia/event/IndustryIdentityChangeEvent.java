/*
 * Carries one industry identity bean to subscribers; the no-argument constructor leaves identity
 * null until it is assigned.
 */
package com.alvatia.event;

import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;

/**
 * The industry identity the user switched to.
 */
public class IndustryIdentityChangeEvent {
    public IndustryCircleListIdentifyBean identity;

    public IndustryIdentityChangeEvent() {
    }

    public IndustryIdentityChangeEvent(IndustryCircleListIdentifyBean identity) {
        this.identity = identity;
    }
}
