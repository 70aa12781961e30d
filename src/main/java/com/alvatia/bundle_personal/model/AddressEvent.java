package com.alvatia.bundle_personal.model;

/**
 * The address chosen on the address search screen, sent back to the order form.
 */
public class AddressEvent {

    public String addressName;
}
