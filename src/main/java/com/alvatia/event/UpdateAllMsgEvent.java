package com.alvatia.event;

/**
 * The unread counts of all message kinds changed; the pages showing them reload.
 */
public class UpdateAllMsgEvent {

    /** The unread notice count that the event reports. */
    public int count;

    public UpdateAllMsgEvent() {
    }

    public UpdateAllMsgEvent(int count) {
        this.count = count;
    }
}
