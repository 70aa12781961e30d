package com.telnoren.platform.event;

/**
 * Asks the personal order detail screen to reload the order.
 */
public class PersonalOrderDetailRefreshEvent {
}
