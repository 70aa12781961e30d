package com.telnoren.platform.event;

/**
 * A call from a web page's bridge to the native order screens: type says what to do (the
 * constants of com.alvatia.event.BridgeWebCallEvent, e.g. 13 closes the web page), params carries
 * its data.
 */
public class BridgeWebCallEvent extends com.alvatia.event.BridgeWebCallEvent {

    public BridgeWebCallEvent() {
        super(0);
    }

    public BridgeWebCallEvent(int type) {
        super(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
