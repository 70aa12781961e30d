/*
 * Holds one avatar image address in a plain bean with a single getter and setter pair.
 */
package com.alvatia.bundle_basic.user.model;

public class GetHeadPicItem {
    private String faceurl;

    public String getFaceurl() {
        return faceurl;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

}
