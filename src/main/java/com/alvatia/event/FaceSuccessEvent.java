package com.alvatia.event;

/**
 * Posted when the user's face verification (real-name check) has passed.
 */
public class FaceSuccessEvent {
}
