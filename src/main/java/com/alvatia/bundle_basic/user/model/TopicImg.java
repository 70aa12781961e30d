/*
 * An image as a url with width and height kept as strings, so using them as sizes needs a parse
 * that fails on empty or non-numeric text.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class TopicImg implements Serializable {
    private String height;
    private String url;
    private String width;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
