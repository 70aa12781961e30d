/*
 * One attribute value: extId ties it to its attribute, valId identifies the value itself, valSort
 * gives a sort key and valName gives display text.
 */
package com.alvatia.bundle_search_tab.model;

public class ExtValue {

    /**
     * extId : 66
     * valId : 21223
     * valSort : 0
     * valName : 效果类
     */

    private int extId;
    private int valId;
    /**
     * valSort is a plain int; nothing in this class sorts by it, so ordering is up to the caller.
     */
    private int valSort;
    private String valName;

    public int getExtId() {
        return extId;
    }

    public void setExtId(int extId) {
        this.extId = extId;
    }

    public int getValId() {
        return valId;
    }

    public void setValId(int valId) {
        this.valId = valId;
    }

    public int getValSort() {
        return valSort;
    }

    public void setValSort(int valSort) {
        this.valSort = valSort;
    }

    public String getValName() {
        return valName;
    }

    public void setValName(String valName) {
        this.valName = valName;
    }


}
