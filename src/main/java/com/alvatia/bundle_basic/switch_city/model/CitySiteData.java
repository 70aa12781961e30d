/*
 * Serializable bean holding one site's id, name and type, with no checks on any value.
 */
package com.alvatia.bundle_basic.switch_city.model;

import java.io.Serializable;

public class CitySiteData implements Serializable {
    /**
     * Both int fields read 0 until set.
     */
    private int siteId;
    private String siteName;
    private int siteType;

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

}
