package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class UserFootPrintGet implements Serializable {
    private List<ListItem> list;

    public List<ListItem> getList() {
        return list;
    }

    public void setList(List<ListItem> list) {
        this.list = list;
    }

    public static class UserFoot implements Serializable {
        public String serviceId;
        private String appPrice;
        private long createTime;
        private String imgUrl;
        private String price;
        private String saleCount;
        private String title;
        private String unit;

        public String getAppPrice() {
            return appPrice;
        }

        public void setAppPrice(String appPrice) {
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(String saleCount) {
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
