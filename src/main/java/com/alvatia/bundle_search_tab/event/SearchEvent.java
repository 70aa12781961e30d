/*
 * Event object whose single public field carries the word to search for.
 */
package com.alvatia.bundle_search_tab.event;

public class SearchEvent {
    public String word;
}
