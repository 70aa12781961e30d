/*
 * One node of a region tree, holding its regionId and regionName as strings and its children as a
 * childRegion list of RigionItem.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class CityItem implements Serializable {
    /**
     * Stays null until set, so a node without children may hold null rather than an empty list.
     */
    private List<RigionItem> childRegion;
    private String regionId;
    private String regionName;

    public List<RigionItem> getChildRegion() {
        return childRegion;
    }

    public void setChildRegion(List<RigionItem> childRegion) {
        this.childRegion = childRegion;
    }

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
