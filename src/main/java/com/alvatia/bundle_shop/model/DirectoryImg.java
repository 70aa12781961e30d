/*
 * Describes one image of a directory: its url, its pixel width and height, a file key, a byte mode
 * and an optional video.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class DirectoryImg implements Serializable {
    public String fileExtKey;
    /**
     * Held as a byte, so its values lie in the range -128 to 127.
     */
    public byte mode;
    public String imgUrl;
    public int width;
    public int height;
    public ShopVideo video;

    public String getFileExtKey() {
        return fileExtKey;
    }

    public byte getMode() {
        return mode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ShopVideo getVideo() {
        return video;
    }
}
