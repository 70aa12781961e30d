/*
 * Serializable holder for one example image entry: a description, an image address, an int mode
 * and an optional ShopVideo, each read through a getter.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopExampleImgs implements Serializable {
    public String imgDesc;
    public String imgUrl;
    public int mode;
    public ShopVideo video;

    public String getImgDesc() {
        return imgDesc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMode() {
        return mode;
    }

    public ShopVideo getVideo() {
        return video;
    }
}
