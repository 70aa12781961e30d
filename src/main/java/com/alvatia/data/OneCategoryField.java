package com.alvatia.data;

import com.telnoren.database.data.Field;

/**
 * Columns of the onecategory table; declaration order is column order, as index() returns ordinal().
 */
public enum OneCategoryField implements Field {
    _id("INTEGER NOT NULL primary key"),
    oneCategoryId("STRING"),
    oneCategoryName("STRING");

    private OneCategoryField(String type) {
        this.type = type;
    }

    private String type;

    public int index() {
        return ordinal();
    }

    public String type() {
        return type;
    }

}
