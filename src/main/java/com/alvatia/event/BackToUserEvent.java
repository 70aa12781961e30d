package com.alvatia.event;

/**
 * Takes the main screen to its user centre tab.
 */
public class BackToUserEvent {
}
