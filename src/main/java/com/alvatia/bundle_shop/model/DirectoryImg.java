package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class DirectoryImg implements Serializable {
    public String fileExtKey;
    public int mode;
    public String imgUrl;
    public int width;
    public int height;
    public String video;

    public String getFileExtKey() {
        return fileExtKey;
    }

    public int getMode() {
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

    public String getVideo() {
        return video;
    }
}
