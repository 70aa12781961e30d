package com.alvatia.event;

/**
 * Asks the page to reload: isRefresh 1 reloads.
 */
public class RefreshEvent {
    public int isRefresh;

    public RefreshEvent(int isRefresh) {
        this.isRefresh = isRefresh;
    }
}
