/*
 * Response model for the basic info of a shop introduction. data wraps a static nested holder with
 * a credit string, a description and two string lists, one for license images and one for service
 * categories. Both lists start as empty ArrayLists, so a getter returns an empty list rather than
 * null unless a setter stores null.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @Descrpiton 店铺介绍-基本信息响应类
 */
public class ShopIntroduceBaseInfoResponse extends JavaBaseResponse {
    /**
     * Stays null until setData is called, so callers must check it before reading the nested
     * fields.
     */
    private ShopInduceBaseInfoData data;

    public ShopInduceBaseInfoData getData() {
        return data;
    }

    public void setData(ShopInduceBaseInfoData data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created on its own, without an enclosing response instance.
     */
    public static class ShopInduceBaseInfoData {
        private String credit;//信用等级
        /**
         * Starts empty so a response without this field still yields a list. The setter replaces
         * the reference and does not copy or merge the new list.
         */
        private List<String> licenseImages = new ArrayList<>();//证书
        private String selfinfo;//描述
        /**
         * Same rule as licenseImages: empty by default, and replaced as a whole by the setter.
         */
        private List<String> userCategoryList = new ArrayList<>();//专业服务项目

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public List<String> getLicenseImages() {
            return licenseImages;
        }

        public void setLicenseImages(List<String> licenseImages) {
            this.licenseImages = licenseImages;
        }

        public String getSelfinfo() {
            return selfinfo;
        }

        public void setSelfinfo(String selfinfo) {
            this.selfinfo = selfinfo;
        }

        public List<String> getUserCategoryList() {
            return userCategoryList;
        }

        public void setUserCategoryList(List<String> userCategoryList) {
            this.userCategoryList = userCategoryList;
        }
    }
}
