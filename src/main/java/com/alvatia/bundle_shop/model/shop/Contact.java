/*
 * Serializable contact record: an iswebim flag plus lists of UserQq and UserMobile entries. Both
 * lists start empty, so their getters return an empty list rather than null unless a setter stores
 * null. The getters hand back the stored list itself, so callers can add to it.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Contact implements Serializable{

    /**
     * 是否绑定qq通信
     */
    private String iswebim;

    /**
     * qq通信
     */
    private List<UserQq> userQq = new ArrayList<UserQq>();

    /**
     * 手机联系人
     */
    private List<UserMobile> userMobile = new ArrayList<UserMobile>();

    public String getIswebim() {
        return iswebim;
    }

    public List<UserMobile> getUserMobile() {
        return userMobile;
    }

    public List<UserQq> getUserQq() {
        return userQq;
    }

    public void setIswebim(String iswebim) {
        this.iswebim = iswebim;
    }

    public void setUserMobile(List<UserMobile> userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserQq(List<UserQq> userQq) {
        this.userQq = userQq;
    }
}
