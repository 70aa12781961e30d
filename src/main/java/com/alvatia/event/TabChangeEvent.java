package com.alvatia.event;

/**
 * Asks the main screen to reload the skin of its bottom tabs (after a login, a logout or a tab change).
 */
public class TabChangeEvent {
}
