package com.alvatia.event;

/**
 * Takes the main screen to its message tab.
 */
public class BackToMsgEvent {
}
