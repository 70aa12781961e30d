/*
 * Event with one public flag for unread notices, false until set.
 */
package com.alvatia.event;

public class UnReadNoticeMsgEvent {
    public boolean unreadNoticeMsg;
}
