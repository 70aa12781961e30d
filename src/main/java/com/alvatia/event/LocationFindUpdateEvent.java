/*
 * Event wrapping one CitySiteBean in a private field; the no-argument constructor leaves that
 * field null.
 */
package com.alvatia.event;

import com.alvatia.bundle_basic.home.SelectCitySiteActivity;

public class LocationFindUpdateEvent {
    private SelectCitySiteActivity.CitySiteBean data;

    public LocationFindUpdateEvent() {
    }

    public LocationFindUpdateEvent(SelectCitySiteActivity.CitySiteBean data) {
        this.data = data;
    }
}
