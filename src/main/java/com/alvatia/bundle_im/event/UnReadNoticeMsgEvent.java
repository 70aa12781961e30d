/*
 * Event carrying one boolean flag for unread notice messages.
 */
package com.alvatia.bundle_im.event;

public class UnReadNoticeMsgEvent {
    public boolean unreadNoticeMsg;
}
