package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GuideMoreResponse extends JavaBaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class GuideMoreItem implements Serializable {
        private String bannerUrl;
        private List<GuideMoreItem> children;
        private int id;
        private String isRecommend;
        private List<GuideMoreItem> name;
        private String parentId;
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

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public List<GuideMoreItem> getName() {
            return name;
        }

        public void setName(List<GuideMoreItem> name) {
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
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
