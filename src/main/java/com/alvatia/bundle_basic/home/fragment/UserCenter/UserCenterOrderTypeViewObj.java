/*
 * Mutable holder for one order-type grid button: an icon resource id, a badge text and a title,
 * which the order-type adapter reads when drawing a cell, treating id 0 and empty text as nothing
 * to show.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

public class UserCenterOrderTypeViewObj {

    // 图标资源ID
    int icoRid;

    // 要显示的标记
    String flagText;

    // 标题
    String titleText;

    public UserCenterOrderTypeViewObj(int icoRid, String flagText, String titleText) {
        this.icoRid = icoRid;
        this.flagText = flagText;
        this.titleText = titleText;
    }

    public int getIcoRid() {
        return icoRid;
    }

    public void setIcoRid(int icoRid) {
        this.icoRid = icoRid;
    }

    public String getFlagText() {
        return flagText;
    }

    public void setFlagText(String flagText) {
        this.flagText = flagText;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

}
