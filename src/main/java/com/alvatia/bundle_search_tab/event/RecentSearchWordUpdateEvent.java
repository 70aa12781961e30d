/*
 * Event object whose single public field carries the recent search word to update.
 */
package com.alvatia.bundle_search_tab.event;

public class RecentSearchWordUpdateEvent {
    public  String word;
}
