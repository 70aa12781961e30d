package com.alvatia.event;

/**
 * An order page was closed; the main screen then offers to bind the order's enterprise.
 */
public class InOrderCloseEvent {
    public String orderId;

    public InOrderCloseEvent() {
    }

    public InOrderCloseEvent(String orderId) {
        this.orderId = orderId;
    }
}
