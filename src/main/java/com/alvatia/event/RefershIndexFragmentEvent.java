package com.alvatia.event;

/**
 * Asks the home tab to reload its page.
 */
public class RefershIndexFragmentEvent {
}
