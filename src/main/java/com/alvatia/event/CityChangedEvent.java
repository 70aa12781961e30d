package com.alvatia.event;

/**
 * The user's city changed.
 */
public class CityChangedEvent {
}
