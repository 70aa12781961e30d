package com.alvatia.bundle.im.event;

import io.rong.imlib.model.Message;

/**
 * Posted after a new (non-organizational) IM message was received and handled.
 */
public class NewMsgReceivedEvent {
    public Message message;
}
