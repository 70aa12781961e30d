/*
 * Wrapper around a list of ExtAttrInfo entries; the list stays null until set.
 */
package com.alvatia.bundle_search_tab.model;

import java.util.List;

public class ExtAttrData {

    private List<ExtAttrInfo> extList;

    public List<ExtAttrInfo> getExtList() {
        return extList;
    }

    public void setExtList(List<ExtAttrInfo> extList) {
        this.extList = extList;
    }
}
