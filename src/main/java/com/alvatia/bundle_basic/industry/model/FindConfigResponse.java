/*
 * Response of the home page config, nested three deep: data holds the module list, each module
 * holds its entries in items, and each entry may hold second-level types in subList.
 * FindBannerView reads a list of entries, and SKUServiceView reads one entry together with a
 * SwitchConfig. Every list and boxed number stays null until set.
 */
package com.alvatia.bundle_basic.industry.model;

import com.alvatia.bundle_search.model.SwitchConfig;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class FindConfigResponse extends ZbjTinaBaseResponse {
    /**
     * Null until set; a caller reading getData().getList() must allow for either step being null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One entry of a module: a banner, icon, service or publish type. It has its titles, image,
     * link, its type and the types below it (subList).
     */
    public static class IndexCmsSubV2VO implements Serializable {
        /**
         * mainTitle is also the label logged with each banner or service-card click.
         */
        private String mainTitle;
        private String subTitle;
        private String imgUrl;
        /**
         * A null or empty link makes a tap log the click but open nothing, in both the banner and
         * the service card.
         */
        private String linkUrl;
        /**
         * Boxed, so a missing type is null, and comparing it with an int unboxes it and throws
         * NullPointerException.
         */
        private Integer type;
        /**
         * Primitive, so it starts false; its getter is getChecked rather than isChecked.
         */
        private boolean checked;
        private List<SubListBean> subList;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }
    }

    /**
     * One module of the home page: its type (which view shows it), whether it is on
     * (switchState 1), its entries, colours, the switches of its service cards and, for the ad
     * banner, the ad code id and size.
     */
    public static class IndexCmsItemV2VO implements Serializable {
        /**
         * Boxed like the entry's type, and null unless set.
         */
        private Integer type;
        /**
         * Boxed, so a missing state is null, and unboxing it to compare with 1 throws.
         */
        private Integer switchState;
        private String mainTitle;
        private String linkUrl;
        private String bgColor;
        private String textColor;
        /**
         * Same type that SKUServiceView takes; there, null or a consultingState other than 1
         * leaves the consult button out.
         */
        private SwitchConfig switchConfig;
        private String androidAdId;
        /**
         * Width and height are boxed, and each may be null independently of androidAdId.
         */
        private Integer androidAdWidth;
        private Integer androidAdHeight;
        /**
         * FindBannerView.initData accepts a list of this entry type and treats null as empty.
         */
        private List<IndexCmsSubV2VO> items;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getSwitchState() {
            return switchState;
        }

        public void setSwitchState(Integer switchState) {
            this.switchState = switchState;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public SwitchConfig getSwitchConfig() {
            return switchConfig;
        }

        public void setSwitchConfig(SwitchConfig switchConfig) {
            this.switchConfig = switchConfig;
        }

        public String getAndroidAdId() {
            return androidAdId;
        }

        public void setAndroidAdId(String androidAdId) {
            this.androidAdId = androidAdId;
        }

        public Integer getAndroidAdWidth() {
            return androidAdWidth;
        }

        public void setAndroidAdWidth(Integer androidAdWidth) {
            this.androidAdWidth = androidAdWidth;
        }

        public Integer getAndroidAdHeight() {
            return androidAdHeight;
        }

        public void setAndroidAdHeight(Integer androidAdHeight) {
            this.androidAdHeight = androidAdHeight;
        }

        public List<IndexCmsSubV2VO> getItems() {
            return items;
        }

        public void setItems(List<IndexCmsSubV2VO> items) {
            this.items = items;
        }
    }

    /**
     * Wrapper whose only field is the module list.
     */
    public static class Data implements Serializable {
        private List<IndexCmsItemV2VO> list;

        public List<IndexCmsItemV2VO> getList() {
            return list;
        }

        public void setList(List<IndexCmsItemV2VO> list) {
            this.list = list;
        }
    }

    /**
     * Two strings, imgUrl and imgLinkUrl, each with a getter and setter and null until set.
     */
    public static class IndexCmsSubItemV2VO implements Serializable {
        private String imgLinkUrl;
        private String imgUrl;

        public String getImgLinkUrl() {
            return imgLinkUrl;
        }

        public void setImgLinkUrl(String imgLinkUrl) {
            this.imgLinkUrl = imgLinkUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

    }

    /** A second-level type of a publish entry: its title and the keyword it fills in. */
    public static class SubListBean implements Serializable {
        /**
         * Both strings are null until set.
         */
        private String mainTitle;
        private String keyword;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

}
