package com.alvatia.bundle_basic.version.cache;

import java.io.Serializable;
import java.util.List;

/**
 * The bottom tab bar of the main screen as the skin config gives it: the tabs in bar order, the
 * button type selected at start and the text colours. Some tabs (the raised publish button) have
 * no page behind them, so a tab's index in the bar and its page's index in the pager differ;
 * getFragmentIndex and getIndexFromFragment convert between them.
 */
public class SkinCacheV2 implements Serializable {

    /** Button types whose tab opens a page of the main pager. */
    private static final int[] PAGE_TYPES = {1, 2, 4, 5, 6, 8, 10, 11, 13, 14};

    private List<Tabs> tabs;
    private int defaultSelect;
    private String bottomButtonActiveColor;
    private String bottomButtonDefaultColor;
    private String bottomButtonActiveColor1;
    private String bottomButtonDefaultColor1;

    public List<Tabs> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tabs> tabs) {
        this.tabs = tabs;
    }

    public int getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(int defaultSelect) {
        this.defaultSelect = defaultSelect;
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

    public String getBottomButtonActiveColor1() {
        return bottomButtonActiveColor1;
    }

    public void setBottomButtonActiveColor1(String bottomButtonActiveColor1) {
        this.bottomButtonActiveColor1 = bottomButtonActiveColor1;
    }

    public String getBottomButtonDefaultColor1() {
        return bottomButtonDefaultColor1;
    }

    public void setBottomButtonDefaultColor1(String bottomButtonDefaultColor1) {
        this.bottomButtonDefaultColor1 = bottomButtonDefaultColor1;
    }

    /** Whether a tab of this button type has a page in the pager. */
    public static boolean hasPage(Integer buttonType) {
        if (buttonType == null) {
            return false;
        }
        for (int t : PAGE_TYPES) {
            if (t == buttonType) {
                return true;
            }
        }
        return false;
    }

    /** The bar index of the first tab of this button type, or -1. */
    public int getIndex(int buttonType) {
        if (tabs == null) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            Integer type = tabs.get(i).getButtonType();
            if (type != null && type == buttonType) {
                return i;
            }
        }
        return -1;
    }

    /** The pager index of the page of the tab at this bar index; -1 when the bar has no such tab, 0 when the tab has no page. */
    public int getFragmentIndex(int tabIndex) {
        if (tabs == null || tabIndex < 0 || tabIndex >= tabs.size()) {
            return -1;
        }
        if (!hasPage(tabs.get(tabIndex).getButtonType())) {
            return 0;
        }
        int page = 0;
        for (int i = 0; i < tabIndex; i++) {
            if (hasPage(tabs.get(i).getButtonType())) {
                page++;
            }
        }
        return page;
    }

    /** The bar index of the tab whose page has this pager index; 0 when there is none. */
    public int getIndexFromFragment(int fragmentIndex) {
        if (tabs == null) {
            return 0;
        }
        int page = -1;
        for (int i = 0; i < tabs.size(); i++) {
            if (hasPage(tabs.get(i).getButtonType())) {
                page++;
                if (page == fragmentIndex) {
                    return i;
                }
            }
        }
        return 0;
    }

    /** The pager index of the page selected at start. */
    public int getDefaultIndex() {
        int index = getIndex(defaultSelect);
        return index < 0 ? 0 : getFragmentIndex(index);
    }

    /** One tab of the bar; the image urls come with the local files they were downloaded to. */
    public static class Tabs implements Serializable {
        private Integer buttonType;
        private String titleStr;
        private String selectImg;
        private String defaultImg;
        private String selectImg1;
        private String defaultImg1;
        private String selectImgLocal;
        private String defaultImgLocal;
        private String selectImgLocal1;
        private String defaultImgLocal1;
        private String linkUrl;
        private boolean redRemind;
        private String sign;
        private Boolean loginSwitch;
        private Integer buttonStyle;

        public Tabs() {
        }

        public Tabs(Integer buttonType, String titleStr, String selectImg, String defaultImg, String selectImg1,
                    String defaultImg1, String linkUrl, boolean redRemind, String sign, Boolean loginSwitch,
                    Integer buttonStyle) {
            this.buttonType = buttonType;
            this.titleStr = titleStr;
            this.selectImg = selectImg;
            this.defaultImg = defaultImg;
            this.selectImg1 = selectImg1;
            this.defaultImg1 = defaultImg1;
            this.linkUrl = linkUrl;
            this.redRemind = redRemind;
            this.sign = sign;
            this.loginSwitch = loginSwitch;
            this.buttonStyle = buttonStyle;
        }

        public Integer getButtonType() {
            return buttonType;
        }

        public void setButtonType(Integer buttonType) {
            this.buttonType = buttonType;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }

        public String getSelectImg() {
            return selectImg;
        }

        public void setSelectImg(String selectImg) {
            this.selectImg = selectImg;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public String getSelectImg1() {
            return selectImg1;
        }

        public void setSelectImg1(String selectImg1) {
            this.selectImg1 = selectImg1;
        }

        public String getDefaultImg1() {
            return defaultImg1;
        }

        public void setDefaultImg1(String defaultImg1) {
            this.defaultImg1 = defaultImg1;
        }

        public String getSelectImgLocal() {
            return selectImgLocal;
        }

        public void setSelectImgLocal(String selectImgLocal) {
            this.selectImgLocal = selectImgLocal;
        }

        public String getDefaultImgLocal() {
            return defaultImgLocal;
        }

        public void setDefaultImgLocal(String defaultImgLocal) {
            this.defaultImgLocal = defaultImgLocal;
        }

        public String getSelectImgLocal1() {
            return selectImgLocal1;
        }

        public void setSelectImgLocal1(String selectImgLocal1) {
            this.selectImgLocal1 = selectImgLocal1;
        }

        public String getDefaultImgLocal1() {
            return defaultImgLocal1;
        }

        public void setDefaultImgLocal1(String defaultImgLocal1) {
            this.defaultImgLocal1 = defaultImgLocal1;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public boolean getRedRemind() {
            return redRemind;
        }

        public void setRedRemind(boolean redRemind) {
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
    }
}
