package com.alvatia.event;

/**
 * Asks the order page for an action: 1 to 4, 4 being evaluate.
 */
public class TaskRefreshEvent {
    public int action;
}
