/*
 * An extended attribute with its name and its list of values; both getters return the stored
 * fields, so callers share the same list rather than a copy.
 */
package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

public class ExtAttrInfo implements Serializable {
    public String extName;
    public List<ExtValue> categoryExtValNdtoList;

    public String getExtName() {
        return extName;
    }

    public List<ExtValue> getCategoryExtValNdtoList() {
        return categoryExtValNdtoList;
    }
}
