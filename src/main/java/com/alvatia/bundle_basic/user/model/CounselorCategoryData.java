/*
 * A Serializable pair of an int category3Id and its category3Name string, used as the element type
 * of the categorys list in CounselorData.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class CounselorCategoryData implements Serializable {
    /**
     * Reads 0 until setCategory3Id is called.
     */
    private int category3Id;
    private String category3Name;

    public int getCategory3Id() {
        return category3Id;
    }

    public void setCategory3Id(int category3Id) {
        this.category3Id = category3Id;
    }

    public String getCategory3Name() {
        return category3Name;
    }

    public void setCategory3Name(String category3Name) {
        this.category3Name = category3Name;
    }

}
