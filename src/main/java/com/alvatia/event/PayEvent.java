package com.alvatia.event;

/**
 * A payment finished; pages showing the order reload.
 */
public class PayEvent {
}
