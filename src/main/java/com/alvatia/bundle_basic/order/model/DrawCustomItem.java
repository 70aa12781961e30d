/*
 * Serializable pair of strings, a name and an imgurl, each stored and returned exactly as given
 * with no validation.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class DrawCustomItem implements Serializable {
    private String imgurl;
    private String name;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
