/*
 * Serializable bean pairing an int itemId with a statNum kept as a String, so no numeric parsing
 * happens here.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderQuestion implements Serializable {
    private int itemId;
    private String statNum;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getStatNum() {
        return statNum;
    }

    public void setStatNum(String statNum) {
        this.statNum = statNum;
    }

}
