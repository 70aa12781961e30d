/*
 * Response model for a preference page. data nests a PageConfig, which describes the page, beside
 * a UserPreference holding one preferenceType string. PageConfig in turn holds a PageTitle with
 * title and subTitle and a list of Preference entries, each of which may carry a selected flag.
 * Every level is a plain holder whose getters return what was set, so any of them can be null and
 * callers walk the chain data, pageConfig, preferenceList one step at a time.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GetUserPreferenceResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Top of the payload; pageConfig and userPreference are set independently, so one can be
     * present while the other is null.
     */
    public static class Data implements Serializable {
        private PageConfig pageConfig;
        private UserPreference userPreference;

        public PageConfig getPageConfig() {
            return pageConfig;
        }

        public void setPageConfig(PageConfig pageConfig) {
            this.pageConfig = pageConfig;
        }

        public UserPreference getUserPreference() {
            return userPreference;
        }

        public void setUserPreference(UserPreference userPreference) {
            this.userPreference = userPreference;
        }

    }

    /**
     * Holds only the preferenceType string; nothing in these types ties it to a Preference's
     * preferenceId, so any matching between them is left to the caller.
     */
    public static class UserPreference implements Serializable {
        private String preferenceType;

        public String getPreferenceType() {
            return preferenceType;
        }

        public void setPreferenceType(String preferenceType) {
            this.preferenceType = preferenceType;
        }

    }

    /**
     * The preference page: its titles and the preferences offered.
     */
    public static class PageConfig implements Serializable {
        /**
         * Same name as Data.pageConfig but a different type: this one is the PageTitle, so
         * data.getPageConfig().getPageConfig() yields the titles.
         */
        private PageTitle pageConfig;
        /**
         * Entries in the order given; the list may be null or empty, and the setter stores the
         * passed list itself, so later changes to that list show here.
         */
        private List<Preference> preferenceList;

        public PageTitle getPageConfig() {
            return pageConfig;
        }

        public void setPageConfig(PageTitle pageConfig) {
            this.pageConfig = pageConfig;
        }

        public List<Preference> getPreferenceList() {
            return preferenceList;
        }

        public void setPreferenceList(List<Preference> preferenceList) {
            this.preferenceList = preferenceList;
        }
    }

    /**
     * Title pair for the page; title and subTitle are independent strings, and either may be null.
     */
    public static class PageTitle implements Serializable {
        private String title;
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    /**
     * One preference: selected marks the one the user holds.
     */
    public static class Preference implements Serializable {
        private String preferenceId;
        private String title;
        private String desc;
        private String icon;
        private String bgColor;
        /**
         * A Boolean rather than a boolean, so it has three states: true, false, or null when never
         * set; Boolean.TRUE.equals(selected) tests it without unboxing a null.
         */
        private Boolean selected;

        public String getPreferenceId() {
            return preferenceId;
        }

        public void setPreferenceId(String preferenceId) {
            this.preferenceId = preferenceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Returns the boxed value as stored; assigning it to a boolean throws NullPointerException
         * when it is null.
         */
        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }
    }

}
