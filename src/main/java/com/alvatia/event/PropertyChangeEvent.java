package com.alvatia.event;

import com.alvatia.bundle_search_tab.model.FacetInfo;

/**
 * A property picked in a search tab's filter; refresh asks the list to reload, type 2 marks the tab the change came from.
 */
public class PropertyChangeEvent {
    public FacetInfo.Propertie data;
    public boolean refresh;
    public int type;
}
