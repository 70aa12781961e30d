/*
 * Serializable holder of one region name string.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class SearchTownData implements Serializable {
    public String regionName;
}
