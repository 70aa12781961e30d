package com.alvatia.event;

/**
 * The status of an order changed; type (1 to 4) says how.
 */
public class OrderStatusEvent {
    public int type;
}
