package com.alvatia.event;

/**
 * The status a task reached (2 or 3 after a payment step).
 */
public class TaskStatusEvent {
    public int status;

    public TaskStatusEvent(int status) {
        this.status = status;
    }
}
