/*
 * Response carrying a PubBidDemandSuccessData that pairs a taskProduce string with a list of
 * SearchServiceTaskVO entries, each describing one service by id, title, category, area, URL and
 * price fields. Data flows from the response to its data object and then to each list entry.
 * SearchServiceTaskVO is a separate static nested class, not nested inside the data class, so
 * entries can be built without a data or response instance.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PubBidDemandSuccessResponse extends JavaBaseResponse {
    private PubBidDemandSuccessData data;

    public PubBidDemandSuccessData getData() {
        return data;
    }

    public void setData(PubBidDemandSuccessData data) {
        this.data = data;
    }

    public static class PubBidDemandSuccessData implements Serializable {
        /**
         * Stored by reference; an unset list is null, not empty, so readers must handle both
         * cases.
         */
        private java.util.List<SearchServiceTaskVO> searchServiceTaskVOList;
        private String taskProduce;

        public java.util.List<SearchServiceTaskVO> getSearchServiceTaskVOList() {
            return searchServiceTaskVOList;
        }

        public void setSearchServiceTaskVOList(java.util.List<SearchServiceTaskVO> searchServiceTaskVOList) {
            this.searchServiceTaskVOList = searchServiceTaskVOList;
        }

        public String getTaskProduce() {
            return taskProduce;
        }

        public void setTaskProduce(String taskProduce) {
            this.taskProduce = taskProduce;
        }

    }

    /**
     * Plain holder of twelve fields, each with a getter and a setter and no validation.
     */
    public static class SearchServiceTaskVO implements Serializable {
        private String area;
        /**
         * backAllTime, highEnd and userType are ints that read as 0 when unset; the class gives no
         * meaning to their values.
         */
        private int backAllTime;
        private String categoryName;
        private int highEnd;
        /**
         * phonePrice, price and volume are Strings, so they keep whatever text the payload held
         * and no arithmetic or rounding is done here.
         */
        private String phonePrice;
        private String price;
        /**
         * String id, the same type as the serviceId on OrderServiceInfo.
         */
        private String serviceId;
        private String title;
        /**
         * Separate text alongside price; nothing here combines the two.
         */
        private String unit;
        private String url;
        private int userType;
        private String volume;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getBackAllTime() {
            return backAllTime;
        }

        public void setBackAllTime(int backAllTime) {
            this.backAllTime = backAllTime;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getHighEnd() {
            return highEnd;
        }

        public void setHighEnd(int highEnd) {
            this.highEnd = highEnd;
        }

        public String getPhonePrice() {
            return phonePrice;
        }

        public void setPhonePrice(String phonePrice) {
            this.phonePrice = phonePrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

    }

}
