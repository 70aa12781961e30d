/*
 * Carries a single public boolean flag, isShow, which is false until set.
 */
package com.alvatia.event;

public class UpdateIndexTopTabEvent {
    public boolean isShow;
}
