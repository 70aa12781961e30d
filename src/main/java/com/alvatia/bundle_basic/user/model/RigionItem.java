/*
 * A region as an id and a name, both strings; the id is kept as text, so comparing it with a
 * numeric id needs a parse.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class RigionItem implements Serializable {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

}
