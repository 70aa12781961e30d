package com.telnoren.platform.event;

/**
 * Asks the main screen to open the messages tab.
 */
public class PersonalTabMsgEvent {
}
