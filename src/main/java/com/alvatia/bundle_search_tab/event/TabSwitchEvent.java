/*
 * Event object carrying a target tab number together with the word to keep on that tab.
 */
package com.alvatia.bundle_search_tab.event;

public class TabSwitchEvent {
    public int tabNo;
    public String word;
}
