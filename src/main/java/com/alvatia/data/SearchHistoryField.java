package com.alvatia.data;

import com.telnoren.database.data.Field;

/**
 * Columns of the searchhistory table; declaration order is column order, as index() returns ordinal().
 */
public enum SearchHistoryField implements Field {
    _id("INTEGER NOT NULL primary key"),
    historyName("STRING");

    private SearchHistoryField(String type) {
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
