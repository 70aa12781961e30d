/*
 * Event carrying a single message string.
 */
package com.alvatia.bundle_im.event;

public class UpdateStateMsgEvent {
    public String msg;
}
