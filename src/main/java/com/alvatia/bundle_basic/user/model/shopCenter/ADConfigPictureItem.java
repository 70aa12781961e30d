/*
 * Serializable pair of a content string and a directionUrl string; both are null until set, and
 * nothing checks that the URL is well formed.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.io.Serializable;

public class ADConfigPictureItem implements Serializable {
    private String content;
    private String directionUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirectionUrl() {
        return directionUrl;
    }

    public void setDirectionUrl(String directionUrl) {
        this.directionUrl = directionUrl;
    }

}
