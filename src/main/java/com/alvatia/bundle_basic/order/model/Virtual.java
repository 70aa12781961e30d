/*
 * Serializable entry made of a title, a string value and a boolean flag.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class Virtual implements Serializable {
    private boolean flag;
    private String title;
    private String value;

    /**
     * The getter is named getFlag rather than isFlag, and the primitive flag reads false until it
     * is set.
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
