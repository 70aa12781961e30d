package com.alvatia.bundle_im.message_obj;

/**
 * The payload of a custom message to send; its runtime class picks the message type.
 */
public class AllMessageObj<T> {

    private T extra;

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }
}
