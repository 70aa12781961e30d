package com.alvatia.event;

/**
 * The user bound a mobile number.
 */
public class MobileBindEvent {
}
