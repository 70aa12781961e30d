package com.telnoren.platform.event;

/**
 * Posted when the stored user key has changed.
 */
public class UserKeyUpdateEvent {
}
