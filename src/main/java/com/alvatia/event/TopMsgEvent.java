package com.alvatia.event;

/**
 * Asks the message tab to show the message list again from its top.
 */
public class TopMsgEvent {
}
