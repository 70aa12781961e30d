package com.alvatia.bundle_live.event;

/**
 * Posted when a live room's rules (blocked words, admins) changed, so the rule page counts them
 * again.
 */
public class LiveRuleCountUpdateEvent {
}
