/*
 * Holds one router string as the event's only payload.
 */
package com.telnoren.platform.event;

public class BridgeWebLoginEvent {
    public String router;
}
