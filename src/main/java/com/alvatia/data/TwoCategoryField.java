package com.alvatia.data;

import com.telnoren.database.data.Field;

/**
 * Columns of the twoCateogry table; declaration order is column order, as index() returns ordinal().
 */
public enum TwoCategoryField implements Field {
    _id("INTEGER NOT NULL primary key"),
    preId("STRING"),
    preName("STRING"),
    twoCategoryId("STRING"),
    twoCategoryName("STRING");

    private TwoCategoryField(String type) {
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
