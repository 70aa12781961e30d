/*
 * Event with one public count of unread messages, zero until set.
 */
package com.alvatia.event;

public class UnreadMsgTotalNumEvent {
  public int count;
}
