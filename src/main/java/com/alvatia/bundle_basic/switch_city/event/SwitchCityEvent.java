package com.alvatia.bundle_basic.switch_city.event;

import com.telnoren.platform.utils.UserCity;

/**
 * Posted when the user picks another city: the pages that show local content reload for it.
 */
public class SwitchCityEvent {

    public final UserCity.UserCityData cityData;

    public SwitchCityEvent(UserCity.UserCityData cityData) {
        this.cityData = cityData;
    }
}
