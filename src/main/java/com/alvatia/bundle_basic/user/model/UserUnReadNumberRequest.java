/*
 * Request carrying one event type id in a package-private field reached through its accessors.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserUnReadNumberRequest extends BaseRequest {
    String eventTypeId;

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
