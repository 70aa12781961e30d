/*
 * Holds a list of UserFoot records, each a serializable entry for one service. An entry has title,
 * image, two prices, a sales count, a unit and a long creation time. list is null until set, so
 * check it before iterating.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class UserFootPrintGet implements Serializable {
    private List<UserFoot> list;

    public List<UserFoot> getList() {
        return list;
    }

    public void setList(List<UserFoot> list) {
        this.list = list;
    }

    public static class UserFoot implements Serializable {
        /**
         * serviceId is public and also has a getter and setter, so writes through the field or the
         * setter change the same value.
         */
        public String serviceId;
        /**
         * appPrice and price are boxed Double and read null when absent, so unboxing either into a
         * double throws NullPointerException. saleCount and createTime are primitives and read 0
         * instead.
         */
        private Double appPrice;
        private long createTime;
        private String imgUrl;
        private Double price;
        private int saleCount;
        private String title;
        private String unit;

        public Double getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(Double appPrice) {
            this.appPrice = appPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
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

    }

    public static class ListItem implements Serializable {

    }

}
