package com.alvatia.event;

import com.alvatia.bundle_search.model.City;

/**
 * The city chosen in a search tab's filter bar; type 2 marks the tab the change came from, which ignores it.
 */
public class CityChangeEvent {
    public City city;
    public int type;
}
