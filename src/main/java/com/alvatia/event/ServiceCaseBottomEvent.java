/*
 * Empty marker event; posting its type alone is the message.
 */
package com.alvatia.event;

public class ServiceCaseBottomEvent {
}
