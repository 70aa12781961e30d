/*
 * Plain model for one configurable button: text, icon paths, click parameters, a type, a sort
 * value and a local icon resource id. Each setter returns the same instance, so a button can be
 * built in one chained expression.
 */
package com.alvatia.bundle_basic.home.fragment.model;

public class UserCenterButton {
    String clickParam;
    String clickEc;
    String title;
    String value;
    /**
     * Kept as text, not as a number, so its meaning as an order is left to whoever reads it.
     */
    String sort;
    /**
     * Left at 0 unless setType is called.
     */
    int type;
    String icon;
    String footerIcon;
    /**
     * Holds an int resource id rather than a path, unlike icon and footerIcon; it stays 0 when
     * never set.
     */
    int defaultIcoRid;

    public int getType() {
        return type;
    }

    /**
     * Returns this so setters chain, e.g. new UserCenterButton().setTitle(t).setType(2) yields one
     * button with both values set.
     */
    public UserCenterButton setType(int type) {
        this.type = type;
        return this;
    }

    public String getClickEc() {
        return clickEc;
    }

    public UserCenterButton setClickEc(String clickEc) {
        this.clickEc = clickEc;
        return this;
    }

    public String getClickParam() {
        return clickParam;
    }

    public UserCenterButton setClickParam(String clickParam) {
        this.clickParam = clickParam;
        return this;
    }

    public String getFooterIcon() {
        return footerIcon;
    }

    /**
     * The parameter is named imagePath, but the value is stored in footerIcon and read back by
     * getFooterIcon().
     */
    public UserCenterButton setFooterIcon(String imagePath) {
        this.footerIcon = imagePath;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public UserCenterButton setSort(String sort) {
        this.sort = sort;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public UserCenterButton setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UserCenterButton setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getValue() {
        return value;
    }

    public UserCenterButton setValue(String value) {
        this.value = value;
        return this;
    }

    public int getDefaultIcoRid() {
        return defaultIcoRid;
    }

    public UserCenterButton setDefaultIcoRid(int defaultIcoRid) {
        this.defaultIcoRid = defaultIcoRid;
        return this;
    }
}
