package com.alvatia.bundle_community.bean;

import java.io.Serializable;

/**
 * One channel (tab) of the community page: its id (100 dynamic, 200 circle, 300 find) and title.
 */
public class CommunityChannelListBean implements Serializable {

    private int id;
    private String title;

    public CommunityChannelListBean() {
    }

    public CommunityChannelListBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
