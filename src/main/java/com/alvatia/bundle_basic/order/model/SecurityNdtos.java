/*
 * A serializable holder of one title string, which is null until setTitle is called.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class SecurityNdtos implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
