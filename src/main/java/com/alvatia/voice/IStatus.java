/*
 * Shared int constants, implicitly public static final: eight status codes with distinct values,
 * plus one distinct message code.
 */
package com.alvatia.voice;

public interface IStatus {

    int STATUS_NONE = 2;
    int STATUS_WAITING_READY = 8001;
    int STATUS_READY = 3;
    int STATUS_SPEAKING = 4;
    int STATUS_RECOGNITION = 5;
    public static final int STATUS_FINISHED = 6;
    int STATUS_FINISHED_ERROR = 7;
    public static final int STATUS_STOPPED = 10;

    int WHAT_MESSAGE_STATUS = 9001;

}
