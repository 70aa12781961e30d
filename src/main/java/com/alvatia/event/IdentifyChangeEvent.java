package com.alvatia.event;

/**
 * The user switched identity: 1 buyer, 2 seller.
 */
public class IdentifyChangeEvent {
    public int identify;
}
