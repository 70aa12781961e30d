/*
 * Serializable pair of a numeric tag id and its display name, reachable both as public fields and
 * through getters and setters.
 */
package com.alvatia.bundle_circle.model;

import java.io.Serializable;

public class GambitItag implements Serializable {
    public int itagId;
    public String tagName;

    public int getItagId() {
        return itagId;
    }

    public void setItagId(int itagId) {
        this.itagId = itagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
