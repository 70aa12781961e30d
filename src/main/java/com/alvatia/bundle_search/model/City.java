/*
 * A serializable region node with ids, names, a selection flag and child regions, so regions can
 * nest. convertParentId and convertParentName have setters but no getters; only
 * queryConvertedParenteId reads convertParentId.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    public String convertParentId;
    public String parent_id;
    public String region_id;
    public String region_name;
    public String region_ename;
    public String parent_name;
    /**
     * The selected flag, under its field name as spelt.
     */
    public boolean seleted;
    /**
     * Null for a node with no children loaded.
     */
    public List<City> children;
    public String convertParentName;

    public void setConvertParentId(String convertParentId) {
        this.convertParentId = convertParentId;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_ename() {
        return region_ename;
    }

    public void setRegion_ename(String region_ename) {
        this.region_ename = region_ename;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public List<City> getChildren() {
        return children;
    }

    public void setChildren(List<City> children) {
        this.children = children;
    }

    public void setConvertParentName(String convertParentName) {
        this.convertParentName = convertParentName;
    }

    /**
     * The id of the province that this city counts under: the converted parent where the city was
     * regrouped, else its own parent.
     */
    public String queryConvertedParenteId() {
        // A null or empty converted id falls back to parent_id. For example, with convertParentId
        // "" and parent_id "5" the result is "5"; with convertParentId "12" it is "12".
        return convertParentId != null && convertParentId.length() > 0 ? convertParentId : parent_id;
    }
}
