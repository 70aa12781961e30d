package com.alvatia.event;

/**
 * Asks the order pages to reload; type says which part (1 to 4), 0 for all.
 */
public class OrderRefreshEvent {
    public int type;
}
