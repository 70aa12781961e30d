/*
 * Event carrying a single integer count of unread messages.
 */
package com.alvatia.bundle_im.event;

public class UnreadMsgEvent {

    public int unreadCount;
}
