/*
 * Holds the tab-bar skin as plain fields: Data carries one shared ButtonTextColor and the list of
 * Item entries, and Item also backs the seller tabs in SellerSkinReponse.Data. Every member is a
 * getter or setter with no checks, so whatever the parser or caller sets is stored as given and
 * read back unchanged.
 */
package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The skin config of the bottom tab bar: the text colours and one item per tab.
 */
public class SkinReponse extends ZbjTinaBaseResponse {
    /**
     * Stays null until setData is called, so readers must check getData before going deeper.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance keeps no reference to an outer SkinReponse and can be
     * serialized on its own.
     */
    public static class Data implements Serializable {
        /**
         * The colour pair for the text of the whole bar; each Item repeats the same four colour
         * fields for its own tab.
         */
        private ButtonTextColor buttonTextColor;
        /**
         * The setter stores the given reference as is, so a null list and an empty list both stay
         * as they came and later changes to the caller's list show here.
         */
        private List<Item> items;

        public ButtonTextColor getButtonTextColor() {
            return buttonTextColor;
        }

        public void setButtonTextColor(ButtonTextColor buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }

    public static class ButtonTextColor implements Serializable {
        /**
         * Press and default values for android, kept as strings with no parsing or format check,
         * so a bad colour string is only found by whoever reads it.
         */
        private String androidpressvalue;
        private String androiddefaultvalue;
        /**
         * The matching press and default pair under the ars prefix; the same four names appear in
         * Item.
         */
        private String arsPressValue;
        private String arsDefaultValue;

        public String getAndroidpressvalue() {
            return androidpressvalue;
        }

        public void setAndroidpressvalue(String androidpressvalue) {
            this.androidpressvalue = androidpressvalue;
        }

        public String getAndroiddefaultvalue() {
            return androiddefaultvalue;
        }

        public void setAndroiddefaultvalue(String androiddefaultvalue) {
            this.androiddefaultvalue = androiddefaultvalue;
        }

        public String getArsPressValue() {
            return arsPressValue;
        }

        public void setArsPressValue(String arsPressValue) {
            this.arsPressValue = arsPressValue;
        }

        public String getArsDefaultValue() {
            return arsDefaultValue;
        }

        public void setArsDefaultValue(String arsDefaultValue) {
            this.arsDefaultValue = arsDefaultValue;
        }

    }

    /**
     * One tab of the bar; SellerSkinReponse.Data uses this same type for its tabs, so a field
     * change here changes both.
     */
    public static class Item implements Serializable {
        /**
         * buttonType, buttonStyle and loginSwitch are boxed, so an unset value reads back as null,
         * and unboxing it into int or boolean throws NullPointerException.
         */
        private Integer buttonType;
        private String mainTitle;
        private String androidpressvalue;
        private String androiddefaultvalue;
        private String arsPressValue;
        private String arsDefaultValue;
        private String linkUrl;
        private String redRemind;
        private String sign;
        private Boolean loginSwitch;
        private Integer buttonStyle;
        /**
         * Primitive, unlike the other flags: an unset value reads back as 0 and never null, so an
         * explicit 0 cannot be told apart from one never set.
         */
        private int defaultSelect;

        public Integer getButtonType() {
            return buttonType;
        }

        public void setButtonType(Integer buttonType) {
            this.buttonType = buttonType;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getAndroidpressvalue() {
            return androidpressvalue;
        }

        public void setAndroidpressvalue(String androidpressvalue) {
            this.androidpressvalue = androidpressvalue;
        }

        public String getAndroiddefaultvalue() {
            return androiddefaultvalue;
        }

        public void setAndroiddefaultvalue(String androiddefaultvalue) {
            this.androiddefaultvalue = androiddefaultvalue;
        }

        public String getArsPressValue() {
            return arsPressValue;
        }

        public void setArsPressValue(String arsPressValue) {
            this.arsPressValue = arsPressValue;
        }

        public String getArsDefaultValue() {
            return arsDefaultValue;
        }

        public void setArsDefaultValue(String arsDefaultValue) {
            this.arsDefaultValue = arsDefaultValue;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getRedRemind() {
            return redRemind;
        }

        public void setRedRemind(String redRemind) {
            this.redRemind = redRemind;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public Boolean getLoginSwitch() {
            return loginSwitch;
        }

        public void setLoginSwitch(Boolean loginSwitch) {
            this.loginSwitch = loginSwitch;
        }

        public Integer getButtonStyle() {
            return buttonStyle;
        }

        public void setButtonStyle(Integer buttonStyle) {
            this.buttonStyle = buttonStyle;
        }

        public int getDefaultSelect() {
            return defaultSelect;
        }

        public void setDefaultSelect(int defaultSelect) {
            this.defaultSelect = defaultSelect;
        }

    }
}
