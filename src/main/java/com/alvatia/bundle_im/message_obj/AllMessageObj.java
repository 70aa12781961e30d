package com.alvatia.bundle_im.message_obj;

/**
 * The payload of a custom message to send; its runtime class picks the message type.
 */
public class AllMessageObj {

    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
