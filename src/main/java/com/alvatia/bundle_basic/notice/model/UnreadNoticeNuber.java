/*
 * Plain value holder for two integer counts and a string event type id, each with an unchecked
 * getter and setter; counts that are never set read as 0 and an unset id reads as null.
 */
package com.alvatia.bundle_basic.notice.model;

public class UnreadNoticeNuber {

    private int count;
    private String eventTypeId;
    private int unreadCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
