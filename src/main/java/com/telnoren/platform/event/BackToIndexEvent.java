package com.telnoren.platform.event;

/**
 * Asks the main screen to go back to its home tab.
 */
public class BackToIndexEvent {
}
