/*
 * Response model for the user centre layout. Data wraps the list of top-level UserCenterData cards
 * plus an EssentialData slot. Each card carries its UserCenterItem entries and may nest further
 * UserCenterData through children, so the structure is a tree with no depth limit set here.
 * Nothing in these classes checks a card type or switch state. Every field is a plain holder, and
 * lists stay null when absent, so readers must null-check before iterating at every level.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The cards of the user / seller centre: each UserCenterData is one card (type "1" tools, "2"
 * banner, "3" shop, "4" feature panel, "5" composed panel of children), shown when switchstatus
 * is 1; its items are the card's entries.
 */
public class UserCenterConfigReponse extends ZbjTinaBaseResponse {

    /**
     * Null until set; the cards are reached only through data and then its list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Top-level cards as received; may be null, so check before iterating.
         */
        private List<UserCenterData> list;
        /**
         * EssentialData declares no members, so this object carries nothing readable beyond being
         * null or not.
         */
        private EssentialData service;

        public List<UserCenterData> getList() {
            return list;
        }

        public void setList(List<UserCenterData> list) {
            this.list = list;
        }

        public EssentialData getService() {
            return service;
        }

        public void setService(EssentialData service) {
            this.service = service;
        }
    }

    /**
     * One entry inside a card. All eight fields are strings, urlType included, so any type test on
     * it is a string comparison, not a numeric one.
     */
    public static class UserCenterItem implements Serializable {
        private String itemName;
        private String subTitle;
        private String icon;
        /**
         * img and imgUrl are independent fields; setting one leaves the other unchanged, and
         * nothing here picks between them.
         */
        private String img;
        private String imgUrl;
        private String optTitle;
        private String linkUrl;
        private String urlType;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOptTitle() {
            return optTitle;
        }

        public void setOptTitle(String optTitle) {
            this.optTitle = optTitle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }

    /**
     * A card node. type is a String, so a check against "1" must use equals. switchstatus,
     * changeRole and changeRoleType are boxed Integer, so an absent value reads null.
     */
    public static class UserCenterData implements Serializable {
        private String type;
        private String typeDesc;
        /**
         * Boxed, so null means absent; a test written as switchstatus == 1 unboxes it and throws
         * NullPointerException when it is null.
         */
        private Integer switchstatus;
        private List<UserCenterItem> items;
        /**
         * Nested cards of this same type, letting a card hold both its own items and further
         * cards; code that recurses over this field meets no depth limit from this class.
         */
        private List<UserCenterData> children;
        private String img;
        private String subTitle;
        /**
         * Kept as a string, so any numeric use of the score needs parsing by the reader.
         */
        private String resumeScore;
        private String urlText;
        private String url;
        /**
         * Boxed like switchstatus: reads null when absent, and unboxing it into an int throws on
         * null.
         */
        private Integer changeRole;
        private Integer changeRoleType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public Integer getSwitchstatus() {
            return switchstatus;
        }

        public void setSwitchstatus(Integer switchstatus) {
            this.switchstatus = switchstatus;
        }

        public List<UserCenterItem> getItems() {
            return items;
        }

        public void setItems(List<UserCenterItem> items) {
            this.items = items;
        }

        public List<UserCenterData> getChildren() {
            return children;
        }

        public void setChildren(List<UserCenterData> children) {
            this.children = children;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getResumeScore() {
            return resumeScore;
        }

        public void setResumeScore(String resumeScore) {
            this.resumeScore = resumeScore;
        }

        public String getUrlText() {
            return urlText;
        }

        public void setUrlText(String urlText) {
            this.urlText = urlText;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Integer getChangeRole() {
            return changeRole;
        }

        public void setChangeRole(Integer changeRole) {
            this.changeRole = changeRole;
        }

        public Integer getChangeRoleType() {
            return changeRoleType;
        }

        public void setChangeRoleType(Integer changeRoleType) {
            this.changeRoleType = changeRoleType;
        }
    }

    /**
     * Has no members, so a parsed service object holds no data of its own.
     */
    public static class EssentialData implements Serializable {

    }

}
