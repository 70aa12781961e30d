/*
 * Plain bean of three int fields and one string name; the ints default to 0 and valName to null
 * until their setters run.
 */
package com.alvatia.bundle_search.model;

public class ExtValue {
    private int extId;
    private int valId;
    /**
     * valSort is a plain int, so any value never set sorts as 0 alongside real zeros.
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
