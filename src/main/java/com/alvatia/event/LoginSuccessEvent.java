package com.alvatia.event;

/**
 * The user signed in.
 */
public class LoginSuccessEvent {
}
