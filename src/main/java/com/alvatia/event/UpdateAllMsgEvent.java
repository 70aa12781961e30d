package com.alvatia.event;

/**
 * The unread counts of all message kinds changed; the pages showing them reload.
 */
public class UpdateAllMsgEvent {
}
