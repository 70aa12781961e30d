/*
 * One value of a category extension, with its own id, display name and sort key plus the extId of
 * the CategoryExtNdto it belongs to; plain getters and setters only.
 */
package com.alvatia.bundle_basic.order.model;

public class CategoryExtValNdto {
    private Integer extId;

    private Integer valId;

    private String valName;

    /**
     * An Integer that may be null, and nothing in this class orders values by it.
     */
    private Integer valSort;

    public Integer getExtId() {
        return extId;
    }

    public Integer getValId() {
        return valId;
    }

    public String getValName() {
        return valName;
    }

    public Integer getValSort() {
        return valSort;
    }

    public void setExtId(Integer extId) {
        this.extId = extId;
    }

    public void setValId(Integer valId) {
        this.valId = valId;
    }

    public void setValName(String valName) {
        this.valName = valName;
    }

    public void setValSort(Integer valSort) {
        this.valSort = valSort;
    }
}
