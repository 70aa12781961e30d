/*
 * Keeps one process-wide skin object that screens read and set through getInstance, with plain
 * getters and setters that store and return each value unchanged and apply nothing themselves. The
 * values live only in memory: nothing in this class loads or saves them. Whatever sets them must
 * therefore run before a screen reads them, and a screen reading earlier sees nulls. The two
 * nested types hold the home top tabs as a list of type-and-title items.
 */
package com.alvatia.bundle_basic.version.cache;

import java.io.Serializable;
import java.util.List;

/**
 * The skin of the older screens, kept for this run: colours and images of the bottom bar
 * (buttons 1 to 5), the top banner colour, the user-centre background (type 1 an image url,
 * 3 a colour, 0 none yet), the loading text and the home top tabs. Values not set read null (0
 * for the type), and the screens then keep their own look.
 */
public class SkinCache implements Serializable {

    /**
     * Being static, this field is not part of the object's serialized form; it is created on the
     * first getInstance call, and this class never clears it.
     */
    private static SkinCache instance;

    /**
     * The colours are kept as text exactly as supplied; no format is checked here.
     */
    private String topBannerBgColor;
    private String userCenterSkin;
    /**
     * An int, so an unset type reads 0; a value other than those the class comment lists is stored
     * just the same.
     */
    private int userCenterSkinType;
    private String bottomBgColor;
    private String bottomButtonActiveColor;
    private String bottomButtonDefaultColor;
    private String loadingText;
    /**
     * This is null until setTab is called; a screen must check it, and its tabList, before reading
     * tabs.
     */
    private Tab tab;
    /**
     * Each numbered pair holds one bottom button's active and default image; the numbers 1 to 5
     * only name the slot, and any pair left unset reads null.
     */
    private String bottomButtonActive1;
    private String bottomButtonDefault1;
    private String bottomButtonActive2;
    private String bottomButtonDefault2;
    private String bottomButtonActive3;
    private String bottomButtonDefault3;
    private String bottomButtonActive4;
    private String bottomButtonDefault4;
    private String bottomButtonActive5;
    private String bottomButtonDefault5;

    /**
     * Synchronized on the class lock, so two threads calling this at once get the same object
     * instead of each creating one; every later call returns that object without building another.
     */
    public static synchronized SkinCache getInstance() {
        if (instance == null) {
            instance = new SkinCache();
        }
        return instance;
    }

    public String getTopBannerBgColor() {
        return topBannerBgColor;
    }

    public void setTopBannerBgColor(String topBannerBgColor) {
        this.topBannerBgColor = topBannerBgColor;
    }

    public String getUserCenterSkin() {
        return userCenterSkin;
    }

    public void setUserCenterSkin(String userCenterSkin) {
        this.userCenterSkin = userCenterSkin;
    }

    public int getUserCenterSkinType() {
        return userCenterSkinType;
    }

    /**
     * Takes any int with no range check.
     */
    public void setUserCenterSkinType(int userCenterSkinType) {
        this.userCenterSkinType = userCenterSkinType;
    }

    public String getBottomBgColor() {
        return bottomBgColor;
    }

    public void setBottomBgColor(String bottomBgColor) {
        this.bottomBgColor = bottomBgColor;
    }

    public String getBottomButtonActiveColor() {
        return bottomButtonActiveColor;
    }

    public void setBottomButtonActiveColor(String bottomButtonActiveColor) {
        this.bottomButtonActiveColor = bottomButtonActiveColor;
    }

    public String getBottomButtonDefaultColor() {
        return bottomButtonDefaultColor;
    }

    public void setBottomButtonDefaultColor(String bottomButtonDefaultColor) {
        this.bottomButtonDefaultColor = bottomButtonDefaultColor;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    /**
     * Returns the held Tab object itself, so changes to its list show to every reader of the
     * instance.
     */
    public Tab getTab() {
        return tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }

    public String getBottomButtonActive1() {
        return bottomButtonActive1;
    }

    public void setBottomButtonActive1(String bottomButtonActive1) {
        this.bottomButtonActive1 = bottomButtonActive1;
    }

    public String getBottomButtonDefault1() {
        return bottomButtonDefault1;
    }

    public void setBottomButtonDefault1(String bottomButtonDefault1) {
        this.bottomButtonDefault1 = bottomButtonDefault1;
    }

    public String getBottomButtonActive2() {
        return bottomButtonActive2;
    }

    public void setBottomButtonActive2(String bottomButtonActive2) {
        this.bottomButtonActive2 = bottomButtonActive2;
    }

    public String getBottomButtonDefault2() {
        return bottomButtonDefault2;
    }

    public void setBottomButtonDefault2(String bottomButtonDefault2) {
        this.bottomButtonDefault2 = bottomButtonDefault2;
    }

    public String getBottomButtonActive3() {
        return bottomButtonActive3;
    }

    public void setBottomButtonActive3(String bottomButtonActive3) {
        this.bottomButtonActive3 = bottomButtonActive3;
    }

    public String getBottomButtonDefault3() {
        return bottomButtonDefault3;
    }

    public void setBottomButtonDefault3(String bottomButtonDefault3) {
        this.bottomButtonDefault3 = bottomButtonDefault3;
    }

    public String getBottomButtonActive4() {
        return bottomButtonActive4;
    }

    public void setBottomButtonActive4(String bottomButtonActive4) {
        this.bottomButtonActive4 = bottomButtonActive4;
    }

    public String getBottomButtonDefault4() {
        return bottomButtonDefault4;
    }

    public void setBottomButtonDefault4(String bottomButtonDefault4) {
        this.bottomButtonDefault4 = bottomButtonDefault4;
    }

    public String getBottomButtonActive5() {
        return bottomButtonActive5;
    }

    public void setBottomButtonActive5(String bottomButtonActive5) {
        this.bottomButtonActive5 = bottomButtonActive5;
    }

    public String getBottomButtonDefault5() {
        return bottomButtonDefault5;
    }

    public void setBottomButtonDefault5(String bottomButtonDefault5) {
        this.bottomButtonDefault5 = bottomButtonDefault5;
    }

    /** The home top tabs. */
    public static class Tab implements Serializable {
        /**
         * Returned as the same list object, so adding to the result changes the cached tabs; it is
         * null until set.
         */
        private List<TabItem> tabList;

        public List<TabItem> getTabList() {
            return tabList;
        }

        public void setTabList(List<TabItem> tabList) {
            this.tabList = tabList;
        }
    }

    /** One home top tab: its type (1 the home itself, 2 to 7 a page) and title. */
    public static class TabItem implements Serializable {
        /**
         * Stored as given; nothing here limits it to the range in the class comment, and an unset
         * type reads 0.
         */
        private int type;
        /**
         * The tab title as shown text, null if not set.
         */
        private String title;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
