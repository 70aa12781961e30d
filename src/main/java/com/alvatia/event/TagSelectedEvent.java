/*
 * Event carrying a selected facet property and a refresh flag defaulting to false.
 */
package com.alvatia.event;

import com.alvatia.bundle_search_tab.model.FacetInfo;

public class TagSelectedEvent {
    public FacetInfo.Propertie propertie;
    public boolean ifRefresh=false;

}
