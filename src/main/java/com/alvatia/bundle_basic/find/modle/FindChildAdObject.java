/*
 * Pairs a title with a list of FindChildAdChildObject entries. Both are null until set, and
 * getDatalist hands back the stored list itself, so edits made through it change this object.
 */
package com.alvatia.bundle_basic.find.modle;

import java.io.Serializable;
import java.util.List;

public class FindChildAdObject implements Serializable {
    private List<FindChildAdChildObject> datalist;
    private String title;

    public List<FindChildAdChildObject> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<FindChildAdChildObject> datalist) {
        this.datalist = datalist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
