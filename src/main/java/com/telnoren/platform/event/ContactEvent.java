package com.telnoren.platform.event;

/**
 * Asks to contact a user (IM or phone) about an order or service.
 */
public class ContactEvent {

    public String uid;
    public String username;
    public String face;
    public String phoneNum;
    public String taskId;
}
