package com.lanvevio.bobowitkey.event;

import io.rong.imlib.model.Message;

/**
 * Posted instead of a notification when the host app shows IM notifications itself: the message
 * received in the background and the text to show for it.
 */
public class ImMsgReceiveNotificationEvent {
    public Message message;
    public String content;
}
