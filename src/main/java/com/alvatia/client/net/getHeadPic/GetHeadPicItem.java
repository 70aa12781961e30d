/*
 * One avatar entry in the head-picture response, holding only the face image URL string.
 */
package com.alvatia.client.net.getHeadPic;

/**
 * 得到用户头像的子项 model
 * 
 * 
 */
public class GetHeadPicItem {
    private String faceurl;

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }
}
