/*
 * Columns of the click table, each holding its SQL type; a constant's declaration position is its
 * cursor column index.
 */
package com.telnoren.database.data;

public enum ClickField implements Field {
    _id("INTEGER NOT NULL primary key"),
    clickid("STRING"),
    content("STRING");    //点击内容
    
    /**
     * Defaults the type to TEXT; every current constant passes its own type instead.
     */
    private ClickField() {
        this("TEXT");
    }

    private ClickField(String type) {
        this.type = type;
    }
    
    private String type;

    /**
     * 列位置，用于游标取数。
     * @return
     */
    public int index() {
        return ordinal();
    }

    /**
     * 字段类型
     * @return
     */
    public String type() {
        return type;
    }
    
}
