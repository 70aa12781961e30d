package com.alvatia.event;

/**
 * The user chose a preference (the identity the app opens with); name is the chosen preference's
 * name.
 */
public class PreferenceSetEvent {
    public String name;
}
