/*
 * Catalog navigation entry with an id, a display name and a boxed count that may be null.
 */
package com.alvatia.bundle_search_tab.model;

public class CatalogNavigation {

    public Long catalogCount;

    public String catalogId;

    public String catalogName;
}
