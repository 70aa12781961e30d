/*
 * Event carrying separate filter conditions for the shop search and the service search.
 */
package com.alvatia.bundle_search_tab.model;

public class MapSearchConditionEvent {
    public MapSearchConditionBean shopSearchConditionBean;
    public MapSearchConditionBean serviceSearchConditionBean;
}
