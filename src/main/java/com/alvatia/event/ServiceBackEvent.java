package com.alvatia.event;

/**
 * The user came back from a service page.
 */
public class ServiceBackEvent {
}
