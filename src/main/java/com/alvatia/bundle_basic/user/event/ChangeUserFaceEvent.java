package com.alvatia.bundle_basic.user.event;

/**
 * Posted after the user changed the avatar; the user centre loads the user info again.
 */
public class ChangeUserFaceEvent {
}
