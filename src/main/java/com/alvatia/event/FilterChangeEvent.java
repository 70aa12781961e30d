package com.alvatia.event;

import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

/**
 * The filter request chosen in a search tab's filter bar; type 2 marks the tab the change came from.
 */
public class FilterChangeEvent {
    public SearchBaseRequest filter;
    public int type;
}
