/*
 * Holds the list of ExtAttrInfo entries that ExtAttrResponse carries as its data; the list is null
 * until set.
 */
package com.alvatia.bundle_search.model;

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
