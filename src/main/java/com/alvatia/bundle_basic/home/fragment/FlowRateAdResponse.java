/*
 * Response type built on ZbjTinaBaseResponse plus one DataBean payload, which is null until set.
 * The payload groups a banner image, a page title, two lists of integer ids, and a jump type with
 * two jump values, all read through plain getters.
 */
package com.alvatia.bundle_basic.home.fragment;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class FlowRateAdResponse extends ZbjTinaBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so it can go through Java serialization, for example in a Bundle; for that to
     * succeed, the two List fields also need serializable runtime types.
     */
    public static class DataBean implements Serializable {
        private String bannerImage;
        private List<Integer> filter;
        private List<Integer> guideCategoryIds;
        /**
         * Primitive, so it reads 0 when never set, while the String and List fields read null.
         */
        private int jumpType;
        private String jumpValue;
        private String jumpValue2;
        private String pageTitle;

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public List<Integer> getFilter() {
            return filter;
        }

        public void setFilter(List<Integer> filter) {
            this.filter = filter;
        }

        public List<Integer> getGuideCategoryIds() {
            return guideCategoryIds;
        }

        public void setGuideCategoryIds(List<Integer> guideCategoryIds) {
            this.guideCategoryIds = guideCategoryIds;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpValue() {
            return jumpValue;
        }

        public void setJumpValue(String jumpValue) {
            this.jumpValue = jumpValue;
        }

        public String getJumpValue2() {
            return jumpValue2;
        }

        public void setJumpValue2(String jumpValue2) {
            this.jumpValue2 = jumpValue2;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

    }

}
