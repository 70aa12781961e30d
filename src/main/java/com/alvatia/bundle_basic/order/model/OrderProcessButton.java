/*
 * Serializable bean for a button with a title, an int type and an int position.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class OrderProcessButton implements Serializable {
    /**
     * Plain int defaulting to 0; nothing here orders or checks positions.
     */
    private int position;
    private String title;
    private int type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
