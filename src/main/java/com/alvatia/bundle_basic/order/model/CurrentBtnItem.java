/*
 * Serializable bean for a button-like item with a title, an int type and a url string; no logic
 * beyond getters and setters.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class CurrentBtnItem implements Serializable {
    private String title;
    /**
     * Plain int with default 0; no values are defined here.
     */
    private int type;
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
