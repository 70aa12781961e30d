/*
 * Serializable team member entry: avatar, name, title and id strings, each read through its own
 * getter; it is the element type of ShopDetailIndexInfo.members.
 */
package com.alvatia.bundle_shop.model.bean.index;

import java.io.Serializable;

public class ShopMemberBase implements Serializable {
    public String memberAvatar;
    public String memberName;
    public String memberTitle;
    public String memeberId;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberTitle() {
        return memberTitle;
    }

    public String getMemeberId() {
        return memeberId;
    }
}
