package com.alvatia.event;

/**
 * The user's mobile number changed.
 */
public class MobileChangedEvent {
}
