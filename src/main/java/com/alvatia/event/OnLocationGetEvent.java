package com.alvatia.event;

import com.baidu.location.BDLocation;

/**
 * The device location, once the location service found it.
 */
public class OnLocationGetEvent {
    public BDLocation location;

    public OnLocationGetEvent(BDLocation location) {
        this.location = location;
    }
}
