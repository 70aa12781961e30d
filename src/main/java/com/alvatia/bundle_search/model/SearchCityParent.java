package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

/**
 * A parent entry of a region list: its own parent_name and parent_id, a region_name and region_id,
 * its child cities, and the seleted and locationData flags, which both start false.
 */
public class SearchCityParent implements Serializable {
    public String parent_name;
    public String parent_id;
    public String region_name;
    public String region_id;
    /**
     * getChildren returns this list itself and setChildren stores the caller's list, so changes
     * made to it through either path change this entry.
     */
    public List<City> children;
    /**
     * The spelling seleted is used as it stands by the field and by its isSeleted and setSeleted
     * accessors.
     */
    public boolean seleted;
    public boolean locationData;

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    /**
     * parent_id has a setter but no getter; it is read through the public field.
     */
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public boolean isLocationData() {
        return locationData;
    }

    public void setLocationData(boolean locationData) {
        this.locationData = locationData;
    }
}
