/*
 * Holds one extension entry of a category: its id, name, sort value, type fields and Byte show
 * flag, plus the list of CategoryExtValNdto values under it. It has no logic. Each
 * CategoryExtValNdto also stores an extId, which can be compared with this entry's extId.
 */
package com.alvatia.bundle_basic.order.model;

import java.util.List;

public class CategoryExtNdto {

    /**
     * Kept in whatever order it was set, because nothing here sorts by extSort or valSort.
     */
    private List<CategoryExtValNdto> categoryExtValNdtoList;

    private Integer categoryId;

    private Integer extId;

    private String extName;

    private Integer extSort;

    private String extType;

    /**
     * A Byte rather than boolean, so it can also be null when never set.
     */
    private Byte isShow;

    private Byte type;

    public List<CategoryExtValNdto> getCategoryExtValNdtoList() {
        return categoryExtValNdtoList;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getExtId() {
        return extId;
    }

    public String getExtName() {
        return extName;
    }

    public Integer getExtSort() {
        return extSort;
    }

    public String getExtType() {
        return extType;
    }

    public Byte getIsShow() {
        return isShow;
    }

    public Byte getType() {
        return type;
    }

    public void setCategoryExtValNdtoList(
            List<CategoryExtValNdto> categoryExtValNdtoList) {
        this.categoryExtValNdtoList = categoryExtValNdtoList;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setExtId(Integer extId) {
        this.extId = extId;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public void setExtSort(Integer extSort) {
        this.extSort = extSort;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setIsShow(Byte isShow) {
        this.isShow = isShow;
    }

    public void setType(Byte type) {
        this.type = type;
    }

}
