package com.alvatia.bundle_personal.service.model.bean;

/**
 * One item of the detail body: an image, a text, or both.
 */
public class DetailContentItemBean {
    private String image;
    private String text;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
