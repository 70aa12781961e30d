/*
 * Serializable description of a video: id, thumbnail, link, description, duration and title, all
 * strings. The id, thumbnail and link have getters and setters; description, duration and title
 * have only setters, so reading them goes through the public fields.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopVideo implements Serializable {
    public String id;
    public String thumbnail;
    public String link;
    public String description;
    public String duration;
    public String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
