/*
 * Serializable row entry with a title, a string key, an int icon resource id and a divider flag;
 * divider is false and icoRid is 0 until set.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import java.io.Serializable;

public class UserCenterItemInfo implements Serializable {
    private boolean divider;
    /**
     * Holds an int id, not the image itself, so it serializes as a plain number.
     */
    private int icoRid;
    private String key;
    private String title;

    public boolean isDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public int getIcoRid() {
        return icoRid;
    }

    public void setIcoRid(int icoRid) {
        this.icoRid = icoRid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
