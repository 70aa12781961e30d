/*
 * Event pairing a SearchBaseRequest with an integer page type code.
 */
package com.alvatia.event;

import com.alvatia.bundle_search_tab.model.SearchBaseRequest;

public class SearchTabConditionEvent {
    public SearchBaseRequest request;
    public int pageType;

}
