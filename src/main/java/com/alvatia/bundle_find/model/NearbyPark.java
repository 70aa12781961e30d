package com.alvatia.bundle_find.model;

import java.io.Serializable;

/**
 * The nearest (business) park of the find page: its picture and its page.
 */
public class NearbyPark implements Serializable {

    private String gardenImg;
    private String url;

    public String getGardenImg() {
        return gardenImg;
    }

    public void setGardenImg(String gardenImg) {
        this.gardenImg = gardenImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
