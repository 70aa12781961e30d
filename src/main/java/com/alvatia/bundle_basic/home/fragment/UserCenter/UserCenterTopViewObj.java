/*
 * Mutable data for one top counter cell: flagText is the count string shown in the cell and
 * titleText its label, and the adapter changes flagText in place when counts arrive.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

public class UserCenterTopViewObj {
    String flagText;
    String titleText;

    public UserCenterTopViewObj(String flagText, String titleText) {
        this.flagText = flagText;
        this.titleText = titleText;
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
