package com.alvatia.event;

/**
 * A web page asked to be closed (its closeWeb bridge call).
 */
public class WebCloseEvent {
}
