package com.alvatia.event;

/**
 * The user's data changed; pages showing it reload.
 */
public class UserEvent {
}
