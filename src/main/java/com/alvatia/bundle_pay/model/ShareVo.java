/*
 * Share content made of four public strings, content, url, img and title, each returned unchanged
 * by its getter.
 */
package com.alvatia.bundle_pay.model;

import java.io.Serializable;

public class ShareVo implements Serializable {
    public String content;
    public String url;
    public String img;
    public String title;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
