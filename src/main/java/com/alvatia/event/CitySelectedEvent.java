/*
 * Event carrying the chosen City in a public, mutable field.
 */
package com.alvatia.event;

import com.alvatia.bundle_search.model.City;

/**
 * 通知城市选择
 *
 **/
public class CitySelectedEvent {
    public City city;
}
