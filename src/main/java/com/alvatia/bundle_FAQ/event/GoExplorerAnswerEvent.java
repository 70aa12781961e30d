/*
 * Empty event class; the type itself is the whole message.
 */
package com.alvatia.bundle_FAQ.event;

public class GoExplorerAnswerEvent {
}
