/*
 * Event wrapping one CitySiteBean in a private field; the no-argument constructor leaves that
 * field null.
 */
package com.alvatia.event;

import com.alvatia.bundle_basic.home.SelectCitySiteActivity;

public class LocationUpdateEvent {
    private SelectCitySiteActivity.CitySiteBean data;

    public LocationUpdateEvent() {
    }

    public LocationUpdateEvent(SelectCitySiteActivity.CitySiteBean data) {
        this.data = data;
    }
}
