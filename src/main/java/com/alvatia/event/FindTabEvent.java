package com.alvatia.event;

/**
 * Selects the top tab of the discovery page whose type is given.
 */
public class FindTabEvent {
    public String type;
}
