package com.alvatia.event;

/**
 * Selects the tab at index on the shop page.
 */
public class ShopTabSelectEvent {
    public int index;
}
