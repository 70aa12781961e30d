/*
 * Serializable gallery entry holding an int picture, a title string and an int mark. Each has a
 * getter and setter whose names keep the fields' m prefix, so callers use getmGalleryPic rather
 * than getGalleryPic. The picture is an int, not a URL string like the image fields elsewhere.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * 圈子画廊
 *
 */
public class CommunityCirecleGalleryBean implements Serializable{

    private static final long serialVersionUID = 2345392207171823099L;

    private int mGalleryPic;   //首页图片
    private String mGalleryText;  //标题
    private int mGalleryMark;  //标志
    public int getmGalleryPic() {
        return mGalleryPic;
    }
    public void setmGalleryPic(int mGalleryPic) {
        this.mGalleryPic = mGalleryPic;
    }
    public String getmGalleryText() {
        return mGalleryText;
    }
    public void setmGalleryText(String mGalleryText) {
        this.mGalleryText = mGalleryText;
    }
    public int getmGalleryMark() {
        return mGalleryMark;
    }
    public void setmGalleryMark(int mGalleryMark) {
        this.mGalleryMark = mGalleryMark;
    }

}
