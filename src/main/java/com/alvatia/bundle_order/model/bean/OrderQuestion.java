/*
 * Serializable holder of one item: an int id, a name, and an int statNum. The fields are public
 * with getters only.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderQuestion implements Serializable {
    public int itemId;
    public int statNum;
    public String itemName;

    public int getItemId() {
        return itemId;
    }

    public int getStatNum() {
        return statNum;
    }

    public String getItemName() {
        return itemName;
    }
}
