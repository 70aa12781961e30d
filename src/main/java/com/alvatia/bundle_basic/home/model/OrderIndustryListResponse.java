/*
 * Response carrying a list of industry recommendation entries, one per deal. Each entry bundles
 * the employer, the provider with its id and image, the service with its id, score and title, and
 * the deal amount, category id, mode and sign-up count. The list is exposed both as a public field
 * and through a getter and setter, so both ways read and write the same reference.
 */
package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * 行业推荐
 */
@AutoMode
public class OrderIndustryListResponse extends ZbjTinaBaseResponse {

    /**
     * Public and also reachable via getData/setData; it is null until a response fills it.
     */
    public List<UserCenterIndustryService> data;

    public List<UserCenterIndustryService> getData() {
        return data;
    }

    public void setData(List<UserCenterIndustryService> data) {
        this.data = data;
    }

    /**
     * One recommendation entry; every field is private and reached only through its getter and
     * setter.
     */
    public static class UserCenterIndustryService {

        //雇主名称
        private String employerName;
        //成交金额
        private double amount;
        //服务商名称
        private String providerName;
        //服务商ID
        private long providerId;
        //服务商头像
        private String serviceImg;
        //服务ID
        private long serviceId;
        //服务评分
        private float comprehensiveScore;
        //行业名称
        private String industryName;
        //服务标题
        private String title;
        //类目Id
        private int category3Id;
        //0-埋雷，1-竟在
        private int mode;
        //多人报名,报名人数
        private int providerNum;

        /**
         * The category id is an int, while the provider and service ids are longs.
         */
        public int getCategory3Id() {
            return category3Id;
        }

        public void setCategory3Id(int category3Id) {
            this.category3Id = category3Id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEmployerName() {
            return employerName;
        }

        public void setEmployerName(String employerName) {
            this.employerName = employerName;
        }

        /**
         * Amount is a double, so summing many entries can pick up binary rounding error.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }


        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        /**
         * Stays 0 when the response does not set a provider.
         */
        public long getProviderId() {
            return providerId;
        }

        public void setProviderId(long providerId) {
            this.providerId = providerId;
        }

        public String getServiceImg() {
            return serviceImg;
        }

        public void setServiceImg(String serviceImg) {
            this.serviceImg = serviceImg;
        }

        public long getServiceId() {
            return serviceId;
        }

        public void setServiceId(long serviceId) {
            this.serviceId = serviceId;
        }

        /**
         * Stored as a float, a narrower type than amount.
         */
        public float getComprehensiveScore() {
            return comprehensiveScore;
        }

        public void setComprehensiveScore(float comprehensiveScore) {
            this.comprehensiveScore = comprehensiveScore;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        /**
         * Returns the raw int unchecked, so any value besides 0 and 1 passes through unchanged.
         */
        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        /**
         * Stays 0 when no sign-up count was given.
         */
        public int getProviderNum() {
            return providerNum;
        }

        public void setProviderNum(int providerNum) {
            this.providerNum = providerNum;
        }
    }


}
