package com.alvatia.event;

/**
 * Asks the open editing pages to close; code 1 closes them.
 */
public class CloseEvent {
    public int code;

    public CloseEvent() {
    }

    public CloseEvent(int code) {
        this.code = code;
    }
}
