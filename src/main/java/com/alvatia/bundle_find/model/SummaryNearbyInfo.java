package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

/**
 * What the find page says about the neighbourhood: how many shops are near, some of their
 * pictures, and the category groups to filter by.
 */
public class SummaryNearbyInfo implements Serializable {

    private int nearestShopCount;
    private List<String> avatars;
    private List<GroupCategory> list;

    public int getNearestShopCount() {
        return nearestShopCount;
    }

    public void setNearestShopCount(int nearestShopCount) {
        this.nearestShopCount = nearestShopCount;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public List<GroupCategory> getList() {
        return list;
    }

    public void setList(List<GroupCategory> list) {
        this.list = list;
    }
}
