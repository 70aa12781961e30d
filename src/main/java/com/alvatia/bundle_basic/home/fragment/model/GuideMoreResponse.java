/*
 * Models a response whose Data holds a list of GuideMoreItem entries, each of which may hold its
 * own list of GuideMoreItem children, giving a tree of any depth. Every field is stored and
 * returned as set, with no copying or checks. The response extends JavaBaseResponse, unlike the
 * ZbjTinaBaseResponse types beside it.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GuideMoreResponse extends JavaBaseResponse {
    /**
     * Null until setData is called, so check it before reading moreServices.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<GuideMoreItem> moreServices;

        public List<GuideMoreItem> getMoreServices() {
            return moreServices;
        }

        public void setMoreServices(List<GuideMoreItem> moreServices) {
            this.moreServices = moreServices;
        }
    }

    /**
     * One node of the tree; it is both the element of the top-level list and the element of every
     * children list.
     */
    public static class GuideMoreItem implements Serializable {
        private String bannerUrl;
        /**
         * Null until set, so a walk over the tree must treat null as having no children. A cycle
         * set through setChildren would make a recursive walk never end.
         */
        private List<GuideMoreItem> children;
        private int id;
        /**
         * Stored as an int, not a boolean; this class puts no range on it.
         */
        private int isRecommend;
        private String name;
        /**
         * parentId and children are set independently; nothing here keeps a child's parentId equal
         * to the id of the node that lists it.
         */
        private int parentId;
        /**
         * targetType and targetValue are plain strings, and no code here checks them against each
         * other.
         */
        private String targetType;
        private String targetValue;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public List<GuideMoreItem> getChildren() {
            return children;
        }

        public void setChildren(List<GuideMoreItem> children) {
            this.children = children;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

    }

}
