/*
 * Serializable pair of a title string and a description string, both null until set through their
 * setters.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ServiceHireProcessNodeData implements Serializable {
    private String desc;
    private String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
