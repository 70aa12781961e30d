package com.alvatia.event;

/**
 * Selects the top tab of the home page whose type is given.
 */
public class IndexTabEvent {
    public String type;
}
