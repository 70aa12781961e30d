/*
 * Empty event object with no fields; its type alone carries the signal.
 */
package com.alvatia.bundle_basic.user.event;

/**
 * 关注出现变化
 */

public class AttentionChangeEvent {

    public AttentionChangeEvent() {
    }
}
