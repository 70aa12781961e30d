package com.alvatia.event;

/**
 * The sort code chosen in a search tab's filter bar, as text; type 2 marks the tab the change came from.
 */
public class SortChangeEvent {
    public String sort;
    public int type;
}
