package com.alvatia.event;

/**
 * Asks the home page to refresh its tabs; needFire also reloads the current tab.
 */
public class UpdateIndexTabEvent {
    public boolean needFire;
}
